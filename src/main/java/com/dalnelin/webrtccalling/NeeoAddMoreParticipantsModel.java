/*
 * Carries call data that Gson maps to JSON keys: the sending user, the dialer, an is_fqdn value
 * kept as a string, the call type and a list of target users.
 */
package com.dalnelin.webrtccalling;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NeeoAddMoreParticipantsModel {


    @SerializedName("fromUser")
    String fromUser;

    @SerializedName("dialer")
    String dial;

    @SerializedName("is_fqdn")
    String fqdn;

    @SerializedName("call_type")
    String callType;

    /**
     * Serialized under to_users; each entry holds a phone number and an active flag.
     */
    @SerializedName("to_users")
    List<NeeoAddMoreParticipantsUserList> userLists;

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getDial() {
        return dial;
    }

    public void setDial(String dial) {
        this.dial = dial;
    }

    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public List<NeeoAddMoreParticipantsUserList> getUserLists() {
        return userLists;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show here.
     */
    public void setUserLists(List<NeeoAddMoreParticipantsUserList> userLists) {
        this.userLists = userLists;
    }
}
