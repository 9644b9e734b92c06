package com.dalnelin.chatmessenger.models;

/**
 * Posted on the event bus when a friend request push arrives: type 0 for a new request, 1 when a
 * request was accepted. uid is the sender.
 */
public class FriendRequestEvent {

    private String uid;
    private int type;

    public FriendRequestEvent(String uid, int type) {
        this.uid = uid;
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }
}
