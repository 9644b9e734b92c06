/*
 * Each call builds a new pulsing animation that shrinks a view from full to half size about its
 * center over 500 ms, then reverses, repeating until cancelled.
 */
package com.dalnelin.dashboard.mapbox

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

val pinScaleAnimationLambda = {
    val anim = ScaleAnimation(1.00f, 0.50f, 1.00f, 0.50f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    anim.duration = 500
    anim.repeatMode = Animation.REVERSE
    anim.repeatCount = Animation.INFINITE
    anim
}
