// Stand-in for the attribution plugin of the Mapbox Maps SDK v10 (not served by the registry): whether
// the map shows its attribution. This plain map draws none, so it only keeps the setting.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin {
    var enabled: Boolean = true
}

val MapView.attribution: AttributionPlugin
    get() = attributionPlugin
