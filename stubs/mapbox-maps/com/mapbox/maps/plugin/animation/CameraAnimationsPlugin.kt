// Stand-in for the camera animations plugin of the Mapbox Maps SDK v10 (not served by the
// registry): moves the camera. This stand-in does not animate: easeTo moves it at once.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class CameraAnimationsPlugin(private val mapboxMap: MapboxMap) {

    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
        mapboxMap.setCamera(cameraOptions)
    }
}

val MapView.camera: CameraAnimationsPlugin
    get() = cameraAnimationsPlugin
