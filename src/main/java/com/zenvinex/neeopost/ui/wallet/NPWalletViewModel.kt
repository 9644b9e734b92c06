/*
 * Holds wallet screen state: balance, loading status, bundle list, purchase sync state and billing
 * connection state. The last two come from shared LiveData holders. Bundles load lazily:
 * loadBundles posts the saved user id, and the switchMap then calls repository.getPackages with
 * _status so the fetch can report its progress.
 */
package com.zenvinex.neeopost.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.repository.NPWalletRepository
import com.zenvinex.neeopost.ui.wallet.payment.BillingClientStatus
import com.zenvinex.neeopost.ui.wallet.utis.BillingClientStatusLiveData
import com.zenvinex.neeopost.ui.wallet.utis.PurchaseSyncStatusLiveData
import com.zenvinex.neeopost.ui.wallet.utis.WalletBalanceLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job

class NPWalletViewModel @Inject constructor(
    val repository : NPWalletRepository
) : ViewModel() {
    private var job: Job? = null
    companion object{
        const val TAG = "NPWalletViewModel"
    }

    var lastMillis = 0L
    val balanceLiveData: LiveData<Int> = WalletBalanceLiveData.get(repository.getSavedUserId(),repository.npWebService)
    /**
     * Returns 0 until the balance LiveData has a value.
     */
    val balance : Int
    get() =  balanceLiveData.value?:0

    private val userId = MutableLiveData<String>()

    private val _status = MutableLiveData<Status>()
    val status: LiveData<Status> = _status

    /**
     * Each new userId value calls getPackages again, and the previous source is dropped.
     */
    val bundles: LiveData<List<RechargeBundleModel>> = userId.switchMap {
         repository.getPackages(it,_status,repository.billingClient)
    }

    val isSyncingPurchases: LiveData<Boolean> = PurchaseSyncStatusLiveData.get()

    val clientConnectionStatus: LiveData<BillingClientStatus> = BillingClientStatusLiveData.get()

    /**
     * Every new ViewModel asks the server to refresh the balance.
     */
    init {
        WalletBalanceLiveData.get(repository.getSavedUserId(),repository.npWebService).updateFromServer()
    }

    fun startBillingClient(){
        _status.postValue(Status.LOADING)
        repository.connectBillingClient(true)
    }

    fun loadBundles(){
        userId.postValue(repository.getSavedUserId())
    }

    /**
     * Debounces clicks to one per 500 ms. With the last accepted click at 1000, a click at 1400
     * returns false and one at 1501 returns true. Rejected clicks leave lastMillis unchanged.
     */
    fun shouldProcessClick() : Boolean{
        val ts = System.currentTimeMillis()
        if(ts > lastMillis + 500){
            lastMillis = ts
            return true
        }
        return false
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
