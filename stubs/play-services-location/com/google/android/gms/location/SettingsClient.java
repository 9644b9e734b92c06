// Stands in for com.google.android.gms.location.SettingsClient of Google Play services' location
// library (play-services-location), which needs Play services on the device. This one reads the
// device's location settings from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Checks whether the device's location settings let a request be served. */
public class SettingsClient {

    private final LocationManager manager;

    SettingsClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Succeeds while a location provider is enabled; otherwise fails with
     * SETTINGS_CHANGE_UNAVAILABLE (there is no Play services dialog that could change them).
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationSettingsStates states = new LocationSettingsStates(manager);
        if (states.isLocationUsable()) {
            return Tasks.forResult(new LocationSettingsResponse(states));
        }
        return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
    }
}
