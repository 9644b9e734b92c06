// Stand-in for com.mapbox.maps.MapboxLogger (Mapbox Maps SDK v10, a native map renderer not served
// by the registry): the SDK's logger, over android.util.Log.
package com.mapbox.maps

import android.util.Log

object MapboxLogger {

    @JvmStatic
    fun logW(tag: String, message: String) {
        Log.w(tag, message)
    }
}
