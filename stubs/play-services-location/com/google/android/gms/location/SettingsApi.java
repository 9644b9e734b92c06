// Stands in for com.google.android.gms.location.SettingsApi of Google Play services' location
// library (play-services-location), which needs Play services on the device.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/** The settings check through a connected GoogleApiClient (LocationServices.SettingsApi). */
public interface SettingsApi {

    PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request);
}
