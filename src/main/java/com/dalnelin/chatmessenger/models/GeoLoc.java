package com.dalnelin.chatmessenger.models;

/**
 * A point of a geocoding answer: latitude and longitude.
 */
public class GeoLoc {

    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
