// Stand-in for the scalebar plugin of the Mapbox Maps SDK v10 (not served by the registry): whether
// the map shows its scalebar. This plain map draws none, so it only keeps the setting.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarPlugin {
    var enabled: Boolean = true
}

val MapView.scalebar: ScaleBarPlugin
    get() = scaleBarPlugin
