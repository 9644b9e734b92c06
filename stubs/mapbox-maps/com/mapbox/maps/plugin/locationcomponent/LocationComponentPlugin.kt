// Stand-in for the location component plugin of the Mapbox Maps SDK v10 (not served by the
// registry): whether and how the map marks the user's location. This plain map only keeps the
// settings.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck

class LocationComponentSettings {
    var enabled: Boolean = false
    var pulsingEnabled: Boolean = false
    var locationPuck: LocationPuck? = null
}

class LocationComponentPlugin {

    val settings = LocationComponentSettings()

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.location: LocationComponentPlugin
    get() = locationComponentPlugin
