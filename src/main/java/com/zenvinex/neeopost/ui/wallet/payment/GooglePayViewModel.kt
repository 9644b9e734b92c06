/*
 * Runs an in-app purchase of one recharge bundle through the Play Billing client held by the
 * repository. setupBillingFor must come first: it stores the item id and asks the repository to
 * connect the client. startBillingFlow then queries that item's SKU details on a background
 * coroutine and opens the purchase screen. Toasts and readiness flags come from this class, while
 * payment-flow and connection status are read from shared LiveData holders. isPaymentInProcess
 * blocks a second flow, and this class clears it only on failure.
 */
package com.zenvinex.neeopost.ui.wallet.payment

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.repository.NPWalletRepository
import com.zenvinex.neeopost.ui.wallet.utis.BillingClientStatusLiveData
import com.zenvinex.neeopost.ui.wallet.utis.PaymentFlowStatusLiveData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GooglePayViewModel @Inject constructor(val repository: NPWalletRepository) : ViewModel() {
    companion object {
        const val TAG = "GooglePayViewModel"
    }

    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int> = _count

    /**
     * Stays null until setupBillingFor runs, and while it is null startBillingFlow does nothing.
     */
    private var _itemId: String? = null

    private val _isBillingReady = MutableLiveData<Boolean>()
    val isBillingReady: LiveData<Boolean> = _isBillingReady

    var isPaymentFlowInitiated = false
    var isPaymentInProcess = false
    private val _toast = MutableLiveData<String>()
    val toast: LiveData<String> = _toast

    private val _showProgress = MutableLiveData<Boolean>()
    var showProgress: LiveData<Boolean> = _showProgress

    /**
     * Both come from shared holders' get(), so updates posted elsewhere reach observers of this
     * view model.
     */
    val paymentFlowStatus: LiveData<PaymentFlowStatus> = PaymentFlowStatusLiveData.get()
    val clientConnectionStatus: LiveData<BillingClientStatus> = BillingClientStatusLiveData.get()

    fun setIsBillingReady(isReady: Boolean) {
        _isBillingReady.value = isReady
    }

    /**
     * Uses postValue so it works from background threads; setIsBillingReady and setProgress assign
     * value and must run on the main thread.
     */
    fun setToast(msg: String) {
        _toast.postValue(msg)
    }

    fun setProgress(visibility: Boolean) {
        _showProgress.value = visibility
    }

    init {
        _isBillingReady.value = false
        _showProgress.value = false
    }

    fun setupBillingFor(diamondCount: Int, itemId: String) {
        _count.value = diamondCount
        _itemId = itemId
        //connect client
        repository.connectBillingClient(false)
    }

    fun startBillingFlow(activity: Activity) {
        if (_itemId != null && !isPaymentInProcess) {
            // The flags are set on the calling thread before the coroutine starts, so a repeat
            // call during the SKU query is rejected by the guard above.
            _isBillingReady.value = false
            isPaymentInProcess = true
            isPaymentFlowInitiated = true
            // Everything inside runs off the main thread, which is why it updates LiveData with
            // postValue.
            CoroutineScope(Dispatchers.IO).launch {
                val skuList = ArrayList<String>()
                skuList.add(_itemId!!)
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                val skuDetailsResult = withContext(Dispatchers.IO) {
                    repository.billingClient.querySkuDetails(params.build())
                }

                // A null or empty result means the item id matched no product. The user gets the
                // error toast, and the guard is released so a retry is possible.
                if (skuDetailsResult.skuDetailsList != null
                    && skuDetailsResult.skuDetailsList!!.isNotEmpty()
                ) {
                    // Only one id was queried, so the first entry is the matching product.
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsResult.skuDetailsList!![0])
                        .build()

                    val responseCode = repository.billingClient.launchBillingFlow(activity, flowParams).responseCode
                    // On OK the guard stays set, so this class will not start another flow until
                    // isPaymentInProcess is cleared from outside.
                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        _isBillingReady.postValue(false)
                        _toast.postValue(repository.getString(R.string.txt_billing_error2))
                        isPaymentInProcess = false
                    }
                } else {
                    _isBillingReady.postValue(false)
                    _toast.postValue(repository.getString(R.string.txt_billing_error2))
                    isPaymentInProcess = false
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
