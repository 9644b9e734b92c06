/*
 * Suspends for 700 ms, then stores the location as the view model's last known location and sends
 * its coordinates to the server; cancelling during the delay skips both.
 */
package com.dalnelin.dashboard.mapbox

import android.location.Location
import kotlinx.coroutines.delay

suspend fun delayedLocationUpdate(activity: NeeoNearByMapActivity, lastLocation: Location) {
    delay(700)
    activity.viewModel.lastKnownLocation = lastLocation
    activity.viewModel.updateLocationToServer(
        lastLocation.latitude,
        lastLocation.longitude,
    )
}
