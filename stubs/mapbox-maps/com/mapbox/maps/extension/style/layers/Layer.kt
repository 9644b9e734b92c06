// Stand-in for com.mapbox.maps.extension.style.layers.Layer and Style.addLayer (Mapbox Maps SDK
// v10, not served by the registry): a style layer, added on top of those already in the style.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style

abstract class Layer(val layerId: String)

fun Style.addLayer(layer: Layer) {
    addStyleLayer(layer)
}
