/*
 * Runs a single in-app purchase screen: the SKU and bundle count from the launching intent go to
 * GooglePayViewModel, and the activity reacts to that view model's LiveData streams. The toast and
 * progress streams are shown directly. Client connection status turns billing readiness on or off.
 * Payment flow status closes the screen, resets it or reports the outcome. The isPaymentInProcess
 * flag is cleared by the final flow states handled here, and while it is set, neither the cross
 * button nor the back key closes the screen.
 */
package com.zenvinex.neeopost.ui.wallet.payment

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.databinding.PaymentConfirmationActivityBinding
import com.zenvinex.neeopost.di.NPViewModelFactory
import com.zenvinex.neeopost.ui.NPBaseActivity
import com.zenvinex.neeopost.utilities.NPLogger
import javax.inject.Inject

class PaymentFlowActivity : NPBaseActivity() {
    /**
     * Lazy, so factory, a lateinit injected field, is read only on first access in onCreate;
     * reading it before it is set would throw.
     */
    private val viewModel: GooglePayViewModel by lazy { ViewModelProvider(this, factory).get(GooglePayViewModel::class.java) }
    private lateinit var binding: PaymentConfirmationActivityBinding

    @Inject
    lateinit var factory: NPViewModelFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.payment_confirmation_activity)
        binding.viewModel = viewModel
        binding.activity = this
        // Needed so layout expressions bound to the view model's LiveData update with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        registerObserver()

        intent?.let {
            // Billing is set up only when the SKU extra exists; the bundle count falls back to 0
            // when its extra is missing.
            if (it.hasExtra(SKU_CONST)) {
                var productId = it.getStringExtra(SKU_CONST).toString()
                var bundleSize = it.getIntExtra(BUNDLE_COUNT, 0)
                viewModel.setupBillingFor(bundleSize, productId)
            }
        }
    }

    private fun registerObserver() {
        viewModel.toast.observe(this) {
            if (!TextUtils.isEmpty(it))
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.showProgress.observe(this) {
            // Explicit true and false checks let a null value leave the dialog unchanged.
            if (it == true) {
                dialog.show()
            } else if (it == false) {
                dialog.dismiss()
            }
        }
        viewModel.paymentFlowStatus.observe(this) {
            when (it) {
                PaymentFlowStatus.CONSUME_DONE -> {
                    // Success closes the screen only when the view model reports the flow was
                    // initiated; otherwise this status is ignored.
                    if (viewModel.isPaymentFlowInitiated) {
                        viewModel.setProgress(false)
                        viewModel.isPaymentInProcess = false
                        viewModel.setToast(getString(R.string.txt_billing_success))
                        finish()
                    }
                }
                PaymentFlowStatus.PENDING -> {
                    viewModel.setProgress(false)
                    viewModel.isPaymentInProcess = false
                    viewModel.setToast(getString(R.string.txt_pending_purchases))
                }
                PaymentFlowStatus.CONSUME_FAILED -> {
                    viewModel.setProgress(false)
                    viewModel.isPaymentInProcess = false
                    viewModel.setToast(getString(R.string.txt_billing_error2))
                }
                PaymentFlowStatus.CONSUME_START -> viewModel.setProgress(true)
                // A cancel keeps billing ready so the user can retry, whereas PURCHASE_ERROR below
                // marks it not ready.
                PaymentFlowStatus.USER_CANCEL -> {
                    viewModel.setIsBillingReady(true)
                    viewModel.isPaymentInProcess = false
                }
                PaymentFlowStatus.PURCHASE_ERROR -> {
                    viewModel.setToast(getString(R.string.txt_billing_error2))
                    viewModel.setIsBillingReady(false)
                    viewModel.isPaymentInProcess = false
                }
                else -> {}
            }
        }
        viewModel.clientConnectionStatus.observe(this) {
            when (it) {
                BillingClientStatus.CONNECTED -> viewModel.setIsBillingReady(true)
                BillingClientStatus.CONNECTION_ERROR -> {
                    viewModel.setIsBillingReady(false)
                    viewModel.setToast(getString(R.string.txt_billing_error))
                }
                else -> {}
            }
        }
    }

    fun continueClick() {
        viewModel.startBillingFlow(this)
    }

    fun crossPress() {
        NPLogger.LogError("GooglePayViewModel", "cross flow")
        // Closing is refused while a payment is in process; here, only the final flow statuses
        // above clear that flag.
        if (!viewModel.isPaymentInProcess)
            finish()
    }

    override fun onBackPressed() {
        if (!viewModel.isPaymentInProcess)
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a dialog that is still showing before the window goes away keeps it from
        // leaking.
        if (dialog.isShowing)
            dialog.dismiss()
        viewModel.toast.removeObservers(this)
        viewModel.showProgress.removeObservers(this)
        viewModel.paymentFlowStatus.removeObservers(this)
        viewModel.clientConnectionStatus.removeObservers(this)
    }
}
