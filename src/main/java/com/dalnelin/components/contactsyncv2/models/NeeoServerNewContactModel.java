package com.dalnelin.components.contactsyncv2.models;

import com.google.gson.annotations.SerializedName;

/**
 * A contact the server reports as newly joined: the user's name (phone number) and the id of the
 * server entry, which is sent back to have the entry deleted. A push carries no id.
 */
public class NeeoServerNewContactModel {

    @SerializedName("username")
    private String username;

    @SerializedName("id")
    private String id;

    public NeeoServerNewContactModel(String username, String id) {
        this.username = username;
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "NeeoServerNewContactModel{username = '" + username + "', id = '" + id + "'}";
    }
}
