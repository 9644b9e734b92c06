// Stand-in for com.mapbox.maps.Style (Mapbox Maps SDK v10, not served by the registry): a loaded
// map style, holding the images, sources and layers the app adds to it.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

class Style internal constructor(val styleURI: String, private val onChange: () -> Unit) {

    private val images = LinkedHashMap<String, Bitmap>()
    private val sources = LinkedHashMap<String, Source>()
    private val layers = ArrayList<Layer>()

    /**
     * Adds the image under the id, or replaces the one already there.
     */
    fun addImage(imageId: String, bitmap: Bitmap) {
        images[imageId] = bitmap
        onChange()
    }

    fun addStyleSource(source: Source) {
        require(!sources.containsKey(source.sourceId)) { "Source ${source.sourceId} already exists" }
        sources[source.sourceId] = source
        source.attachTo(onChange)
        onChange()
    }

    fun getStyleSource(sourceId: String): Source? = sources[sourceId]

    fun addStyleLayer(layer: Layer) {
        require(layers.none { it.layerId == layer.layerId }) { "Layer ${layer.layerId} already exists" }
        layers.add(layer)
        onChange()
    }

    fun getStyleLayers(): List<Layer> = layers.toList()
}
