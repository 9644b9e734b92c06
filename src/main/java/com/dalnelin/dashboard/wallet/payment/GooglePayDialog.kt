/*
 * Fixed-layout dialog with a Google Pay button. getInstance stores a coin count and a price in the
 * arguments. initializeView removes the title bar, makes the dialog non-cancelable, inflates the
 * layout and wires the button. When the dialog is shown, onDialogShow sizes the window and gives
 * it an inset rounded background.
 */
package com.dalnelin.dashboard.wallet.payment

import android.app.Dialog
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalnelin.baseclasses.BaseDialogFragment
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.DialogGooglePayBinding
import com.zenvinex.neeopost.NeeoPostUtils
import com.zenvinex.neeopost.di.NPViewModelFactory
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * These are the argument keys getInstance writes the coin count and price under.
 */
private const val ARG_PARAM1 = "cointCount"
private const val ARG_PARAM2 = "price"

/**
 * A dialog offering payment with Google Pay.
 * Use the [GooglePayDialog.getInstance] factory method to
 * create an instance of this dialog.
 */
class GooglePayDialog : BaseDialogFragment() {
    @Inject
    lateinit var factory: NPViewModelFactory
    lateinit var binding: DialogGooglePayBinding
    override fun setViewModel() {

    }

    override fun initializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestFeature has to run before the dialog's content is set, which is why it happens
        // here, before the view is returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close the dialog.
        dialog!!.setCancelable(false)
        binding = DataBindingUtil.inflate(inflater!!, R.layout.dialog_google_pay, container, false)
        initialize()
        return binding.root
    }

    override fun onDialogShow(dialog: Dialog?) {
        dialog?.window?.setLayout(width, height)
        // The background drawable is inset by 40dp on every side, converted to pixels for the
        // current context.
        val inset = InsetDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                com.zenvinex.neeopost.R.drawable.pay_dialog_bg
            ), NeeoPostUtils.convertDpToPixel(40f, requireContext()).toInt()
        )
        dialog!!.window!!.setBackgroundDrawable(inset)
    }

    override fun initialize() {
        // A tap on the Google Pay button goes to requestPayment.
        binding.googlePayButton.setOnClickListener {
            requestPayment()
        }
    }

    private fun requestPayment() {
    }

    companion object {
        @JvmStatic
        fun getInstance(cointCount: Int, price: Float): GooglePayDialog =
            GooglePayDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, cointCount)
                    putFloat(ARG_PARAM2, price)
                }
            }
    }
}
