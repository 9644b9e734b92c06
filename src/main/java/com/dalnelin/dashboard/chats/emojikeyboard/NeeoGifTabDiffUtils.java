/*
 * Compares two lists of GIF tabs for DiffUtil so the pager adaptor can apply only the changes
 * between them. Items match by title, ignoring case, and by icon resource; contents always count
 * as equal, so matched items produce no change events.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class NeeoGifTabDiffUtils extends DiffUtil.Callback {
    private final List<NeeoGifTabModel> oldList;
    private final List<NeeoGifTabModel> newList;

    public NeeoGifTabDiffUtils(List<NeeoGifTabModel> oldList, List<NeeoGifTabModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        NeeoGifTabModel oldItem = oldList.get(oldItemPosition);
        NeeoGifTabModel newItem = newList.get(newItemPosition);
        // A null entry on either side never matches; titles that differ only in case, with the
        // same icon, count as the same tab.
        return oldItem != null && newItem != null && oldItem.getTitle().equalsIgnoreCase(newItem.getTitle())
                && oldItem.getIcon() == newItem.getIcon();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
