/*
 * Style callback that replaces every feature of the activity's place GeoJSON source with the given
 * collection; a null style, or a source that is missing or not a GeoJsonSource, leaves the map
 * unchanged.
 */
package com.dalnelin.dashboard.mapbox

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource

class PlaceSourceFeatureUpdater(
    private val activity: NeeoNearByMapActivity,
    private val featureCollection: FeatureCollection,
) : (Style?) -> Unit {
    override fun invoke(it: Style?) {
        (it?.getSource(activity.placeJsonSourceId) as? GeoJsonSource)?.featureCollection(
            featureCollection
        )
    }
}
