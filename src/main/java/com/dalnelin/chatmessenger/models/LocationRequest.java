package com.dalnelin.chatmessenger.models;

/**
 * Body of the call that stores the user's current location; city and country are left out when
 * the address is unknown.
 */
public class LocationRequest {

    private double latitude;
    private double longitude;
    private String city;
    private String country;

    public LocationRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LocationRequest(double latitude, double longitude, String city, String country) {
        this(latitude, longitude);
        this.city = city;
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
