// Stand-in for com.mapbox.maps.plugin.LocationPuck2D (Mapbox Maps SDK v10, not served by the
// registry): the images that mark the user's own location.
package com.mapbox.maps.plugin

import android.graphics.drawable.Drawable

interface LocationPuck

data class LocationPuck2D(
    val topImage: Drawable? = null,
    val bearingImage: Drawable? = null,
    val shadowImage: Drawable? = null
) : LocationPuck
