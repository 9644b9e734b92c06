/*
 * Lets a stream viewer browse stickers and gift one to the streamer, paying from a coin balance.
 * initialize() builds the tabs and the horizontal grid, starts observing the sticker list, the
 * balance and the post reply, and loads featured stickers. A sticker tap runs onStickerSelected,
 * then postSticker, which checks the balance, remembers the sticker in mPendingSticker and sends
 * the request. A successful reply updates the balance and hands the sticker to the
 * StickerPostedListener. When coins are short, a recharge sheet opens, and closing it re-enables
 * the send button. initializeView reads mStickerViewModel, so setViewModel must run before it.
 */
package com.dalnelin.videostreaming.audience.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingStickerBinding
import com.dalnelin.videostreaming.audience.AudienceViewModel
import com.dalnelin.videostreaming.audience.adapter.StreamingStickerAdapter
import com.dalnelin.videostreaming.audience.adapter.viewholder.StreamingStickerViewHolder
import com.dalnelin.videostreaming.audience.dialogfragment.StreamingWalletRechargeBottomSheetDialogFragment
import com.dalnelin.videostreaming.models.LiveStreamObject
import com.dalnelin.videostreaming.models.StreamingStickerGiftedResponseModel
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.ui.sticker.model.NPStickerCategory
import com.zenvinex.neeopost.ui.sticker.model.Sticker
import com.zenvinex.neeopost.ui.sticker.viewmodel.NPStickerViewModel

import javax.inject.Inject

