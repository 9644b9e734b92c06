/*
 * Lists recharge bundles from NPWalletViewModel and opens PaymentFlowActivity for the tapped one.
 * onCreateView binds the layout, attaches the adapter and registers observers. onViewCreated then
 * starts the billing client. Once the connection status reports CONNECTED, loadBundles triggers
 * the bundle fetch. Row taps come back through WalletItemClickListener.
 */
package com.zenvinex.neeopost.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenvinex.neeopost.databinding.FragmentWalletBinding
import com.zenvinex.neeopost.di.NPViewModelFactory
import com.zenvinex.neeopost.ui.NPBaseFragment
import com.zenvinex.neeopost.ui.wallet.payment.BillingClientStatus
import com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity
import com.zenvinex.neeopost.utilities.NPLogger
import javax.inject.Inject

private const val TAG = "NeeoWalletFragment"

class NPWalletFragment : NPBaseFragment(), WalletItemClickListener {

    private lateinit var binding: FragmentWalletBinding

    @Inject
    lateinit var factory: NPViewModelFactory

    /**
     * Lazy, so the injected factory is read only on first use in onCreateView, after injection.
     */
    private val viewModel : NPWalletViewModel by lazy {
        ViewModelProvider(this , factory).get(NPWalletViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletBinding.inflate(layoutInflater, container, false)
        // Binding to the view lifecycle lets LiveData expressions in the layout update only while
        // this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.bundleRecycler.adapter = WalletAdapter(this)
        initialize()
        return binding.root
    }

    fun initialize(){
        viewModel.status.observe(viewLifecycleOwner,{})
        viewModel.clientConnectionStatus.observe(viewLifecycleOwner,{
            // This runs on every CONNECTED emission, including the latest value redelivered when
            // the view is recreated, so bundles may be requested again.
            if(it == BillingClientStatus.CONNECTED){
                NPLogger.LogError(TAG,"CONNECTED....")
                viewModel.loadBundles()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startBillingClient()

    }

    override fun onRechageClicked(item: RechargeBundleModel) {
        NPLogger.LogError(TAG,"clicked On"+item.id)
       val intent = Intent(requireContext(),PaymentFlowActivity :: class.java)
        // The bundle's store id goes under SKU_ID and its coin count under BUNDLE_COUNT.
        intent.putExtra("SKU_ID",item.bundleId)
        intent.putExtra("BUNDLE_COUNT",item.coinCount)
        startActivity(intent)
    }


}
