/*
 * Holds one user id given to the constructor, with no getter or setter.
 */
package com.dalnelin.chatmessenger.models;

public class UserStatusRequest {

    String uid;

    public UserStatusRequest(String uid) {
        this.uid = uid;
    }

}
