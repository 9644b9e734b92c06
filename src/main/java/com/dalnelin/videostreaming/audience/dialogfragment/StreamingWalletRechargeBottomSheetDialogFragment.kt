/*
 * Shows a bottom sheet where the user picks a coin bundle and starts buying it. Building the view
 * starts the wallet view model's billing client and waits for the connection status CONNECTED
 * before loading bundles. The layout shows the bundles through the bound view model and a
 * StreamingWalletRechargeAdapter. Tapping a bundle marks it selected in the adapter and binds it
 * as rechargeItem, and recharge then opens PaymentFlowActivity for the selected bundle. Closing
 * the sheet calls the optional dismiss listener.
 */
package com.dalnelin.videostreaming.audience.dialogfragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalnelin.baseclasses.BaseBottomSheet
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingWalletRechargeBottomSheetDialogBinding
import com.dalnelin.videostreaming.audience.adapter.StreamingWalletRechargeAdapter
import com.zenvinex.neeopost.di.NPViewModelFactory
import com.zenvinex.neeopost.ui.wallet.NPWalletViewModel
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel
import com.zenvinex.neeopost.ui.wallet.WalletItemClickListener
import com.zenvinex.neeopost.ui.wallet.payment.BillingClientStatus
import com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity
import com.zenvinex.neeopost.utilities.NPLogger

import javax.inject.Inject

class StreamingWalletRechargeBottomSheetDialogFragment
    : BaseBottomSheet(),
    WalletItemClickListener {
    companion object {
        private const val TAG = "StreamingWalletRecharge"

        @JvmStatic
        fun newInstance() = StreamingWalletRechargeBottomSheetDialogFragment()
    }

    // Must be injected before mViewModel is first read, because the lazy initializer below passes
    // it to ViewModelProvider.
    @Inject
    lateinit var factory: NPViewModelFactory

    // Built on first read and scoped to this fragment, so every later read returns the same view
    // model.
    private val mViewModel: NPWalletViewModel by lazy {
        ViewModelProvider(this, factory).get(NPWalletViewModel::class.java)
    }

    private lateinit var mBinding: FragmentStreamingWalletRechargeBottomSheetDialogBinding

    override fun initializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            com.dalnelin.chatmessenger.ui.R.layout.fragment_streaming_wallet_recharge_bottom_sheet_dialog,
            container,
            false
        )
        // With the view lifecycle as owner, LiveData bound in the layout updates the views only
        // while the view exists. viewModel and fragment give the layout access to the state and to
        // this fragment's methods.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        mBinding.rcvBundle.adapter = StreamingWalletRechargeAdapter(this)
        mBinding.fragment = this
        initialize()
        return mBinding.root
    }

    override fun onDialogCreated() {
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun initialize() {
        // The client is started before the observers are registered, and bundles load only from
        // the CONNECTED branch below.
        mViewModel.startBillingClient()
        initObserver()
    }

    private fun initObserver() {
        mViewModel.status.observe(viewLifecycleOwner) {
            it?.let { _ ->
            }
        }

        mViewModel.clientConnectionStatus.observe(viewLifecycleOwner) {
            if (it == BillingClientStatus.CONNECTED) {
                NPLogger.LogError(TAG, "CONNECTED....")
                mViewModel.loadBundles()
            }
        }
    }

    override fun onRechageClicked(item: RechargeBundleModel) {
        (mBinding.rcvBundle.adapter as StreamingWalletRechargeAdapter?)?.apply {
            // Clears the earlier pick before flipping the tapped item. The whole range is redrawn
            // because the previously selected row changed too. rechargeItem then takes whatever
            // the adapter now reports as selected.
            resetSelection()
            item.isSelected = !item.isSelected
            notifyItemRangeChanged(0, itemCount)
            mBinding.rechargeItem = getSelectedItem()
        }
    }

    fun recharge() {
        // Nothing happens when shouldProcessClick returns false, the adapter is missing, or no
        // bundle is selected.
        if (mViewModel.shouldProcessClick()) {
            (mBinding.rcvBundle.adapter as StreamingWalletRechargeAdapter?)?.getSelectedItem()?.let { bundle ->
                val intent = Intent(requireContext(), PaymentFlowActivity::class.java)
                // These two extras are the only purchase data handed to the payment screen.
                intent.putExtra("SKU_ID", bundle.bundleId)
                intent.putExtra("BUNDLE_COUNT", bundle.coinCount)
                startActivity(intent)
            }
        }
    }

    // When this is not assigned, for example after the sheet is re-created, onDismiss skips the
    // callback.
    lateinit var mDialogDismissListener: DialogDismissListener

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::mDialogDismissListener.isInitialized) {
            mDialogDismissListener.onDialogDismissed()
        }
    }

    override fun getTheme(): Int = com.zenvinex.neeopost.R.style.BottomSheetDialogTransparentStatusAndNavBackgroundTheme

    interface DialogDismissListener {
        fun onDialogDismissed()
    }
}
