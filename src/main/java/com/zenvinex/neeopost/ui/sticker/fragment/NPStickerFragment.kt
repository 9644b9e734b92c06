/*
 * Shows a sticker picker for one post: five category tabs, a two-row horizontal sticker grid and
 * the user's coin balance. Picking a sticker records it in the view model, then posts it only if
 * the receiver is not the user and the balance covers the cost. Otherwise a dialog opens. LiveData
 * from the view model drive the screen: sticker results fill the adapter, the balance sets the
 * coins label, and post results broadcast the bundle locally and tell the listener. Closing either
 * dialog re-enables the send button of the selected sticker's row.
 */
package com.zenvinex.neeopost.ui.sticker.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.databinding.FragmentNpStickerBinding
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.ui.NPBaseFragment
import com.zenvinex.neeopost.ui.comments.NPPostStickerWalletRechargeDialogFragment
import com.zenvinex.neeopost.ui.sticker.adapter.NPStickerAdapter
import com.zenvinex.neeopost.ui.sticker.adapter.viewholder.NPStickerViewHolder
import com.zenvinex.neeopost.ui.sticker.model.NPStickerBundleDetailModel
import com.zenvinex.neeopost.ui.sticker.model.NPStickerCategory
import com.zenvinex.neeopost.ui.sticker.model.Sticker
import com.zenvinex.neeopost.ui.sticker.viewmodel.NPStickerViewModel
import javax.inject.Inject

