/*
 * Dialog with a single action, removing a subscriber, which calls back to the caller and then
 * closes. The caller must set a listener through setOptionsClickListener before the action is
 * tapped. The binding is inflated lazily when onCreate first sets the content view, and the
 * action's label changes when isFromRemovedSubscribers is true.
 */
package com.dalnelin.channel.ui.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.DialogNeeoChannelSubscribersOptionsBinding

class NeeoChannelSubscribersOptionsDialog(
    context: Context,
    val isFromRemovedSubscribers: Boolean
) : Dialog(context, R.style.AppTheme_Dialog) {

    private val mBinding: DialogNeeoChannelSubscribersOptionsBinding by lazy {
        DataBindingUtil.inflate<DialogNeeoChannelSubscribersOptionsBinding>(
            layoutInflater,
            R.layout.dialog_neeo_channel_subscribers_options,
            null,
            false
        )
    }

    /**
     * Read only in the remove click handler; tapping before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOptionClickedListener: OptionsClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        initField()
        initClick()
    }

    private fun initField() {
        // Keeps the layout's default text unless the dialog was opened from the removed list.
        if (isFromRemovedSubscribers) {
            mBinding.tvRemoveFromChannel.text =
                context.getString(com.zenvinex.neeopost.R.string.txt_remove_from_list)
        }
    }

    private fun initClick() {
        mBinding.tvRemoveFromChannel.setOnClickListener {
            mOptionClickedListener.onRemoved()
            dismiss()
        }
    }


    fun setOptionsClickListener(optionsClickListener: OptionsClickListener) {
        mOptionClickedListener = optionsClickListener
    }


    interface OptionsClickListener {
        fun onRemoved()
    }
}
