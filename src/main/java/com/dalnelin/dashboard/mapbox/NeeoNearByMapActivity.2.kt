package com.dalnelin.dashboard.mapbox

import android.location.Location

/**
 * Sets the receiver's coordinates and returns the same instance, so it can follow a constructor
 * call.
 */
fun Location.fromLatLng(lat: Double, lng: Double): Location {
    this.latitude = lat
    this.longitude = lng
    return this
}
