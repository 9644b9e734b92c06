/*
 * Holds one notification row for Gson mapping, with a getter and setter per field. Most fields
 * take their JSON key from the field name. The two fields whose Java names differ from their keys
 * carry @SerializedName. Fields absent from the JSON keep Java defaults: null for the Strings and
 * the boxed id, 0 for the ints and longs, false for isViewed.
 */
package com.zenvinex.neeopost.models;

import com.google.gson.annotations.SerializedName;

public class NPNotifications {
    private String createdAt;
    /**
     * Gson fills this field from the "resizeAvatarUrl" key, not "AvatarURL", so renaming the field
     * does not change the key it reads.
     */
    @SerializedName(value = "resizeAvatarUrl")
    private String AvatarURL;
    /**
     * Read from the "followStatusText" key. The field name and its
     * getFollwoingStatus/setFollwoingStatus accessors are used as spelled.
     */
    @SerializedName("followStatusText")
    private String FollwoingStatus;
    private String createdBy;
    private String notificationText;
    private String fullName;
    /**
     * Boxed Long, so it stays null when the JSON has no notificationId.
     */
    private Long notificationId;
    private int notificationType;
    private long postId;
    private String mediaPath;
    private boolean isViewed;
    private String stickerUrl;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAvatarURL() {
        return AvatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        AvatarURL = avatarURL;
    }

    public String getFollwoingStatus() {
        return FollwoingStatus;
    }

    public void setFollwoingStatus(String follwoingStatus) {
        FollwoingStatus = follwoingStatus;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * May return null. Assigning the result to a primitive long unboxes it, which throws
     * NullPointerException when it is null.
     */
    public Long getNotificationId() {
        return notificationId;
    }

    /**
     * Takes a primitive long that is autoboxed into the Long field, so this setter cannot store
     * null.
     */
    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public String getStickerUrl() {
        return stickerUrl;
    }

    public void setStickerUrl(String stickerUrl) {
        this.stickerUrl = stickerUrl;
    }
}
