/*
 * One target user in the to_users list: a phone_number and a nullable Boolean isActive, both read
 * by Gson, with a toString that prints both.
 */
package com.dalnelin.webrtccalling;

import com.google.gson.annotations.SerializedName;

public class NeeoAddMoreParticipantsUserList {
    @SerializedName("phone_number")
    String phoneNumber;
    @SerializedName("isActive")
    Boolean isActive;

    @Override
    public String toString() {
        return "NeeoAddMoreParticipantsUserList{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", isActive=" + isActive +
                '}';
    }
}
