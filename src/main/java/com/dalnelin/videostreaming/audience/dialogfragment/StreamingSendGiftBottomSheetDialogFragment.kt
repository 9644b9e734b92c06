/*
 * Shows a bottom sheet that hosts the sticker-gift screen for one live stream and passes each
 * posted sticker out. newInstance puts the stream in the arguments and sets the outside listener.
 * onCreate reads the stream back and, if no listener was set, uses the parent fragment. Building
 * the view places a StreamingStickerFragment in the sheet with this sheet as its listener. A
 * sticker then goes from that child, through onStickerPosted here, to the outside listener, and
 * the sheet closes.
 */
package com.dalnelin.videostreaming.audience.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalnelin.baseclasses.BaseBottomSheet
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingSendGiftBottomSheetDialogBinding
import com.dalnelin.videostreaming.audience.fragment.StreamingStickerFragment
import com.dalnelin.videostreaming.models.LiveStreamObject
import com.dalnelin.videostreaming.models.StreamingStickerGiftedResponseModel

class StreamingSendGiftBottomSheetDialogFragment
    : BaseBottomSheet(),
    StreamingStickerFragment.StickerPostedListener {
    companion object {
        private const val LIVE_STREAM_OBJECT = "live_stream_object"

        @JvmStatic
        fun newInstance(
            liveStreamObject: LiveStreamObject,
            stickerPostedListener: StickerPostedListener
        ) = StreamingSendGiftBottomSheetDialogFragment()
            .apply {
                // The listener is set only here and not stored in the arguments; a sheet that the
                // system re-creates takes the fragment that showed it instead (see onCreate).
                mStickerPostedListener = stickerPostedListener
                arguments = Bundle().apply { putParcelable(LIVE_STREAM_OBJECT, liveStreamObject) }
            }
    }

    private lateinit var mBinding: FragmentStreamingSendGiftBottomSheetDialogBinding
    private var mLiveStreamObject: LiveStreamObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initStickerFragment runs after onCreate and asserts this stream is non-null, so the
        // sheet must be created through newInstance or given this argument.
        arguments?.let { mLiveStreamObject = it.getParcelable(LIVE_STREAM_OBJECT) }
        // Re-created by the system, the sheet has no listener from newInstance; the stream page
        // shows it from its own child fragments, so that page, its parent, takes the stickers.
        if (!::mStickerPostedListener.isInitialized) {
            // The cast throws if there is no parent fragment or the parent does not implement
            // StickerPostedListener.
            mStickerPostedListener = parentFragment as StickerPostedListener
        }
    }

    override fun initializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_streaming_send_gift_bottom_sheet_dialog,
            container,
            false
        )

        initialize()
        return mBinding.root
    }

    override fun onDialogCreated() {
        // Opens fully expanded instead of at the peek height, so the whole sticker screen shows at
        // once.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun initialize() {
        initStickerFragment()
    }

    private fun initStickerFragment() {
        // The child gets this sheet rather than the outside listener, so the sheet can close
        // itself after forwarding a sticker.
        val fragment = StreamingStickerFragment.newInstance(mLiveStreamObject!!, this)
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(fragment.tag)
        fragmentTransaction.commit()
    }

    private lateinit var mStickerPostedListener: StickerPostedListener
    // Forwards first and then dismisses. By this point the listener must have been set by
    // newInstance or onCreate, or reading the lateinit field throws.
    override fun onStickerPosted(sticker: StreamingStickerGiftedResponseModel) {
        mStickerPostedListener.onStickerPosted(sticker)
        dismiss()
    }

    interface StickerPostedListener {
        fun onStickerPosted(sticker: StreamingStickerGiftedResponseModel)
    }

    override fun getTheme(): Int = com.zenvinex.neeopost.R.style.BottomSheetDialogTransparentStatusAndNavBackgroundTheme
}
