/*
 * Gson data holder for a VoIP push payload: each field is filled from the JSON key named in its
 * SerializedName annotation, and the getters and setters expose them unchanged. Nearly every
 * value, flags included, is kept as a raw String, so callers must parse or compare the text
 * themselves, and any key missing from the JSON leaves its field at the default.
 */
package com.dalnelin.webrtccalling.voipgenericpush;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NeeoVoipGenericPushModel {
    /**
     * The JSON key, not the Java field name, decides which value lands here, so renaming a field
     * is safe but changing an annotation string breaks parsing.
     */
    @SerializedName("callerID")
    String callerId;

    @SerializedName("callType")
    String callType;

    @SerializedName("srvFQDN")
    String serverId;

    /**
     * Starts as an empty string, so a payload without an "alert" key yields "" rather than null.
     */
    @SerializedName("alert")
    String alert = "";

    /**
     * "from_user" and "fromUser" are two distinct keys stored in separate fields; getFromName
     * reads the first and getFromUser the second.
     */
    @SerializedName("from_user")
    String fromName;

    @SerializedName("fromUser")
    String fromUser;

    @SerializedName("fromUserName")
    String fromUserName;

    @SerializedName("pnid")
    String pnid;

    /**
     * Kept as text, so a check against true must compare strings rather than read a boolean.
     */
    @SerializedName("is_Prod")
    String isProd;

    /**
     * Fed from the JSON key "is_Mcc", not a key spelled like the field.
     */
    @SerializedName("is_Mcc")
    String isMuc;

    @SerializedName("isNearby")
    String isNearby;

    @SerializedName("dialer")
    String dialer;

    /**
     * Each element of the "to_users" array is parsed into a NeeoVoipGenericUserList; the field is
     * null when the key is absent.
     */
    @SerializedName("to_users")
    List<NeeoVoipGenericUserList> userListList;

    /**
     * Boxed Long, so it is null when the payload has no "timeStamp" key and unboxing it then would
     * throw NullPointerException.
     */
    @SerializedName("timeStamp")
    Long timeStamp;

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getPnid() {
        return pnid;
    }

    public void setPnid(String pnid) {
        this.pnid = pnid;
    }

    public List<NeeoVoipGenericUserList> getUserListList() {
        return userListList;
    }

    public void setUserListList(List<NeeoVoipGenericUserList> userListList) {
        this.userListList = userListList;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getIsProd() {
        return isProd;
    }

    public void setIsProd(String isProd) {
        this.isProd = isProd;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getDialer() {
        return dialer;
    }

    public void setDialer(String dialer) {
        this.dialer = dialer;
    }

    public String getIsMuc() {
        return isMuc;
    }

    public void setIsMuc(String isMuc) {
        this.isMuc = isMuc;
    }

    public String getIsNearby() {
        return isNearby;
    }

    public void setIsNearby(String isNearby) {
        this.isNearby = isNearby;
    }
}
