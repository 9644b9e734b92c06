package com.dalnelin.nearbymap;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a follow request: status 1 means now following, 2 means the request waits for the
 * private account's approval; other statuses come with a helping text to show.
 */
public class NeeoFollowingResponseModel {

    @SerializedName("status")
    private int status;

    @SerializedName("helpingText")
    private String helpingText;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHelpingText() {
        return helpingText;
    }

    public void setHelpingText(String helpingText) {
        this.helpingText = helpingText;
    }
}
