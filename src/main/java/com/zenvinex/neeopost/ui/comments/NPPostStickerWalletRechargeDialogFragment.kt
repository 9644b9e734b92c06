/*
 * Shows a bottom sheet where the user picks a coin recharge bundle and then starts the payment
 * flow. When the view is created, the billing client is started. An observer waits for the
 * CONNECTED status and then loads the bundles, which reach the list through the bundleData binding
 * adapter. Each row tap goes through onRechageClicked, which keeps one selected model in the
 * adapter and copies it into the dialog binding. recharge() then reads that selection and launches
 * PaymentFlowActivity with the bundle's id and coin count.
 */
package com.zenvinex.neeopost.ui.comments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.databinding.FragmentNpPostStickerWalletRechargeDialogBinding
import com.zenvinex.neeopost.di.NPViewModelFactory
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.ui.NPBaseBottomSheetFragment
import com.zenvinex.neeopost.ui.wallet.NPWalletViewModel
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel
import com.zenvinex.neeopost.ui.wallet.WalletItemClickListener
import com.zenvinex.neeopost.ui.wallet.payment.BillingClientStatus
import com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity
import com.zenvinex.neeopost.utilities.NPLogger
import javax.inject.Inject

private const val TAG = "NPPostStickerWalletBS"

class NPPostStickerWalletRechargeDialogFragment : NPBaseBottomSheetFragment(), WalletItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): NPPostStickerWalletRechargeDialogFragment {
            return NPPostStickerWalletRechargeDialogFragment()
        }
    }

    @Inject
    lateinit var factory: NPViewModelFactory
    private lateinit var mBinding: FragmentNpPostStickerWalletRechargeDialogBinding
    /**
     * This is lazy because factory is injected after the fragment is built, so the first access
     * must come after injection; the first use here is in onCreateView.
     */
    private val viewModel: NPWalletViewModel by lazy {
        ViewModelProvider(this, factory)
            .get(NPWalletViewModel::class.java)
    }

    override fun getTheme() = R.style.StickerBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentNpPostStickerWalletRechargeDialogBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel
        // The bundleData binding adapter casts the RecyclerView's adapter to StickerWalletAdapter,
        // so this adapter must be attached before the bundle list is bound.
        mBinding.rcvBundle.adapter = StickerWalletAdapter(this)
        mBinding.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundles are loaded only from the CONNECTED branch below, so the list stays empty until
        // billing reports a connection.
        viewModel.startBillingClient()
        initObserver()
    }

    private fun initObserver() {
        viewModel.status.observe(viewLifecycleOwner, Observer {
            when (it) {
                Status.SUCCESS -> {

                }
                else -> {}
            }
        })
        viewModel.clientConnectionStatus.observe(viewLifecycleOwner, Observer {
            when (it) {
                BillingClientStatus.CONNECTED -> {
                    NPLogger.LogError(TAG, "CONNECTED....")
                    // Every CONNECTED emission seen while the view is alive triggers another load.
                    viewModel.loadBundles()
                }
                else -> {}
            }
        })
    }


    override fun onRechageClicked(item: RechargeBundleModel) {
        val adapter = mBinding.rcvBundle.adapter as StickerWalletAdapter?
        adapter?.let {
            // Every model is cleared first and the tapped one is flipped after, so the flip always
            // turns it on. For example, with A selected and B not, tapping A gives A false and
            // then true, so A stays selected rather than being deselected.
            it.resetSelection()
            item.isSelected = !item.isSelected
            // The flags are changed on the existing model objects, so the whole range is redrawn
            // to update every row's background.
            it.notifyItemRangeChanged(0, it.itemCount)
            // This is null when nothing is selected, which lets the dialog layout reflect whether
            // a bundle is chosen.
            mBinding.rechargeItem = it.getSelectedItem()
        }
    }

    interface DialogDismissListener {
        fun onDialogDismissed()
    }

    fun recharge() {
        if (viewModel.shouldProcessClick()) {
            val adapter = mBinding.rcvBundle.adapter
            if (adapter != null) {
                val item = (adapter as StickerWalletAdapter).getSelectedItem()
                // If no bundle is selected, nothing is launched.
                item?.let {
                    val intent = Intent(requireContext(), PaymentFlowActivity::class.java)
                    intent.putExtra(
                        "SKU_ID",
                        it.bundleId
                    )
                    intent.putExtra(
                        "BUNDLE_COUNT",
                        it.coinCount
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The caller assigns this after newInstance(); it is not restored when the sheet is
     * re-created.
     */
    lateinit var mDialogDismissListener: DialogDismissListener
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When this is not assigned, for example after the sheet is re-created, the callback is
        // skipped.
        if (::mDialogDismissListener.isInitialized) {
            mDialogDismissListener.onDialogDismissed()
        }
    }
}
