/*
 * MapItem that reports VIEW_MORE as its type and holds only an integer type.
 */
package com.dalnelin.dashboard.mapbox.models

data class ViewMoreItem(
    val type: Int
) : MapItem() {

    override fun type(): MapItemType = MapItemType.VIEW_MORE

    override fun toString(): String {
        return "ViewMoreItem(type=$type)"
    }
}
