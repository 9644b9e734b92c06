/*
 * Wraps one GeoLoc location with a getter and setter.
 */
package com.dalnelin.chatmessenger.models;

public class Geometry {

    GeoLoc location;

    public GeoLoc getLocation() {
        return location;
    }

    public void setLocation(GeoLoc location) {
        this.location = location;
    }

}
