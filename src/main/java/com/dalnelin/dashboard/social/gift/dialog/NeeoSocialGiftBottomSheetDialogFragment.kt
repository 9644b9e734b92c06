/*
 * Bottom sheet that hosts the sticker fragment so the user can send a sticker gift. newInstance
 * puts the sticker bundle into the arguments and stores the dismiss listener on the instance.
 * onCreate reads the bundle back, and initializeView inflates the layout and then places the
 * sticker fragment into fragment_container. Both posting a sticker and closing the sheet tell the
 * listener through dismissListener, which falls back to the host activity when the sheet was
 * rebuilt by the system.
 */
package com.dalnelin.dashboard.social.gift.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalnelin.baseclasses.BaseBottomSheet
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSocialGiftBottomSheetDialogBinding
import com.zenvinex.neeopost.ui.sticker.fragment.NPStickerFragment
import com.zenvinex.neeopost.ui.sticker.model.NPStickerBundleDetailModel
import kotlin.jvm.JvmStatic

class NeeoSocialGiftBottomSheetDialogFragment : BaseBottomSheet(), NPStickerFragment.StickerPostedListener {

    private lateinit var mBinding: FragmentNeeoSocialGiftBottomSheetDialogBinding
    /**
     * Set only in newInstance and not kept in arguments, so a restored sheet reads it through
     * dismissListener.
     */
    private lateinit var mActionDialogDismissListener: ActionDialogDismissListener
    /**
     * Filled in onCreate from the "sticker_bundle" argument. initStickerFragment unwraps it with
     * !!, so the sheet must be created with that argument.
     */
    private var mStickerBundleDetail: NPStickerBundleDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mStickerBundleDetail = it.getParcelable("sticker_bundle")

        }
    }

    override fun initializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_neeo_social_gift_bottom_sheet_dialog,
            container,
            false
        )
        // Runs after mBinding is assigned, so the child fragment transaction starts once the
        // layout exists. The commit is asynchronous, so it is applied after the view has been
        // returned.
        initialize()
        return mBinding.root
    }

    override fun onDialogCreated() {
        // The sheet opens fully expanded instead of stopping at its peek height.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the base class finishes the dismissal.
        dismissListener()?.onDialogDismissed()
        super.onDismiss(dialog)
    }

    /**
     * A sheet restored by the system was not made by newInstance, so it falls back to its host
     * activity when that is a listener.
     */
    private fun dismissListener(): ActionDialogDismissListener? =
        if (::mActionDialogDismissListener.isInitialized) mActionDialogDismissListener
        else activity as? ActionDialogDismissListener

    override fun initialize() {
        initStickerFragment()
    }

    private fun initStickerFragment() {
        // Passing this as the StickerPostedListener routes the sticker fragment's callback to
        // onStickerPosted below.
        val mStickerFragment = NPStickerFragment.newInstance(mStickerBundleDetail!!, this)
        childFragmentManager.beginTransaction().also {
            it.replace(R.id.fragment_container, mStickerFragment)
            // The sticker fragment goes onto the child back stack, not the activity's back stack.
            it.addToBackStack(mStickerFragment.tag)
        }.commit()
    }

    /**
     * Sending a sticker tells the listener and then closes the whole sheet.
     */
    override fun onStickerPosted() {
        dismissListener()?.onDialogDismissed()
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.StickerBottomSheetDialogTheme
    }

    /**
     * The listener cannot be stored in a Bundle, so it lives only on this instance. The sticker
     * bundle goes into the arguments and survives re-creation.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            stickerBundleDetail: NPStickerBundleDetailModel,
            actionDialogDismissListener: ActionDialogDismissListener
        ) =
            NeeoSocialGiftBottomSheetDialogFragment().apply {
                this.mActionDialogDismissListener = actionDialogDismissListener
                arguments = Bundle().apply {
                    putParcelable("sticker_bundle", stickerBundleDetail)
                }
            }
    }

    interface ActionDialogDismissListener {
        fun onDialogDismissed()
    }
}
