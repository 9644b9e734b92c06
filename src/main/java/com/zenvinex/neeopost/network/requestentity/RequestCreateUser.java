/*
 * Request body for creating a user: ph, a Firebase ID token and the client description, each set
 * through setters.
 */
package com.zenvinex.neeopost.network.requestentity;

import com.google.gson.annotations.SerializedName;

public class RequestCreateUser {

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getPh() {
        return ph;
    }

    private String ph;

    public void setRequestUserClient(RequestUserClient requestUserClient) {
        this.requestUserClient = requestUserClient;
    }

    public RequestUserClient getRequestUserClient() {
        return requestUserClient;
    }

    public String getFirebaseIdToken() {
        return firebaseIdToken;
    }

    public void setFirebaseIdToken(String firebaseIdToken) {
        this.firebaseIdToken = firebaseIdToken;
    }

    private String firebaseIdToken;

    /**
     * Sent under the JSON key client, while ph and firebaseIdToken use their field names as keys.
     */
    @SerializedName("client")
    private RequestUserClient requestUserClient;

    /**
     * Includes the nested client through its own toString.
     */
    @Override
    public String toString() {
        return
                "RequestCreateUser{" +
                        "ph = '" + ph + '\'' +
                        "firebaseIdToken = '" + firebaseIdToken + '\'' +
                        ",client = '" + requestUserClient + '\'' +
                        "}";
    }
}
