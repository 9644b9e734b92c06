package com.zenvinex.neeopost.ui.profile.FollowingDetails;

/**
 * Answer to a follow request: status 1 when the user is now followed, 2 when the request waits
 * for a private account to accept it, with a text to show.
 */
public class FollowingResponseModel {

    private int status;

    private String helpingText;

    public int getStatus() {
        return status;
    }

    public String getHelpingText() {
        return helpingText;
    }
}
