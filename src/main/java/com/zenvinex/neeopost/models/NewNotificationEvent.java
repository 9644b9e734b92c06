/*
 * Holds an int id and a postId. The no-argument constructor leaves them 0 and null.
 */
package com.zenvinex.neeopost.models;

public class NewNotificationEvent {

    public int id;
    public String postId;

    public NewNotificationEvent() {
    }

    public NewNotificationEvent(int id) {
        this.id = id;
    }

    public NewNotificationEvent(int id, String postId) {
        this.id = id;
        this.postId = postId;
    }
}
