// Stand-in for com.mapbox.maps.CameraOptions (Mapbox Maps SDK v10, not served by the registry): a
// camera change; what is left null stays as it is.
package com.mapbox.maps

import com.mapbox.geojson.Point

class CameraOptions private constructor(val center: Point?, val zoom: Double?) {

    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null

        fun center(center: Point?): Builder = apply { this.center = center }

        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }

        fun build(): CameraOptions = CameraOptions(center, zoom)
    }
}
