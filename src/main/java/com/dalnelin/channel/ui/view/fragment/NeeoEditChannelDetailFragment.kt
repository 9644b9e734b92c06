/*
 * Lets the user edit a channel's title, icon, type, discussion mode and subscription, and leave
 * the channel. Taps and text edits call the view model. LiveData observers then react to its
 * results by updating views, showing dialogs, setting the activity result or finishing the
 * activity. The view model is scoped to the hosting activity, so mImageUri and mImagePathToUpload
 * pass the picked image from the media chooser to the cropper, then to the upload. setViewModel
 * must run before initialize, because every init step reads mViewModel.
 */
package com.dalnelin.channel.ui.view.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.channel.ui.viewmodel.NeeoEditChannelDetailViewModel
import com.dalnelin.chatmessenger.ui.Constants
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoEditChannelDetailBinding
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.dalnelin.chatmessenger.utils.NeeoUtils
import com.dalnelin.dashboard.chats.imagecropper.AspectRatio
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity
import com.dalnelin.media.ChooseMediaFromFragment
import com.dalnelin.media.MediaSelector
import com.zenvinex.neeopost.NeeoStorageUtils
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile
import com.zenvinex.neeopost.utilities.LoadingModel
import com.zenvinex.neeopost.utilities.NPUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NeeoEditChannelDetailFragment : BaseFragment(), View.OnClickListener, MediaSelector {

    /**
     * Obtained from the activity's ViewModelStore in setViewModel, so its state lives as long as
     * the activity, not this fragment's view.
     */
    private lateinit var mViewModel: NeeoEditChannelDetailViewModel
    private lateinit var mBinding : FragmentNeeoEditChannelDetailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the nav host is looked up on first navigation, when the fragment is attached;
     * requireActivity throws if it is not.
     */
    private val mNavController: NavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
    }

    companion object {
        private const val TAG = "NeeoEditChannelDetail"
    }

    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so the returned root is not added to container here.
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_neeo_edit_channel_detail,
            container,
            false
        )
        return mBinding.root
    }

    override fun setViewModel() {
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[NeeoEditChannelDetailViewModel::class.java]
    }

    /**
     * initObserver runs after initField, so the TextWatcher is already installed when the title
     * observer first calls setText. The watcher then sees text equal to mChannelTitle and leaves
     * Done untouched.
     */
    override fun initialize() {
        initField()
        initClick()
        initObserver()
    }

    private fun initField(){
        // Throws if the view model's channel type has not been set before this screen opens.
        mBinding.tvChannelType.text = mViewModel.mChannelType.value!!.type

        mBinding.etChannelTitle.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // trim { it <= ' ' } drops spaces and control characters, so "  Team " becomes
                // "Team". Done is enabled only for non-blank text that differs from the stored
                // title. Returning to the stored title does not disable it again; only blank text
                // does.
                if (s.toString().trim { it <= ' ' }.isNotEmpty()){
                    // Reads the field's current text, which is the same text as s, trimmed with
                    // the default whitespace rule.
                    if (mViewModel.mChannelTitle.value != mBinding.etChannelTitle.text.toString().trim()){
                        mBinding.tvDone.isEnabled = true
                        mBinding.tvDone.setTextColor(ContextCompat.getColor(requireContext() ,com.dalnelin.customui.R.color.colorPrimary))
                    }

                }

                if (s.toString().trim { it <= ' ' }.isEmpty()){
                    mBinding.tvDone.isEnabled = false
                    mBinding.tvDone.setTextColor(ContextCompat.getColor(requireContext() ,R.color.colorGreyDark))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun initClick(){
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvDone.setOnClickListener(this)
        mBinding.tvAddNewPhoto.setOnClickListener(this)
        mBinding.tvExitChannel.setOnClickListener(this)
        mBinding.tvChannelType.setOnClickListener(this)
        mBinding.tvChannelTypeHeading.setOnClickListener(this)
        mBinding.tvRemovedSubscribers.setOnClickListener(this)
        // The switch handler goes through a data binding variable, so the layout's own binding
        // expression must attach it to the switch.
        mBinding.switchDiscussionClick = mSwitchDiscussionClick

    }

    private fun initObserver(){
        // A true value sets RESULT_OK with the boolean extra "exit" and closes the activity, so
        // the caller can tell leaving from editing.
        mViewModel.mIsExitChannel.observe(viewLifecycleOwner){
            if (it){
                NeeoLogger.LogError(TAG, "Exit Channel")
                val intent = Intent()
                intent.putExtra("exit", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }

        // The icon timestamp is read with !! at the moment the JID emits, so it must already be
        // set by then.
        mViewModel.mChannelJid.observe(viewLifecycleOwner){
            loadChannelDisplayImage(
                mViewModel.mChannelJid.value!!,
                mViewModel.mChannelIconTimeStamp.value!!
            )
        }

        // setText fires the TextWatcher above; because the text now equals mChannelTitle, Done
        // stays in whatever state it had.
        mViewModel.mChannelTitle.observe(viewLifecycleOwner){
            mBinding.etChannelTitle.setText(it)
        }

        // A successful title update sets RESULT_OK with no extras and finishes.
        mViewModel.mIsChannelTitleUpdated.observe(viewLifecycleOwner){
            if (it){
                val intent = Intent()
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }

        // The flag is not reset here, so the chooser opens on each true emission delivered to this
        // observer.
        mViewModel.mIsShowSelectionDialog.observe(viewLifecycleOwner){
            if (it){
                showSelectionDialog()
            }
        }

        mViewModel.mIsChannelIconRemoved.observe(viewLifecycleOwner){
            if (it){
                mBinding.sivChannelIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_neeo_channel))
            }
        }

        // A non-null server response to an icon removal is logged and passed on to the XMPP step.
        mViewModel.mRemoveChannelIconResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                NeeoLogger.LogError(TAG, it.toString())
                mViewModel.removeChannelIconXMPP(it)
            }
        }

        // After the upload succeeds, the view shows the local cropped file at mImagePathToUpload
        // instead of reloading it from the server, and a change is flagged.
        mViewModel.mIsChannelIconUpdated.observe(viewLifecycleOwner){
            if (it){
                mBinding.sivChannelIcon.setImageURI(
                    Uri.fromFile(
                        File(
                            mViewModel.mImagePathToUpload
                        )
                    )
                )
                mViewModel.setTriggerChange(true)
            }
        }

        // The flag is cleared first so each trigger is handled once. RESULT_OK is set without
        // finishing, so a later back press still reports that something changed.
        mViewModel.mTriggerChange.observe(viewLifecycleOwner){
            if (it){
                mViewModel.setTriggerChange(false)
                mBinding.tvDone.isEnabled = true
                mBinding.tvDone.setTextColor(ContextCompat.getColor(requireContext() ,com.dalnelin.customui.R.color.colorPrimary))
                val intent = Intent()
                requireActivity().setResult(Activity.RESULT_OK, intent)
            }
        }

        mViewModel.mIsChannelDiscussionOn.observe(viewLifecycleOwner) { isChecked ->
            mBinding.switchDiscussion.isChecked = isChecked
        }

        // LOADING shows the progress dialog; SUCCESS and ERROR hide it. Only SUCCESS with data can
        // change the stored discussion mode.
        mViewModel.mSyncChannelDiscussionResponse.observe(viewLifecycleOwner){ it ->

            if (it != null) {
                when (it.status) {
                    Status.LOADING -> {
                        mViewModel.mPD.value = LoadingModel(true, LoadingModel.LoadType.PD)
                    }
                    Status.SUCCESS -> {
                        mViewModel.mPD.value = LoadingModel(false, LoadingModel.LoadType.PD)
                        if (it.data != null) {
                            // If the server value already matches mIsChannelDiscussionOn, nothing
                            // is saved or toasted. Otherwise it is written to the database, a
                            // toast is shown, the LiveData is updated and a change is triggered.
                            if (it.data?.isAllowed!! == mViewModel.mIsChannelDiscussionOn.value) {
                                //switch is already same as response
                                return@observe
                            }

                            mViewModel.updateChannelDiscussionModeInDb()
                            mViewModel.mToast.value =
                                getString(com.zenvinex.neeopost.R.string.txt_updated_successfully)
                            mViewModel.setIsChannelDiscussionOn(it.data?.isAllowed!!)
                            mViewModel.setTriggerChange(true)
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.mPD.value = LoadingModel(false, LoadingModel.LoadType.PD)
                        mViewModel.mToast.value =
                            getString(com.dalnelin.chatmessenger.ui.R.string.txt_something)
                    }
                }
            }

        }
    }

    private fun loadChannelDisplayImage(channelJid : String, channelIcon : String) {
        val uid = channelJid.split("@")[0]
        NPUtils.loadProfileImage(uid,
            channelIcon,
            mBinding.sivChannelIcon,
            R.drawable.ic_neeo_channel,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Records that an icon is now shown for this channel.
                    mViewModel.setIsChannelIconExist(true)
                    return false
                }
            })
    }

    private fun showExitChannelConfirmationDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(com.zenvinex.neeopost.R.string.txt_exit_channel_confirmation))
        // OK calls exitChannel; closing the activity is left to the mIsExitChannel observer.
        builder.setPositiveButton(getString(R.string.txt_ok)) { dialogInterface, id ->
            mViewModel.exitChannel()
            dialogInterface.dismiss()
        }
        builder.setNegativeButton(getString(R.string.txt_cancel)) { dialogInterface, id ->
            dialogInterface.dismiss()
        }
        val dialog = builder.create()
        // Must be called before show() to take effect.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
    }

    private fun showSelectionDialog() {
        val dialog = ChooseMediaFromFragment()
        dialog.setMediaSelector(this)
        // media type 2: image
        dialog.arguments = getMediaArgument(2)
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Picks a profile-picture file path (one way above Android 10, another below), stores it as
     * mImageUri and passes it to the chooser as MEDIA_PATH with the given MEDIA_TYPE.
     */
    private fun getMediaArgument(type: Int): Bundle {

        if (NeeoStorageUtils.isGreaterThanAndroid10()) {
            mViewModel.mImageUri = Uri.fromFile(
                NeeoStorageUtils.getProfilePicPath(requireContext())
            )
        } else {
            mViewModel.mImageUri = Uri.fromFile(NeeoUtils.getProfilePicPath())
        }

        val bundle = Bundle()
        bundle.putInt("MEDIA_TYPE", type)
        bundle.putString("MEDIA_PATH", mViewModel.mImageUri?.path)
        return bundle
    }

    /**
     * Sends the path in mImageUri to the cropper with a fixed aspect ratio. The result comes back
     * in onActivityResult under IMAGE_CROP_REQUEST_CODE.
     */
    private fun cropImage() {
        val intent = Intent(requireActivity(), NeeoImageCropperActivity::class.java)
        intent.putExtra("image_for_crop", mViewModel.mImageUri?.path)
        intent.putExtra("aspect_ratio_type", AspectRatio.FIXED.name)
        startActivityForResult(intent, NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE)
    }

    /**
     * Replaces the path set in getMediaArgument with the file the user picked, then crops it.
     */
    override fun onMediaFileSelected(localMediaFile: LocalMediaFile) {
        mViewModel.mImageUri = Uri.fromFile(File(localMediaFile.mediaPath))
        cropImage()
    }

    override fun onClick(v : View?) {
        // Throws on a null view; all registered views land here except the discussion switch.
        when (v!!.id) {

            R.id.iv_back -> {
                requireActivity().onBackPressed()
            }

            R.id.tv_add_new_photo -> {
                // Continues only if checkCameraPermission returns true; otherwise the flow resumes
                // in onPermissionsApproved with request code 111.
                if (NeeoUtils.checkCameraPermission(requireContext(), this)) {

                    if (Constants.isNetworkAvailable(requireContext())) {
                       mViewModel.setShowSelectionDialog(true)
                    } else {
                        mViewModel.mToast.value = getString(R.string.internet_disabled)
                    }
                }
            }

            R.id.tv_channel_type -> {
                openUpdateChannelTypeFragment()
            }

            R.id.tv_channel_type_heading -> {
                openUpdateChannelTypeFragment()
            }

            R.id.tv_done -> {

                // Only a changed, trimmed title is sent and needs a network connection. An
                // unchanged title closes the activity without setting a result here, though
                // mTriggerChange may already have set one.
                if(mViewModel.mChannelTitle.value != mBinding.etChannelTitle.text.toString().trim()){
                    if (!Constants.isNetworkAvailable(requireContext())) {
                        mViewModel.mToast.value = getString(R.string.internet_disabled)
                        return
                    }
                    mViewModel.updateChannelTitle(mBinding.etChannelTitle.text.toString().trim())
                }else{
                    requireActivity().finish()
                }

            }
            R.id.tv_exit_channel -> {

                // Leaving needs a connection before the confirmation dialog is even shown.
                if (!Constants.isNetworkAvailable(requireContext())) {
                    mViewModel.mToast.value = getString(R.string.txt_no_internet)
                    return
                }

                showExitChannelConfirmationDialog()
            }

            R.id.tv_removed_subscribers -> {
                openRemovedSubscribersFragment()
            }
        }
    }

    /**
     * Runs after the switch has toggled, so isChecked is the state the user is asking for.
     */
    private val mSwitchDiscussionClick = View.OnClickListener {
        switchDiscussion(mBinding.switchDiscussion.isChecked)
    }

    /**
     * With no connection, a toast is shown and nothing is sent. Otherwise the result arrives
     * through mSyncChannelDiscussionResponse.
     */
    private  fun switchDiscussion(isDiscussionOn:Boolean){
        if (!Constants.isNetworkAvailable(requireContext())) {
            mViewModel.mToast.value = this.resources.getString(
                R.string.txt_no_internet
            )
            return
        }

        mViewModel.syncDiscussion(isDiscussionOn)
    }
    private fun openUpdateChannelTypeFragment() {
        mNavController.navigate(R.id.action_neeoEditChannelDetailFragment_to_neeoUpdateChannelTypeFragment)
    }

    private fun openRemovedSubscribersFragment() {
        mNavController.navigate(R.id.action_neeoEditChannelDetailFragment_to_neeoChannelRemovedSubscribersFragment)
    }

    override fun onPermissionsApproved(permissions: Array<String>?, requestCode: Int) {
        super.onPermissionsApproved(permissions, requestCode)

        // 111: camera permission request
        if (requestCode == 111) {
            if (Constants.isNetworkAvailable(requireContext())) {
                mViewModel.setShowSelectionDialog(true)
            } else {
                mViewModel.mToast.value = getString(R.string.internet_disabled)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Crops whatever mImageUri points to; a null URI means there is nothing to crop.
            0 -> {
                if (mViewModel.mImageUri == null) return
                cropImage()
            }
            NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE -> {

                // data!! requires the cropper to return an Intent. A missing "image_for_crop"
                // extra becomes the string "null" through toString().
                mViewModel.mImagePathToUpload =
                    data!!.getStringExtra("image_for_crop").toString()
                // Shows the local preview and marks the icon as present before updateChannelIcon
                // starts the upload. The mIsChannelIconUpdated observer later shows the same file
                // again once the upload succeeds.
                MainScope().launch(Dispatchers.Main) {
                    mBinding.sivChannelIcon.setImageURI(Uri.fromFile(File(mViewModel.mImagePathToUpload)))
                    mViewModel.setIsChannelIconExist(true)
                    mViewModel.updateChannelIcon()
                }
            }
        }
    }
}
