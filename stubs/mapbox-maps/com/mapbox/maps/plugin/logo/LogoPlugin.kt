// Stand-in for the logo plugin of the Mapbox Maps SDK v10 (not served by the registry): whether
// the map shows its logo. This plain map draws none, so it only keeps the setting.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin {
    var enabled: Boolean = true
}

val MapView.logo: LogoPlugin
    get() = logoPlugin
