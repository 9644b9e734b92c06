/*
 * Carries a user id and a friend's user id, set through the constructor and changeable through
 * plain getters and setters.
 */
package com.dalnelin.chatmessenger.models;

public class FriendReqRequest {
    String uId;
    String friendUid;

    public FriendReqRequest(String uId, String friendUid) {
        this.uId = uId;
        this.friendUid = friendUid;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getFriendUid() {
        return friendUid;
    }

    public void setFriendUid(String friendUid) {
        this.friendUid = friendUid;
    }
}
