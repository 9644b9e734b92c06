/*
 * Glide target that adds a loaded place bitmap to the style under the place's username. The add is
 * posted to the UI thread and skipped when the map is not initialized or the style is null.
 */
package com.dalnelin.dashboard.mapbox

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mapbox.maps.Style
import com.dalnelin.dashboard.mapbox.models.Places

class PlaceBitmapTarget(
    private val activity: NeeoNearByMapActivity,
    private val style: Style?,
    private val source: Places,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.runOnUiThread {
            if (activity.isMapInitialized()) {
                // A null username throws inside the posted runnable, not in onResourceReady.
                style?.addImage(
                    source.username!!,
                    resource,
                )
            }
        }
    }

    /**
     * No reference to the bitmap is kept, so nothing is cleared here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
