/*
 * Style callback that puts a red pin on the activity's cluster item image for private accounts and
 * a green pin otherwise, then adds the icon generator's bitmap to the style under the user's
 * username.
 */
package com.dalnelin.dashboard.mapbox

import com.mapbox.maps.Style
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.dashboard.mapbox.models.Users

class AddMarkerStyleCallback(
    private val source: Users,
    private val activity: NeeoNearByMapActivity,
) : (Style?) -> Unit {
    override fun invoke(style: Style?) {
        // The pin is set before makeIcon is called; a null isPrivateAccount or username throws
        // here.
        if (source.isPrivateAccount!!) {
            activity.clusterItemBinding?.imageViewLocation?.setImageResource(R.drawable.ic_map_red_pin)
        } else {
            activity.clusterItemBinding?.imageViewLocation?.setImageResource(R.drawable.ic_map_green_pin)
        }
        val bitmap = activity.iconGenerator.makeIcon()
        style?.addImage(source.username!!, bitmap)
    }
}
