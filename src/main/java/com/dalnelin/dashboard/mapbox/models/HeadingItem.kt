/*
 * Map list item holding a heading text, reported as the HEADING type.
 */
package com.dalnelin.dashboard.mapbox.models

data class HeadingItem(
  val heading: String
) : MapItem() {

  override fun type(): MapItemType {
    return MapItemType.HEADING
  }
}
