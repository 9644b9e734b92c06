package com.dalnelin.videostreaming.models;

/**
 * Model class which is used for storing stream data entries in the stream database.
 * All properties should match the stored keys to act as a model.
 */
public class StreamData {
    public int t;
    public String cname;
    public String usr;
    public long uid;
    public long timeStamp;
    public String msg;
    /**
     * Defaults to empty, so a record with no tag yields "" rather than null.
     */
    public String tag = "";

}
