/*
 * Wraps one phone number, which Gson reads and writes under the JSON key phone_number.
 */
package com.dalnelin.chatmessenger.models;

import com.google.gson.annotations.SerializedName;

public class BlockContactInfo {

    @SerializedName("phone_number")
    public String phoneNumber;

    public BlockContactInfo(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
