/*
 * Shared constants: key strings, an avatar address prefix and two MIME types.
 */
package com.dalnelin.utils;

public interface NeeoConstants {

    /**
     * Ends with an open query parameter, so a user id is appended directly to it.
     */
    public static final String AVATAR_URL = "http://fstore.avatar-host.example/GetAvatar.ashx?uid=";
    public static final String USER_NUMBER = "phonenumber";
    public static final String USER_NAME = "editedName";
    public static final String USER_INFO_MODEL = "User_object";
    public static final String COVER_UPDATE_TIME = "cover_time_update";
    public static final String LAST_UPDATE_DIALOG_SHOWN_TIME = "LAST_UPDATE_DIALOG_SHOWN_TIME";
    /**
     * MIME types for JPEG images and MP4 videos.
     */
    public static final String IMG_FILE_TYPE = "image/jpeg",
            VID_FILE_TYPE = "video/mp4";
}
