package com.dalnelin.dashboard.editprofile;

/**
 * Gender values of the profile, as sent to and read from the server.
 */
public enum Gender {
    MALE("Male"),
    FEMALE("Female");

    private final String type;

    Gender(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
