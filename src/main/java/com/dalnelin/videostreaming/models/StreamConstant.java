package com.dalnelin.videostreaming.models;

/**
 * This class holds the streaming db constant used to access stream-database
 */
public class StreamConstant {
    /**
     * None of these are final, so a reassignment anywhere changes the key every later reader uses.
     */
    public static String DB_ROOT = "streams";                /*The db root name*/
    public static String STREAM_MSG_NODE = "stream_messages";/*holds messages send between users*/
    public static String ACTIVE_USR_NODE = "active_users";/*holds current user data*/
    public static String STREAM_STATE_NODE = "stream_state";/*holds current stream state*/
    public static String STICKER_EVENT_NODE = "sticker_events";/*holds sticker sent by remote user*/
    public static String KICKED_USER_NODE = "kicked_users"; /*holds kicked user data*/
}
