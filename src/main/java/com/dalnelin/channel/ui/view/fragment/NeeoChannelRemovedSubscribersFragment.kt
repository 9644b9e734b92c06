/*
 * Shows a channel's removed subscribers behind a contacts-permission gate and lets the user take a
 * subscriber off that list after a confirmation prompt. All shared state sits in the
 * activity-scoped NeeoEditChannelDetailViewModel: the permission flag, the list response, the
 * removal response, and the subscriber and position waiting to be removed. A tap on a row's
 * options stores that subscriber and position on the view model and opens the options dialog. The
 * dialog's remove callback checks the network, asks for confirmation and then calls the view
 * model. A successful removal result reloads the whole list.
 */
package com.dalnelin.channel.ui.view.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.channel.data.model.NeeoChannelSubscriberModel
import com.dalnelin.channel.ui.view.adapter.NeeoChannelSubscriberAdapter
import com.dalnelin.channel.ui.view.dialog.NeeoChannelSubscribersOptionsDialog
import com.dalnelin.channel.ui.viewmodel.NeeoEditChannelDetailViewModel
import com.dalnelin.chatmessenger.ui.Constants
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChannelRemovedSubscribersBinding
import com.dalnelin.chatmessenger.utils.NeeoUtils
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2
import com.dalnelin.utils.CommonUtils
import com.zenvinex.neeopost.R as NeeoPostR
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.utilities.LoadingModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as the listener for both the adapter's per-row options button and the options dialog, so
 * both callbacks land in this class.
 */
