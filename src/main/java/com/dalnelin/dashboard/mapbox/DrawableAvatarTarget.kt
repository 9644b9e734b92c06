/*
 * Glide target that receives a loaded avatar drawable, shows it in the activity's cluster item
 * image and then asks the activity to add the user's marker. Results that arrive before the map is
 * initialized, or with a null style, are dropped.
 */
package com.dalnelin.dashboard.mapbox

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mapbox.maps.Style
import com.dalnelin.dashboard.mapbox.models.Users

class DrawableAvatarTarget(
    private val activity: NeeoNearByMapActivity,
    private val style: Style?,
    private val source: Users,
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (activity.isMapInitialized()) {
            if (style == null) {
                return
            }
            // The drawable is placed in the view before addMarkerAtMap runs.
            activity.clusterItemBinding?.imageCluster?.setImageDrawable(resource)
            activity.addMarkerAtMap(source)
        }
    }

    /**
     * This target keeps no reference to the drawable, so nothing is released here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
