package com.zenvinex.neeopost.network.responseentity.contactsync;

/**
 * One number of a contact sync: sent with the number alone, and answered with the numbers that
 * use the app and the timestamp of their profile picture.
 */
public class ContactSyncItem {

    private String username;

    private String timestamp;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
