/*
 * Actions offered on a user's profile during a stream. toString returns the label, so KICK_USER
 * prints as "Kick User".
 */
package com.dalnelin.videostreaming.models;

public enum StreamingProfileOptions {
    BAN_USER("Ban User"), KICK_USER("Kick User"), BLOCK("Block"), REPORT("Report");

    private final String option;

    StreamingProfileOptions(String option) {
        this.option = option;
    }

    @Override
    public String toString() {
        return option;
    }
}
