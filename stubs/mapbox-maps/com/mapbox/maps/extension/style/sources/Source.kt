// Stand-in for com.mapbox.maps.extension.style.sources.Source and the Style source functions of
// the Mapbox Maps SDK v10 (not served by the registry): a data source of the style, by id.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.Style

abstract class Source(val sourceId: String) {

    private var onChange: (() -> Unit)? = null

    fun attachTo(onChange: () -> Unit) {
        this.onChange = onChange
    }

    protected fun changed() {
        onChange?.invoke()
    }
}

fun Style.addSource(source: Source) {
    addStyleSource(source)
}

fun Style.getSource(sourceId: String): Source? = getStyleSource(sourceId)

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? {
    val source = getSource(sourceId)
    if (source !is T) {
        MapboxLogger.logW("StyleSourcePlugin", "Given sourceId = $sourceId is not requested type in getSourceAs.")
        return null
    }
    return source
}
