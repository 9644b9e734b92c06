package com.dalnelin.webrtccalling.voipgenericpush;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a call push's "to_users": the phone number of a user the call goes to.
 */
public class NeeoVoipGenericUserList {
    @SerializedName("phone_number")
    String phoneNumber;

    public NeeoVoipGenericUserList() {
    }

    public NeeoVoipGenericUserList(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "NeeoVoipGenericUserList{phoneNumber='" + phoneNumber + "'}";
    }
}
