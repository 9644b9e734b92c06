/*
 * Sells wallet recharges through Google Play Billing and the app's web service. One BillingClient,
 * built with a purchase-update listener, connects on demand, and once it connects, the in-app
 * purchases Play still holds are queried. Each purchase, whether it comes from the live purchase
 * flow or from that query, is verified with the server, then consumed, and the wallet balance the
 * server returns is pushed into WalletBalanceLiveData. Progress goes out through three status
 * holders: client connection, purchase query and payment flow. Only the live flow reports on the
 * payment-flow status. Recharge packages are fetched from the server and priced with Play SKU
 * details.
 */
package com.zenvinex.neeopost.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.zenvinex.neeopost.AppExecutors
import com.zenvinex.neeopost.NeeoBaseApp
import com.zenvinex.neeopost.NeeoPostConstants
import com.zenvinex.neeopost.models.TokenVerificationRequest
import com.zenvinex.neeopost.network.NPWebService
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel
import com.zenvinex.neeopost.ui.wallet.payment.BillingClientStatus
import com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowStatus
import com.zenvinex.neeopost.ui.wallet.utis.BillingClientStatusLiveData
import com.zenvinex.neeopost.ui.wallet.utis.PaymentFlowStatusLiveData
import com.zenvinex.neeopost.ui.wallet.utis.PurchaseSyncStatusLiveData
import com.zenvinex.neeopost.ui.wallet.utis.WalletBalanceLiveData
import com.zenvinex.neeopost.utilities.NPLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class NPWalletRepository @Inject
constructor(
    val preferences: SharedPreferences,
    val appExecutors: AppExecutors,
    val neeoBaseApp: NeeoBaseApp,
    val npWebService: NPWebService
) {

    // Receives the result of every purchase flow the client launches. It must be declared above
    // billingClient because that initializer passes it to setListener. The status fields it uses
    // are declared further down, but they are only read when Play calls back, after construction
    // has finished.
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        NPLogger.LogError(
            TAG,
            "Purchased upadate callback..... "
        )
        // A purchases list is handled only together with an OK code. An OK code with a null list
        // falls through to PURCHASE_ERROR.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null) {
            // CONSUME_START is posted once for the whole batch. Each purchase in the loop then
            // posts its own CONSUME_DONE, CONSUME_FAILED or PENDING.
            paymentFlowStatus.postUpdatedValue(PaymentFlowStatus.CONSUME_START)
            // handlePurchase suspends on network and billing calls, so the loop runs in a
            // coroutine rather than on the callback's thread. Purchases are handled one after
            // another, in list order.
            CoroutineScope(Dispatchers.IO).launch {
                for (purchase in purchases){
                    NPLogger.LogError(TAG,"purchases successfull handle flow:"+ purchase.purchaseState)
                    NPLogger.LogError(TAG,"purchases successfull  state:"+ purchase.skus)
                    NPLogger.LogError(TAG,"purchases successfull handle flow:"+ purchase.purchaseToken)
                    handlePurchase(purchase)
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            paymentFlowStatus.postUpdatedValue(PaymentFlowStatus.USER_CANCEL)
        } else {
            // Handle any other error codes.
            paymentFlowStatus.postUpdatedValue(PaymentFlowStatus.PURCHASE_ERROR)
        }
    }

    // A single client serves the whole repository. Its pending-purchase support means a purchase
    // can arrive in a state other than PURCHASED, and both handlers check for that.
    val billingClient = BillingClient.newBuilder(neeoBaseApp)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    // Reports the connection outcome: CONNECTED or CONNECTION_ERROR.
    private val billingClientStatus = BillingClientStatusLiveData.get()
    // Holds true while a purchase query runs and false once it finishes.
    private val queryStatus = PurchaseSyncStatusLiveData.get()
    // Tracks the live purchase flow, from the listener's result through consumption.
    private val paymentFlowStatus = PaymentFlowStatusLiveData.get()

    // forceQuery only matters when the client is already connected. A fresh connection always
    // queries purchases once setup returns OK.
    fun connectBillingClient(forceQuery: Boolean) {
        // The connection is started only when the client is neither CONNECTED nor CONNECTING, so
        // repeated calls while a connection is being set up start nothing new.
        if (billingClient.connectionState != BillingClient.ConnectionState.CONNECTED
            && billingClient.connectionState != BillingClient.ConnectionState.CONNECTING) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val billingResponseCode = billingResult.responseCode
                    if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
                        NPLogger.LogError(
                            "NPWalletViewModel",
                            "Client Setup successfully " + billingClient.connectionState
                        )
                        billingClientStatus.postUpdatedValue(BillingClientStatus.CONNECTED)
                        // Querying right after setup picks up purchases that finished while no
                        // client was connected, so they still get verified and consumed.
                        queryPendingPurchases()
                    } else {
                        billingClientStatus.postUpdatedValue(BillingClientStatus.CONNECTION_ERROR)
                        NPLogger.LogError(
                            "NPWalletViewModel",
                            "Client setup status: " + billingResult.responseCode
                        )
                    }
                }

                // A disconnect is only logged. The status keeps its last value, and the next
                // connectBillingClient call reconnects, because the state is then no longer
                // CONNECTED.
                override fun onBillingServiceDisconnected() {
                    NPLogger.LogError(
                        "NPWalletViewModel",
                        "Client Disconnected"
                    )
                }
            })
        } else {
            // While the client is still CONNECTING, nothing is queried, even with forceQuery. The
            // query then comes from onBillingSetupFinished.
            if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED && forceQuery) {
                queryPendingPurchases()
            }
            NPLogger.LogError(TAG, "Client connection inprogress")
        }
    }

    fun queryPendingPurchases() {
        // The true flag is posted before the coroutine starts. queryPurchases sets it back to
        // false on both the empty and the non-empty path.
        queryStatus.postUpdatedValue(true)

        CoroutineScope(Dispatchers.IO).launch {
            queryPurchases()
        }
    }

    private suspend fun queryPurchases() {
        val purchasesResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        }
        // When nothing is owned, the flag is cleared and the method returns without touching the
        // wallet.
        if (purchasesResult.purchasesList.isEmpty()){
            NPLogger.LogError(TAG,"Purchase list is empty")
            queryStatus.postUpdatedValue(false)
            return
        }
        for(purchase in purchasesResult.purchasesList){
            NPLogger.LogError(TAG,"Pending Purchase State : "+purchase.purchaseState)
            NPLogger.LogError(TAG,"Pending Purchase token : "+purchase.purchaseToken)
            // Each purchase is awaited in turn, so the false flag below is posted only after every
            // purchase has been verified and consumed. handlePendingPurchase catches its own
            // exceptions, so one failure does not stop the loop.
            handlePendingPurchase(purchase)
        }
        queryStatus.postUpdatedValue(false)
    }

    suspend fun handlePurchase(purchase: Purchase) {
        // Only PURCHASED goes on to verification. Any other state, such as a pending payment,
        // posts PENDING below and is not consumed.
        if (purchase.purchaseState === Purchase.PurchaseState.PURCHASED) {
            //verify the purchase token with the server
            val details = TokenVerificationRequest(purchase.skus[0], purchase.purchaseToken)
            try {
                var response = withContext(Dispatchers.IO) {
                    npWebService.verifyPaymentToken(getSavedUserId(), details)?.execute()
                }

                var body = response?.body()
                // The server must answer with code 1 and a data object before anything is
                // consumed, so a token the server rejects stays owned on Play.
                if (null == body || body.code != 1) {
                    paymentFlowStatus.postUpdatedValue(PaymentFlowStatus.CONSUME_FAILED)
                    return
                }
                val purchaseDetails = body.data
                if (null == purchaseDetails) {
                    paymentFlowStatus.postUpdatedValue(PaymentFlowStatus.CONSUME_FAILED)
                    return
                }
                val balance = purchaseDetails!!.userWallet

                //consuming the purchase token
                val consumeParams =
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                // Consumption is what lets the same bundle be bought again. It runs only after the
                // server has accepted the token and returned a wallet value.
                var consumeResult = withContext(Dispatchers.IO) {
                    billingClient.consumePurchase(consumeParams)
                }
                // A failed consume is only logged. The balance update and CONSUME_DONE below still
                // happen, and a purchase left unconsumed comes back in a later
                // queryPendingPurchases.
                if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    NPLogger.LogError(TAG, "Successfully consumed")
                } else {
                    NPLogger.LogError(TAG, " consumed failed")
                }
                // A missing wallet value skips the balance update, but the flow is still reported
                // as CONSUME_DONE.
                if (null != balance)
                {
                    val balanceDetails : Int? = balance.toInt()
                    // The converted balance is written into the wallet holder for the saved user,
                    // so every observer of that holder sees the new amount.
                    WalletBalanceLiveData.get(getSavedUserId(), npWebService).updateValue(balanceDetails!!)
                }
                paymentFlowStatus.postUpdatedValue(PaymentFlowStatus.CONSUME_DONE)
            } catch (e: Exception) {
                e.printStackTrace()
                paymentFlowStatus.postUpdatedValue(PaymentFlowStatus.CONSUME_FAILED)
            }
        } else {
            paymentFlowStatus.postUpdatedValue(PaymentFlowStatus.PENDING)
        }
    }

    // Follows the same verify-then-consume-then-update path as handlePurchase for purchases found
    // by query. It posts no payment-flow status, so a rejected token, a missing data object or a
    // thrown exception leaves only a stack trace or nothing at all.
    private suspend fun handlePendingPurchase(purchase: Purchase){
        // A purchase in any state other than PURCHASED is skipped silently and stays on Play for a
        // later query.
        if (purchase.purchaseState === Purchase.PurchaseState.PURCHASED) {
            //verify the purchase token with the server
            val details =
                TokenVerificationRequest(purchase.skus[0], purchase.purchaseToken)
            try {
                var response = withContext(Dispatchers.IO) {
                    npWebService.verifyPaymentToken(getSavedUserId(), details)?.execute()
                }
                var body = response?.body()
                if (null == body || body.code != 1) {
                    return
                }
                val purchaseDetails = body!!.data
                if (null == purchaseDetails) {
                    return
                }
                val balance = purchaseDetails!!.userWallet

                //consuming the purchase token
                val consumeParams =
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                var consumeResult = withContext(Dispatchers.IO) {
                    billingClient.consumePurchase(consumeParams)
                }
                if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    NPLogger.LogError(TAG, "Successfully consumed")
                } else {
                    NPLogger.LogError(TAG, " consumed failed")
                }
                if (null != balance)
                {
                    val balanceDetails : Int? = balance.toInt()
                    WalletBalanceLiveData.get(getSavedUserId(), npWebService).updateValue(balanceDetails!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //get available recharge packages
    fun getPackages(
        userId: String,
        status: MutableLiveData<Status>,
        billingClient: BillingClient
    ): LiveData<List<RechargeBundleModel>> {
        // The LiveData is returned at once and filled later by the coroutine. Callers watch status
        // to tell success from failure, since data is posted only on success.
        val data = MediatorLiveData<List<RechargeBundleModel>>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The billingClient parameter is used for the SKU lookup below, not the
                // repository's own client, so the caller must pass one that is ready.
                var response = withContext(Dispatchers.IO) {
                    npWebService.getPackages(userId)?.execute()
                }
                val body = response?.body()
                if (null == body || body.code != 1) {
                    status.postValue(Status.ERROR)
                    return@launch
                }
                val packageDetails = body.data
                if (null == packageDetails) {
                    status.postValue(Status.ERROR)
                    return@launch
                }
                val availablePackages = packageDetails?.packages
                // When the response has a data object but no packages, the coroutine ends without
                // posting anything, so status keeps whatever value it already had.
                if (null == availablePackages) {
                    return@launch
                }
                val rechargeBundleModels: MutableList<RechargeBundleModel> = ArrayList<RechargeBundleModel>()
                val skuList = ArrayList<String>()
                for (packageModel in availablePackages) {
                    // Each server package's bundleId is used as a Play product id. Packages whose
                    // id Play does not know produce no SKU detail and are dropped from the result.
                    skuList.add(packageModel.bundleId)
                }
                var params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                val skuDetailsResult = withContext(Dispatchers.IO) {
                    billingClient.querySkuDetails(params.build())
                }
                val skuDetails = skuDetailsResult.skuDetailsList
                // Ids are assigned from 1 in the order of skuDetailsList, not in server order. For
                // example, three returned details get ids 1, 2 and 3.
                var id = 1
                if (null != skuDetails) {
                    for (it in skuDetails) {
                        val packageDescription: String = it.description
                        // The Play product description must be a plain integer giving the bundle's
                        // points. For example, "500" gives 500 points, while any other text
                        // throws, and the catch then posts ERROR.
                        val points: Int = packageDescription.toInt()
                        // price is Play's formatted price string, kept as-is for display.
                        val bundleCost: String = it.price
                        val productId: String = it.sku
                        rechargeBundleModels.add(RechargeBundleModel(id, points, bundleCost, productId))
                        id++
                    }
                    status.postValue(Status.SUCCESS)
                    data.postValue(rechargeBundleModels)
                } else {
                    status.postValue(Status.ERROR)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                status.postValue(Status.ERROR)
            }
        }
        return data
    }

    //get phone number of active user
    fun getSavedUserId(): String
    {
        // Reads the value stored under NeeoPostConstants.phonenumber and falls back to the empty
        // default when nothing is stored. Both verification calls send this value as the user id.
        return preferences.getString(NeeoPostConstants.phonenumber, "").toString()
    }

    //get string from string resource
    fun getString(id: Int) : String
    {
        // Resolves the resource through the application context, so it needs no Activity.
        return neeoBaseApp.getString(id)
    }

    companion object {
        const val TAG = "NPWalletRepository"
    }
}
