// Stands in for com.google.android.gms.location.LocationSettingsStates of Google Play services'
// location library (play-services-location), which needs Play services on the device.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.LocationManager;

/** Which location providers the device has and has enabled. */
public final class LocationSettingsStates {

    private static final String EXTRA = "com.google.android.gms.location.LOCATION_SETTINGS_STATES";

    private final boolean gpsPresent;
    private final boolean gpsUsable;
    private final boolean networkPresent;
    private final boolean networkUsable;

    LocationSettingsStates(LocationManager manager) {
        gpsPresent = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        gpsUsable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkPresent = manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
        networkUsable = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private LocationSettingsStates(boolean[] states) {
        gpsPresent = states[0];
        gpsUsable = states[1];
        networkPresent = states[2];
        networkUsable = states[3];
    }

    /** The states a settings resolution returned in its result intent, or null when it holds none. */
    public static LocationSettingsStates fromIntent(Intent intent) {
        boolean[] states = intent == null ? null : intent.getBooleanArrayExtra(EXTRA);
        return states == null || states.length < 4 ? null : new LocationSettingsStates(states);
    }

    public boolean isGpsPresent() {
        return gpsPresent;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationPresent() {
        return networkPresent;
    }

    public boolean isNetworkLocationUsable() {
        return networkUsable;
    }

    public boolean isLocationPresent() {
        return gpsPresent || networkPresent;
    }

    public boolean isLocationUsable() {
        return gpsUsable || networkUsable;
    }
}
