/*
 * Adds to the list listener a gallery callback that defaults to a no-op.
 */
package com.dalnelin.dashboard.chats.sendmediapreview;

import com.dalnelin.utils.RecyclerViewListener;

interface SendMediaPreviewListener<T> extends RecyclerViewListener<T> {
    default void openGallery() {
    }
}
