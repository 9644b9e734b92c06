/*
 * Pairs a user id with a hash; both are set by the constructor and can be replaced through
 * setters, and no getters exist.
 */
package com.dalnelin.chatmessenger.models;

public class VerifyUserRequest {

    String userID;
    String hash;

    public VerifyUserRequest(String userID, String hash) {
        this.userID = userID;
        this.hash = hash;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