class NPStickerFragment : NPBaseFragment(), NPStickerAdapter.StickerSelectedListener
    , NPPostStickerWalletRechargeDialogFragment.DialogDismissListener {

    // Read from the "sticker_bundle" argument; supplies postId and otherPersonUid for posting and
    // gets its stickerUrl overwritten before each broadcast. onStickerSelected dereferences it
    // with !!, so a fragment without that argument fails on the first selection.
    private var mStickerBundleDetail: NPStickerBundleDetailModel? = null
    // This is set by newInstance and is not kept in arguments. A fragment created any other way
    // takes it from its parent fragment or activity when either implements it.
    private lateinit var mStickerPostedListener: StickerPostedListener

    // Must be set before mStickerViewModel is first read, which happens in onCreateView.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mBinding: FragmentNpStickerBinding
    // Scoped to this fragment, so the layout binding and every observer share one view model
    // instance.
    private val mStickerViewModel: NPStickerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NPStickerViewModel::class.java)
    }

    private lateinit var mAdapter: NPStickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lookup runs only when newInstance did not set the listener; if neither parent nor
        // activity implements it, the field stays unset and the post observer skips the callback.
        if (!::mStickerPostedListener.isInitialized) {
            (parentFragment as? StickerPostedListener ?: activity as? StickerPostedListener)?.let {
                mStickerPostedListener = it
            }
        }
        arguments?.let {
            mStickerBundleDetail = it.getParcelable("sticker_bundle")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_np_sticker,
                container,
                false)
        // Setting lifecycleOwner lets LiveData used in the layout expressions refresh the views.
        mBinding.stickerViewModel = mStickerViewModel
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initField()
        initClick()
    }

    // Observers are registered before fetchStickers starts the Featured request.
    private fun initField() {
        initTabs()
        initAdapter()
        initObserve()
        fetchStickers()
    }

    // Runs after initTabs, so the first tab's initial selection never reaches this listener; the
    // Featured category is requested directly by fetchStickers.
    private fun initClick() {
        mBinding.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions follow the order tabs are added in initTabs. Only mSelectedCategory
                // changes here; no fetch is started from this listener.
                when (tab.position) {
                    0 ->  mStickerViewModel.mSelectedCategory = NPStickerCategory.FEATURED
                    1 -> mStickerViewModel.mSelectedCategory = NPStickerCategory.POPULAR
                    2 -> mStickerViewModel.mSelectedCategory = NPStickerCategory.MULTI
                    3 ->  mStickerViewModel.mSelectedCategory = NPStickerCategory.FAMILY_PRESTIGE
                    4 ->  mStickerViewModel.mSelectedCategory = NPStickerCategory.VIP
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        mBinding.tvTotalCoinsCount.setOnClickListener {
            showWalletRechargeDialog()
        }
    }

    // Only the first tab is added as selected.
    private fun initTabs() {
        mBinding.tlTabs.addTab(mBinding.tlTabs
                .newTab().setText(getString(R.string.txt_featured)), true)
        mBinding.tlTabs.addTab(mBinding.tlTabs
                .newTab().setText(getString(R.string.txt_popular)), false)
        mBinding.tlTabs.addTab(mBinding.tlTabs
                .newTab().setText(getString(R.string.txt_multi)), false)
        mBinding.tlTabs.addTab(mBinding.tlTabs
                .newTab().setText(getString(R.string.txt_family_prestige)), false)
        mBinding.tlTabs.addTab(mBinding.tlTabs
                .newTab().setText(getString(R.string.txt_vip)), false)
    }


    private fun initAdapter() {
        mAdapter = NPStickerAdapter(requireContext(), this)
        // Span count 2 with horizontal orientation gives two rows that scroll sideways.
        mBinding.rcvStickers.layoutManager = GridLayoutManager(
                activity,
                2,
                GridLayoutManager.HORIZONTAL,
                false)
        mBinding.rcvStickers.adapter = mAdapter
    }


    private fun initObserve() {
        // LOADING with data already present shows it at once; LOADING with none posts LOADING and
        // clears the adapter. SUCCESS with an empty or null list changes nothing, not even
        // mStatus.
        mStickerViewModel.mSyncStickersResponse.observe(viewLifecycleOwner, { listResource ->
            when (listResource?.status) {
                Status.LOADING -> {
                    if (!listResource.data.isNullOrEmpty()) {
                        listResource.data?.let {
                            mAdapter.setStickerList(it)
                            // itemCount is read after setStickerList, so the range covers the new
                            // list.
                            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                        }
                    } else {
                        mStickerViewModel.mStatus.postValue(Status.LOADING)
                        mAdapter.reset()
                    }
                }
                Status.SUCCESS -> {
                    if (!listResource.data.isNullOrEmpty()) {
                        mStickerViewModel.mStatus.postValue(Status.SUCCESS)
                        listResource.data?.let {
                            // Only a non-empty successful list is cached.
                            mStickerViewModel.cacheResponse(it)
                            mAdapter.setStickerList(it)
                            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                        }

                    }
                }
                Status.ERROR -> {
                    mStickerViewModel.mStatus.postValue(Status.ERROR)
                    Toast.makeText(context, listResource.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })

        mStickerViewModel.balanceLiveData.observe(viewLifecycleOwner, { balance ->
            balance?.run {
                // A balance of 120 shows as "120 >".
                mBinding.tvTotalCoinsCount.text = "$this >"

            }
        })

        mStickerViewModel.mPostStickerResponse.observe(viewLifecycleOwner, { resource ->
            resource?.run {
                when (this.status) {
                    Status.SUCCESS -> {
                        this.data!!.let {
                            if (it.status) {
                                // After the first successful post this removes every observer of
                                // the response for this view, so later post results are not
                                // handled again while this view lives.
                                mStickerViewModel.mPostStickerResponse.removeObservers(viewLifecycleOwner)
                                mStickerViewModel.updateBalance(it.wallet)
                                val mBroadcastIntent = Intent()
                                mBroadcastIntent.action = "com.zenvinex.neeopost.broadcast.sticker"

                                // Copies the selected sticker's URL into the bundle; both !! throw
                                // if no bundle or selection exists.
                                mStickerBundleDetail!!.stickerUrl = mStickerViewModel.selectedSticker?.stickerUrl!!
                                mBroadcastIntent.putExtra(
                                        "sticker_bundle", mStickerBundleDetail
                                )
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(mBroadcastIntent)
                            } else {
                                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    Status.ERROR -> Toast.makeText(context, getString(R.string.txt_something), Toast.LENGTH_SHORT).show()
                    else -> {}
                }

                // Runs for every non-null resource, LOADING included, so the selection is cleared
                // and the listener notified even before a result arrives.
                mStickerViewModel.clearSelectedStickerList()
                if (::mStickerPostedListener.isInitialized) mStickerPostedListener.onStickerPosted()
            }
        })
    }

    private fun fetchStickers() {
        mStickerViewModel.getStickersByCategory(NPStickerCategory.FEATURED.category)
    }


    private fun postSticker(postId: Long?, otherPersonUid: String?, sticker: Sticker) {
        // The self check comes first, so a user posting on their own post sees that dialog even
        // with too little balance.
        if (isSelfUid(otherPersonUid)) {
            showSelfPostDialog()
        } else if (isStickerValidated(sticker)) {
            mStickerViewModel.postSticker(postId, otherPersonUid, sticker)
        } else {
            Toast.makeText(context, getString(R.string.txt_sending_gift_error), Toast.LENGTH_SHORT).show()
            showWalletRechargeDialog()
        }
    }


    private fun isStickerValidated(sticker: Sticker): Boolean {
        // Balance must be positive and at least the cost: balance 50 passes a cost of 50 and fails
        // a cost of 60; balance 0 fails even a zero-cost sticker.
        return mStickerViewModel.mBalance > 0 && mStickerViewModel.mBalance >= sticker.stickerCost!!
    }

    private fun isSelfUid(otherPersonUid: String?): Boolean {
        // Whitespace is trimmed on both sides, so " abc" matches "abc"; a null otherPersonUid
        // throws.
        return otherPersonUid!!.trim() == mStickerViewModel.mSelfUid.trim()
    }


    private fun showSelfPostDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.txt_sending_gift_on_self_uid_error))
        builder.setPositiveButton(resources.getString(R.string.txt_ok)) { dialog, _ ->
            enableSendButton()
            dialog.dismiss()
        }
        // The dialog that appears is the one show() builds, which includes the non-cancelable
        // setting, so only OK closes it.
        builder.create()
        builder.setCancelable(false)
        builder.show()
    }

    private fun showWalletRechargeDialog() {
        val mWalletRechargeDialogFragment = NPPostStickerWalletRechargeDialogFragment.newInstance()
        mWalletRechargeDialogFragment.mDialogDismissListener = this
        // Shown in the child manager; the dismiss listener is set on the instance rather than
        // passed in arguments.
        mWalletRechargeDialogFragment.show(childFragmentManager, mWalletRechargeDialogFragment.tag)
    }

    private fun enableSendButton() {
        try {
            // Any missing piece — no selection, no stored position, or a holder not currently laid
            // out — throws, is caught, and leaves the button unchanged.
            val holder = mBinding.rcvStickers.findViewHolderForAdapterPosition(mStickerViewModel.selectedSticker!!.selectedStickerPosition!!)!!
            if (holder is NPStickerViewHolder) {
                holder.binding.tvSend.isEnabled = true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onStickerSelected(sticker: Sticker) {
        mStickerViewModel.updateSelectedStickerList(sticker)
        // Posts selectedSticker as set by updateSelectedStickerList, not the sticker argument
        // itself.
        postSticker(mStickerBundleDetail!!.postId, mStickerBundleDetail!!.otherPersonUid, mStickerViewModel.selectedSticker!!)
    }

    override fun onDialogDismissed() {
        enableSendButton()
    }

    // Called after the post observer handles a response and clears the selection.
    interface StickerPostedListener {
        fun onStickerPosted()
    }

    companion object {
        @JvmStatic
        fun newInstance(
                stickerBundleDetail: NPStickerBundleDetailModel,
                stickerPostedListener: StickerPostedListener
        ): NPStickerFragment {
            val mStickerFragment = NPStickerFragment()
            mStickerFragment.mStickerPostedListener = stickerPostedListener
            val args = Bundle()
            // Key matches the one read in onCreate.
            args.putParcelable("sticker_bundle", stickerBundleDetail)
            mStickerFragment.arguments = args
            return mStickerFragment
        }
    }
}
