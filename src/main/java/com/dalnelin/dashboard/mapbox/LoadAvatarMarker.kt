/*
 * Starts an asynchronous Glide load of the user's resized avatar, cropped to a 60×60 circle in
 * RGB_565, delivering it to a DrawableAvatarTarget that adds the marker, and records the user as
 * visible.
 */
package com.dalnelin.dashboard.mapbox

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mapbox.maps.Style
import com.dalnelin.dashboard.mapbox.models.Users

suspend fun loadAvatarMarker(
    activity: NeeoNearByMapActivity,
    source: Users,
    style: Style?,
) {
    // Glide.with throws for a destroyed activity, so nothing is loaded or recorded then.
    if (activity.isDestroyed) {
        return
    }
    Glide.with(activity).setDefaultRequestOptions(
        RequestOptions()
            .circleCrop()
            .format(DecodeFormat.PREFER_RGB_565)
            .override(60, 60)
    )
        .load(source.resizeAvatarUrl)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(
            DrawableAvatarTarget(
                activity = activity,
                style = style,
                source = source,
            )
        )
    // This runs as soon as the load is started, not when it completes; the contains check keeps
    // the user from being listed twice.
    if (!activity.viewModel.mVisibleUsersList.contains(source)) {
        activity.viewModel.mVisibleUsersList.add(source)
    }
}
