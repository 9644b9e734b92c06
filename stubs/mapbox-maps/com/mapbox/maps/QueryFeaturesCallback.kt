// Stand-in for com.mapbox.maps.QueryFeaturesCallback (Mapbox Maps SDK v10, not served by the
// registry): gets the features a query found, or why it failed.
package com.mapbox.maps

import com.mapbox.bindgen.Expected

interface QueryFeaturesCallback {

    fun run(features: Expected<String, List<QueriedFeature>>)
}
