// Stand-in for the compass plugin of the Mapbox Maps SDK v10 (not served by the registry): whether
// the map shows its compass. This plain map draws none, so it only keeps the setting.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

class CompassPlugin {
    var enabled: Boolean = true
}

val MapView.compass: CompassPlugin
    get() = compassPlugin
