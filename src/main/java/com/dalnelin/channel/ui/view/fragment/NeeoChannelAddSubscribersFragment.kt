/*
 * Lets the user pick contacts as channel subscribers, either while creating a new channel or, when
 * the "is_from_subscribers" argument is true, while adding more to an existing one. onCreate reads
 * that flag before setViewModel and initField use it to choose the mode. Permission state in the
 * shared NeeoCreateChannelViewModel drives contact loading. The contact list is matched against
 * the current selection off the main thread before it reaches the adapter, and the selection list
 * enables or disables the action button. Finishing either hands the channel data to
 * NeeoCreateGroupViewModel to create the group, or confirms in a dialog and passes the selection
 * to NeeoChannelDetailViewModel.
 */
package com.dalnelin.channel.ui.view.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.channel.ui.viewmodel.NeeoChannelDetailViewModel
import com.dalnelin.channel.ui.viewmodel.NeeoCreateChannelViewModel
import com.dalnelin.channel.util.ChannelMemberType
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChannelAddSubscribersBinding
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.dalnelin.chatmessenger.utils.NeeoUtils
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2
import com.dalnelin.creategroup.AddParticipantsContactListAdapter
import com.dalnelin.creategroup.NeeoAddParticipantSelectedUsersAdapter
import com.dalnelin.creategroup.NeeoCreateGroupViewModel
import com.zenvinex.neeopost.network.Status
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NeeoChannelAddSubscribersFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mBinding: FragmentNeeoChannelAddSubscribersBinding
    /**
     * Taken from the activity's ViewModelProvider, so the contact list, the selection and the
     * channel fields are shared with other fragments of the same activity.
     */
    internal lateinit var mViewModel: NeeoCreateChannelViewModel
    private lateinit var mCreateGrpViewModel: NeeoCreateGroupViewModel
    /**
     * Assigned only in add-more mode and read only by addMoreSubscribers, so it stays
     * uninitialized when a new channel is being created.
     */
    private lateinit var mChannelDetailViewModel: NeeoChannelDetailViewModel

    /**
     * Lazy, so the adapter is built on first use in setupAddParticipantsAdapter, with the context
     * the fragment has at that moment.
     */
    internal val mAddParticipantsAdapter: AddParticipantsContactListAdapter by lazy {
        AddParticipantsContactListAdapter(
            context
        )
    }
    private val mSelectedParticipantsAdapter: NeeoAddParticipantSelectedUsersAdapter by lazy {
        NeeoAddParticipantSelectedUsersAdapter(
            context
        )
    }

    /**
     * Lazy, so the activity's nav host is looked up only on the first back or finish navigation,
     * after the fragment is attached.
     */
    private val mNavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            com.dalnelin.chatmessenger.ui.R.id.nav_host_fragment
        )
    }

    private var mIsFromSubscribers: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument or bundle leaves the default false, which means create-channel
            // mode.
            mIsFromSubscribers = it.getBoolean("is_from_subscribers", false)
        }
    }

    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_channel_add_subscribers,
            container,
            false
        )
        return mBinding.root
    }

    override fun setViewModel() {
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            NeeoCreateChannelViewModel::class.java
        )
        mCreateGrpViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            NeeoCreateGroupViewModel::class.java
        )
        // The detail view model is fetched only in add-more mode, where the chosen subscribers are
        // handed to it.
        if (mIsFromSubscribers)
            mChannelDetailViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
                NeeoChannelDetailViewModel::class.java
            )
    }

    override fun initialize() {
        initField()
        initClick()
        initObserver()
    }

    private fun initField() {
        setupAddParticipantsAdapter()
        setupSelectedParticipantsAdapter()
        // Seeds the permission LiveData; its observer in initObserver loads contacts when the
        // value is true and shows the permission prompt when it is false.
        mViewModel.mIsPermissionAllow.value = NeeoUtils.checkOnlyContactsPermission(activity, false)

        if (mIsFromSubscribers) {
            mBinding.tvCreate.text = getString(com.dalnelin.customui.R.string.done)
            // This flag makes the tvCreate click run addMoreSubscribers instead of
            // createChannelRequest.
            mViewModel.mIsAddMoreSubscribers = true
            mViewModel.setChannelJid(requireArguments().getString("channel_jid").toString())
            mViewModel.mChannelTitle = requireArguments().getString("channel_title").toString()
        }
    }

    private fun initClick() {
        mBinding.ivBack.setOnClickListener {
            hideKeyboard()
            mNavController.navigateUp()
        }

        mAddParticipantsAdapter.setClickListener {
            // The clicked view's tag is read as the list position. Contacts whose
            // isAlreadySelected is not 0 ignore the click, and the "UPDATE_STATE" payload asks the
            // adapter for a partial rebind of that row only.
            val position = it!!.tag as Int
            if (mViewModel.mContactList.value!![position].isAlreadySelected == 0) {
                mViewModel.handleClickItems(position)
                mAddParticipantsAdapter.notifyItemChanged(position, "UPDATE_STATE")
            }
        }

        mBinding.btnAllowPermission.setOnClickListener {
            NeeoUtils.showConsentDialog(context, object : NeeoUtils.ConsentDialogCallBack {
                override fun onApproved() {
                    NeeoUtils.checkOnlyContactsPermissionV2(
                        this@NeeoChannelAddSubscribersFragment,
                        true
                    )
                }

                // Rejection leaves the permission state unchanged, so the request-permission
                // layout stays visible.
                override fun onRejected() {
                }

                // Permission already granted sets the LiveData directly, which triggers the same
                // loading path as onPermissionsApproved.
                override fun onAlreadyApproved() {
                    mViewModel.mIsPermissionAllow.value = true
                }

            })
        }

        mBinding.tvCreate.setOnClickListener {

            // Repeated taps that the view model reports as a double click are dropped, so only one
            // create request or dialog starts.
            if (mViewModel.shouldPreventDoubleClick()) {
                return@setOnClickListener
            } else {
                hideKeyboard()
                if (mViewModel.mIsAddMoreSubscribers) {
                    addMoreSubscribers()
                } else
                    mViewModel.createChannelRequest()
            }
        }
    }

    private fun initObserver() {

        mViewModel.mIsPermissionAllow.observe(viewLifecycleOwner) {
            // Once permission is true, this triggers the contact sync, shows progress, starts the
            // load whose result arrives in mContactList, and attaches the search watcher.
            if (it!!) {
                ContactSyncManagerV2.getInstance().syncIfNeeded()
                showHideProgressDialog(true)
                mViewModel.loadContactsList()
                initSearchContacts()
            }
            mBinding.ltSearch.visibility = if (it) View.VISIBLE else View.GONE
            mBinding.ltRequestPermission.visibility = if (it) View.GONE else View.VISIBLE
        }

        mViewModel.mContactList.observe(viewLifecycleOwner) {
            if (it != null) {
                // Runs on the Default dispatcher because each contact is compared with each
                // selected subscriber, giving contacts × selected comparisons. The JID match
                // ignores case, so "A@x" and "a@x" count as the same contact.
                CoroutineScope(Dispatchers.Default).launch {
                    // Mark contacts that are already among the selected subscribers
                    if (!mViewModel.mSelectedSubscribers.value.isNullOrEmpty()) {
                        for (i in it.indices)
                            for (j in this@NeeoChannelAddSubscribersFragment.mViewModel.mSelectedSubscribers.value!!.indices)
                                if (it[i].contactJid.equals(
                                        this@NeeoChannelAddSubscribersFragment.mViewModel.mSelectedSubscribers.value!![j].contactJid,
                                        true
                                    )
                                ) {
                                    it[i].isSelected(true)
                                }
                    }
                    // Waits CONTACTS_SHOW_DELAY_THRESHOLD milliseconds (200) before hiding the
                    // progress dialog and showing the list.
                    delay(CONTACTS_SHOW_DELAY_THRESHOLD.toLong())
                    // Adapter and dialog updates must happen on the main thread, so the result is
                    // switched back to Main.
                    withContext(Dispatchers.Main) {
                        showHideProgressDialog(false)
                        mAddParticipantsAdapter.setItems(it)
                    }
                }
            }
        }

        mViewModel.mSelectedSubscribers.observe(viewLifecycleOwner) {
            if (it != null) {
                // The action button is enabled and shown in the primary color only while at least
                // one subscriber is selected. For example, removing the last of 1 selected makes
                // the list empty, which greys it out and disables it.
                if (it.isNotEmpty()) {
                    mBinding.tvCreate.isEnabled = true
                    mBinding.tvCreate.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.dalnelin.customui.R.color.colorPrimary
                        )
                    )
                } else if (it.isEmpty()) {
                    mBinding.tvCreate.isEnabled = false
                    mBinding.tvCreate.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.dalnelin.chatmessenger.ui.R.color.colorGreyDark
                        )
                    )
                }
                mSelectedParticipantsAdapter.updateList(it)
            }
        }

        mViewModel.mCreateChannelResponse.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when (resource.status) {
                    Status.SUCCESS -> {
                        showHideProgressDialog(false)
                        // Defers the group creation to a later pass of the main-thread message
                        // queue, after the progress dialog has been dismissed.
                        mBinding.root.post {
                            // The owner type passed on follows the channel's public or private
                            // setting from the shared view model.
                            if (mViewModel.mIsPublicChannel)
                                mCreateGrpViewModel.setChannel(ChannelMemberType.PUBLIC_OWNER.value)
                            else
                                mCreateGrpViewModel.setChannel(ChannelMemberType.PRIVATE_OWNER.value)
                            mCreateGrpViewModel.roomJid = mViewModel.mChannelJid.value
                            mCreateGrpViewModel.channelLink = mViewModel.mChannelName
                            mCreateGrpViewModel.setGrouptitle(mViewModel.mChannelTitle)
                            // The selection chosen here is copied into the group view model,
                            // together with the channel JID, link, title and icon data, before
                            // createGroup runs.
                            mCreateGrpViewModel.setSelectedItems(mViewModel.mSelectedSubscribers.value)
                            mCreateGrpViewModel.setGroupIconExist(mViewModel.getIsChannelIconExist())
                            mCreateGrpViewModel.imagePathToUpload = mViewModel.mImagePathToUpload
                            mCreateGrpViewModel.createGroup()
                        }
                        NeeoLogger.LogError("Create Channel", "Success")
                    }

                    Status.LOADING -> {
                        showHideProgressDialog(true)
                        NeeoLogger.LogError("Create Channel", "Processing..")
                    }

                    Status.ERROR -> {
                        showHideProgressDialog(false)
                        // Errors hide the progress dialog and surface the response message as a
                        // toast through the group view model.
                        mCreateGrpViewModel.setToastMessage(resource.message)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupAddParticipantsAdapter() {
        mAddParticipantsAdapter.setChannelViewModel(mViewModel)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        mBinding.rcvContacts.layoutManager = layoutManager
        mBinding.rcvContacts.itemAnimator = DefaultItemAnimator()
        mBinding.rcvContacts.adapter = mAddParticipantsAdapter
    }

    private fun setupSelectedParticipantsAdapter() {
        // The selected subscribers are laid out three per row.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 3)
        mBinding.rcvSelectedSubscribers.layoutManager = layoutManager
        mBinding.rcvSelectedSubscribers.itemAnimator = DefaultItemAnimator()
        mBinding.rcvSelectedSubscribers.setHasFixedSize(true)
        mBinding.rcvSelectedSubscribers.adapter = mSelectedParticipantsAdapter
    }

    private fun initSearchContacts() {
        mBinding.svContacts.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty query is passed on as "", which the view model receives as the filter
                // value.
                mViewModel.setFilteredContact(if (s.isNotEmpty()) s.toString() else "")
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun addMoreSubscribers() {

        // The message is the add text, the number of selected subscribers, the "subscribers to"
        // text and the channel title, each separated by a single space.
        var addConversationAlert: String =
            resources.getString(com.zenvinex.neeopost.R.string.txt_add_member_dialog_txt) + " " + mViewModel.mSelectedSubscribers.value!!.size + " " + resources.getString(
                com.zenvinex.neeopost.R.string.txt_subscribers_to
            ) + " " + mViewModel.mChannelTitle

        val str = SpannableString(addConversationAlert)
        var index = 0
        mViewModel.mChannelTitle?.let {
            // Bold starts at the last space before the first occurrence of the title and runs to
            // the end. For example, with the message "Add 3 subscribers to News", indexOf gives 21
            // and lastIndexOf gives 20, so characters 20 to 25 are bold.
            index = addConversationAlert.lastIndexOf(" ", addConversationAlert.indexOf(it))
        }
        // If the title is null, the index stays 0. If the title is not found, lastIndexOf(" ", -1)
        // returns -1. Either way the index becomes 0 and the whole message is bold.
        if (index < 0) index = 0
        str.setSpan(
            StyleSpan(Typeface.BOLD),
            index,
            addConversationAlert.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setTitle(resources.getString(com.zenvinex.neeopost.R.string.txt_add_subscribers))
            setMessage(str)
            setPositiveButton(
                resources.getString(com.zenvinex.neeopost.R.string.txt_add),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // The selection is handed to the detail view model before the shared list is
                    // cleared, then the fragment navigates back to the channel screen.
                    mChannelDetailViewModel.setSelectedList(mViewModel.mSelectedSubscribers.value!!)
                    mViewModel.clearSelectedList()
                    mNavController.navigateUp()
                })
            setNegativeButton(
                resources.getString(com.dalnelin.chatmessenger.ui.R.string.txt_cancel),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    override fun onPermissionsApproved(permissions: Array<String>?, requestCode: Int) {
        // Setting true fires the permission observer, which starts contact loading and shows the
        // search bar.
        mViewModel.mIsPermissionAllow.value = true
    }

    companion object {
        /**
         * Delay in milliseconds, applied after contacts are matched and before they are shown.
         */
        const val CONTACTS_SHOW_DELAY_THRESHOLD = 200
    }

}
