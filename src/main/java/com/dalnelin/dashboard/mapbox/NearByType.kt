/*
 * Three nearby kinds, each paired with a fixed Int code in type.
 */
package com.dalnelin.dashboard.mapbox

enum class NearByType(val type: Int) {
    USER(1), PLACE(2), BOTH(3)
}
