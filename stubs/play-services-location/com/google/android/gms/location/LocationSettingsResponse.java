// Stands in for com.google.android.gms.location.LocationSettingsResponse of Google Play services'
// location library (play-services-location), which needs Play services on the device.
package com.google.android.gms.location;

/** The answer of SettingsClient.checkLocationSettings when the settings suffice. */
public class LocationSettingsResponse {

    private final LocationSettingsStates states;

    LocationSettingsResponse(LocationSettingsStates states) {
        this.states = states;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
