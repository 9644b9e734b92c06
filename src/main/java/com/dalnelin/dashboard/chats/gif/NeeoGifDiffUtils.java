package com.dalnelin.dashboard.chats.gif;

import androidx.recyclerview.widget.DiffUtil;

import com.zenvinex.neeopost.database.entities.NeeoGifModel;

import java.util.List;

/**
 * Diffs GIF lists by URL, ignoring case. A null entry on either side never matches, so it is
 * treated as removed and inserted.
 */
public class NeeoGifDiffUtils extends DiffUtil.Callback {
    private final List<NeeoGifModel> oldList;
    private final List<NeeoGifModel> newList;
    public NeeoGifDiffUtils(List<NeeoGifModel> oldList, List<NeeoGifModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }
    //returns the size of the old list
    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    //returns the size of the new list
    @Override
    public int getNewListSize() {
        return newList.size();
    }

    //called by the DiffUtil to decide whether two object represent the same Item.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        NeeoGifModel oldStickerModel = oldList.get(oldItemPosition);
        NeeoGifModel newStickerModel = newList.get(newItemPosition);
        return oldStickerModel != null && newStickerModel != null && oldStickerModel.getUrl().equalsIgnoreCase(newStickerModel.getUrl());
    }


    //called by the DiffUtil when it wants to check whether two items have the same data.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        NeeoGifModel oldStickerModel = oldList.get(oldItemPosition);
        NeeoGifModel newStickerModel = newList.get(newItemPosition);
        // The same URL with a changed last-used timestamp counts as changed content, so the row is
        // rebound.
        return oldStickerModel != null && newStickerModel != null && oldStickerModel.getUrl().equalsIgnoreCase(newStickerModel.getUrl()) && (oldStickerModel.getLastUsedTimeStamp() == newStickerModel.getLastUsedTimeStamp());

    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default gives no payload, so changed rows are fully rebound.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
