package com.dalnelin.chatmessenger.models;

/**
 * A user shown in a profile list: name and picture url.
 */
public class RequestProfile {

    private String profileName;
    private String profileURL;

    public RequestProfile(String profileName, String profileURL) {
        this.profileName = profileName;
        this.profileURL = profileURL;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfileURL() {
        return profileURL;
    }
}
