/*
 * Shows a channel's subscribers, but only once contacts permission is granted, and lets the user
 * add or remove subscribers. State lives in a NeeoChannelDetailViewModel scoped to the activity,
 * so the channel JID must already be set there before this screen calls setChannelJid with it.
 * Calling setChannelJid reloads the channel. The info observer then passes its subscriber list to
 * setSubscribersList, and the resulting mChannelSubscribersList fills the adapter. To remove a
 * subscriber, a row's options tap stores that subscriber on the view model and opens the options
 * dialog. Its onRemoved callback leads to a network check and a confirmation, and the result comes
 * back through mRemoveMemberResult as a toast.
 */
package com.dalnelin.channel.ui.view.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.channel.data.model.NeeoChannelSubscriberModel
import com.dalnelin.channel.ui.view.adapter.NeeoChannelSubscriberAdapter
import com.dalnelin.channel.ui.view.dialog.NeeoChannelSubscribersOptionsDialog
import com.dalnelin.channel.ui.viewmodel.NeeoChannelDetailViewModel
import com.dalnelin.chatmessenger.ui.Constants
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChannelSubscribersBinding
import com.dalnelin.chatmessenger.utils.NeeoUtils
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the listener for both the adapter's row option taps and the options dialog's remove
 * action, so the whole removal flow comes back into this class.
 */
