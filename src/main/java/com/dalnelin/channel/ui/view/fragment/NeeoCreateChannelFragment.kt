/*
 * Runs the first step of creating a channel, which collects an optional icon, a required title and
 * a description. All three values are kept in a view model scoped to the activity, so initField
 * can put them back when this view is rebuilt. Tapping the photo area checks camera permission and
 * opens a media chooser. The chosen file goes through the image cropper, and the cropped path is
 * stored in the view model and shown. mViewModel is lateinit, so setViewModel must have run before
 * initialize reads it. Next saves the text fields to the view model and then navigates to the
 * channel type screen.
 */
package com.dalnelin.channel.ui.view.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dalnelin.baseclasses.BaseFragment
import com.dalnelin.channel.ui.viewmodel.NeeoCreateChannelViewModel
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCreateChannelBinding
import com.dalnelin.chatmessenger.utils.NeeoUtils
import com.dalnelin.dashboard.chats.imagecropper.AspectRatio
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity
import com.dalnelin.media.ChooseMediaFromFragment
import com.dalnelin.media.MediaSelector
import com.zenvinex.neeopost.NeeoStorageUtils
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NeeoCreateChannelFragment : BaseFragment(), MediaSelector {

    private lateinit var mBinding: FragmentNeeoCreateChannelBinding
    private lateinit var mViewModel: NeeoCreateChannelViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily against the activity's nav host the first time Next is tapped, so it is not
     * looked up before the view exists.
     */
    private val mNavController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun initializeView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<FragmentNeeoCreateChannelBinding>(
            inflater!!,
            R.layout.fragment_neeo_create_channel,
            container,
            false
        )
        return mBinding.root
    }

    override fun setViewModel() {
        // The view model is scoped to the activity rather than to this fragment, so title,
        // description and icon state outlive this fragment's view and are shared with other
        // fragments that fetch it the same way.
        mViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(NeeoCreateChannelViewModel::class.java)
    }

    override fun initialize() {
        initField()
        initClick()
    }

    private fun initField() {
        // The icon is restored only when both the flag and the path are set, and the flag is set
        // only after a successful crop result.
        if (mViewModel.getIsChannelIconExist()&&mViewModel.mImagePathToUpload.isNotEmpty()) {
            mBinding.channelIcon.setImageURI(Uri.fromFile(File(mViewModel.mImagePathToUpload)))
        }
        if (mViewModel.mChannelTitle.isNotEmpty()) {
            mBinding.etChannelTitle.setText(mViewModel.mChannelTitle)
        }
        if (mViewModel.mChannelDescription.isNotEmpty()) {
            mBinding.etDescription.setText(mViewModel.mChannelDescription)
        }
    }

    private fun initClick() {
        mBinding.ivBack.setOnClickListener {
            hideKeyboard()
            requireActivity().finish()
        }

        mBinding.photoSelection.setOnClickListener {
            // When the check fails, no dialog opens here; onPermissionsApproved reopens it for
            // request code 111.
            if (!NeeoUtils.checkCameraPermission(requireContext(), this)) return@setOnClickListener
            showSelectionDialog()
        }

        mBinding.etChannelTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // trim { it <= ' ' } strips spaces and control characters, so "   " becomes empty
                // and Next stays grey. Only the colour changes here, and the real check happens
                // when Next is clicked.
                val text = charSequence.toString().trim { it <= ' ' }
                if (text.isNotEmpty()) {
                    mBinding.tvNext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.dalnelin.customui.R.color.colorPrimary
                        )
                    )
                } else if (text.isEmpty()) {
                    mBinding.tvNext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorGreyDark
                        )
                    )
                }
            }
        })

        mBinding.tvNext.setOnClickListener {
            // A whitespace-only title is rejected with a field error. A valid title is stored
            // untrimmed, exactly as typed.
            if (mBinding.etChannelTitle.text != null && mBinding.etChannelTitle.text.trim()
                    .isNotEmpty()
            ) {
                hideKeyboard()
                mViewModel.mChannelTitle = mBinding.etChannelTitle.text.toString()
                mViewModel.mChannelDescription = mBinding.etDescription.text.toString()
                mNavController.navigate(R.id.action_neeoCreateChannelFragment_to_neeoSelectChannelTypeFragment)
            } else {
                mBinding.etChannelTitle.error =
                    getString(com.zenvinex.neeopost.R.string.txt_channel_name_required_warning)
            }
        }
    }

    private fun showSelectionDialog() {
        val fragment = ChooseMediaFromFragment()
        fragment.setMediaSelector(this)
        // getMediaArgument also has a side effect: it resets mViewModel.mImageUri before the
        // chooser opens.
        fragment.arguments = getMediaArgument(2)
        fragment.show(childFragmentManager, fragment.tag)
    }

    /**
     * Picks the output file by Android version and stores it in mImageUri. For request code 0,
     * onActivityResult later crops that file, and the same path goes to the chooser as MEDIA_PATH.
     */
    private fun getMediaArgument(mediaType: Int): Bundle {
        if (NeeoStorageUtils.isGreaterThanAndroid10()) {
            mViewModel.mImageUri =
                Uri.fromFile(NeeoStorageUtils.getProfilePicPath(requireContext()))
        } else {
            mViewModel.mImageUri =
                Uri.fromFile(NeeoUtils.getProfilePicPath())
        }

        val args = Bundle()
        args.putInt("MEDIA_TYPE", mediaType)
        args.putString("MEDIA_PATH", mViewModel.mImageUri?.path)
        return args
    }

    /*Crop image picked from camera and Gallery*/
    private fun cropImage() {
        val intent = Intent(requireActivity(), NeeoImageCropperActivity::class.java)
        // The cropper reads the file at mImageUri with a fixed aspect ratio and returns its result
        // under the same "image_for_crop" key.
        intent.putExtra("image_for_crop", mViewModel.mImageUri?.path)
        intent.putExtra("aspect_ratio_type", AspectRatio.FIXED.name)
        startActivityForResult(intent, NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE)
    }

    override fun onMediaFileSelected(localMediaFile: LocalMediaFile) {
        // A picked file replaces the path that getMediaArgument set, so the cropper works on the
        // chosen file.
        mViewModel.mImageUri = Uri.fromFile(File(localMediaFile.mediaPath))
        cropImage()
    }

    override fun onPermissionsApproved(permissions: Array<out String>, requestCode: Int) {
        super.onPermissionsApproved(permissions, requestCode)
        when (requestCode) {
            111 -> showSelectionDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return early, which leaves any earlier icon and its path
        // unchanged.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            0 -> {
                // Request code 0 sends the file at mImageUri to the cropper, and only when a URI
                // was set.
                if (mViewModel.mImageUri!=null) cropImage()
            }
            // result of the image cropper started in cropImage()
            NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE -> {
                mViewModel.mImagePathToUpload = data!!.getStringExtra("image_for_crop").toString()
                // The preview is updated before the flag is set. Setting the flag lets initField
                // restore the icon after the view is recreated.
                MainScope().launch(Dispatchers.Main) {
                    mBinding.channelIcon.setImageURI(Uri.fromFile(File(mViewModel.mImagePathToUpload)))
                    mViewModel.setChannelIconExist(true)
                }
            }
        }
    }
}
