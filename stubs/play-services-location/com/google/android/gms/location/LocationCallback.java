// Stands in for com.google.android.gms.location.LocationCallback of Google Play services'
// location library (play-services-location), which needs Play services on the device.
package com.google.android.gms.location;

/** Hears the locations that FusedLocationProviderClient.requestLocationUpdates delivers. */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