class NeeoChannelSubscribersFragment : BaseFragment(), NeeoChannelSubscriberAdapter.OptionsClickListener,
    NeeoChannelSubscribersOptionsDialog.OptionsClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mBinding: FragmentNeeoChannelSubscribersBinding

    private lateinit var mAdapter: NeeoChannelSubscriberAdapter

    /**
     * Taken from the activity's ViewModelProvider, so the instance and its LiveData values are the
     * ones other fragments of the same activity see.
     */
    lateinit var mViewModel: NeeoChannelDetailViewModel
    /**
     * The lookup is lazy, so the nav host is only searched for on the first back or add tap, after
     * the activity's views exist.
     */
    private val mNavController: NavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            com.dalnelin.chatmessenger.ui.R.id.nav_host_fragment
        )
    }

    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(
                inflater!!,
                com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_channel_subscribers,
                container,
                false
            )

        return mBinding.root
    }

    override fun setViewModel() {
        mViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[NeeoChannelDetailViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen resumes, including on return from the add-subscribers
        // screen. It throws if the shared view model has no channel JID yet.
        mViewModel.setChannelJid(mViewModel.mChannelJid.value!!)
    }

    override fun initialize() {
        initField()
        initClick()
        initObserver()
    }

    private fun initField() {
        // Set before initObserver registers, so when that observer attaches it gets this value at
        // once and applies the matching visibility.
        mViewModel.mIsPermissionAllow.value =
            NeeoUtils.checkOnlyContactsPermission(activity, false)
        initAdapter()
    }

    private fun initClick() {
        mBinding.let { mBinding ->
            mBinding.ivBack.setOnClickListener {
                mNavController.navigateUp()
            }
            mBinding.btnAllowPermission.setOnClickListener {
                // If consent was already given, the screen simply switches to allowed. A fresh
                // approval asks for the contacts permission for this fragment. A rejection changes
                // nothing, so the request-permission layout stays visible.
                NeeoUtils.showConsentDialog(context, object : NeeoUtils.ConsentDialogCallBack {
                    override fun onAlreadyApproved() {
                        mViewModel.mIsPermissionAllow.value = true
                    }

                    override fun onApproved() {
                        NeeoUtils.checkOnlyContactsPermissionV2(
                            this@NeeoChannelSubscribersFragment,
                            true
                        )
                    }

                    override fun onRejected() {
                    }
                })
            }
            mBinding.tvAddSubscribers.setOnClickListener {
                // The title is added only when channel info has loaded, so the add screen may get
                // the JID and flag without a title.
                val bundle = Bundle()
                bundle.putBoolean("is_from_subscribers", true)
                bundle.putString("channel_jid", mViewModel.mChannelJid.value)
                if (mViewModel.mInfoModelLiveData.value != null) {
                    bundle.putString(
                        "channel_title",
                        mViewModel.mInfoModelLiveData.value!!.channelTitle
                    )
                }
                mNavController.navigate(
                    com.dalnelin.chatmessenger.ui.R.id.action_neeoChannelSubscribersFragment_to_neeoChannelAddSubscribersFragment2,
                    bundle
                )
            }
            // Pull-to-refresh reloads the channel. The spinner is only turned off in the info
            // observer, once a non-empty subscriber list arrives.
            mBinding.ltSwipeRefresh.setOnRefreshListener {
                mViewModel.setChannelJid(mViewModel.mChannelJid.value!!)
            }
        }
    }

    private fun initObserver() {
        // Each true value starts a contact sync if one is needed and shows the list, divider and
        // add button. A false value hides them and shows the permission prompt instead.
        mViewModel.mIsPermissionAllow.observe(viewLifecycleOwner, Observer {
            if (it) ContactSyncManagerV2.getInstance().syncIfNeeded()

            mBinding.rcvSubscribers.visibility = if (it) View.VISIBLE else View.GONE
            mBinding.dividerSubscribers.visibility = if (it) View.VISIBLE else View.GONE
            mBinding.tvAddSubscribers.visibility = if (it) View.VISIBLE else View.GONE
            mBinding.ltRequestPermission.visibility = if (it) View.GONE else View.VISIBLE
        })
        mViewModel.mInfoModelLiveData.observe(viewLifecycleOwner, Observer {
            // A null or empty result is ignored, so the adapter keeps its earlier rows and the
            // refresh spinner keeps spinning.
            if (it != null && it.subscribersList.isNotEmpty()) {
                if (mBinding.ltSwipeRefresh.isRefreshing)
                    mBinding.ltSwipeRefresh.isRefreshing = false
                mViewModel.setSubscribersList(it.subscribersList)
            }
        })
        mViewModel.mChannelSubscribersList.observe(viewLifecycleOwner, Observer {
            // Empty lists are skipped, so the adapter is never cleared from here.
            if (it != null && it.isNotEmpty()) {
                mAdapter.setSubscribersList(it)
            }
        })
        // A result of "0" shows the no-internet message and "3" shows the subscribers-added
        // message. Any other value, including null, shows the not-added message.
        mViewModel.mAddMemberResult.observe(viewLifecycleOwner, Observer {
            if (it != null && it.equals("0", true)) {
                mViewModel.mToast.value =
                    resources.getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet)
            } else if (it != null && it.equals("3", true))
                mViewModel.mToast.value =
                    resources.getString(com.zenvinex.neeopost.R.string.txt_subscribers_added)
            else mViewModel.mToast.value =
                resources.getString(com.zenvinex.neeopost.R.string.group_members_not_added)
        })
        // Follows the same pattern as the add result: "0" means no internet, "7" means the
        // subscriber was removed, and anything else, null included, means not removed.
        mViewModel.mRemoveMemberResult.observe(viewLifecycleOwner, Observer {
            if (it != null && it.equals("0", true)) {
                mViewModel.mToast.value =
                    resources.getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet)
            } else if (it != null && it.equals("7", true))
                mViewModel.mToast.value =
                    resources.getString(com.zenvinex.neeopost.R.string.txt_subscriber_removed)
            else mViewModel.mToast.value =
                resources.getString(com.zenvinex.neeopost.R.string.txt_channel_subscriber_not_removed)
        })
        mViewModel.mShowProgress.observe(viewLifecycleOwner, Observer {
            // A null value leaves the progress dialog as it is; isStatus alone decides whether it
            // is shown or hidden.
            if (it != null) {
                if (it.isStatus)
                    showHideProgressDialog(true)
                else
                    showHideProgressDialog(false)
            }
        })
    }

    private fun initAdapter() {
        // Passing this fragment as the listener sends row option taps to onOptionsClicked.
        mAdapter = NeeoChannelSubscriberAdapter(requireContext(), this)
        val mLayoutManager = LinearLayoutManager(context)
        mBinding.rcvSubscribers.layoutManager = mLayoutManager
        mBinding.rcvSubscribers.itemAnimator = DefaultItemAnimator()
        mBinding.rcvSubscribers.adapter = mAdapter
    }

    private fun openOptionsDialog() {
        val optionsDialog = NeeoChannelSubscribersOptionsDialog(requireContext(), false)
        optionsDialog.setOptionsClickListener(this)
        optionsDialog.show()
    }

    private fun removeSubscriber() {
        // When offline, the user gets the toast and no confirmation is shown. Otherwise, OK
        // removes whichever subscriber onOptionsClicked last stored on the view model.
        if (!Constants.isNetworkAvailable(requireContext())) {
            mViewModel.mToast.value =
                resources.getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet)
        } else {
            val dialog = AlertDialog.Builder(requireContext())
            dialog.setMessage(resources.getString(com.zenvinex.neeopost.R.string.txt_remove_subscriber_confirmation))
            dialog.setPositiveButton(
                resources.getString(
                    com.dalnelin.chatmessenger.ui.R.string.txt_ok
                )
            )
            { _, _ ->
                mViewModel.removeSubscriber()
            }
            dialog.setNegativeButton(
                resources.getString(com.dalnelin.chatmessenger.ui.R.string.txt_cancel)
            )
            { dialogInterfaceRemove, _ ->
                dialogInterfaceRemove.dismiss()
            }
            val alert = dialog.create()
            // Must come before show, because window features can only be requested before the
            // dialog's content is installed.
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alert.show()
        }
    }

    override fun onPermissionsApproved(permissions: Array<out String>, requestCode: Int) {
        mViewModel.mIsPermissionAllow.value = true
        // Reload the channel shortly after the contacts permission is granted
        MainScope().launch {
            delay(200)
            mViewModel.setChannelJid(mViewModel.mChannelJid.value!!)
        }
    }

    override fun onRemoved() {
        removeSubscriber()
    }

    override fun onOptionsClicked(subscriber: NeeoChannelSubscriberModel, position: Int) {
        // The subscriber and its list position are kept on the shared view model, so
        // removeSubscriber can act on them after the dialog and confirmation steps.
        mViewModel.mSubscriberToBeRemoved = subscriber
        mViewModel.mSubscriberToBeRemovedPosition = position
        openOptionsDialog()
    }
}
