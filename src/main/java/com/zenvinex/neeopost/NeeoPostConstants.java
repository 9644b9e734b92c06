/*
 * Shared string names, bucket names, storage folder names and base URLs used across the app, plus
 * one value read when the class is initialized. The final fields are literals or concatenations of
 * constants, so they are compile-time constants that callers get inlined. The non-final fields are
 * ordinary static fields that any code can reassign at run time.
 */
package com.zenvinex.neeopost;

import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;

public class NeeoPostConstants
{
    public static final String  PROFILE_POST_CATEGORY = "ProfilePostCategory";
    public static final String CATEGORY = "Category";
    /**
     * Not a constant: getEncryptedkey runs once, when this class is first initialized, and since
     * the field is not final its value can be replaced later.
     */
    public static String LOCATION_API = NativeImageProcessor.getEncryptedkey();
    public static final String RANDOM_CATEGORY = "RandomCategory";
    /**
     * Not final, like UPLOADED_POST, POSTNOTIFICATIONCOUNT, prefs_media_volume,
     * FOLLOWING_NOTI_COUNT, profile_image_updated_time and prefs_name, so these are read at run
     * time rather than inlined.
     */
    public static String phonenumber = "phonenumber";
    public static final String GIFT_COUNT = "gift_count";
    public static final String POST_COUNT = "postCount";
    public static final  String UID = "UId";
    public static final String OTHER_UID = "OtherUId";
    public static String UPLOADED_POST="uploaded_post";
    public static String POSTNOTIFICATIONCOUNT="POSTNOTIFICATIONCOUNT";
    public static String prefs_media_volume = "media_volume";
    public static String FOLLOWING_NOTI_COUNT = "following_noti_count";


    public static final String HIDE_TABS = "HideTabs";
    public static final String MODE = "Mode";
    /**
     * _NAME and NAME differ only by case ("Name" and "NAME"), and string comparison is
     * case-sensitive, so they act as two separate keys.
     */
    public static final String _NAME = "Name";
    public static final String POST_ID = "PostId";
    public static final String NAME = "NAME";
    public static final String STICKER_URL = "sticker_url";
    public static final String POSITION = "Position";
    public static final String STICKER_BUNDLE = "sticker_bundle";
    public static final String DEVICE_WIDTH = "device_width";
    public static final String PRIVATE_BUCKET_NAME = "private-user-data";
    /**
     * A class name held as a string, so code here can name that activity without a compile-time
     * reference to its class.
     */
    public static final  String FULLSCREEN_VIDEO_CLASS_PATH = "com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostActivity";


    //**************************************************LOCAL_STORAGE*****************************************************************//
    public static final String BASE_DIR = "Neeo";
    /**
     * Folds to "Neeo/external", and CACHE_DIR below to "Neeo/Cache"; both are relative, with no
     * leading slash.
     */
    public static final String EXTERNAL_FILES = BASE_DIR + "/external";
    public static final String CACHE_DIR= BASE_DIR + "/Cache";

    //**************************************************AMAZON_BUCKETS*****************************************************************//
    public static final String BUCKET_NAME = "social-media-bucket";
    public static final String PROFILE_BUCKET_NAME = "profile-bucket.example";
    public static final String AMAZON_GET_SCALE_URL = "https://s3.amazonaws.com/media-bucket.example-resized/";
    public static final String AMAZON_SCALE_URL = "https://s3.us-east-1.amazonaws.com/media-bucket.example/";
    public static final String AMAZON_BUGET_ACCESS = "https://s3.amazonaws.com/media-bucket.example/";


    //**************************************************STICKER_BROADCAST************************************************************//
    public static final String STICKER_BROADCAST = "com.zenvinex.neeopost.broadcast.sticker";


    //**************************************************CLOUDFRONT*****************************************************************//
    public static final String AMAZON_DOWNLOAD_MEDIA_PATH = "https://cdn.example/";
    public static final String CLOUD_FRONT_SCALED_URL = "http://scaled-cdn.example/";


    //**************************************************PROFILE_PATH*****************************************************************//
    public static final String PROFILE_COVER_PREFIX = "coverPhoto";

    /**
     * Evaluates to "/coverPhoto", the prefix with a leading slash.
     */
    public static final  String PROFILE_COVER_PATH = "/" + PROFILE_COVER_PREFIX;

    public static final String STREAM_COVER_PATH = "/live-cover";
    /**
     * Joins the media download base with "live-cover/", ending in a slash so a file name can be
     * appended directly.
     */
    public static final String STREAM_COVER_DOWNLOAD_PATH = AMAZON_DOWNLOAD_MEDIA_PATH + "live-cover/";

    //**************************************************NEEO_DOMAIN*****************************************************************//
    public final static String NEEO_DOMAIN = "share.example";

    public static final  String PROFILE_URL = "https://s3.ap-south-1.amazonaws.com/profile-bucket.example/";
    /**
     * Ends with a hyphenated prefix instead of a slash, so an appended key lands right after the
     * hyphen.
     */
    public static final String PROFILE_THUMB_URL = "https://s3.ap-south-1.amazonaws.com/profile-bucket.example-resized/150-";
    public static String profile_image_updated_time = "profile_updated_at";

    public static final String DESCRIPTION = "profile_description";

    public static String prefs_name = "neeo_messanger";
    public static final String SENDER_TEXT = "sender_text";
}
