/*
 * Shares one process-wide stream of payment flow statuses through a single lazily created
 * SingleLiveDataEvent instance. Callers push a status with postUpdatedValue, which logs it and
 * posts it to observers. Changes in observer activity are only logged.
 */
package com.zenvinex.neeopost.ui.wallet.utis

import com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowStatus
import com.zenvinex.neeopost.utilities.NPLogger

private const val TAG = "PaymentFlowStatusLiveData"

class PaymentFlowStatusLiveData private constructor(

) : SingleLiveDataEvent<PaymentFlowStatus>() {

    companion object {
        private var sInstance: PaymentFlowStatusLiveData? = null
        /**
         * The instance is built on the first call and reused after that, so every screen sees the
         * same stream.
         */
        fun get(): PaymentFlowStatusLiveData {
            if (sInstance == null) {
                sInstance = PaymentFlowStatusLiveData()
            }
            return sInstance!!


        }
    }


    fun postUpdatedValue(upVal: PaymentFlowStatus) {

        NPLogger.LogError(TAG, "upval:$upVal")
        // postValue hands the value to the main thread, so background code may call this.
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
