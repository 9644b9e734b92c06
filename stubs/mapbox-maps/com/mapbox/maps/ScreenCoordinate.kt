// Stand-in for com.mapbox.maps.ScreenCoordinate (Mapbox Maps SDK v10, not served by the registry):
// a point on the map view, in pixels.
package com.mapbox.maps

data class ScreenCoordinate(val x: Double, val y: Double)
