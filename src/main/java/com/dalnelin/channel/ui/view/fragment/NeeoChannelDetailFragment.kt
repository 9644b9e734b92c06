/*
 * Shows a channel's detail screen: a collapsing header, the description, the invite link, a
 * subscribers entry and a four-tab list of the channel's shared resources with a multi-select
 * action bar. The view model is shared at activity scope. The fragment observes its LiveData and
 * turns each value into view visibility, adapter state, menu rebuilds or navigation, while clicks,
 * tab changes and menu choices call back into it. Selection state has two parts: the selected list
 * in the view model and the isSelected flags on the adapter's MediaFile items, and every selection
 * method updates both. initialize reads mViewModel, so setViewModel must run before it.
 */
package com.dalnelin.channel.ui.view.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.channel.ui.view.activity.NeeoEditChannelDetailActivity
import com.dalnelin.channel.ui.view.adapter.NeeoChannelDetailAdapter
import com.dalnelin.channel.ui.viewmodel.NeeoChannelDetailViewModel
import com.dalnelin.channel.util.ChannelMemberType
import com.dalnelin.channel.util.NeeoChannelConstants
import com.dalnelin.chatmessenger.models.MediaFile
import com.dalnelin.chatmessenger.ui.LangageslistActivity
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.customViews.CustomGroupDetailCollapseLayout.HeaderViewContactDetail
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChannelDetailBinding
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.dalnelin.chatmessenger.utils.NeeoUtils
import com.dalnelin.dashboard.NeeoDashboardActivity
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailAudioPlay
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactPlayAudioEvent
import com.dalnelin.utils.CommonUtils
import com.zenvinex.neeopost.R as PostR
import com.zenvinex.neeopost.utilities.NPUtils

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the adapter's item listener, the click listener for every view wired in initClick and
 * the app bar's offset listener, so the callbacks below dispatch by view id or list position.
 */
