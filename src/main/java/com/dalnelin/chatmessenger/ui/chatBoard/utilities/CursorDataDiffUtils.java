/*
 * Defines a DiffUtil callback over two CursorData lists. Items are matched by iD, and their
 * contents count as equal only when compareTo returns 0. For a matched item whose contents
 * changed, a Bundle lists just the fields that differ, so an adapter can rebind part of a row. A
 * null list counts as size 0.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.List;

public class CursorDataDiffUtils extends DiffUtil.Callback {


    List<CursorData> oldList;

    List<CursorData> newList;
    String TAG = "CursorDataDiffUtils";



    /**
     * The new list comes first and the old list second; swapping the arguments at a call site
     * would invert every reported change.
     */
    public CursorDataDiffUtils(List<CursorData> newList, List<CursorData> oldList) {
        this.newList = newList;
        this.oldList = oldList;

    }

    @Override
    public int getOldListSize() {
        return oldList!=null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList!=null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).iD == oldList.get(oldItemPosition).iD;

    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {


        // Only 0 counts as unchanged; a result of 1 is also logged.
        int cnt = newList.get(newItemPosition).compareTo(oldList.get(oldItemPosition));
        if(cnt == 1){
            NeeoLogger.LogError(TAG, cnt + "are content same " + oldItemPosition + " " + newItemPosition + " " + newList.get(newItemPosition).toString() + " " + oldList.get(oldItemPosition).toString());
        }

        return cnt == 0;

    }



    /**
     * DiffUtil calls this only for pairs that share an iD but differ by compareTo. Each tracked
     * field that changed adds one key, and the value stored is the new value.
     */
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {

        CursorData newDataBean = newList.get(newItemPosition);
        CursorData oldDataBean = oldList.get(oldItemPosition);

        Bundle difference = new Bundle();

        NeeoLogger.LogError(TAG, difference + "...difference");

        // String fields are reported only when the new value is non-null and differs. A change
        // from "a" to null adds no key, while a change from null to "a" adds LOCAL_URL.
        if (newDataBean._localUrl != null && !newDataBean._localUrl.equals(oldDataBean._localUrl)) {
            difference.putString("LOCAL_URL", newDataBean._localUrl);
            NeeoLogger.LogError(TAG, "LOCAL_URL " + oldItemPosition + " " + newItemPosition + " " + newDataBean._localUrl + "  " + oldDataBean._localUrl);
        }
        if (newDataBean.isDownloading != null && !newDataBean.isDownloading.equals(oldDataBean.isDownloading)) {
            difference.putString("DOWNLOADING_STATUS", newDataBean.isDownloading);
            NeeoLogger.LogError(TAG, "DOWNLOADING_STATUS " + oldItemPosition + " " + newItemPosition + " " + newDataBean.isDownloading + "  " + oldDataBean.isDownloading);
        }
        if (newDataBean.isFileSent != null && !newDataBean.isFileSent.equals(oldDataBean.isFileSent)) {
            difference.putString("UPLOADING_STATUS", newDataBean.isFileSent);
            NeeoLogger.LogError(TAG, "UPLOADING_STATUS " + oldItemPosition + " " + newItemPosition + " " + newDataBean.isFileSent + "  " + oldDataBean.isFileSent);
        }
        if (newDataBean.audio_translation_state != oldDataBean.audio_translation_state) {
            difference.putInt("AUD_TRANSLATION", newDataBean.audio_translation_state);
            NeeoLogger.LogError(TAG, "AUD_TRANSLATION " + oldItemPosition + " " + newItemPosition + " " + newDataBean.audio_translation_state + "  " + oldDataBean.audio_translation_state);
        }
        if (newDataBean.video_thumbnail != null && !newDataBean.video_thumbnail.equals(oldDataBean.video_thumbnail)) {
            difference.putString("VID_THUMBNAIL", newDataBean.video_thumbnail);
            NeeoLogger.LogError(TAG, "VID_THUMBNAIL " + oldItemPosition + " " + newItemPosition + " " + newDataBean.video_thumbnail + "  " + oldDataBean.video_thumbnail);
        }
        if (newDataBean.is_backup != oldDataBean.is_backup) {
            difference.putInt("IS_BACKUP", newDataBean.is_backup);
            NeeoLogger.LogError(TAG, "IS_BACKUP " + oldItemPosition + " " + newItemPosition + " " + newDataBean.is_backup + "  " + oldDataBean.is_backup);
        }
        if (newDataBean.messageDlvStatus != oldDataBean.messageDlvStatus) {
            difference.putInt("DELIVERY_STATE", newDataBean.messageDlvStatus);
            NeeoLogger.LogError(TAG, "DELIVERY_STATE " + oldItemPosition + " " + newItemPosition + " " + newDataBean.messageDlvStatus + "  " + oldDataBean.messageDlvStatus);
        }

        // Any change in message type, including one to a non-deleted type, is reported only as the
        // MESSAGE_DELETED flag.
        if (newDataBean._messageType != null && !newDataBean._messageType.equals(oldDataBean._messageType)) {
            difference.putBoolean("MESSAGE_DELETED", true);
        }



        // Compared only when both lists are non-null. MEDIA_LIST_COUNT_UPDATED is added on top of
        // MEDIA_LIST_UPDATED when isListSizeChange reports a size change.
        if(newDataBean.mediaDataList!=null && oldDataBean.mediaDataList!=null && !CursorData.compareList(newDataBean.mediaDataList,oldDataBean.mediaDataList)){
            difference.putBoolean("MEDIA_LIST_UPDATED", true);
            if(CursorData.isListSizeChange(newDataBean.mediaDataList,oldDataBean.mediaDataList)){
                difference.putBoolean("MEDIA_LIST_COUNT_UPDATED", true);
                NeeoLogger.LogError(TAG, "...count updated......");
            }
        }


        if(newDataBean.viewCount != oldDataBean.viewCount){
            difference.putInt("VIEW_COUNT", newDataBean.viewCount);
            NeeoLogger.LogError(TAG, "VIEW_COUNT " + oldItemPosition + " " + newItemPosition + " " + newDataBean.viewCount + "  " + oldDataBean.viewCount);
        }

        if(newDataBean.commentCount != oldDataBean.commentCount){
            difference.putInt("COMMENT_COUNT", newDataBean.commentCount);
            NeeoLogger.LogError(TAG, "COMMENT_COUNT " + oldItemPosition + " " + newItemPosition + " " + newDataBean.commentCount + "  " + oldDataBean.commentCount);
        }

        // Returning null when no tracked field differs makes DiffUtil report the change without a
        // payload, so the row gets a full rebind.
        if (difference.size() == 0) {
            return null;

        } else {
            return difference;
        }

    }


}
