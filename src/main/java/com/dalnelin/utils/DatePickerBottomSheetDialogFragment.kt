/*
 * Bottom sheet whose date picker is preset from year, month and day arguments and headed by the
 * month name and year. Done reports the picked date to a listener and, like Cancel, dismisses the
 * sheet. newInstance puts the date in the arguments and the listener in a field. onCreate reads
 * the date back and, if needed, looks for a listener, and then onViewCreated fills the views and
 * wires the buttons.
 */
package com.dalnelin.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentDatePickerBottomSheetDialogBinding

class DatePickerBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * These stay null unless arguments exist, and initField and getHeading unwrap them with !!, so
     * the fragment must be built with arguments.
     */
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    /**
     * Set by newInstance and not stored in the arguments, so a fragment the system recreates takes
     * its host activity when that is a listener.
     */
    private lateinit var mDateSelectedListener: DateSelectedListener
    private lateinit var mBinding: FragmentDatePickerBottomSheetDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 for a missing key, so a bundle lacking a key still fills the field.
            year = it.getInt(YEAR)
            month = it.getInt(MONTH)
            day = it.getInt(DAY)
        }
        // A listener from newInstance wins, and the host activity serves only when none was set
        // and it implements the interface.
        if (!::mDateSelectedListener.isInitialized) {
            (activity as? DateSelectedListener)?.let { mDateSelectedListener = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDatePickerBottomSheetDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initField()
        initClick()
    }

    private fun initField()
    {
        mBinding.tvDatePickerHeading.text = getHeading()
        // month is zero-based as DatePicker expects, so 0 is January and 11 is December.
        mBinding.datePicker.updateDate(year!!,month!!,day!!)
    }

    private fun initClick(){
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvDone.setOnClickListener {
            // Without a listener Done just dismisses, and the date sent is read from the picker
            // when tapped rather than from the preset fields.
            if (::mDateSelectedListener.isInitialized) {
                mDateSelectedListener.onDateSelected(mBinding.datePicker.year,mBinding.datePicker.month,mBinding.datePicker.dayOfMonth)
            }
            dismiss()
        }
    }

    private fun getHeading(): String
    {
        // For month 4 and year Y this gives the May string, a space and Y, while a month outside 0
        // to 11 leaves only a leading space and the year.
        val heading = "${getMonth(month!!)} $year"
        return heading
    }

    private fun getMonth(month: Int): String
    {
        return when(month)
        {
            0 -> getString(R.string.txt_january)
            1 -> getString(R.string.txt_february)
            2 -> getString(R.string.txt_march)
            3 -> getString(R.string.txt_april)
            4 -> getString(R.string.txt_may)
            5 -> getString(R.string.txt_june)
            6 -> getString(R.string.txt_july)
            7 -> getString(R.string.txt_august)
            8 -> getString(R.string.txt_september)
            9 -> getString(R.string.txt_october)
            10 -> getString(R.string.txt_november)
            11 -> getString(R.string.txt_december)
            else -> ""
        }
    }

    override fun getTheme(): Int {
        return com.zenvinex.neeopost.R.style.BottomSheetDialogTransparentBackgroundTheme
    }

    interface DateSelectedListener{
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    companion object
    {
        @JvmStatic
        fun newInstance(dateSelectedListener: DateSelectedListener,year: Int, month: Int, day: Int) =
            DatePickerBottomSheetDialogFragment().apply {
                this.mDateSelectedListener = dateSelectedListener
                arguments = Bundle().apply {
                    putInt(YEAR, year)
                    putInt(MONTH, month)
                    putInt(DAY, day)
                }
            }
    }
}
