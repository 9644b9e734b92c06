/*
 * MapItem that reports VIEW_LESS as its type and holds only an integer type.
 */
package com.dalnelin.dashboard.mapbox.models

data class ViewLessItem(
    val type: Int
) : MapItem() {

    override fun type(): MapItemType = MapItemType.VIEW_LESS

    override fun toString(): String {
        return "ViewLessItem(type=$type)"
    }
}
