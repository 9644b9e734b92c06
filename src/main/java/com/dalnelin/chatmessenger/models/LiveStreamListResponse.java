/*
 * Holds a page of LiveStreamObject channels together with its page size and total size.
 */
package com.dalnelin.chatmessenger.models;

import com.dalnelin.videostreaming.models.LiveStreamObject;

import java.util.List;

public class LiveStreamListResponse {

    public List<LiveStreamObject> channels;
    public int pageSize;
    public int totalSize;
}
