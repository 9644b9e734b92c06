/*
 * Holds the nearby settings returned for one user: a username, an on/off flag, an int notification
 * tone, and notification, info, profile-image, private-account, contact and nearby-chat flags. It
 * has only the implicit constructor, so every field starts at null, false or 0 until set.
 */
package com.dalnelin.chatmessenger.models;

public class NearbySettingsResponse {

    /**
     * Accessed through getUserName and setUserName; the setter's parameter is named uid, but it
     * stores this username field.
     */
    String username;
    boolean enabled;
    /**
     * An int here, unlike the String tone in NearbyAccountRequest.
     */
    int notificationTone;
    boolean notificationOn;
    boolean showInfo;
    boolean showProfileImage;
    boolean isPrivateAccount;
    boolean isContactEnable;
    boolean isNearByChat;

    public String getUserName() {
        return username;
    }

    public void setUserName(String uid) {
        this.username = uid;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getNotificationTone() {
        return notificationTone;
    }

    public void setNotificationTone(int notificationTone) {
        this.notificationTone = notificationTone;
    }

    public boolean isNotificationOn() {
        return notificationOn;
    }

    public void setNotificationOn(boolean notificationOn) {
        this.notificationOn = notificationOn;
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

    public boolean isPrivateAccount() {
        return isPrivateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        isPrivateAccount = privateAccount;
    }

    public boolean isContactEnable() {
        return isContactEnable;
    }

    public void setContactEnable(boolean contactEnable) {
        isContactEnable = contactEnable;
    }

    public boolean isNearByChat() {
        return isNearByChat;
    }

    public void setNearByChat(boolean nearByChat) {
        isNearByChat = nearByChat;
    }
}
