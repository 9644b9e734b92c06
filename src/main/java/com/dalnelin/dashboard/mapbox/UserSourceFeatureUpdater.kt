/*
 * Style callback that replaces the features of the activity's user GeoJSON source with the given
 * collection. It does the source lookup with an explicit type check and logs a warning when the id
 * does not resolve to a GeoJsonSource.
 */
package com.dalnelin.dashboard.mapbox

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource

class UserSourceFeatureUpdater(
    private val activity: NeeoNearByMapActivity,
    private val featureCollection: FeatureCollection,
) : (Style?) -> Unit {
    override fun invoke(it: Style?) {
        val source = if (it != null) {
            val sourceId = activity.userJsonSourceId
            val found = it.getSource(sourceId)
            // A null lookup result also fails this check, so a missing source logs the warning
            // too.
            if (found !is GeoJsonSource) {
                MapboxLogger.logW(
                    "StyleSourcePlugin",
                    "Given sourceId = $sourceId is not requested type in getSourceAs."
                )
                null
            } else {
                found
            }
        } else {
            // A null style skips both the warning and the update.
            null
        }
        source?.featureCollection(
            featureCollection
        )
    }
}
