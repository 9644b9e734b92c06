package com.dalnelin.chatmessenger.models;

/**
 * A look-up of what is near a point: the asking user, the point, what to find (isType: 1 users,
 * 2 places, 3 both) and the radius, all sent as text.
 */
public class NearbyRequest {

    private String uid;
    private String latitude;
    private String longitude;
    private String isType;
    private String radius;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getIsType() {
        return isType;
    }

    public void setIsType(String isType) {
        this.isType = isType;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }
}
