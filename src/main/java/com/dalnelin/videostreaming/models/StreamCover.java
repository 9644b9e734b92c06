package com.dalnelin.videostreaming.models;

/**
 * Model class that store stream cover details.
 */
public class StreamCover {
    /**
     * ts is kept as text; nothing here parses or checks its format.
     */
    public String username;
    public String ts;
    public String coverUrl;

}
