/*
 * Extends the row-click listener with an optional gallery callback that does nothing by default.
 */
package com.dalnelin.dashboard.chats.mediapreview;

import com.dalnelin.utils.RecyclerViewListener;

interface MediaPreviewListener<T> extends RecyclerViewListener<T> {
    default void openGallery() {
    }
}
