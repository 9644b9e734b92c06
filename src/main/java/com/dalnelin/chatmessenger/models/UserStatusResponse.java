package com.dalnelin.chatmessenger.models;

/**
 * Online state of a user from the last seen service: is_online, or else the time last_seen.
 */
public class UserStatusResponse {

    private boolean is_online;
    private long last_seen;

    public boolean isIs_online() {
        return is_online;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public long getLast_seen() {
        return last_seen;
    }

    public void setLast_seen(long last_seen) {
        this.last_seen = last_seen;
    }
}
