/*
 * Request body of two strings, username and follower, filled through setters; either stays null if
 * its setter is never called.
 */
package com.zenvinex.neeopost.network.requestentity;

public class FollowFieldsRequest {

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFollower(String follower) {
        this.follower = follower;
    }

    String username;
    String follower;
}
