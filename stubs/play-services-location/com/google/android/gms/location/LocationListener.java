// Stands in for com.google.android.gms.location.LocationListener of Google Play services'
// location library (play-services-location), which needs Play services on the device.
package com.google.android.gms.location;

import android.location.Location;

/** Hears the locations that FusedLocationProviderApi.requestLocationUpdates delivers. */
public interface LocationListener {

    void onLocationChanged(Location location);
}
