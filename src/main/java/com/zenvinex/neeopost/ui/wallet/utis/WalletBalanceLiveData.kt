/*
 * Keeps the wallet balance in a shared LiveData that fetches its own value. Each time it gains
 * active observers it starts a background load, and losing them cancels that load.
 * updateFromServer forces a reload, and updateValue posts a known balance directly. resetUserId
 * changes which user's balance later loads fetch.
 */
package com.zenvinex.neeopost.ui.wallet.utis

import androidx.lifecycle.LiveData
import com.zenvinex.neeopost.network.NPWebService
import com.zenvinex.neeopost.utilities.NPLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val TAG = "WalletBalanceLiveData"

class WalletBalanceLiveData private constructor(
    private var userId: String,
    private var webServices: NPWebService?
) : LiveData<Int>() {

    companion object {
        private var sInstance: WalletBalanceLiveData? = null
        /**
         * The arguments are used only when the instance is first created. Later calls return it
         * unchanged, so switching users needs resetUserId.
         */
        fun get(userId: String, webServices: NPWebService?): WalletBalanceLiveData {
            if (sInstance == null) {
                sInstance = WalletBalanceLiveData(userId, webServices)
            }
            return sInstance!!


        }
    }

    /**
     * Holds the most recently launched load so that onInactive can cancel it.
     */
    private var job: Job? = null


    fun updateValue(upVal: Int) { postValue(upVal)
        NPLogger.LogError(TAG, "update$upVal")


    }
    fun updateFromServer(){
        job = CoroutineScope(Dispatchers.IO).launch {
            loadBalance()
        }
    }

    fun resetUserId(userId: String) {
        this.userId = userId
    }




    override fun onActive() {
        super.onActive()


        NPLogger.LogError(TAG, "onActive")

        job = CoroutineScope(Dispatchers.IO).launch {
            loadBalance()
        }



    }

    override fun onInactive() {
        super.onInactive()
        job?.cancel()
        NPLogger.LogError(TAG, "onInactive")

    }


    fun loadBalance() {
        try {

            // The request runs synchronously on the IO dispatcher. A null service, body or data
            // makes the chain yield null, and that null is posted as the balance.
            val integer = webServices?.getWalletBalance(userId)?.execute()?.body()?.data?.walletBalance
            postValue(integer)

        } catch (e: Exception) {
            // Failures are only printed, so the previously posted balance stays in place.
            e.printStackTrace()
        }
    }
}
