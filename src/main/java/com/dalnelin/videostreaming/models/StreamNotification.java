package com.dalnelin.videostreaming.models;

/**
 * Model class which is used for stream notifications.
 */
public class StreamNotification {
    /**
     * Both fields stay null until set; no constructor fills them.
     */
    public String msg;
    public String channelName;

}
