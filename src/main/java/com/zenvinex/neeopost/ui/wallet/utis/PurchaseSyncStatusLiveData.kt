/*
 * Publishes one shared Boolean for the purchase sync state through a single lazily created
 * LiveData. Callers log and post new values with postUpdatedValue, and observer activity changes
 * are only logged.
 */
package com.zenvinex.neeopost.ui.wallet.utis

import androidx.lifecycle.LiveData
import com.zenvinex.neeopost.utilities.NPLogger

private const val TAG = "PurchaseSyncStatusLiveData"

class PurchaseSyncStatusLiveData private constructor(

) : LiveData<Boolean>() {

    companion object {
        private var sInstance: PurchaseSyncStatusLiveData? = null
        /**
         * The first call creates the instance and later calls return the same one, so every
         * observer reads one shared flag.
         */
        fun get(): PurchaseSyncStatusLiveData {
            if (sInstance == null) {
                sInstance = PurchaseSyncStatusLiveData()
            }
            return sInstance!!


        }
    }


    fun postUpdatedValue(upVal: Boolean) {

        NPLogger.LogError(TAG, "upval:$upVal")
        // Posting from any thread is allowed; delivery happens on the main thread.
        postValue(upVal)


    }


    override fun onActive() {
        super.onActive()
        NPLogger.LogError(TAG, "onActive")

    }

    override fun onInactive() {
        super.onInactive()
        NPLogger.LogError(TAG, "onInactive")
    }


}
