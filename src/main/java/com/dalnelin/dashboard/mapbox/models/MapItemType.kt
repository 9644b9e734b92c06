/*
 * Kinds of map list item, each with a fixed integer code from 0 to 4.
 */
package com.dalnelin.dashboard.mapbox.models

enum class MapItemType(val type: Int) {
    HEADING(0),
    USER(1),
    PLACE(2),
    VIEW_MORE(3),
    VIEW_LESS(4),
}
