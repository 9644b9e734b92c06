package com.zenvinex.neeopost.ui.createPost.postDescriptions;

/**
 * A friend as the friends list of the social service sends it: the messenger's friend entry
 * plus the country the friend lives in.
 */
public class FriendRequestsResponse extends com.dalnelin.chatmessenger.models.FriendRequestsResponse {

    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
