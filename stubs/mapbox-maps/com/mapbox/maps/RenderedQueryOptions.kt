// Stand-in for com.mapbox.maps.RenderedQueryOptions (Mapbox Maps SDK v10, not served by the
// registry): which layers (or sources) a feature query looks in.
package com.mapbox.maps

import com.mapbox.maps.extension.style.expressions.generated.Expression

data class RenderedQueryOptions(val layerIds: List<String>?, val filter: Expression?)
