/*
 * Reports upload or download progress for one message row, tagged with a message type and an event
 * type.
 */
package com.dalnelin.chatmessenger.models;

public class ProgressUpdateEvent {

    public String rowId;
    public String parentId;
    public int progress;
    public String messageType;
    public int eventType;
    public boolean isMultiMedia;

    /**
     * Single-item case: parentId equals rowId and isMultiMedia is false, so new
     * ProgressUpdateEvent("r1", 40, t, e) gives parentId "r1".
     */
    public ProgressUpdateEvent(String rowId, int progress, String messageType, int eventType) {
        this.rowId = rowId;
        this.progress = progress;
        this.messageType = messageType;
        this.eventType = eventType;
        this.isMultiMedia = false;
        this.parentId = rowId;
    }


    /**
     * Multi-item case: isMultiMedia is true and parentId is taken as given, so it can differ from
     * rowId.
     */
    public ProgressUpdateEvent(String rowId, int progress, String messageType, int eventType, String parentId) {
        this.rowId = rowId;
        this.progress = progress;
        this.messageType = messageType;
        this.eventType = eventType;
        this.isMultiMedia = true;
        this.parentId = parentId;
    }
}