class NeeoChannelRemovedSubscribersFragment : BaseFragment(),
    NeeoChannelSubscriberAdapter.OptionsClickListener, NeeoChannelSubscribersOptionsDialog.OptionsClickListener {


    /**
     * Must be injected before setViewModel runs, because the lateinit property throws if it is
     * read unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Taken from the activity's ViewModelProvider, so its pending-removal fields and responses are
     * shared with any other screen of the same activity that asks for this view model.
     */
    lateinit var mViewModel: NeeoEditChannelDetailViewModel

    private lateinit var mBinding: FragmentNeeoChannelRemovedSubscribersBinding

    private lateinit var mAdapter: NeeoChannelSubscriberAdapter

    /**
     * Resolved on first use rather than at construction, because it needs the activity's
     * nav_host_fragment to exist.
     */
    private val mNavController by lazy {
        (Navigation.findNavController(requireActivity(), R.id.nav_host_fragment))
    }

    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is force-unwrapped, so a null inflater throws here.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_neeo_channel_removed_subscribers, container, false)
        return mBinding.root
    }

    override fun setViewModel() {
        mViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(NeeoEditChannelDetailViewModel::class.java)
    }

    /**
     * initField must come before initObserver: it creates mAdapter, which the list observer uses,
     * and it seeds the permission flag, which the list observer force-unwraps.
     */
    override fun initialize() {
        initField()
        initClick()
        initObserver()
        initEmptyLayoutResources()
    }

    private fun initField() {
        // Gives the flag a non-null value before any observer reads it with !!.
        mViewModel.mIsPermissionAllow.value =
            NeeoUtils.checkOnlyContactsPermission(activity, false)

        initAdapter()
    }

    private fun initClick() {
        mBinding.ivBack.setOnClickListener {
            mNavController.navigateUp()
        }

        mBinding.btnAllowPermission.setOnClickListener {
            // onRejected does nothing, so the request-permission layout stays visible.
            NeeoUtils.showConsentDialog(context, object : NeeoUtils.ConsentDialogCallBack {
                override fun onRejected() {
                }

                override fun onApproved() {
                    NeeoUtils.checkOnlyContactsPermissionV2(
                        this@NeeoChannelRemovedSubscribersFragment,
                        true
                    )
                }

                override fun onAlreadyApproved() {
                    // Setting the flag re-runs the permission observer, which shows the list and
                    // starts a contact sync.
                    mViewModel.mIsPermissionAllow.value = true
                }
            })
        }

        // The refresh spinner is cleared by the list observer after any response status arrives.
        mBinding.ltSwipeRefresh.setOnRefreshListener {
            mViewModel.reloadRemovedSubscribers()
        }
    }

    private fun initObserver() {
        // Suppose permission is granted and the current list holds 3 entries: the recycler,
        // description and count all show and the request layout hides. If permission is denied,
        // only the request layout shows, whatever the list holds.
        mViewModel.mIsPermissionAllow.observe(viewLifecycleOwner) { isPermissionAllow ->
            if (isPermissionAllow) {
                // Runs every time the flag emits true, including repeat emissions.
                ContactSyncManagerV2.getInstance().syncIfNeeded()
            }
            val haveData = isPermissionAllow && !mViewModel.mRemovedSubscribersListResponse.value?.data.isNullOrEmpty()
            mBinding.rcvRemovedSubscribers.visibility = if (isPermissionAllow) VISIBLE else GONE
            mBinding.tvRemovedSubscribersDescription.visibility = if (haveData) VISIBLE else GONE
            mBinding.tvRemovedSubscribersCount.visibility = if (haveData) VISIBLE else GONE
            mBinding.ltRequestPermission.visibility = if (isPermissionAllow) GONE else VISIBLE
        }

        // On ERROR the adapter keeps whatever list it last received; only the progress indicator
        // and a toast change.
        mViewModel.mRemovedSubscribersListResponse.observe(viewLifecycleOwner, {
            when (it?.status) {
                Status.LOADING -> {
                    mBinding.ltEmptyView.root.visibility = GONE
                    mViewModel.mPD.value = LoadingModel(true, LoadingModel.LoadType.PD)
                }

                Status.ERROR -> {
                    mViewModel.mPD.value = LoadingModel(false, LoadingModel.LoadType.PD)
                    mViewModel.mToast.value = getString(R.string.txt_something)
                }

                Status.SUCCESS -> {
                    mViewModel.mPD.value = LoadingModel(false, LoadingModel.LoadType.PD)
                    it.data?.let { subscribersList ->
                        mAdapter.setSubscribersList(subscribersList)
                        if (subscribersList.isNotEmpty()) {
                            // With 4 subscribers this reads "4 " followed by the
                            // removed-subscribers label lowercased with Locale.ROOT, so the result
                            // does not depend on the device locale.
                            mBinding.tvRemovedSubscribersCount.text =
                                "${subscribersList.size} ${getString(NeeoPostR.string.txt_removed_subscribers).lowercase(
                                    Locale.ROOT
                                )}"

                            // Throws if the flag is null; initField makes sure it never is by this
                            // point.
                            if (mViewModel.mIsPermissionAllow.value!!) {
                                mBinding.tvRemovedSubscribersCount.visibility = VISIBLE
                            }

                            // A non-empty list always hides the empty view, even when permission
                            // is denied.
                            mBinding.ltEmptyView.root.visibility = GONE
                            mBinding.tvRemovedSubscribersDescription.visibility =
                                if (mViewModel.mIsPermissionAllow.value == true) VISIBLE else GONE
                        } else {
                            // For an empty list, the empty view appears only when permission is
                            // granted; otherwise the request-permission layout covers the screen.
                            mBinding.tvRemovedSubscribersDescription.visibility = GONE
                            mBinding.tvRemovedSubscribersCount.visibility = GONE
                            if (mViewModel.mIsPermissionAllow.value == true) {
                                mBinding.ltEmptyView.root.visibility = VISIBLE
                            }
                        }

                    } ?: let {
                        // Null data hides the description but leaves the count's visibility as it
                        // was.
                        mBinding.tvRemovedSubscribersDescription.visibility = GONE
                        if (mViewModel.mIsPermissionAllow.value == true) {
                            mBinding.ltEmptyView.root.visibility = VISIBLE
                        }
                    }
                }

                else -> {
                }
            }

            // Runs after every status, LOADING included, so the spinner stops as soon as any
            // response is emitted.
            if (mBinding.ltSwipeRefresh.isRefreshing) {
                mBinding.ltSwipeRefresh.isRefreshing = false
            }

        })

        // The list is reloaded only when the result is true and both pending fields are set; a
        // false result just hides the progress and leaves the pending fields in place.
        mViewModel.mRemoveSubscriberFromRemovedListResponse.observe(viewLifecycleOwner, {
            when (it?.status) {
                Status.LOADING -> {
                    mViewModel.mPD.value = LoadingModel(true, LoadingModel.LoadType.PD)
                }

                Status.ERROR -> {
                    mViewModel.mPD.value = LoadingModel(false, LoadingModel.LoadType.PD)
                    mViewModel.mToast.value = getString(R.string.txt_something)
                }

                Status.SUCCESS -> {
                    mViewModel.mPD.value = LoadingModel(false, LoadingModel.LoadType.PD)
                    it.data?.let { subscriber ->
                        if (subscriber) {
                            mViewModel.mRemovedSubscriberToBeRemoved?.let {
                                // The position is checked for null but not used here; the list is
                                // refreshed with a full reload rather than by removing one row
                                // from the adapter.
                                mViewModel.mRemovedSubscriberToBeRemovedPosition?.let { position ->
                                    mViewModel.reloadRemovedSubscribers()
                                    mViewModel.mToast.value =
                                        getString(NeeoPostR.string.txt_removed_successfully)
                                    mViewModel.mRemovedSubscriberToBeRemoved = null
                                    mViewModel.mRemovedSubscriberToBeRemovedPosition = null
                                }
                            }
                        }
                    }
                }

                else -> {
                }
            }
        })
    }

    /**
     * Passes this fragment as the options listener, which is how row taps reach onOptionsClicked.
     */
    private fun initAdapter() {
        mAdapter = NeeoChannelSubscriberAdapter(
            requireContext(), this
        )

        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.rcvRemovedSubscribers.layoutManager = linearLayoutManager
        mBinding.rcvRemovedSubscribers.itemAnimator = DefaultItemAnimator()
        mBinding.rcvRemovedSubscribers.adapter = mAdapter
    }

    /**
     * The empty view shows the icon with a bold title and the description on the line below it,
     * joined as styled text.
     */
    private fun initEmptyLayoutResources() {
        NeeoUtils.prepareEmptyView(
            mBinding.ltEmptyView,
            R.drawable.ic_neeo_blocked_contacts,
            TextUtils.concat(
                CommonUtils.boldText(getString(NeeoPostR.string.txt_no_removed_subscriber)),
                "\n",
                getString(NeeoPostR.string.txt_removed_subscribers_description)
            )
        )
    }

    private fun openOptionsDialog() {
        val optionsDialog = NeeoChannelSubscribersOptionsDialog(requireContext(), true)
        optionsDialog.setOptionsClickListener(this)
        optionsDialog.show()
    }

    /**
     * When offline, only a toast is shown; no dialog opens, and the pending subscriber stays
     * stored on the view model.
     */
    private fun removeSubscriberFromRemovedList() {
        if (!Constants.isNetworkAvailable(requireContext())) {
            mViewModel.mToast.value =
                resources.getString(R.string.txt_no_internet)
            return
        }
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setMessage(
            resources.getString(NeeoPostR.string.txt_remove_removed_subscriber_confirmation)
        )
        // The outcome of this call is handled by the observer on
        // mRemoveSubscriberFromRemovedListResponse in initObserver.
        dialog.setPositiveButton(resources.getString(R.string.txt_ok)) { _, _ ->
            mViewModel.removeSubscriberFromRemovedList()
        }
        dialog.setNegativeButton(resources.getString(R.string.txt_cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        val alertDialog = dialog.create()
        // Removes the title area so only the message and the two buttons are shown.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
    }

    /**
     * The subscriber and position are stored before the dialog opens, so the confirmation and
     * result steps can read them from the view model later.
     */
    override fun onOptionsClicked(subscriber: NeeoChannelSubscriberModel, position: Int) {
        mViewModel.mRemovedSubscriberToBeRemoved = subscriber
        mViewModel.mRemovedSubscriberToBeRemovedPosition = position
        openOptionsDialog()
    }

    override fun onRemoved() {
        removeSubscriberFromRemovedList()
    }

    /**
     * The flag is set first so the permission observer shows the list at once; the reload then
     * runs on the main dispatcher after a 200 ms delay.
     */
    override fun onPermissionsApproved(permissions: Array<out String>, requestCode: Int) {
        mViewModel.mIsPermissionAllow.value = true

        MainScope().launch {
            delay(200)
            mViewModel.reloadRemovedSubscribers()
        }
    }
}
