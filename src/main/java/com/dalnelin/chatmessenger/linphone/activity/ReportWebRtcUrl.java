/*
 * Gson model for a JSON object with integer srv_id and mcc keys, exposed through plain getters and
 * setters.
 */
package com.dalnelin.chatmessenger.linphone.activity;

import com.google.gson.annotations.SerializedName;

public class ReportWebRtcUrl {
    @SerializedName("srv_id")
    int srv_id;
    @SerializedName("mcc")
    int mcc;

    public int getSrv_id() {
        return srv_id;
    }


    public void setSrv_id(int srv_id) {
        this.srv_id = srv_id;
    }

    public int getMcc() {
        return mcc;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

}
