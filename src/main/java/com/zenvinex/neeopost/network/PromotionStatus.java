package com.zenvinex.neeopost.network;

import com.google.gson.annotations.SerializedName;

/**
 * Status block of the promotion service's replies; code 200 means the call succeeded.
 */
public class PromotionStatus {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
