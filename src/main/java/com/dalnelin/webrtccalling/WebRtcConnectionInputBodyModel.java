/*
 * Gson maps these package-private fields to the JSON keys in each SerializedName; is_Prod carries
 * a boolean, while is_NearByme carries a String.
 */
package com.dalnelin.webrtccalling;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebRtcConnectionInputBodyModel {

    @SerializedName("is_Prod")
    boolean isProd;
    @SerializedName("to_users")
    List<NeeoCallDestinationNumber> destinationUserList;
    @SerializedName("from_user")
    String fromNumber;
    @SerializedName("type")
    String type;
    @SerializedName("is_NearByme")
    String nearByUserName;


}
