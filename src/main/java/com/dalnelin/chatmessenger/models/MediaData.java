/*
 * Represents one media attachment row read from an Android Cursor by column name, along with the
 * id of its parent message. Its compareTo is a field-by-field sameness check.
 * CursorData.compareList runs it on each pair of attachments to decide whether a message's media
 * changed.
 */
package com.dalnelin.chatmessenger.models;

import android.database.Cursor;

public class MediaData implements Comparable {

    public long id;
    public long parentId;
    public int msgDirection;
    /**
     * Both states start at -1, but the cursor constructor, the only one, always overwrites them
     * with stored values.
     */
    public int uploadState = -1;
    public int downloadState = -1;
    public int fileType;
    public String localMediaPath;
    public String serverUrl;
    public String thumbnail;
    public String filename;
    public String fileSize;
    public String fileDuration;
    public int backupState;
    public String videoThumbnailPath;
    public int fileWidth;
    public int fileHeight;
    public String packetId;

    /**
     * Every column is looked up by name, so the query must select all seventeen names read here.
     * file_width and file_height are read as ints, whereas CursorData keeps them as strings.
     */
    public MediaData(Cursor cursor) {

        id = cursor.getLong(cursor.getColumnIndex("_id"));
        parentId = cursor.getLong(cursor.getColumnIndex("parent_id"));
        msgDirection = cursor.getInt(cursor.getColumnIndex("msg_direction"));
        uploadState = cursor.getInt(cursor.getColumnIndex("upload_state"));
        downloadState = cursor.getInt(cursor.getColumnIndex("download_state"));
        fileType = cursor.getInt(cursor.getColumnIndex("file_type"));
        localMediaPath = cursor.getString(cursor.getColumnIndex("local_media_url"));
        serverUrl = cursor.getString(cursor.getColumnIndex("server_media_url"));
        filename = cursor.getString(cursor.getColumnIndex("file_name"));
        fileSize = cursor.getString(cursor.getColumnIndex("file_size"));

        fileWidth = cursor.getInt(cursor.getColumnIndex("file_width"));
        fileHeight = cursor.getInt(cursor.getColumnIndex("file_height"));
        thumbnail = cursor.getString(cursor.getColumnIndex("thumbnail"));
        fileDuration = cursor.getString(cursor.getColumnIndex("duration"));
        backupState = cursor.getInt(cursor.getColumnIndex("is_back_up"));
        videoThumbnailPath = cursor.getString(cursor.getColumnIndex("video_thumbnail"));
        packetId = cursor.getString(cursor.getColumnIndex("pid"));
    }

    /**
     * Returns 0 when every checked field matches and 1 otherwise, never a negative value, so it
     * tests sameness rather than ordering. id and packetId are not checked, so two rows with
     * different ids but the same content compare as 0. A non-MediaData argument makes the cast
     * throw ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {

        MediaData mData = (MediaData) obj;

        if (mData.parentId == this.parentId && mData.msgDirection == this.msgDirection
                && mData.uploadState == this.uploadState && mData.downloadState == this.downloadState
                && mData.fileType == this.fileType && (compareString(mData.localMediaPath, this.localMediaPath))
                && (compareString(mData.serverUrl, this.serverUrl))
                && (compareString(mData.filename, this.filename))
                && (compareString(mData.fileSize, this.fileSize))
                && (mData.fileHeight == this.fileHeight)
                && (mData.fileWidth == this.fileWidth)
                && (compareString(mData.thumbnail, this.thumbnail))
                && (compareString(mData.fileDuration, this.fileDuration))
                && mData.backupState == this.backupState
                && compareString(mData.videoThumbnailPath, this.videoThumbnailPath)
                ) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Null-safe string equality matching CursorData.compareString: two nulls match, a null against
     * a value does not, and otherwise String.equals decides.
     */
    public boolean compareString(String a, String b) {
        if (a == null && b == null) {
            return true;
        }

        if (a == null || b == null) {
            return false;
        }
        if (a.equals(b)) {
            return true;
        }
        return false;
    }

}
