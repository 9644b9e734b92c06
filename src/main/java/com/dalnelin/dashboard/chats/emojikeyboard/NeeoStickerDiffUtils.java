/*
 * Tells RecyclerView's DiffUtil how two lists of stickers differ. Items match by media ID,
 * ignoring case. Content equality also covers category ID, path, thumbnail and type.
 * getChangePayload sends a Bundle with the first changed value among path, thumbnail and type, so
 * a bound sticker view can refresh just that part.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;

import java.util.List;

public class NeeoStickerDiffUtils extends DiffUtil.Callback {


    /**
     * Keys of the change-payload Bundle; TYPE's string value is "local", and the adapter must read
     * with these exact strings.
     */
    public static final String THUMBNAIL = "thumbnail";
    public static final String NAME = "name";
    public static final String STATUS = "status";
    public static final String TYPE = "local";
    public static final String VERSION = "version";
    public static final String PATH = "path";
    private final List<NeeoStickerModel> oldList;
    private final List<NeeoStickerModel> newList;


    /**
     * Both lists are kept by reference and read by position during the diff, so their contents
     * must stay fixed until DiffUtil finishes.
     */
    public NeeoStickerDiffUtils(@Nullable List<NeeoStickerModel> oldList, @Nullable List<NeeoStickerModel> newList) {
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

    /**
     * A null entry on either side never counts as the same item, so DiffUtil treats it as a
     * removal plus an insertion.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        NeeoStickerModel stickerCategoryModelOLD = oldList.get(oldItemPosition);
        NeeoStickerModel stickerCategoryModelNew = newList.get(newItemPosition);
        if (stickerCategoryModelOLD != null && stickerCategoryModelNew != null) {
            return stickerCategoryModelOLD.getEmojiMediaId().equalsIgnoreCase(stickerCategoryModelNew.getEmojiMediaId());
        }

        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        NeeoStickerModel stickerCategoryModelOLD = oldList.get(oldItemPosition);
        NeeoStickerModel stickerCategoryModelNew = newList.get(newItemPosition);

        if (stickerCategoryModelOLD == null || stickerCategoryModelNew == null) {
            return false;
        }

        // Category ID is part of content equality but not of the payload checks below; if only it
        // differs, the payload Bundle stays empty and a full rebind follows.
        return stickerCategoryModelOLD.getCategoryID().equalsIgnoreCase(stickerCategoryModelNew.getCategoryID()) &&
                stickerCategoryModelOLD.getEmojiMediaId().equalsIgnoreCase(stickerCategoryModelNew.getEmojiMediaId()) &&
                stickerCategoryModelOLD.getEmojiPath().equalsIgnoreCase(stickerCategoryModelNew.getEmojiPath()) &&
                stickerCategoryModelOLD.getThumbnail().equalsIgnoreCase(stickerCategoryModelNew.getThumbnail()) &&
                stickerCategoryModelOLD.getType() == stickerCategoryModelNew.getType();
    }

    /**
     * Returning the superclass result (null) makes DiffUtil fall back to a full rebind of the row.
     */
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        NeeoStickerModel stickerCategoryModelOLD = oldList.get(oldItemPosition);
        NeeoStickerModel stickerCategoryModelNew = newList.get(newItemPosition);

        if (stickerCategoryModelOLD == null || stickerCategoryModelNew == null) {
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }

        Bundle bundle = new Bundle();
        // Only the first difference is stored, checked in the order path, thumbnail, type; a row
        // whose path and thumbnail both changed gets only PATH.
        if (!stickerCategoryModelOLD.getEmojiPath().equalsIgnoreCase(stickerCategoryModelNew.getEmojiPath())) {
            bundle.putString(PATH, stickerCategoryModelNew.getEmojiPath());

        } else if (!stickerCategoryModelOLD.getThumbnail().equalsIgnoreCase(stickerCategoryModelNew.getThumbnail())) {
            bundle.putString(THUMBNAIL, stickerCategoryModelNew.getThumbnail());

        } else if (stickerCategoryModelOLD.getType() != stickerCategoryModelNew.getType()) {
            bundle.putInt(TYPE, stickerCategoryModelNew.getType());
        }

        // An empty Bundle means none of the three checked fields differ, so the null fallback asks
        // for a full rebind.
        if (bundle.size() == 0) {
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
        return bundle;


    }
}
