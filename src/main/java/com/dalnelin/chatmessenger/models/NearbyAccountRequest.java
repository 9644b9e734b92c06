/*
 * Carries a user's nearby-feature settings: an on/off flag, a notification tone, and notification,
 * info, profile-image, private-account, nearby-chat and contact flags. The constructor fixes all
 * but the contact flag, and setters can change them later.
 */
package com.dalnelin.chatmessenger.models;

public class NearbyAccountRequest {

    private boolean enabled;
    /**
     * A String here, while NearbySettingsResponse holds the tone as an int, so copying a value
     * between the two needs a conversion.
     */
    private String notificationTone;
    private boolean notificationOn;
    private boolean showInfo;
    private boolean showProfileImage;
    private boolean isPrivateAccount;
    /**
     * Not a constructor argument: it stays false unless setContactEnable is called, and this class
     * has no getter for it.
     */
    private boolean isContactEnable;
    private boolean isNearByChat;

    /**
     * Takes seven values in a fixed order, six of them booleans, so swapping two flag arguments
     * still compiles; isContactEnable has to be set separately.
     */
    public NearbyAccountRequest(boolean enabled, String notificationTone, boolean notificationOn, boolean showInfo, boolean showProfileImage, boolean isPrivateAccount,boolean isNearByChat) {
        this.enabled = enabled;
        this.notificationTone = notificationTone;
        this.notificationOn = notificationOn;
        this.showInfo = showInfo;
        this.showProfileImage = showProfileImage;
        this.isPrivateAccount = isPrivateAccount;
        this.isNearByChat = isNearByChat;
    }

    public void setContactEnable(boolean isContactEnable) {
        this.isContactEnable = isContactEnable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getNotificationTone() {
        return notificationTone;
    }

    public void setNotificationTone(String notificationTone) {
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

    public boolean isNearByChat() {
        return isNearByChat;
    }

    public void setNearByChat(boolean nearByChat) {
        isNearByChat = nearByChat;
    }
}
