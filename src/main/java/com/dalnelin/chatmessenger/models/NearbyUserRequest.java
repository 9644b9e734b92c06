package com.dalnelin.chatmessenger.models;

/**
 * A search for nearby users by name: the text, the position searched around, the searching user
 * and whether that position is the user's current location.
 */
public class NearbyUserRequest {

    private String searchText;
    private String latitude;
    private String longitude;
    private String uid;
    private boolean isCurrentLocation;

    public NearbyUserRequest(String searchText, String latitude, String longitude, String uid, boolean isCurrentLocation) {
        this.searchText = searchText;
        this.latitude = latitude;
        this.longitude = longitude;
        this.uid = uid;
        this.isCurrentLocation = isCurrentLocation;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getUid() {
        return uid;
    }

    public boolean isCurrentLocation() {
        return isCurrentLocation;
    }
}
