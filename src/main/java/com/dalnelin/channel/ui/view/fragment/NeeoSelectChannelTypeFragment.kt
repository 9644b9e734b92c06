/*
 * Drives the screen where a user picks whether a new channel is public or private and, for a
 * public one, types a link name that is checked for availability. The view model is taken from the
 * activity scope, so the name, link and public flag it holds are shared with other fragments of
 * the same activity, including the one reached by Next. initialize runs initField, initClick and
 * initObserver in that order. The text watcher built in initField is attached in initClick, and
 * the availability result it requests comes back through the LiveData observer set up in
 * initObserver. Next and the share button both act on the view model's current link.
 */
package com.dalnelin.channel.ui.view.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.channel.ui.viewmodel.NeeoCreateChannelViewModel
import com.dalnelin.chatmessenger.ui.Constants
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSelectChannelTypeBinding
import com.zenvinex.neeopost.network.Status

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NeeoSelectChannelTypeFragment : BaseFragment() {

    /**
     * Supplied by dependency injection; setViewModel reads it, so it must be set before
     * setViewModel runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mViewModel: NeeoCreateChannelViewModel
    lateinit var mBinding: FragmentNeeoSelectChannelTypeBinding
    private lateinit var mTextWatcher: TextWatcher
    /**
     * Looked up in the activity's nav_host_fragment on first use; in this class it is only used
     * from click handlers, which run after the view exists.
     */
    private val mNavController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }
    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through data binding with attachToParent false, because the fragment framework
        // attaches the returned root itself.
        mBinding =
            DataBindingUtil.inflate(
                inflater!!,
                R.layout.fragment_neeo_select_channel_type,
                container,
                false
            )
        return mBinding.root
    }


    override fun setViewModel() {
        // Scoped to the activity rather than to this fragment, so the same
        // NeeoCreateChannelViewModel instance and its fields outlive navigation to the next screen
        // of the flow.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            NeeoCreateChannelViewModel::class.java
        )
    }

    override fun initialize() {
        // initField must run before initClick: mTextWatcher is lateinit and is assigned only in
        // initField, so attaching it earlier would throw UninitializedPropertyAccessException.
        initField()
        initClick()
        initObserver()
    }

    private fun initField() {
        mBinding.createChannelViewModel = mViewModel
        // With the view lifecycle owner, LiveData bindings in the layout stop updating once the
        // view is destroyed, even if the fragment object lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner

        // Sets up the public state on first display, since the radio group listener fires only on
        // later changes.
        if (mBinding.rbOptionPublic.isChecked) {
            mBinding.ltPublicLinkAvailability.visibility = View.GONE
            mBinding.tvDomainName.text = "https://channel.example/"
        }

        mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (mBinding.rbOptionPrivate.isChecked) {
                    return
                }

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (mBinding.rbOptionPrivate.isChecked) {
                    return
                }

            }

            override fun afterTextChanged(p0: Editable) {
                // This early return matters when the private branch of the radio listener clears
                // etPublicLink. That change fires the watcher, and without the return the
                // empty-text case below would blank the private link that was just generated.
                if (mBinding.rbOptionPrivate.isChecked) {
                    return
                }
                // Validate the typed public link after a short delay
                MainScope().launch {
                    // Each call to afterTextChanged starts its own coroutine. After the 500 ms
                    // wait it reads the Editable as it stands at that moment, so a burst of typing
                    // can lead to several checks of the same final text.
                    delay(500L)
                    // Stops if the view was destroyed during the wait or the user switched to
                    // Private meanwhile, so the bindings and requireContext are not touched on a
                    // view that is gone.
                    if (view == null || mBinding.rbOptionPrivate.isChecked) {
                        return@launch
                    }
                    // Branches on raw length, spaces included: empty, 1 to 4 characters, or 5 and
                    // more. For example "ab cd" has length 5, so it reaches validation and is
                    // checked as "abcd". In the first two cases the name and link are cleared and
                    // Next is greyed, so a later Next tap opens the info dialog.
                    if (p0.isEmpty()) {
                        mBinding.ltPublicLinkAvailability.visibility = View.GONE
                        mViewModel.mChannelName = ""
                        mViewModel.mChannelLink = ""
                        mBinding.tvNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorGreyDark
                            )
                        )
                    } else if (p0.length in 1..4) {
                        mBinding.tvLinkAvailability.text =
                            getString(com.zenvinex.neeopost.R.string.txt_channel_name_length_warning)
                        mBinding.tvLinkAvailability.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.red
                            )
                        )
                        mBinding.ltPublicLinkAvailability.visibility = View.VISIBLE
                        mViewModel.mChannelName = ""
                        mViewModel.mChannelLink = ""
                        mBinding.tvNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorGreyDark
                            )
                        )
                    } else if (p0.length > 4) {

                        // With no network only a toast is shown; the message, name and link keep
                        // whatever values they held before.
                        if (Constants.isNetworkAvailable(context)) {
                            // Spaces are stripped before the pattern checks and before the name is
                            // sent for checking.
                            val channelName = p0.toString().replace(" ", "")
                            // Rejects names made only of '-' and '_', and names with other
                            // characters than letters, digits, '-' and '_'. For example, "-----"
                            // shows the invalid-link message and clears the name and link.
                            if ((channelName.contains("^[-_]*$".toRegex()) &&
                                !channelName.contains("^[a-zA-Z0-9]*$".toRegex())) ||
                                !channelName.matches("^[a-zA-Z0-9-_]*$".toRegex())
                            ) {
                                mBinding.tvLinkAvailability.text =
                                    getString(com.zenvinex.neeopost.R.string.txt_channel_invalid_public_link)
                                mBinding.tvLinkAvailability.setTextColor(
                                    ContextCompat.getColor(
                                        context!!,
                                        R.color.red
                                    )
                                )
                                mBinding.ltPublicLinkAvailability.visibility = View.VISIBLE
                                mViewModel.mChannelName = ""
                                mViewModel.mChannelLink = ""
                                mBinding.tvNext.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.colorGreyDark
                                    )
                                )
                            } else {
                                // Marks the request as loading first; the answer arrives later
                                // through mChannelNameAvailabilityResponse in initObserver.
                                mViewModel.setStatus(Status.LOADING)
                                mViewModel.checkChannelNameAvailability(channelName)
                                mBinding.ltPublicLinkAvailability.visibility = View.VISIBLE
                            }

                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.net_not_available),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }
                }
            }
        }
    }

    private fun initClick() {
        mBinding.ivBack.setOnClickListener {
            hideKeyboard()
            mNavController.navigateUp()
        }

        mBinding.rgPrivacyOptions.setOnCheckedChangeListener { group, optionId ->
            when (optionId) {
                R.id.rb_option_public -> {
                    mBinding.flowPublicLink.visibility = View.VISIBLE
                    mBinding.flowPrivateLink.visibility = View.GONE
                    mBinding.ltPublicLinkAvailability.visibility = View.GONE

                    // The public prefix is shown again, because tvDomainName is not changed when
                    // Private is chosen.
                    mBinding.tvDomainName.text = "https://channel.example/"
                    mBinding.tvDescriptionLink.text =
                        getString(com.zenvinex.neeopost.R.string.txt_link_description_public)
                    mBinding.tvLinkInfo.text = getString(com.zenvinex.neeopost.R.string.txt_share_link_info_public)
                    // Clearing the link means a Next tap opens the info dialog until a name is
                    // confirmed available again. The typed text is kept, but no new check runs
                    // until it changes.
                    mViewModel.mChannelLink = ""
                    mViewModel.mIsPublicChannel = true
                    mBinding.tvNext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorGreyDark
                        )
                    )
                }

                R.id.rb_option_private -> {
                    mBinding.flowPublicLink.visibility = View.GONE
                    mBinding.flowPrivateLink.visibility = View.VISIBLE

                    mBinding.tvDescriptionLink.text =
                        getString(com.zenvinex.neeopost.R.string.txt_link_description_private)
                    mBinding.tvLinkInfo.text = getString(com.zenvinex.neeopost.R.string.txt_share_link_info_private)

                    hideKeyboard(mBinding.etPublicLink)
                    // Setting the text to null fires mTextWatcher; Private is already checked at
                    // this point, so its callbacks return early.
                    mBinding.etPublicLink.text = null
                    mViewModel.generateUuidAndLinkForPrivateChannel()
                    // Shows whatever mChannelLink holds as soon as
                    // generateUuidAndLinkForPrivateChannel returns.
                    mBinding.tvPrivateLink.text = mViewModel.mChannelLink
                    mViewModel.mIsPublicChannel = false
                    // A taken public name sets isEnabled to false in initObserver, so the private
                    // branch turns Next back on.
                    mBinding.tvNext.isEnabled = true

                    mBinding.tvNext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.dalnelin.customui.R.color.colorPrimary
                        )
                    )
                }
            }
        }

        // Attached only after the radio listener is set up; the watcher reads the radio state on
        // every change.
        mBinding.etPublicLink.addTextChangedListener(mTextWatcher)


        mBinding.tvNext.setOnClickListener {
            // Public with no confirmed link opens the info dialog instead of navigating. Private
            // with an empty link does nothing. In every other case the screen moves on to adding
            // subscribers.
            if (mBinding.rbOptionPublic.isChecked) {
                if (mViewModel.mChannelLink.isEmpty()) {
                    hideKeyboard()
                    showChannelTypeSelectionInfoDialog()
                    return@setOnClickListener
                }
            }
            if (mBinding.rbOptionPrivate.isChecked) {
                if (mViewModel.mChannelLink.isEmpty()) {
                    return@setOnClickListener
                }
            }
            hideKeyboard()
            mNavController.navigate(R.id.action_neeoSelectChannelTypeFragment_to_neeoChannelAddSubscribersFragment)
        }

        mBinding.btnShareLink.setOnClickListener {
            // For Private an empty link ends the handler at once. For Public the link check below
            // ends it just the same, so sharing happens only when a link exists.
            if (mBinding.rbOptionPrivate.isChecked) {
                if (mViewModel.mChannelLink.isEmpty()) {
                    return@setOnClickListener
                }
            }
            if (mViewModel.mChannelLink.isNotEmpty()) {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, mViewModel.mChannelLink)
                    type = "text/plain"
                }
                // A null title gives the system chooser its default heading; the link is sent as
                // plain text.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
    }

    private fun initObserver() {
        // Only SUCCESS and ERROR are handled; other statuses, such as LOADING, leave the UI as it
        // is.
        mViewModel.mChannelNameAvailabilityResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.status == Status.SUCCESS) {
                    mViewModel.setStatus(response.status)
                    // A null data leaves the flags and the UI untouched. Otherwise
                    // mIsChannelNameAvailable is true only when data equals true.
                    response.data?.let { isAvailable ->
                        mViewModel.mIsChannelNameAvailable = isAvailable == true
                        if (mViewModel.mIsChannelNameAvailable) {
                            // The message uses the name held by the view model, not the text in
                            // the field.
                            mBinding.tvLinkAvailability.text =
                                "${mViewModel.mChannelName } ${ getString(com.zenvinex.neeopost.R.string.txt_is_available)}"
                            mBinding.tvLinkAvailability.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGreen
                                )
                            )
                            // Joins the public prefix and the view model's name; for example the
                            // name "mychannel" gives the prefix followed by mychannel. This is the
                            // value that lets Next navigate.
                            mViewModel.mChannelLink =
                                "https://channel.example/" + mViewModel.mChannelName
                            mBinding.tvNext.isEnabled = true
                            mBinding.tvNext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.dalnelin.customui.R.color.colorPrimary
                                )
                            )
                        } else {
                            mBinding.tvLinkAvailability.text =
                                getString(com.zenvinex.neeopost.R.string.txt_link_already_taken)
                            mBinding.tvLinkAvailability.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red
                                )
                            )
                            // An empty link together with the disabled Next keeps a taken name
                            // from being carried to the next screen.
                            mViewModel.mChannelLink = ""
                            mBinding.tvNext.isEnabled = false
                            mBinding.tvNext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGreyDark
                                )
                            )
                        }
                    }
                } else if (response.status == Status.ERROR) {
                    // On ERROR only a toast is shown; the availability message, link and Next
                    // button keep their previous state.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.txt_something),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Tells the user that a link must be chosen; it is opened from Next when Public is selected
     * and no link has been confirmed.
     */
    private fun showChannelTypeSelectionInfoDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(com.zenvinex.neeopost.R.string.txt_choose_link_description))

        builder.setPositiveButton(
            resources.getString(com.zenvinex.neeopost.R.string.txt_close)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        builder.create()
        // Not cancelable, so back presses and taps outside do not close it; only the Close button
        // dismisses it.
        builder.setCancelable(false)
        builder.show()
    }
}
