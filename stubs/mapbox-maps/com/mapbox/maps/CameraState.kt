// Stand-in for com.mapbox.maps.CameraState (Mapbox Maps SDK v10, not served by the registry): where
// the camera looks, and how close.
package com.mapbox.maps

import com.mapbox.geojson.Point

data class CameraState(val center: Point, val zoom: Double)
