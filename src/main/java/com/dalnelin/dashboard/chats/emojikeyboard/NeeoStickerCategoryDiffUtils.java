/*
 * Tells RecyclerView's DiffUtil how two lists of sticker categories differ, so an adapter can
 * update only changed rows. Identity is the category ID, compared without case. Content equality
 * also covers version, name, status, local flag and type. For a changed row, getChangePayload
 * sends a Bundle holding just one new value, so a bound view can refresh that field alone instead
 * of rebinding the whole row.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;

import java.util.List;

public class NeeoStickerCategoryDiffUtils extends DiffUtil.Callback {

    /**
     * Keys of the change-payload Bundle; the adapter must read with these same strings.
     */
    public static final String VERSION = "version";
    public static final String NAME = "name";
    public static final String STATUS = "status";
    public static final String LOCAL = "local";
    public static final String THUMBNAIL = "thumbnail";
    public static final String TYPE = "type";
    private final List<NeeoStickerCategoryModel> oldList;
    private final List<NeeoStickerCategoryModel> newList;


    /**
     * Both lists are kept by reference and read by position during the diff, so they must not
     * change until DiffUtil has finished.
     */
    public NeeoStickerCategoryDiffUtils(List<NeeoStickerCategoryModel> oldList, List<NeeoStickerCategoryModel> newList) {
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
     * A null entry on either side is never treated as the same item, so DiffUtil reports it as a
     * removal plus an insertion rather than a change.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        NeeoStickerCategoryModel stickerCategoryModelOLD = oldList.get(oldItemPosition);
        NeeoStickerCategoryModel stickerCategoryModelNew = newList.get(newItemPosition);
        if (stickerCategoryModelOLD != null && stickerCategoryModelNew != null) {
            return stickerCategoryModelOLD.getCategoryID().equalsIgnoreCase(stickerCategoryModelNew.getCategoryID());
        }

        return false;
    }

    /**
     * Only called for pairs that areItemsTheSame accepted; any difference in the listed fields
     * makes DiffUtil request a change payload for that row.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        NeeoStickerCategoryModel stickerCategoryModelOLD = oldList.get(oldItemPosition);
        NeeoStickerCategoryModel stickerCategoryModelNew = newList.get(newItemPosition);

        if (stickerCategoryModelOLD == null || stickerCategoryModelNew == null) {
            return false;
        }

        // Text fields are compared ignoring case, so a rename from "Love" to "love" counts as
        // unchanged content and triggers no rebind.
        return stickerCategoryModelOLD.getCategoryID().equalsIgnoreCase(stickerCategoryModelNew.getCategoryID()) &&
                stickerCategoryModelOLD.getCategoryVersion().equalsIgnoreCase(stickerCategoryModelNew.getCategoryVersion()) &&
                stickerCategoryModelOLD.getName().equalsIgnoreCase(stickerCategoryModelNew.getName()) &&
                stickerCategoryModelOLD.getStatus() == stickerCategoryModelNew.getStatus() &&
                stickerCategoryModelOLD.isLocal() == stickerCategoryModelNew.isLocal() &&
                stickerCategoryModelOLD.getType() == stickerCategoryModelNew.getType();
    }

    /**
     * Returning the superclass result (null) makes DiffUtil fall back to a full rebind of the row.
     */
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        NeeoStickerCategoryModel stickerCategoryModelOLD = oldList.get(oldItemPosition);
        NeeoStickerCategoryModel stickerCategoryModelNew = newList.get(newItemPosition);

        if (stickerCategoryModelOLD == null || stickerCategoryModelNew == null) {
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }

        Bundle bundle = new Bundle();
        // The else-if chain records only the first difference, in the order version, name, status,
        // local, type; for example, if the version goes from "1" to "2" and the name also changes,
        // the Bundle holds only VERSION="2".
        if (!stickerCategoryModelOLD.getCategoryVersion().equalsIgnoreCase(stickerCategoryModelNew.getCategoryVersion())) {
            bundle.putString(VERSION, stickerCategoryModelNew.getCategoryVersion());

        } else if (!stickerCategoryModelOLD.getName().equalsIgnoreCase(stickerCategoryModelNew.getName())) {
            bundle.putString(NAME, stickerCategoryModelNew.getName());

        } else if (stickerCategoryModelOLD.getStatus() != stickerCategoryModelNew.getStatus()) {
            bundle.putBoolean(STATUS, stickerCategoryModelNew.getStatus());

        } else if (stickerCategoryModelOLD.isLocal() != stickerCategoryModelNew.isLocal()) {
            bundle.putBoolean(LOCAL, stickerCategoryModelNew.isLocal());

        } else if (stickerCategoryModelOLD.getType() != stickerCategoryModelNew.getType()) {
            bundle.putInt(TYPE, stickerCategoryModelNew.getType());
        }

        // An empty Bundle means none of the checked fields differ, for example when only the case
        // of a text value changed, so the null fallback is used instead.
        if (bundle.size() == 0) {
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
        return bundle;
    }
}
