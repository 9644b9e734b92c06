/*
 * Describes a promoted user with an id, an avatar, a country, a name, coordinates as strings and a
 * status. It also has flags for privacy, friendship and what may be shown. The same class holds a
 * returnValue list of its own type, so one object can serve as the envelope whose list holds the
 * users. No field is annotated, so renaming a field such as UId or Name changes the key a
 * name-based JSON mapper looks for.
 */
package com.dalnelin.chatmessenger.models;

import java.util.List;

public class PromotedUserResponse {
    private String UId;
    private String AvatarUrl;
    private String CountryName;
    /**
     * This one declaration makes three String fields; Name is capitalized while latitude and
     * longitude are not.
     */
    private String Name, latitude, longitude;
    private int status;
    private boolean isPrivateAccount;
    private boolean isFriend;
    private boolean showProfileImage;
    private boolean showInfo;
    /**
     * promotionId is held as a String here, while PromotionDataRequest and
     * NearbyUserProfilePromotionResponse keep it as an int.
     */
    private String promotionId;
    private List<PromotedUserResponse> returnValue;

    public String getUId() {
        return UId;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }

    /**
     * showInfo and showProfileImage are plain flags, and nothing in this class acts on them.
     */
    public boolean isShowInfo() {
        return showInfo;
    }

    public void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public boolean isPrivateAccount() {
        return isPrivateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        isPrivateAccount = privateAccount;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public boolean isShowProfileImage() {
        return showProfileImage;
    }

    public void setShowProfileImage(boolean showProfileImage) {
        this.showProfileImage = showProfileImage;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public List<PromotedUserResponse> getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(List<PromotedUserResponse> returnValue) {
        this.returnValue = returnValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
