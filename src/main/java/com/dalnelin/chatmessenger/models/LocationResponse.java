/*
 * Wraps a LocationResult; together with LocationResult and Geometry, it nests down to a GeoLoc.
 */
package com.dalnelin.chatmessenger.models;

public class LocationResponse {

    LocationResult result;

    public LocationResult getResult() {
        return result;
    }

    public void setResult(LocationResult result) {
        this.result = result;
    }

}
