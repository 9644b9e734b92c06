/*
 * Each call creates a new CustomHandler built with the main thread's Looper.
 */
package com.dalnelin.dashboard.mapbox

import android.os.Looper
import com.dalnelin.utils.CustomHandler

val mainThreadHandlerFactoryLambda = {
    CustomHandler(Looper.getMainLooper())
}
