package com.dalnelin.chatmessenger.models;

/**
 * Body of the call that saves the nearby profile description of a user.
 */
public class DescriptionRequest {

    private String uid;
    private String description;

    public DescriptionRequest(String uid, String description) {
        this.uid = uid;
        this.description = description;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
