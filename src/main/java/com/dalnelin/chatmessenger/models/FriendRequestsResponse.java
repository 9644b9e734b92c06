/*
 * Describes one user's profile: name, id, coordinates, privacy flags and avatar URL. Three lists
 * of the same type sort other users into accepted, pending and rejected requests. Because the
 * class nests itself, an outer object can hold the lists while each list entry holds the per-user
 * fields. Gson maps most fields through their SerializedName keys, which must match the JSON
 * exactly, spelling and case included.
 */
package com.dalnelin.chatmessenger.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FriendRequestsResponse {

    @SerializedName("Name")
    private String name;
    @SerializedName("UId")
    private String uId;
    /**
     * Latitude and longitude are kept as strings and are not parsed here.
     */
    @SerializedName("Latitude")
    private String latitude;
    @SerializedName("Longitude")
    private String longitude;
    /**
     * Status has no SerializedName, so Gson matches it by the field name Status itself.
     */
    private int Status;
    @SerializedName("ShowInfo")
    private boolean showInfo;
    @SerializedName("ShowProfileImage")
    private boolean showProfileImage;
    @SerializedName("IsPrivateAccount")
    private boolean isPrivateAccount;
    @SerializedName("AvatarUrl")
    private String avatarUrl;
    /**
     * The JSON key is spelled AccpetedRequests, and the getter and setter keep that spelling.
     */
    @SerializedName("AccpetedRequests")
    private List<FriendRequestsResponse> accpetedRequests;
    @SerializedName("PendingRequests")
    private List<FriendRequestsResponse> pendingRequests;
    @SerializedName("RejectedRequests")
    private List<FriendRequestsResponse> rejectedRequests;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isShowInfo() {
        return showInfo;
    }

    public void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
    }

    public boolean isShowProfileImage() {
        return showProfileImage;
    }

    public void setShowProfileImage(boolean showProfileImage) {
        this.showProfileImage = showProfileImage;
    }

    /**
     * The getter keeps the field name isPrivateAccount, while the setter drops the is prefix.
     */
    public boolean isPrivateAccount() {
        return isPrivateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        isPrivateAccount = privateAccount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public List<FriendRequestsResponse> getAccpetedRequests() {
        return accpetedRequests;
    }

    public void setAccpetedRequests(List<FriendRequestsResponse> accpetedRequests) {
        this.accpetedRequests = accpetedRequests;
    }

    public List<FriendRequestsResponse> getPendingRequests() {
        return pendingRequests;
    }

    public void setPendingRequests(List<FriendRequestsResponse> pendingRequests) {
        this.pendingRequests = pendingRequests;
    }

    public List<FriendRequestsResponse> getRejectedRequests() {
        return rejectedRequests;
    }

    public void setRejectedRequests(List<FriendRequestsResponse> rejectedRequests) {
        this.rejectedRequests = rejectedRequests;
    }
}
