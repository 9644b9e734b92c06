/*
 * Compares two snapshots of MediaFile lists for RecyclerView's DiffUtil. Items match by id.
 * Contents match by id, file type, file path and thumbnail path. A change between matched items is
 * reported as a Bundle naming only the paths that changed. Both adaptors in this package build one
 * from a copy of their current data and the incoming data, run calculateDiff, swap in the new
 * data, then dispatch the result.
 */
package com.dalnelin.dashboard.chats.media;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.dalnelin.chatmessenger.models.MediaFile;

import java.util.List;

public class MediaFileDiffUtils extends DiffUtil.Callback {

    /**
     * Held as given, not copied; the adaptors here pass fresh copies, so later edits to their own
     * lists do not disturb a diff.
     */
    private final List<MediaFile> oldList, newList;

    /**
     * Payload keys; each maps to the new item's path when it differs from the old one.
     */
    public static final String THUMBNAIL = "thumbnail";
    public static final String FILEPATH = "filepath";

    public MediaFileDiffUtils(List<MediaFile> oldList, List<MediaFile> newList) {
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
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        MediaFile oldFile = oldList.get(oldPosition);
        MediaFile newFile = newList.get(newPosition);
        // A null entry never matches, not even another null, so a null placeholder is treated as
        // removed and reinserted on every diff.
        return oldFile != null && newFile != null && oldFile.getId() == newFile.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        MediaFile oldFile = oldList.get(oldPosition);
        MediaFile newFile = newList.get(newPosition);
        // Paths compare ignoring case, so "IMG.JPG" and "img.jpg" count as unchanged.
        return oldFile != null && newFile != null && oldFile.getId() == newFile.getId() &&
                oldFile.getFileType() == newFile.getFileType() &&
                oldFile.getFilePath().equalsIgnoreCase(newFile.getFilePath()) &&
                sameIgnoreCase(oldFile.getThumbnailPath(), newFile.getThumbnailPath());
    }

    private static boolean sameIgnoreCase(@Nullable String a, @Nullable String b) {
        // Null equals only null; a non-null value never equals null because equalsIgnoreCase
        // returns false for it.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldPosition, int newPosition) {
        MediaFile oldFile = oldList.get(oldPosition);
        MediaFile newFile = newList.get(newPosition);
        if (oldFile != null && newFile != null) {
            Bundle diff = new Bundle();
            if (!sameIgnoreCase(oldFile.getThumbnailPath(), newFile.getThumbnailPath())) {
                diff.putString(THUMBNAIL, newFile.getThumbnailPath());
            }
            if (!oldFile.getFilePath().equalsIgnoreCase(newFile.getFilePath())) {
                diff.putString(FILEPATH, newFile.getFilePath());
            }
            // Nothing path-related changed, for example only the file type differs, so the default
            // null payload makes DiffUtil ask for a full rebind.
            if (diff.size() == 0) {
                return super.getChangePayload(oldPosition, newPosition);
            } else {
                return diff;
            }
        } else {
            return super.getChangePayload(oldPosition, newPosition);
        }
    }
}
