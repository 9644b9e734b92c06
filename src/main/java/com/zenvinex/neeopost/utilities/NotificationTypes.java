/*
 * Integer codes for the notificationType field of push data, numbered 1 to 10. getTitle maps them
 * to titles, and 6 to 8 set the follow flag.
 */
package com.zenvinex.neeopost.utilities;

public class NotificationTypes {
    public static final int POST_LIKE = 1;
    public static final int COMMENT_LIKE = 2;
    public static final int COMMENT_REPLY_LIKE = 3;
    public static final int POST_COMMENT = 4;
    public static final int COMMENT_REPLY = 5;
    public static final int FOLLOW_USER = 6;
    public static final int SEND_REQUEST = 7;
    public static final int ACCEPT_REQUEST = 8;
    public static final int POST_CREATED = 9;
    public static final int STICKER_RECEIVED = 10;
}
