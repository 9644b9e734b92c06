package com.dalnelin.videostreaming.models;

/**
 * Model class which is used for storing the active users map.
 */
public class AudienceUser {
    /**
     * Empty constructor lets the object be created first and filled field by field.
     */
    public String userId;
    public String name;

    public AudienceUser() {

    }

    public AudienceUser(String id, String name) {
        this.userId = id;
        this.name = name;
    }
}
