/*
 * Serializable Gson model holding one call destination's phone number, plus a local active-user
 * flag.
 */
package com.dalnelin.webrtccalling;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NeeoCallDestinationNumber implements Serializable {
    /**
     * Read from and written to the JSON key "phone_number".
     */
    @SerializedName("phone_number")
    public String phoneNumber;
    /**
     * Transient, so both Java serialization and Gson's default settings skip it.
     */
    transient boolean isActiveUser = false;

    public NeeoCallDestinationNumber() {

    }

    public NeeoCallDestinationNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
