/*
 * Only message has an explicit key. Gson matches isFailed, isBlock and authMode by their field
 * names.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

public class SmsTokenResponse {
    @SerializedName("message")
    public String message;
    public boolean isFailed;
    public boolean isBlock;
    public int authMode;
}
