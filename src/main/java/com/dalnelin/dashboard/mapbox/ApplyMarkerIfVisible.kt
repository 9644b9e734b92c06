/*
 * Adds a user's bitmap to the style under their username, but only when the map is initialized,
 * the style is non-null and the user is not yet in the view model's visible users list.
 */
package com.dalnelin.dashboard.mapbox

import android.graphics.Bitmap
import com.mapbox.maps.Style
import com.dalnelin.dashboard.mapbox.models.Users

suspend fun applyMarkerIfVisible(activity: NeeoNearByMapActivity,style: Style?,source: Users,bitmap: Bitmap) {
    if (activity.isMapInitialized()) {
        if (style == null) {
            return
        }
        if (activity.viewModel.mVisibleUsersList.contains(source)) {
            return
        }
        style.addImage(
            source.username!!,
            bitmap,
        )
    }
}
