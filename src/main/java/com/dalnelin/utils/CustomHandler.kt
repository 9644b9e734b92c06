/*
 * Handler that records each runnable posted through postDelayedV2 in a set and skips posting one
 * already recorded. removeCallbacksV2 drops it from both the set and the queue.
 */
package com.dalnelin.utils

import android.os.Handler
import android.os.Looper

open class CustomHandler(looper: Looper): Handler(looper){
    val set =  HashSet<Runnable>()

    fun postDelayedV2(r: Runnable, delayMillis: Long) {
        if(set.add(r)){
            postDelayed(r, delayMillis)
        }
    }

    fun removeCallbacksV2(r: Runnable){
        removeRunnable(r)
        removeCallbacks(r)
    }

    fun contains(r: Runnable) = set.contains(r)

    fun removeRunnable(r: Runnable) = set.remove(r)
}
