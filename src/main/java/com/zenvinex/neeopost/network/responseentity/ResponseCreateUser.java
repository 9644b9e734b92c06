/*
 * Wraps a create-user reply: code, status, message, version and a payload under the "data" key.
 * There are only getters and no setters, so the values come only from Gson, which fills the
 * private fields by reflection.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

public class ResponseCreateUser {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private CreateUserData createUserData;

    @SerializedName("message")
    private String message;

    @SerializedName("version")
    private String version;

    @SerializedName("status")
    private int status;


    public int getCode() {
        return code;
    }

    public CreateUserData getCreateUserData() {
        return createUserData;
    }

    public String getMessage() {
        return message;
    }

    public String getVersion() {
        return version;
    }

    public int getStatus() {
        return status;
    }


}
