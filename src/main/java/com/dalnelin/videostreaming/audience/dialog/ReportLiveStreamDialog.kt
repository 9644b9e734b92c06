/*
 * Shows a dialog with no title in which the user picks one of four report reasons and submits it.
 * Checking a button in the radio group restyles the four option labels so that only the chosen one
 * is bold and lighter, and it stores that label's trimmed text. Submit passes the stored text to
 * reportOptionSelectedListener and closes the dialog. The listener must be assigned before submit
 * is pressed.
 */
package com.dalnelin.videostreaming.audience.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Window
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.DialogReportLiveStreamBinding

class ReportLiveStreamDialog(context: Context) : Dialog(context, R.style.AppTheme_Dialog),
        RadioGroup.OnCheckedChangeListener {

    interface ReportOptionSelectedListener
    {
        fun onReportOptionSelected(value: String)
    }
    /**
     * Inflated on first use with the dialog's own inflater and no parent, then set as the content
     * view in onCreate.
     */
    private val mBinding: DialogReportLiveStreamBinding by lazy { DataBindingUtil.inflate(layoutInflater, R.layout.dialog_report_live_stream,
            null, false) as DialogReportLiveStreamBinding }
    lateinit var reportOptionSelectedListener:ReportOptionSelectedListener
    /**
     * Text of the chosen reason. It is set in onCreate, so it is non-null by the time submit can
     * be tapped.
     */
    private var mSelectedOptionText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding.root)

        initRef()
        initClick()
    }

    private fun initRef() {
        // The first option's label is the default, so submitting with nothing checked reports that
        // label's text.
        mSelectedOptionText = mBinding.tvOptionNudity.text.toString().trim()
    }

    private fun initClick()
    {
        mBinding.rgReportOptions.setOnCheckedChangeListener(this)
        mBinding.btnSubmit.setOnClickListener {
            this.onSubmit()
        }
    }

    private fun setPrivacySelection(textView: TextView, isSelected: Boolean) {

        if(isSelected) {

            textView.setTextColor(ContextCompat.getColor(context, com.zenvinex.neeopost.R.color.colorGreyLight))
            textView.setTypeface(null, Typeface.BOLD)
            // The predicate trims spaces and control characters, meaning every char up to the
            // space code, from both ends.
            mSelectedOptionText = textView.text.toString().trim { it <= ' ' }
        } else {
            textView.setTextColor(ContextCompat.getColor(context, com.zenvinex.neeopost.R.color.colorGrey))
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * The button passed in gets a bold label and the other three labels are reset to normal, so
     * only one label is highlighted at a time.
     */
    private fun onOptionsCheckChanged(buttonView:CompoundButton) {
        if(buttonView == mBinding.cbOptionNudity) {

            setPrivacySelection(mBinding.tvOptionNudity, true)
            setPrivacySelection(mBinding.tvOptionViolence, false)
            setPrivacySelection(mBinding.tvOptionDoNotLike, false)
            setPrivacySelection(mBinding.tvOptionHarassment, false)
        } else if (buttonView == mBinding.cbOptionViolence) {

            setPrivacySelection(mBinding.tvOptionNudity, false)
            setPrivacySelection(mBinding.tvOptionViolence, true)
            setPrivacySelection(mBinding.tvOptionDoNotLike, false)
            setPrivacySelection(mBinding.tvOptionHarassment, false)
        }  else if (buttonView == mBinding.cbOptionDoNotLike) {

            setPrivacySelection(mBinding.tvOptionNudity, false)
            setPrivacySelection(mBinding.tvOptionViolence, false)
            setPrivacySelection(mBinding.tvOptionDoNotLike, true)
            setPrivacySelection(mBinding.tvOptionHarassment, false)
        } else if (buttonView == mBinding.cbOptionHarassment) {

            setPrivacySelection(mBinding.tvOptionNudity, false)
            setPrivacySelection(mBinding.tvOptionViolence, false)
            setPrivacySelection(mBinding.tvOptionDoNotLike, false)
            setPrivacySelection(mBinding.tvOptionHarassment, true)
        }
    }

    /**
     * checkedId is not used. The buttons are checked in a fixed order and the first checked one
     * wins, and nothing changes when none is checked.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        if(mBinding.cbOptionNudity.isChecked) {
            onOptionsCheckChanged(mBinding.cbOptionNudity)
        }
        else if(mBinding.cbOptionViolence.isChecked) {
            onOptionsCheckChanged(mBinding.cbOptionViolence)
        }
        else if(mBinding.cbOptionDoNotLike.isChecked) {
            onOptionsCheckChanged(mBinding.cbOptionDoNotLike)
        }
        else if(mBinding.cbOptionHarassment.isChecked) {
            onOptionsCheckChanged(mBinding.cbOptionHarassment)
        }
    }
    fun onSubmit() {
        // Throws if the listener was never assigned, since it is lateinit.
        reportOptionSelectedListener.onReportOptionSelected(mSelectedOptionText!!)
        dismiss()
    }
}
