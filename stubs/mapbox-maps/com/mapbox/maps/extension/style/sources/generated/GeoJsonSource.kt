// Stand-in for com.mapbox.maps.extension.style.sources.generated.GeoJsonSource (Mapbox Maps SDK
// v10, not served by the registry): a source holding a GeoJSON feature collection, which may be
// replaced at any time.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource private constructor(sourceId: String, private var featureCollection: FeatureCollection?) : Source(sourceId) {

    fun featureCollection(featureCollection: FeatureCollection): GeoJsonSource {
        this.featureCollection = featureCollection
        changed()
        return this
    }

    fun getFeatureCollection(): FeatureCollection? = featureCollection

    class Builder(private val sourceId: String) {
        private var featureCollection: FeatureCollection? = null

        fun featureCollection(featureCollection: FeatureCollection): Builder = apply {
            this.featureCollection = featureCollection
        }

        fun build(): GeoJsonSource = GeoJsonSource(sourceId, featureCollection)
    }
}
