// Stands in for com.google.android.gms.location.LocationSettingsStatusCodes of Google Play
// services' location library (play-services-location), which needs Play services on the device.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/** The status codes of a settings check. */
public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    /** The settings don't suffice and can't be changed from the app (no dialog to show). */
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
