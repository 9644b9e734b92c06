// Stand-in for com.mapbox.maps.QueriedFeature (Mapbox Maps SDK v10, not served by the registry): a
// feature found at a point of the map, and the source it came from.
package com.mapbox.maps

import com.mapbox.geojson.Feature

data class QueriedFeature(val feature: Feature, val source: String)