class StreamingStickerFragment : BaseFragment(), StreamingStickerAdapter.StickerSelectedListener,
    StreamingWalletRechargeBottomSheetDialogFragment.DialogDismissListener {

    private lateinit var mBinding: FragmentStreamingStickerBinding

    private lateinit var mStickerViewModel: NPStickerViewModel

    private lateinit var mAudienceViewModel: AudienceViewModel

    private lateinit var mAdapter: StreamingStickerAdapter

    private var mLiveStreamObject: LiveStreamObject? = null

    /**
     * Sticker sent to the server but not yet shown. postSticker sets it and the success branch of
     * the post observer clears it. A second tap before the reply replaces it, so only the latest
     * sticker is shown.
     */
    private var mPendingSticker: Sticker? = null

    /**
     * Set only by newInstance. giftSticker reads it after every successful post.
     */
    private lateinit var mStickerPostedListener: StickerPostedListener

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when no arguments were given. postSticker dereferences it with !!.
            mLiveStreamObject = it.getParcelable(LIVE_STREAM_OBJECT)
        }
    }

    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Expects a non-null inflater. The !! throws otherwise.
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_streaming_sticker,
            container,
            false
        )

        // Lets LiveData used by the layout's binding expressions update the views.
        mBinding.lifecycleOwner = viewLifecycleOwner

        mBinding.stickerViewModel = mStickerViewModel

        return mBinding.root
    }

    override fun setViewModel() {
        // Both view models are scoped to this fragment through ViewModelProvider(this, ...), not
        // to its activity.
        mAudienceViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[AudienceViewModel::class.java]

        mStickerViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[NPStickerViewModel::class.java]
    }

    /**
     * The adapter must exist before the observers, because they call mAdapter. The tab listener is
     * added after the tabs, so selecting the first tab during setup fires no onTabSelected.
     */
    override fun initialize() {
        initTabs()
        initAdapter()
        initObserve()
        fetchStickers()
        initClick()
    }

    /**
     * The order of these tabs gives the positions 0 to 4 that initClick maps to categories.
     */
    private fun initTabs() {
        mBinding.tlTabs.addTab(
            mBinding.tlTabs.newTab().setText(getString(R.string.txt_featured)),
            true
        )
        mBinding.tlTabs.addTab(
            mBinding.tlTabs.newTab().setText(getString(R.string.txt_popular)),
            false
        )
        mBinding.tlTabs.addTab(
            mBinding.tlTabs.newTab().setText(getString(R.string.txt_multi)),
            false
        )
        mBinding.tlTabs.addTab(
            mBinding.tlTabs.newTab().setText(getString(R.string.txt_family_prestige)),
            false
        )
        mBinding.tlTabs.addTab(
            mBinding.tlTabs.newTab().setText(getString(R.string.txt_vip)),
            false
        )
    }

    private fun initAdapter() {
        mAdapter = StreamingStickerAdapter(requireContext(), this)
        // With HORIZONTAL orientation the span count of 2 is the number of rows, so stickers fill
        // two rows and scroll sideways.
        mBinding.rcvStickers.layoutManager = GridLayoutManager(
            activity, 2, LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.rcvStickers.adapter = mAdapter
    }

    private fun initObserve() {
        mStickerViewModel.mSyncStickersResponse.observe(viewLifecycleOwner) {
            // A null response or a null status falls into the empty else branch.
            when (it?.status) {
                Status.LOADING -> {
                    // The elvis is applied before the comparison, so null data counts as size 0
                    // and takes the reset branch. Cached stickers that arrive while loading are
                    // shown at once.
                    if (it.data?.size ?: 0 > 0) {
                        mAdapter.setStickerList(it.data as ArrayList<Sticker>)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mStickerViewModel.mStatus.value = Status.LOADING
                        mAdapter.reset()
                    }
                }
                Status.SUCCESS -> {
                    // A success with a null or empty list changes neither the list nor the status.
                    if (it.data?.isNotEmpty() == true) {
                        mStickerViewModel.mStatus.value = Status.SUCCESS
                        mStickerViewModel.cacheResponse(it.data)
                        // Null entries are dropped before the list reaches the adapter.
                        mAdapter.setStickerList(it.data!!.filterNotNull())
                        mAdapter.notifyDataSetChanged()
                    }
                }
                // The error is recorded on both view models and the server message is shown as a
                // toast.
                Status.ERROR -> {
                    mAudienceViewModel.setStatus(Status.ERROR)
                    mStickerViewModel.mStatus.value = Status.ERROR
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
        // A null balance is skipped. Otherwise the text shows the value followed by " >", so a
        // balance of 120 reads "120 >".
        mStickerViewModel.balanceLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                mBinding.tvTotalCoinsCount.text = "$it >"
            }
        }

        // A LOADING reply is ignored. On SUCCESS, data.status decides between gifting the pending
        // sticker and showing the server's message. On ERROR, a generic message is shown.
        mAudienceViewModel.mPostStickerResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status == Status.SUCCESS) {
                    if (it.data!!.status) {
                        mStickerViewModel.mPostStickerResponse
                            .removeObservers(viewLifecycleOwner)
                        // The balance comes from the wallet value in the reply, not from a local
                        // subtraction.
                        mStickerViewModel.updateBalance(it.data!!.wallet)
                        mPendingSticker?.let { sticker -> giftSticker(sticker) }
                        mPendingSticker = null
                    } else {
                        Toast.makeText(context, it.data!!.message, Toast.LENGTH_SHORT).show()
                    }
                } else if (it.status == Status.ERROR) {
                    Toast.makeText(context, getString(R.string.txt_something), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private fun fetchStickers() {
        // Only featured stickers are requested here. Tab changes below only set mSelectedCategory
        // and make no request themselves.
        mStickerViewModel.getStickersByCategory(NPStickerCategory.FEATURED.category)
    }

    private fun initClick() {
        mBinding.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions outside 0 to 4 leave the category unchanged.
                when (tab.position) {
                    0 -> {
                        mStickerViewModel
                            .mSelectedCategory = NPStickerCategory.FEATURED
                    }
                    1 -> {
                        mStickerViewModel
                            .mSelectedCategory = NPStickerCategory.POPULAR
                    }
                    2 -> {
                        mStickerViewModel
                            .mSelectedCategory = NPStickerCategory.MULTI
                    }
                    3 -> {
                        mStickerViewModel
                            .mSelectedCategory = NPStickerCategory.FAMILY_PRESTIGE
                    }
                    4 -> {
                        mStickerViewModel
                            .mSelectedCategory = NPStickerCategory.VIP
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Tapping the coin count opens the recharge sheet directly.
        mBinding.tvTotalCoinsCount.setOnClickListener {
            showWalletRechargeDialog()
        }
    }

    private fun postSticker(sticker: Sticker) {
        // The gift is not shown yet. giftSticker runs only after the server confirms.
        if (isStickerValidated(sticker)) {
            mPendingSticker = sticker
            mAudienceViewModel.postStickerRequest(
                sticker,
                mLiveStreamObject!!.id.toLong(),
                mLiveStreamObject!!.username
            )
            // The gift is shown once mPostStickerResponse reports success.
        } else {
            Toast.makeText(
                context,
                getString(R.string.txt_sending_gift_error),
                Toast.LENGTH_SHORT
            ).show()
            showWalletRechargeDialog()
        }
    }

    /**
     * Builds the display model from the sticker's id and URL plus a "gifted by" caption with the
     * audience name. It then clears the selection and notifies the host.
     */
    private fun giftSticker(sticker: Sticker) {
        val model = StreamingStickerGiftedResponseModel(
            sticker.stickerId,
            getString(R.string.txt_gifted_by).plus(mAudienceViewModel.audienceName.value),
            sticker.stickerUrl
        )

        mStickerViewModel.clearSelectedStickerList()

        mStickerPostedListener.onStickerPosted(model)
    }

    /**
     * The balance must be above zero and at least the sticker's cost. A balance of 50 with a cost
     * of 80 fails, and a balance of 0 fails even for a cost of 0. A null stickerCost throws.
     */
    private fun isStickerValidated(sticker: Sticker): Boolean {
        return if (mStickerViewModel.mBalance > 0 && mStickerViewModel
                .mBalance >= sticker.stickerCost!!
        ) {
            true
        } else {
            false
        }
    }

    /**
     * This fragment is registered as the dismiss listener before the sheet is shown, so closing it
     * calls onDialogDismissed.
     */
    private fun showWalletRechargeDialog() {
        val dialogFragment = StreamingWalletRechargeBottomSheetDialogFragment.newInstance()
        dialogFragment.mDialogDismissListener = this
        dialogFragment.show(
            childFragmentManager,
            dialogFragment.tag
        )
    }

    /**
     * Looks up the visible holder of the selected sticker and enables its send button. If there is
     * no selection or the holder is off screen, the !! throws and the catch only prints the trace.
     */
    private fun enableSendButton() {
        try {
            val holder =
                mBinding.rcvStickers.findViewHolderForAdapterPosition(
                    mStickerViewModel.selectedSticker!!.selectedStickerPosition!!
                )
            if (holder!! is StreamingStickerViewHolder) {
                val viewHolder = holder as StreamingStickerViewHolder
                viewHolder.binding.tvSend.isEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The selection is recorded first, so enableSendButton can find its position later.
     */
    override fun onStickerSelected(sticker: Sticker) {
        mStickerViewModel.updateSelectedStickerList(sticker)
        postSticker(sticker)
    }

    override fun onDialogDismissed() {
        enableSendButton()
    }

    companion object {
        private const val LIVE_STREAM_OBJECT = "live_stream_object"

        /**
         * The listener is stored on the instance itself, while the live stream object goes into
         * the arguments that onCreate reads.
         */
        @JvmStatic
        fun newInstance(
            liveStreamObject: LiveStreamObject,
            stickerPostedListener: StickerPostedListener
        ): StreamingStickerFragment {
            val fragment = StreamingStickerFragment()
            fragment.mStickerPostedListener = stickerPostedListener
            val args = Bundle()
            args.putParcelable(LIVE_STREAM_OBJECT, liveStreamObject)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the host to receive each confirmed gift for display.
     */
    interface StickerPostedListener {
        fun onStickerPosted(sticker: StreamingStickerGiftedResponseModel)
    }
}
