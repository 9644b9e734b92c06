/*
 * Base for map list items; subclasses that don't override type() report HEADING.
 */
package com.dalnelin.dashboard.mapbox.models

abstract class MapItem {
  open fun type(): MapItemType {
    return MapItemType.HEADING;
  }
}
