// Stand-in for the gestures plugin of the Mapbox Maps SDK v10 (not served by the registry):
// whether the map reacts to touch, and the map click listeners.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class GesturesPlugin {
    var enabled: Boolean = true
}

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

val MapView.gestures: GesturesPlugin
    get() = gesturesPlugin

/**
 * The listener gets the coordinate of each tap on the map; returning true stops later listeners.
 */
fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    addMapClickListener { point -> listener.onMapClick(point) }
}
