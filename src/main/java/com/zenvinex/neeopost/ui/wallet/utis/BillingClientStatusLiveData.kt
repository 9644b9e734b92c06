/*
 * Holds the app-wide billing client status in one shared LiveData. Producers push new states
 * through postUpdatedValue, and observers get them on the main thread. Activity changes are only
 * logged.
 */
package com.zenvinex.neeopost.ui.wallet.utis

import androidx.lifecycle.LiveData
import com.zenvinex.neeopost.ui.wallet.payment.BillingClientStatus
import com.zenvinex.neeopost.utilities.NPLogger

private const val TAG = "BillingClientStatusLiveData"

class BillingClientStatusLiveData private constructor(

) : LiveData<BillingClientStatus>() {

    companion object {
        private var sInstance: BillingClientStatusLiveData? = null
        /**
         * The first call creates the instance, and every later call returns that same one, so all
         * observers share a single value.
         */
        fun get(): BillingClientStatusLiveData {
            if (sInstance == null) {
                sInstance = BillingClientStatusLiveData()
            }
            return sInstance!!



        }
    }


    fun postUpdatedValue(upVal: BillingClientStatus) {
        // postValue delivers on the main thread, so callers may report status from any thread.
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
