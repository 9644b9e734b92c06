/*
 * Adds to the recycler listener a callback for adding or removing the item at a given position.
 */
package com.dalnelin.dashboard.chats.remotestickers;

import com.dalnelin.utils.RecyclerViewListener;

public interface NeeoStickerListener<T> extends RecyclerViewListener<T> {
    void onAddOrRemoveListener(int position, T data);
}
