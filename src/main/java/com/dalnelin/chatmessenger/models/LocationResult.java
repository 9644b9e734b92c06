/*
 * Middle link of the location chain, holding the Geometry that wraps a GeoLoc.
 */
package com.dalnelin.chatmessenger.models;

public class LocationResult {
    Geometry geometry;

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }
}
