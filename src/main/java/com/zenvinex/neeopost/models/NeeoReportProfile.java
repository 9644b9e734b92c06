/*
 * Carries a report on a profile: profileUsername, reportUsername and a message. Gson can map it
 * through the @SerializedName keys. toJson builds an org.json object from the same three values.
 * It implements Serializable.
 */
package com.zenvinex.neeopost.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class NeeoReportProfile implements Serializable {

    @SerializedName("profileUsername")
    private String profileUsername;

    @SerializedName("reportUsername")
    private String reportUsername;

    @SerializedName("message")
    private String message;

    /**
     * Leaves all three fields null. Those nulls become the text "null" in toJson.
     */
    public NeeoReportProfile() {
    }

    public NeeoReportProfile(String profileUsername, String reportUsername, String message) {
        this.profileUsername = profileUsername;
        this.reportUsername = reportUsername;
        this.message = message;
    }

    public String getProfileUsername() {
        return profileUsername;
    }

    public void setProfileUsername(String profileUsername) {
        this.profileUsername = profileUsername;
    }

    public String getReportUsername() {
        return reportUsername;
    }

    public void setReportUsername(String reportUsername) {
        this.reportUsername = reportUsername;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Each value goes through String.valueOf. A null field is therefore written as the four-letter
     * string "null", not omitted or stored as JSON null. For example, a null message yields
     * "message":"null". If a put throws, the stack trace is printed and the object built so far is
     * returned.
     */
    public JSONObject toJson() {

        JSONObject obj = null;
        try {
            // Values are put individually so quotes in user text cannot alter the JSON structure
            obj = new JSONObject();
            obj.put("profileUsername", String.valueOf(profileUsername));
            obj.put("reportUsername", String.valueOf(reportUsername));
            obj.put("message", String.valueOf(message));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }
}
