// Stand-in for com.mapbox.maps.extension.style.layers.generated.SymbolLayer (Mapbox Maps SDK v10,
// not served by the registry): a layer that puts an icon on each feature of its source; it keeps
// the properties it is given.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

class SymbolLayer(layerId: String, val sourceId: String) : Layer(layerId) {

    val properties = LinkedHashMap<String, Any>()

    fun iconImage(iconImage: String): SymbolLayer = set("icon-image", iconImage)

    fun iconImage(iconImage: Expression): SymbolLayer = set("icon-image", iconImage)

    fun iconIgnorePlacement(iconIgnorePlacement: Boolean): SymbolLayer = set("icon-ignore-placement", iconIgnorePlacement)

    fun iconAllowOverlap(iconAllowOverlap: Boolean): SymbolLayer = set("icon-allow-overlap", iconAllowOverlap)

    fun textAllowOverlap(textAllowOverlap: Boolean): SymbolLayer = set("text-allow-overlap", textAllowOverlap)

    fun iconAnchor(iconAnchor: IconAnchor): SymbolLayer = set("icon-anchor", iconAnchor)

    fun iconOffset(iconOffset: Expression): SymbolLayer = set("icon-offset", iconOffset)

    fun filter(filter: Expression): SymbolLayer = set("filter", filter)

    private fun set(name: String, value: Any): SymbolLayer {
        properties[name] = value
        return this
    }
}
