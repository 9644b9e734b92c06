/*
 * Gson maps these public fields to the keys dialer, to_users, isNearby, from_user, is_Prod and
 * is_Mcc. Here to_users is a single String, not a list.
 */
package com.dalnelin.webrtccalling;

import com.google.gson.annotations.SerializedName;

public class WebRtcDeclineCallModel {

    @SerializedName("dialer")
    public String dialer;

    @SerializedName("to_users")
    public String toUser;

    @SerializedName("isNearby")
    public String isNearby;

    @SerializedName("from_user")
    public String fromName;

    @SerializedName("is_Prod")
    public boolean isProd;

    @SerializedName("is_Mcc")
    public String isMuc;

}