class NeeoChannelDetailFragment : BaseFragment(), NeeoChannelDetailAdapter.ItemSelectedListener,
    View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Assigned in initializeView; every other method reaches views through it, so none of them may
     * run before inflation.
     */
    private lateinit var mBinding: FragmentNeeoChannelDetailBinding
    /**
     * Latch for the toolbar style in updateToolbarForOffset, flipped on each switch. Starting
     * false, the first offset below full collapse applies the expanded style and sets it true.
     * Full collapse then applies the collapsed style and sets it false. Repeated offsets in the
     * same state do nothing.
     */
    private var mIsHideToolbarView = false
    private lateinit var mViewModel: NeeoChannelDetailViewModel
    /**
     * Created on first use in initField and kept for the fragment's life; the resource-list
     * observer detaches and reattaches this same instance when it swaps layout managers.
     */
    private val mAdapter by lazy { NeeoChannelDetailAdapter(requireContext(), this) }
    /**
     * Looked up from the activity's nav host on first use, which is only when opening subscribers.
     */
    private val mNavController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    /**
     * Injected before setViewModel runs, which passes it to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if the base class passes a null inflater.
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_neeo_channel_detail,
            container,
            false
        )
        return mBinding.root
    }

    override fun setViewModel() {
        // Scoped to the activity, so any fragment of the same activity that asks for this class
        // gets the same instance and sees the same channel state.
        mViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(NeeoChannelDetailViewModel::class.java)
    }

    /**
     * initField attaches the adapter and channel jid before initObserver runs, so LiveData values
     * already held are delivered to views that are ready for them.
     */
    override fun initialize() {
        initField()
        initClick()
        initObserver()
    }

    /**
     * Stops any playing audio clip when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        NeeoContactDetailAudioPlay.getInstance(requireContext())
            .stopAudio()
    }

    /**
     * Unregisters both subscribers that initField registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(requireActivity())
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it touches adapter items and notifies the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventListener(event: NeeoContactPlayAudioEvent) {
        NeeoLogger.LogError(TAG, "eventReceive")
        val tabState = mViewModel.mCurrentTabState.value
        // Only the audio tab (state 3) clears the playing flag. Rows marked playing are found by
        // flag, since event.position may not index the same item in the adapter's list.
        if (tabState == 3) {
            NeeoLogger.LogError(TAG, "${event.position}....position")
            mAdapter.mResourceList.forEachIndexed { i, file ->
                if (file.isAudioPlaying) {
                    file.isAudioPlaying = false
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    private fun initField() {
        // Registering the same subscriber twice makes EventBus throw, so registration is guarded.
        // The activity's contact-sync subscriber is registered here too.
        if (!EventBus.getDefault().isRegistered(requireActivity())) {
            EventBus.getDefault().register(requireActivity())
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The title is cleared so the toolbar shows only the header views bound in
        // loadCollapsingUtils.
        mBinding.toolbar.title = ""
        (requireActivity() as AppCompatActivity).setSupportActionBar(mBinding.toolbar)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
        // Tabs are added before initClick attaches the tab listener, so selecting the first tab
        // here does not fire onTabSelected, and the starting tab state must come from the view
        // model.
        setupTabs()
        // The channel jid must already be set in the shared view model; the assertion throws
        // otherwise.
        mAdapter.setChannelJid(mViewModel.mChannelJid.value!!)
        mBinding.ltAppbar.addOnOffsetChangedListener(this)
        mBinding.subDetail.recyclerView.setHasFixedSize(true)
        // A three-column grid matches the first tab, which setupTabs selects; the resource-list
        // observer replaces it when another tab's data arrives.
        mBinding.subDetail.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.subDetail.recyclerView.adapter = mAdapter
    }

    private fun initClick() {
        // Tab positions 0 to 3 become tab states 0 to 3. The links tab (2) hides the delete action
        // and the other tabs show it.
        mBinding.subDetail.tlSubTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        mViewModel.setCurrentTabState(0)
                        showDeleteSelectionButton()
                    }
                    1 -> {
                        mViewModel.setCurrentTabState(1)
                        showDeleteSelectionButton()
                    }
                    2 -> {
                        mViewModel.setCurrentTabState(2)
                        hideDeleteSelectionButton()
                    }
                    3 -> {
                        mViewModel.setCurrentTabState(3)
                        showDeleteSelectionButton()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // All of these route to onClick, which dispatches on the view id.
        mBinding.ivBack.setOnClickListener(this)
        mBinding.subDetail.ltSelectionView.ivCloseSelection.setOnClickListener(this)
        mBinding.subDetail.ltSelectionView.ivViewSelection.setOnClickListener(this)
        mBinding.subDetail.ltSelectionView.ivDeleteSelection.setOnClickListener(this)
        mBinding.subDetail.ltSelectionView.ivForwardSelection.setOnClickListener(this)
        mBinding.tvSubscribers.setOnClickListener(this)
        mBinding.tvLink.setOnClickListener(this)
    }

    private fun initObserver() {
        // Null info is ignored, so every field below is read only when the view model has loaded
        // the channel.
        mViewModel.mInfoModelLiveData.observe(viewLifecycleOwner, Observer { info ->
            if (info != null) {
                // Setting the member type triggers the member-type observer, which derives admin
                // status and the channel type text.
                info.channelMemberType?.let { mViewModel.setChannelMemberType(it) }
                // The assertions throw if the jid, the icon timestamp or the view model's channel
                // type is still null when info arrives.
                loadCollapsingUtils(info.channelTitle, mViewModel.mChannelType.value!!, info.channelJid!!, info.channelIconTimeStamp!!)

                loadChannelDisplayImage(info.channelJid!!, info.channelIconTimeStamp!!)
                // An empty subscriber list leaves the one already held in the view model
                // unchanged.
                if (info.subscribersList.isNotEmpty()) {
                    mViewModel.setSubscribersList(info.subscribersList)
                }
                // The link is stored and shown only when it is non-empty, so a missing link keeps
                // the earlier value.
                if (info.channelLink != null && info.channelLink!!.isNotEmpty()) {
                    info.channelLink?.let { mViewModel.mChannelLink = it }
                    setChannelLink()
                }
            }

        })
        // The description text is replaced only when the server response carries one.
        mViewModel.mServerInfoLiveData.observe(viewLifecycleOwner) { channel ->
            channel.data?.description?.let { mBinding.tvDescription.text = it }
        }

        // Maps member type to admin and type text. For example, PRIVATE_OWNER gives admin true and
        // the private text, and PUBLIC_SUBSCRIBER gives admin false and the public text. A value
        // outside the four types changes neither.
        mViewModel.mChannelMemberType.observe(this, Observer { channelMemberType ->
            if (channelMemberType == ChannelMemberType.PUBLIC_OWNER.value || channelMemberType == ChannelMemberType.PRIVATE_OWNER.value) {
                mViewModel.setIsAdmin(true)
            } else if (channelMemberType == ChannelMemberType.PUBLIC_SUBSCRIBER.value || channelMemberType == ChannelMemberType.PRIVATE_SUBSCRIBER.value) {
                mViewModel.setIsAdmin(false)
            }
            if (channelMemberType == ChannelMemberType.PUBLIC_OWNER.value || channelMemberType == ChannelMemberType.PUBLIC_SUBSCRIBER.value) {
                mViewModel.setChannelType(getString(PostR.string.txt_public))
            } else if (channelMemberType == ChannelMemberType.PRIVATE_OWNER.value || channelMemberType == ChannelMemberType.PRIVATE_SUBSCRIBER.value) {
                mViewModel.setChannelType(getString(PostR.string.txt_private))
            }
        })

        // A true value closes the whole activity, not just this fragment.
        mViewModel.mDestroyChannel.observe(viewLifecycleOwner, Observer { destroy ->
            if (destroy) {
                requireActivity().finish()
            }
        })

        // Every tab change stops audio, swaps the empty-view texts and icon, and tells the adapter
        // which tab it is drawing.
        mViewModel.mCurrentTabState.observe(viewLifecycleOwner, Observer { currentState ->
            NeeoContactDetailAudioPlay.getInstance(requireActivity()).stopAudio()
            changeVisibilityViews(currentState)
            mAdapter.setCurrentTabState(currentState)
        })

        // A null list is treated as empty for the empty view but leaves the adapter's current rows
        // in place.
        mViewModel.mResourceList.observe(viewLifecycleOwner, Observer { mediaFiles ->
            if (mediaFiles == null || mediaFiles.isEmpty()) {
                mBinding.subDetail.vEmptyLayout.root.visibility = View.VISIBLE
            } else {
                mBinding.subDetail.vEmptyLayout.root.visibility = View.GONE
            }
            if (mediaFiles != null) {
                val currentState = mViewModel.mCurrentTabState.value

                // Media tab uses a grid, every other tab a vertical list
                if (currentState != 0) {
                    // Detaching and reattaching the adapter around the layout-manager swap makes
                    // the list rebind every row against the new layout.
                    mBinding.subDetail.recyclerView.adapter = null
                    mBinding.subDetail.recyclerView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    mAdapter.setResourceList(mediaFiles)
                    mBinding.subDetail.recyclerView.adapter = mAdapter
                    NeeoLogger.LogError(TAG, "mediaFiles ${mediaFiles.size}")
                } else {
                    mBinding.subDetail.recyclerView.adapter = null
                    mBinding.subDetail.recyclerView.layoutManager =
                        GridLayoutManager(context, 3)
                    mAdapter.setResourceList(mediaFiles)
                    mBinding.subDetail.recyclerView.adapter = mAdapter
                }

            }
        })

        // Shows or hides the progress dialog through the base class, following the model's status
        // flag.
        mViewModel.mShowProgress.observe(viewLifecycleOwner, Observer { progressModel ->
            if (progressModel.isStatus) {
                showHideProgressDialog(true)
            } else {
                showHideProgressDialog(false)
            }
        })

        // Status 2 hides the subscribers and link rows, but other statuses do not show them again
        // here; the admin observer does that. The menu is rebuilt because onCreateOptionsMenu
        // skips the whole menu when the status is 2.
        mViewModel.mCurrentChannelStatus.observe(viewLifecycleOwner, Observer { status ->
            if (status == 2) {
                mBinding.tvSubscribers.visibility = View.GONE
                mBinding.dividerSubscribers.visibility = View.GONE
                mBinding.tvShareLink.visibility = View.GONE
                mBinding.tvLink.visibility = View.GONE
                mBinding.dividerShare.visibility = View.GONE
            }
            requireActivity().invalidateOptionsMenu()
        })

        // When the status is not 2, an admin sees subscribers, a public owner also sees the share
        // and link rows, and a private owner does not. A non-admin loses subscribers, and a
        // private subscriber also loses the link rows. A public subscriber's link rows keep
        // whatever visibility they had. The menu is rebuilt so the edit item follows the new admin
        // value.
        mViewModel.mIsAdmin.observe(viewLifecycleOwner, Observer { isAdmin ->
            if (isAdmin) {
                if (mViewModel.mCurrentChannelStatus.value != 2) {
                    mBinding.tvSubscribers.visibility = View.VISIBLE
                    mBinding.dividerSubscribers.visibility = View.VISIBLE
                    if (mViewModel.mChannelMemberType.value == ChannelMemberType.PUBLIC_OWNER.value) {
                        mBinding.tvShareLink.visibility = View.VISIBLE
                        mBinding.tvLink.visibility = View.VISIBLE
                        mBinding.dividerShare.visibility = View.VISIBLE
                    } else if (mViewModel.mChannelMemberType.value == ChannelMemberType.PRIVATE_OWNER.value) {
                        mBinding.tvShareLink.visibility = View.GONE
                        mBinding.tvLink.visibility = View.GONE
                        mBinding.dividerShare.visibility = View.GONE
                    }
                }
            } else {
                mBinding.tvSubscribers.visibility = View.GONE
                mBinding.dividerSubscribers.visibility = View.GONE
                if (mViewModel.mChannelMemberType.value == ChannelMemberType.PRIVATE_SUBSCRIBER.value) {
                    mBinding.tvShareLink.visibility = View.GONE
                    mBinding.tvLink.visibility = View.GONE
                    mBinding.dividerShare.visibility = View.GONE
                }
            }
            requireActivity().invalidateOptionsMenu()
        })

        // The nullable String equals extension returns false for null, so a null message matches
        // neither branch. "22" finishes this activity and opens the dashboard. "_left" sets the
        // status to 1 unless it is already 1, in which case it sets 2. It then sets the jid again
        // to its current value and rebuilds the menu.
        mViewModel.mExitOrDeleteChannel.observe(viewLifecycleOwner, Observer { exitMessage ->
            if (exitMessage.equals("22", ignoreCase = true)) {
                requireActivity().finish()
                startActivity(Intent(requireActivity(), NeeoDashboardActivity::class.java))
            } else if (exitMessage != null && exitMessage.equals("_left", ignoreCase = true)) {
                if (mViewModel.mCurrentChannelStatus.value != 1) {
                    mViewModel.setCurrentChannelStatus(1)
                } else {
                    mViewModel.setCurrentChannelStatus(2)
                }
                if (mViewModel.mChannelJid.value != null) {
                    mViewModel.mChannelJid.value?.let { mViewModel.setChannelJid(it) }
                }
                requireActivity().invalidateOptionsMenu()
            }
        })

        // The confirmation text is sent through the view model's mToast rather than shown here.
        mViewModel.mClearConversationResult.observe(viewLifecycleOwner, Observer { result ->
            if (result) {
                mViewModel.mToast.value = resources.getString(PostR.string.txt_convo_delete)
            }
        })

        // A null intent is ignored; otherwise the activity starts with a slide-left transition.
        mViewModel.mStartActivityAction.observe(viewLifecycleOwner, Observer { intent ->
            intent?.apply {
                startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            }
        })

        // 0 turns the adapter's selection mode off and 1 turns it on; any other value is ignored.
        mViewModel.mIsSelectionMode.observe(viewLifecycleOwner, Observer { isSelection ->
            when(isSelection) {
               0 -> {
                   mAdapter.setIsSelectionMode(false)
               }
                1 -> {
                    mAdapter.setIsSelectionMode(true)
                }
            }
        })

    }

    /**
     * The order of these adds fixes the positions 0 to 3 that the tab listener maps to tab states,
     * and only the first tab is added selected.
     */
    private fun setupTabs() {
        mBinding.subDetail.tlSubTabs.addTab(
            mBinding.subDetail.tlSubTabs.newTab().setText(getString(PostR.string.txt_media)),
            true
        )
        mBinding.subDetail.tlSubTabs.addTab(
            mBinding.subDetail.tlSubTabs.newTab().setText(getString(PostR.string.txt_files)),
            false
        )
        mBinding.subDetail.tlSubTabs.addTab(
            mBinding.subDetail.tlSubTabs.newTab().setText(getString(PostR.string.txt_links)),
            false
        )
        mBinding.subDetail.tlSubTabs.addTab(
            mBinding.subDetail.tlSubTabs.newTab().setText(getString(R.string.txt_audio)),
            false
        )
    }

    /**
     * Chooses the empty-view title, description and icon for each tab state; a state outside 0 to
     * 3 keeps the previous ones.
     */
    private fun changeVisibilityViews(currentStatus: Int) {
        when (currentStatus) {
            0 -> setEmptyResources(
                PostR.string.txt_empty_no_media,
                PostR.string.txt_empty_no_media_description,
                R.drawable.ic_neeo_empty_media
            )
            1 -> setEmptyResources(
                PostR.string.txt_empty_no_files,
                PostR.string.txt_empty_no_files_description,
                R.drawable.ic_neeo_empty_files
            )
            2 -> setEmptyResources(
                PostR.string.txt_empty_no_links,
                PostR.string.txt_empty_no_links_description,
                R.drawable.ic_neeo_empty_links
            )
            3 -> setEmptyResources(
                PostR.string.txt_empty_no_audios,
                PostR.string.txt_empty_no_audios_description,
                R.drawable.ic_neeo_empty_audio_files
            )
        }
    }

    /**
     * Builds the empty-view text as the bold title, a newline, then the plain description.
     */
    private fun setEmptyResources(@StringRes title: Int, @StringRes description: Int, @DrawableRes drawable: Int) {
        NeeoUtils.prepareEmptyView(
            mBinding.subDetail.vEmptyLayout,
            drawable,
            TextUtils.concat(CommonUtils.boldText(getString(title)), "\n", getString(description))
        )
    }

    /**
     * Only the part before the first "@" is used as the image key, e.g. "name@server" becomes
     * "name"; a jid without "@" is used whole.
     */
    private fun loadChannelDisplayImage(channelJid: String, channelIcon: String) {
        val channelJidTrim: String = channelJid.split("@")[0]
        NPUtils.loadProfileImage(
            channelJidTrim,
            channelIcon,
            mBinding.ivChannelIcon,
            R.drawable.ic_neeo_channel,
            null
        )
    }

    /**
     * Binds both the toolbar header and the floating header with the same title and image. The
     * subtitle is the channel type text followed by " Channel". Both find calls throw if a header
     * is missing, and a null name skips all binding.
     */
    private fun loadCollapsingUtils(groupName: String?,channelType: String,channelJid: String,channelIconTimeStamp:String){
        val toolbarHeader = requireView().findViewById<HeaderViewContactDetail>(R.id.toolbar_contact_header)!!
        val floatingHeader = requireView().findViewById<HeaderViewContactDetail>(R.id.float_contact_header)!!
        groupName?.let {
            toolbarHeader.bindTo(it,(channelType + " Channel"))
            floatingHeader.bindTo(it,(channelType + " Channel"))
            toolbarHeader.loadChannelImage(channelJid.split("@")[0],channelIconTimeStamp)
            floatingHeader.loadChannelImage(channelJid.split("@")[0],channelIconTimeStamp)
            floatingHeader.isSelected = true
        }
    }

    /**
     * An empty link leaves the text view unchanged.
     */
    private fun setChannelLink() {
        if (mViewModel.mChannelLink.isNotEmpty()) {
            mBinding.tvLink.text = mViewModel.mChannelLink
        }
    }

    /**
     * Copies the link as plain text under the resource label and confirms with a short toast; does
     * nothing when the link is empty.
     */
    private fun copyChannelLink() {
        if (mViewModel.mChannelLink.isNotEmpty()) {
            val labelName = getString(PostR.string.txt_link)
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(labelName, mViewModel.mChannelLink)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                requireContext(),
                getString(PostR.string.txt_copied_to_clipboard_only),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Selection mode is closed first so the selection bar and item flags do not survive into the
     * subscribers screen.
     */
    private fun openSubscribers() {
        closeSelectionMode()
        mNavController.navigate(R.id.action_neeoChannelDetailFragment_to_neeoChannelSubscribersFragment)
    }

    /**
     * Asks for confirmation before deleting. On confirm the view model deletes the selected items,
     * every row is rebound and selection mode closes.
     */
    private fun deleteSelectedMessage() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setMessage(resources.getString(PostR.string.txt_delete_items_confirmation_dialog))
        alertDialog.setPositiveButton(resources.getString(R.string.txt_delete)) { dialogInterface, _ ->
            mViewModel.deleteSelectedMessage()
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
            closeSelectionMode()
            dialogInterface.dismiss()
        }
        alertDialog.setNegativeButton(resources.getString(R.string.txt_cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        // The negative button's colour is set after show, because the dialog's buttons exist only
        // once it has been shown.
        val mButtonColor = ContextCompat.getColor(requireContext(), R.color.color_dark_grey)
        val alert = alertDialog.create()
        // A transparent window background leaves only the dialog layout's own background visible.
        alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert.show()
        val mDialog = alert
        val mButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        mButton.setTextColor(mButtonColor)
    }

    /**
     * Entered by long press: the pressed file becomes the only selection, in both the view model
     * list and its own isSelected flag. The tab strip is made invisible rather than gone, so the
     * selection bar takes its place without shifting the layout.
     */
    private fun openSelectionMode(mFile: MediaFile) {
        mViewModel.setIsSelectionMode(1)
        mViewModel.clearSelectedResourceList()
        mFile.isSelected = true
        mViewModel.addItemInSelectedResourceList(mFile)
        mBinding.subDetail.ltSelectionView.tvCountSelection.text =
            mViewModel.mSelectedResourceList.size.toString() + ""
        mBinding.subDetail.tlSubTabs.visibility = View.INVISIBLE
        mBinding.subDetail.ltSelectionView.root.visibility = View.VISIBLE

        // Each bound holder is rebound with an empty Bundle payload so its row redraws in
        // selection style. Holders with a negative position are not bound to any item and are
        // skipped.
        mAdapter.getHolders().forEach { it ->
            val adapterPosition = it.adapterPosition
            if (adapterPosition < 0) {
                return@forEach
            }
            mAdapter.notifyItemChanged(adapterPosition, Bundle())
        }
        // The view action works on a single item, so its button shows only when exactly one item
        // is selected; here that is always true.
        if (mViewModel.mSelectedResourceList.size == 1) {
            mBinding.subDetail.ltSelectionView.ivViewSelection.visibility = View.VISIBLE
        } else {
            mBinding.subDetail.ltSelectionView.ivViewSelection.visibility = View.GONE
        }
    }

    /**
     * Clears the selection in both places: the view model list and the isSelected flags on the
     * adapter's items. The counter then reads "0", the tabs come back and every row is rebound out
     * of selection style.
     */
    private fun closeSelectionMode() {
        mViewModel.setIsSelectionMode(0)
        mViewModel.clearSelectedResourceList()
        clearSelectedItemsFromMediaList()
        mBinding.subDetail.ltSelectionView.tvCountSelection.text =
            mViewModel.mSelectedResourceList.size.toString() + ""
        mBinding.subDetail.tlSubTabs.visibility = View.VISIBLE
        mBinding.subDetail.ltSelectionView.root.visibility = View.GONE
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    /**
     * Resets only the items the adapter holds now; other items are not touched.
     */
    private fun clearSelectedItemsFromMediaList() {
        mAdapter.mResourceList.forEach { mediaFile ->
            if (mediaFile.isSelected) {
                mediaFile.isSelected = false
            }
        }
    }

    /**
     * Toggles one item in both the item flag and the view model list, then updates the counter.
     * The check icon is swapped only when the given view is the selection image. The view button
     * follows the new count, e.g. two selected hides it and deselecting one shows it again.
     */
    private fun selectMedia(position: Int, mFile: MediaFile, mSelectView: View) {
        val isSelected = mFile.isSelected
        if (isSelected) {
            mFile.isSelected = false
            mViewModel.removeItemFromSelectedResourceList(mFile)
            mBinding.subDetail.ltSelectionView.tvCountSelection.text =
                mViewModel.mSelectedResourceList.size.toString() + ""
            if (mSelectView.id == R.id.iv_media_selection) {
                val selectProfile = mSelectView as ImageView
                selectProfile.setImageResource(R.drawable.neeo_unselect_media)
            }
        } else {
            mFile.isSelected = true
            mViewModel.addItemInSelectedResourceList(mFile)
            mBinding.subDetail.ltSelectionView.tvCountSelection.text =
                mViewModel.mSelectedResourceList.size.toString() + ""
            if (mSelectView.id == R.id.iv_media_selection) {
                val selectProfile = mSelectView as ImageView
                selectProfile.setImageResource(R.drawable.neeo_select_media)
            }
        }
        if (mViewModel.mSelectedResourceList.size == 1) {
            mBinding.subDetail.ltSelectionView.ivViewSelection.visibility = View.VISIBLE
        } else {
            mBinding.subDetail.ltSelectionView.ivViewSelection.visibility = View.GONE
        }
        // Passing the file as payload rebinds only this row.
        mAdapter.notifyItemChanged(position, mFile)
    }

    /**
     * Changes visibility only from GONE; an INVISIBLE button is left as it is.
     */
    private fun showDeleteSelectionButton() {
        if (mBinding.subDetail.ltSelectionView.ivDeleteSelection.visibility == View.GONE) {
            mBinding.subDetail.ltSelectionView.ivDeleteSelection.visibility = View.VISIBLE
        }
    }

    /**
     * Changes visibility only from VISIBLE; an INVISIBLE button is left as it is.
     */
    private fun hideDeleteSelectionButton() {
        if (mBinding.subDetail.ltSelectionView.ivDeleteSelection.visibility == View.VISIBLE) {
            mBinding.subDetail.ltSelectionView.ivDeleteSelection.visibility = View.GONE
        }
    }

    /**
     * Offers the link as plain text through the system chooser; does nothing when the link is
     * empty.
     */
    private fun shareChannelLink() {
        if (mViewModel.mChannelLink.isNotEmpty()) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, mViewModel.mChannelLink)
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    /**
     * The assertion throws if a null view is passed. Delete runs only with at least one item
     * selected, and view only with exactly one.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> {
                requireActivity().finish()
            }
            R.id.iv_close_selection -> {
                closeSelectionMode()
            }
            R.id.iv_delete_selection -> {
                if (mViewModel.mSelectedResourceList.size > 0) {
                    deleteSelectedMessage()
                }
            }
            R.id.iv_forward_selection -> {
                mViewModel.forwardSelectedMessage(requireActivity())
            }
            R.id.iv_view_selection -> {
                if (mViewModel.mSelectedResourceList.size == 1) {
                    // The assertion throws if channel info has not loaded yet.
                    val title = mViewModel.mInfoModelLiveData.value!!.channelTitle
                    val jid = mViewModel.mChannelJid.value
                    mViewModel.viewSelectedMessage(
                        requireActivity(),
                        title,
                        jid,
                        true,
                        false,
                        mViewModel.getRowId()
                    )
                }
            }
            R.id.tv_link -> {
                copyChannelLink()
            }
            R.id.tv_subscribers -> {
                openSubscribers()
            }
        }
    }

    /**
     * No menu is built at all when the status is 2. Edit shows only for admins and share only for
     * the two public member types. The exit item's title is drawn fully in red.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if(mViewModel.mCurrentChannelStatus.value != 2) {
            inflater.inflate(R.menu.neeo_channel_detail_option_menu, menu)
            if (menu is MenuBuilder) {
                menu.setOptionalIconsVisible(true)
            }
            val exitChannel = menu.findItem(R.id.exitChannel)
            val editChannel = menu.findItem(R.id.editChannel)
            val shareChannel = menu.findItem(R.id.share)
            // Hidden until the channel's info sets mIsAdmin, whose observer rebuilds this menu.
            editChannel.isVisible = mViewModel.mIsAdmin.value == true
            shareChannel.isVisible =
                mViewModel.mChannelMemberType.value == ChannelMemberType.PUBLIC_OWNER.value || mViewModel.mChannelMemberType.value == ChannelMemberType.PUBLIC_SUBSCRIBER.value
            val spannableString =
                SpannableString(resources.getString(PostR.string.txt_exit_channel))
            spannableString.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                spannableString.length,
                0
            )
            exitChannel.title = spannableString
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every branch falls through to the base call, so its return value decides whether the event
     * counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_translation_language -> {
                startActivity(Intent(requireActivity(), LangageslistActivity::class.java))
            }
            // Clearing needs confirmation; the result comes back through mClearConversationResult.
            R.id.clearConversation -> {
                val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setMessage(resources.getString(PostR.string.txt_want_clear_convo))
                alertDialog.setPositiveButton(resources.getString(PostR.string.txt_clear)) { _, _ ->
                    mViewModel.setClearConversation()
                }
                alertDialog.setNegativeButton(resources.getString(R.string.txt_cancel)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                val dialog = alertDialog.create()
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.show()
            }
            R.id.share -> {
                shareChannelLink()
            }
            // The channel data goes in one nested bundle under "channel_data". The info assertions
            // throw if channel info or its discussion flag is missing. The edit screen is started
            // from the activity, so its result with the EDIT_CHANNEL request code goes to the
            // activity, not here.
            R.id.editChannel -> {
                val intent = Intent(requireActivity(), NeeoEditChannelDetailActivity::class.java)
                val mBundle = Bundle()
                mBundle.putString("channel_jid", mViewModel.mChannelJid.value)
                mBundle.putString("channel_title", mViewModel.mInfoModelLiveData.value!!.channelTitle)
                mBundle.putString("icon_time_stamp", mViewModel.mInfoModelLiveData.value!!.channelIconTimeStamp)
                mBundle.putString("channel_type", mViewModel.mChannelType.value)
                mBundle.putBoolean("is_channel", true)
                mBundle.putInt("is_discussion_on", mViewModel.mInfoModelLiveData.value?.isDiscussionOn!!)
                intent.putExtra("channel_data", mBundle)
                requireActivity().startActivityForResult(intent, NeeoChannelConstants.EDIT_CHANNEL)
            }
            // Status 1 shows the exit confirmation; any other status shows a delete prompt quoting
            // the channel title. Both call the same view model method, and the outcome arrives
            // through the mExitOrDeleteChannel observer.
            R.id.exitChannel -> {
                if (mViewModel.mCurrentChannelStatus.value != 1) {
                    NeeoLogger.LogError(TAG, "Delete Channel")
                    val alertDialog = AlertDialog.Builder(requireContext())
                    val message =
                        "${resources.getString(R.string.txt_delete)}  \"${mViewModel.mInfoModelLiveData.value!!.channelTitle}\"  ${
                            resources.getString(PostR.string.txt_channel)
                        }?"
                    alertDialog.setMessage(message)
                    alertDialog.setPositiveButton(resources.getString(R.string.txt_delete)) { _, _ ->
                        mViewModel.exitOrDeleteChannel()
                    }
                    alertDialog.setNegativeButton(resources.getString(R.string.txt_cancel)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    val dialog = alertDialog.create()
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.show()
                } else {
                    NeeoLogger.LogError(TAG, "Exit Channel")
                    val alertDialog = AlertDialog.Builder(requireContext())
                    alertDialog.setMessage(resources.getString(PostR.string.txt_exit_channel_confirmation))
                    alertDialog.setPositiveButton(
                        resources.getString(PostR.string.txt_exit)
                    ) { dialogInterface, _ ->
                        mViewModel.exitOrDeleteChannel()
                        dialogInterface.dismiss()
                    }
                    alertDialog.setNegativeButton(resources.getString(R.string.txt_cancel)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    val dialog = alertDialog.create()
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.show()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The update is posted so it runs after the current layout pass; the assertion throws on a
     * null layout.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout!!.post { updateToolbarForOffset(appBarLayout, verticalOffset) }
    }

    /**
     * The collapse ratio is the absolute offset over the total scroll range, e.g. offset -150 with
     * range 300 gives 0.5, and full collapse gives 1. Only the exact value 1 counts as collapsed.
     * Each style is applied once per change, guarded by mIsHideToolbarView.
     */
    @SuppressLint("RestrictedApi")
    private fun updateToolbarForOffset(mAppBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = mAppBarLayout.totalScrollRange
        val alphaDoubleValue = (Math.abs(verticalOffset).toFloat() / scrollRange.toFloat())

        val menu = mBinding.toolbar.menu

        val mBlackColor = ContextCompat.getColor(requireActivity(), R.color.colorBlack)
        val mWhiteColor = ContextCompat.getColor(requireActivity(), R.color.colorWhite)
        val mDarkGreyColor = ContextCompat.getColor(requireActivity(), R.color.colorGreyDark)

        val mTransperentColor =
            ContextCompat.getColor(requireActivity(), droidninja.filepicker.R.color.transparent)
        // Collapsed style: header and photo shown with black single-line text, black overflow,
        // edit and back icons, and a white toolbar.
        if ((alphaDoubleValue == 1f) && mIsHideToolbarView) {
            mBinding.toolbarContactHeader.root.visibility = View.VISIBLE
            mBinding.toolbarContactHeader.profilePhoto.visibility = View.VISIBLE
            mBinding.toolbarContactHeader.title.setTextColor(mBlackColor)
            mBinding.toolbarContactHeader.title.isSingleLine = true
            mBinding.toolbarContactHeader.title.ellipsize = TextUtils.TruncateAt.END
            mBinding.toolbarContactHeader.subtitle.setTextColor(mBlackColor)
            var mOverflowIcon: Drawable = mBinding.toolbar.overflowIcon!!
            mOverflowIcon.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    mBlackColor, BlendModeCompat.SRC_ATOP
                )
            // The edit item exists only when the menu was built, so it is looked up before
            // tinting.
            if (menu.findItem(R.id.editChannel) != null) {
                mOverflowIcon = menu.findItem(R.id.editChannel).icon!!
                mOverflowIcon = DrawableCompat.wrap(mOverflowIcon)
                DrawableCompat.setTint(mOverflowIcon, mBlackColor)
                menu.findItem(R.id.editChannel).icon = mOverflowIcon
            }
            mBinding.ivBack.setColorFilter(mBlackColor)
            mIsHideToolbarView = !mIsHideToolbarView
            mBinding.toolbar.setBackgroundColor(mWhiteColor)
        } else if ((alphaDoubleValue < 1f) && !mIsHideToolbarView) {
            mBinding.toolbarContactHeader.root.visibility = View.GONE
            var mOverflowIcon: Drawable = mBinding.toolbar.overflowIcon!!
            mOverflowIcon.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    mDarkGreyColor, BlendModeCompat.SRC_ATOP
                )
            mBinding.ivBack.setColorFilter(mDarkGreyColor)
            if (menu.findItem(R.id.editChannel) != null) {
                mOverflowIcon = menu.findItem(R.id.editChannel).icon!!
                mOverflowIcon = DrawableCompat.wrap(mOverflowIcon)
                DrawableCompat.setTint(mOverflowIcon, mDarkGreyColor)
                menu.findItem(R.id.editChannel).icon = mOverflowIcon
            }
            mBinding.toolbarContactHeader.profilePhoto.visibility = View.GONE
            mIsHideToolbarView = !mIsHideToolbarView
            mBinding.toolbar.setBackgroundColor(mTransperentColor)
        }
    }

    /**
     * A tap toggles the item's selection, passing the fragment's root view as the view to restyle;
     * the assertion throws if the adapter passes a null file.
     */
    override fun onItemSelected(
        position: Int,
        mediaFile: MediaFile?,
        view: View?
    ) {
        selectMedia(position, mediaFile!!, requireView())
    }

    /**
     * Posted so selection mode opens after the list finishes handling the press, and the row
     * notifications in openSelectionMode are not issued while the list is still handling it.
     */
    override fun onItemLongPressed(position: Int, mediaFile: MediaFile?) {
        mBinding.subDetail.recyclerView.post {
            openSelectionMode(mediaFile!!)
        }
    }

    companion object {
        /**
         * Log tag for NeeoLogger calls in this fragment.
         */
        private const val TAG = "NeeoChannelDetailFrag"
    }
}
