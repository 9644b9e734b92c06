/*
 * Gson-mapped record for one like on a media item: ids, who liked it and their display name, when,
 * a numeric type and an avatar URL. NearbyPlacesMediaCommentsModel holds lists of this type. The
 * class only stores and returns values, with no validation.
 */
package com.dalnelin.nearbyPlaces.ui.model;

import com.google.gson.annotations.SerializedName;

public class NearbyPlacesMediaLikesModel {

    /**
     * This is the same JSON key, mediaId, used by the comment and media models for their media id.
     */
    @SerializedName("mediaId")
    private long nearbyPlaceMediaId;
    @SerializedName("mediaLikeId")
    private long nearbyPlaceMediaLikeId;
    @SerializedName("mediaLikedBy")
    private String nearbyPlaceMediaLikedBy;
    @SerializedName("mediaLikedByName")
    private String nearbyPlaceMediaLikedByName;
    /**
     * Kept as a raw string; no date parsing happens here.
     */
    @SerializedName("mediaLikedOn")
    private String nearbyPlaceMediaLikedOn;
    /**
     * A bare int with no values defined in this class; it stays 0 when absent from the JSON.
     */
    @SerializedName("mediaLikeType")
    private int nearbyPlaceMediaLikeType;
    @SerializedName("mediaAvatarUrl")
    private String nearbyPlaceMediaAvatarUrl;

    /**
     * Lets Gson or callers create an empty instance and fill it through the setters.
     */
    public NearbyPlacesMediaLikesModel() {
    }

    /**
     * Assigns the seven fields in declaration order. Three adjacent parameters are Strings, so a
     * swapped argument compiles without warning.
     */
    public NearbyPlacesMediaLikesModel(long nearbyPlaceMediaId, long nearbyPlaceMediaLikeId, String nearbyPlaceMediaLikedBy, String nearbyPlaceMediaLikedByName, String nearbyPlaceMediaLikedOn, int nearbyPlaceMediaLikeType, String nearbyPlaceMediaAvatarUrl) {
        this.nearbyPlaceMediaId = nearbyPlaceMediaId;
        this.nearbyPlaceMediaLikeId = nearbyPlaceMediaLikeId;
        this.nearbyPlaceMediaLikedBy = nearbyPlaceMediaLikedBy;
        this.nearbyPlaceMediaLikedByName = nearbyPlaceMediaLikedByName;
        this.nearbyPlaceMediaLikedOn = nearbyPlaceMediaLikedOn;
        this.nearbyPlaceMediaLikeType = nearbyPlaceMediaLikeType;
        this.nearbyPlaceMediaAvatarUrl = nearbyPlaceMediaAvatarUrl;
    }

    public long getNearbyPlaceMediaId() {
        return nearbyPlaceMediaId;
    }

    public void setNearbyPlaceMediaId(long nearbyPlaceMediaId) {
        this.nearbyPlaceMediaId = nearbyPlaceMediaId;
    }

    public long getNearbyPlaceMediaLikeId() {
        return nearbyPlaceMediaLikeId;
    }

    public void setNearbyPlaceMediaLikeId(long nearbyPlaceMediaLikeId) {
        this.nearbyPlaceMediaLikeId = nearbyPlaceMediaLikeId;
    }

    public String getNearbyPlaceMediaLikedBy() {
        return nearbyPlaceMediaLikedBy;
    }

    public void setNearbyPlaceMediaLikedBy(String nearbyPlaceMediaLikedBy) {
        this.nearbyPlaceMediaLikedBy = nearbyPlaceMediaLikedBy;
    }

    public String getNearbyPlaceMediaLikedByName() {
        return nearbyPlaceMediaLikedByName;
    }

    public void setNearbyPlaceMediaLikedByName(String nearbyPlaceMediaLikedByName) {
        this.nearbyPlaceMediaLikedByName = nearbyPlaceMediaLikedByName;
    }

    public String getNearbyPlaceMediaLikedOn() {
        return nearbyPlaceMediaLikedOn;
    }

    public void setNearbyPlaceMediaLikedOn(String nearbyPlaceMediaLikedOn) {
        this.nearbyPlaceMediaLikedOn = nearbyPlaceMediaLikedOn;
    }

    public int getNearbyPlaceMediaLikeType() {
        return nearbyPlaceMediaLikeType;
    }

    public void setNearbyPlaceMediaLikeType(int nearbyPlaceMediaLikeType) {
        this.nearbyPlaceMediaLikeType = nearbyPlaceMediaLikeType;
    }

    public String getNearbyPlaceMediaAvatarUrl() {
        return nearbyPlaceMediaAvatarUrl;
    }

    public void setNearbyPlaceMediaAvatarUrl(String nearbyPlaceMediaAvatarUrl) {
        this.nearbyPlaceMediaAvatarUrl = nearbyPlaceMediaAvatarUrl;
    }
}
