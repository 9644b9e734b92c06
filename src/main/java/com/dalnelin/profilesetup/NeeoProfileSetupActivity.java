/*
 * Runs the profile setup screen, where the user chooses or captures a picture, crops it to an
 * oval, enters a name and presses Continue. Continue starts a chain of view-model calls, and the
 * observers registered in initialize react to each LiveData result: an optional upload of the
 * cropped image, then saving the user info, then a backup check that opens either the restore
 * screen or the setting-up screen and finishes this one. The view model holds the shared state:
 * the cropped image path, the captured-image URI and the picture-added flag set by Glide
 * listeners. Its mPD and mToastValue drive the progress dialog and the toasts. Choosing a picture
 * goes through a permission request, then a reused media chooser fragment, then the cropper
 * activity, whose result arrives in onActivityResult.
 */
package com.dalnelin.profilesetup;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoProfileSetupBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.customui.imagecropper.CropImageView;
import com.dalnelin.dashboard.chats.imagecropper.AspectRatio;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.gettingready.NeeoSettingUpActivity;
import com.dalnelin.media.ChooseMediaFromFragment;
import com.dalnelin.media.MediaSelector;
import com.dalnelin.restorebackup.NeeoRestoreBackupActivity;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.network.requestentity.UpdateUserModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.Locale;

import javax.inject.Inject;

/**
 * this activity is used for profile setup
 */
public class NeeoProfileSetupActivity extends BaseActivity implements View.OnClickListener, TextWatcher, MediaSelector {

    /**
     * One chooser instance lives as long as the activity, and setUpDialog gives it fresh arguments
     * and shows it again after each approved permission request.
     */
    ChooseMediaFromFragment chooseMediaFromFragment = new ChooseMediaFromFragment();
    private static final String TAG = "NeeoProfileSetupActivity";
    /**
     * Request code sent with the media permission request; onPermissionsApproved does not check
     * it.
     */
    private static final int CODE = 469;
    private ActivityNeeoProfileSetupBinding binding;
    private SetupProfileViewModel viewModel;
    private final String FRAGMENT_TAG = "choose_media_fragment";
    /**
     * Filled by NeeoProfileSetupActivity_MembersInjector, and setViewModel passes it to
     * ViewModelProvider, so injection has to happen before the view model is created.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Must run before setViewModel, which binds the view model into this binding.
     */
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_profile_setup);

    }

    @Override
    protected void setViewModel() {
        // The provider scopes the view model to this activity, so mImagePath, mCapturedImageUri
        // and the picture-added flag survive a configuration change.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SetupProfileViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Registers this activity so the chooser's picks come back through onMediaFileSelected.
        chooseMediaFromFragment.setMediaSelector(this);
        binding.profileSetupIvSelectImage.setOnClickListener(this);
        binding.profileSetupIvSelectImageHolder.setOnClickListener(this);
        binding.profileSetupBtnContinue.setOnClickListener(this);
        // The name watcher keeps the character counter and the Continue button's enabled state in
        // step with the text.
        binding.profileSetupEtName.addTextChangedListener(this);

        viewModel.syncProfileImage();
        viewModel.syncProfileCover();
        // Prefills the name from the value stored under Constants.previousname.
        binding.setName(viewModel.getString(Constants.previousname));
        // The observers are registered here, before any click can start the chain, so every
        // stage's result is seen.
        observeUploadImageResponse();
        observeUserInfoResponse();
        observeCheckBackupResponse();
        viewModel.mToastValue.observe(this, message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
        // One dialog from the base class serves every stage, and each stage sets its message
        // before setting mPD to true.
        viewModel.mPD.observe(this, pd -> {
            if (pd) getPd().show();
            else getPd().dismiss();
        });
        // Stores the device's current language code as the selected translation language each time
        // the screen initializes.
        String langCode = Locale.getDefault().getLanguage();
        sharedPreferences.edit().putString(Constants.translationLanguagecodeSelected, langCode).apply();
    }

    /**
     * Handles the upload stage, which validate starts only when a cropped image path exists.
     */
    private void observeUploadImageResponse() {
        viewModel.mUploadFileResponse.observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        // The message is set before mPD flips to true, so the dialog appears
                        // showing the uploading text.
                        getPd().setMessage(getString(com.zenvinex.neeopost.R.string.neeo_profile_setup_uploading_image));
                        viewModel.mPD.setValue(true);

                        break;
                    case SUCCESS:
                        viewModel.mPD.setValue(false);
                        // The cropped local file is deleted only after the user info is saved; on
                        // any ERROR it stays, so pressing Continue again uploads it again.
                        // Passing false makes the request carry the uploaded file name and path.
                        saveUserInfo(false);
                        break;
                    case ERROR:
                        viewModel.mPD.setValue(false);
                        // On failure the dialog closes and the response message is toasted, and
                        // nothing more happens until Continue is pressed again.
                        viewModel.mToastValue.setValue(response.message);
                        break;
                }
            }
        });

    }

    /**
     * Handles the save stage, reached either directly from validate or after a successful upload.
     */
    private void observeUserInfoResponse() {
        viewModel.mSaveUserInfoResponse.observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        getPd().setMessage(getString(com.zenvinex.neeopost.R.string.neeo_profile_setup_saving_info));

                        viewModel.mPD.setValue(true);
                        break;
                    case SUCCESS:
                        viewModel.mPD.setValue(false);
                        // mImagePath is non-empty only when a cropped picture was chosen, so a
                        // name-only save skips the delete.
                        if (!viewModel.mImagePath.isEmpty()) {
                            CommonUtils.deleteFile(viewModel.mImagePath);
                        }
                        // A successful save leads straight into the backup check, and that check's
                        // observer decides the next screen.
                        viewModel.checkBackup();
                        break;
                    case ERROR:

                        viewModel.mPD.setValue(false);
                        viewModel.mToastValue.setValue(response.message);
                        break;
                }
            }
        });
    }

    /**
     * Last stage: every outcome, including an error, leaves this screen.
     */
    private void observeCheckBackupResponse() {
        viewModel.mCheckBackResponse.observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case LOADING:
                        getPd().setMessage(getString(com.zenvinex.neeopost.R.string.neeo_profile_setup_checking_backup));
                        viewModel.mPD.setValue(true);
                        break;
                    case SUCCESS:
                        viewModel.mPD.setValue(false);
                        //check backup status here
                        if (response.data!=null && response.data.getReturnValue().isStatus()) {
                            //user has backup
                            viewModel.saveBackupInfo(response.data.getReturnValue().getAccountId(),
                                    response.data.getReturnValue().getDriveFileId(),
                                    response.data.getReturnValue().getSize()
                                    , response.data.getReturnValue().getTime());
                            startActivity(new Intent(this, NeeoRestoreBackupActivity.class));
                            finish();
                        } else {
                            openSettingUpActivity();
                        }
                        break;
                    case ERROR:
                        viewModel.mPD.setValue(false);
                        // A failed check does not stop the flow: the user is sent to setting up
                        // and the error is still shown as a toast.
                        openSettingUpActivity();
                        viewModel.mToastValue.setValue(response.message);
                        break;
                }
            }
        });

    }

    /**
     * finish() removes profile setup from the back stack, so Back does not return to it.
     */
    private void openSettingUpActivity() {
        //go to the setting up screen
        startActivity(new Intent(this, NeeoSettingUpActivity.class));
        finish();
    }

    /**
     * A fresh UpdateUserModel is built on each call, so a retry carries no fields from an earlier
     * attempt; with isPreviousImage true the request holds only the UID and the trimmed name.
     */
    private void saveUserInfo(Boolean isPreviousImage) {
        viewModel.request = new UpdateUserModel();
        viewModel.request.setUID(viewModel.getPhoneNumber());
        if (!isPreviousImage) {
            // Example: a stored phone number 12345 gives the file name 12345.jpg, the same name
            // the repository's upload gives the object.
            viewModel.request.setFileName(viewModel.getPhoneNumber() + ".jpg");
            viewModel.request.setFilePath("https://s3.amazonaws.com/profile.app.example/" + viewModel.request.getFileName());
            viewModel.request.setFileType("1");
            // Records the current time in milliseconds, as a string, under the
            // profile-image-updated-time key.
            viewModel.insertStringWithCommit(NeeoPostConstants.profile_image_updated_time, System.currentTimeMillis() + "");
        }
        viewModel.request.setName(binding.profileSetupEtName.getText().toString().trim());
        viewModel.saveUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Both the image and its holder start the permission request, and the picture chosen after
        // that arrives later through onActivityResult.
        if (binding.profileSetupIvSelectImage == v || v == binding.profileSetupIvSelectImageHolder) {
            requestPermissions(CommonUtils.getMediaPermissions(), CODE);
        } else if (binding.profileSetupBtnContinue == v) {
            if (viewModel.isProfilePictureAdded()) {
                // The migration flag is stored as soon as a picture is present, before the name
                // checks in validate and whatever their outcome.
                sharedPreferences.edit().putBoolean(Constants.DB_MIGRATION, true).apply();
                validate();
            } else {
                //create a dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(com.zenvinex.neeopost.R.string.txt_add_profile_picture_warning);
                builder.setPositiveButton(getString(com.dalnelin.chatmessenger.ui.R.string.txt_ok), (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.show();
            }
        }
    }

    /**
     * Checks run in order and the first match wins: empty name, digits only, the reserved name
     * neeo in any letter case, then the image choice. Example: 1234 gets the digits-only warning,
     * NeeO gets the reserved-name warning, and Ali with no cropped image saves the name directly.
     * Empty is tested first because TextUtils.isDigitsOnly returns true for an empty string.
     */
    private void validate() {
        if (binding.profileSetupEtName.getText().toString().trim().isEmpty()) {
            viewModel.mToastValue.setValue(getString(com.zenvinex.neeopost.R.string.txt_empty_name));
        } else if (TextUtils.isDigitsOnly(binding.profileSetupEtName.getText().toString().trim())) {
            viewModel.mToastValue.setValue(getString(com.zenvinex.neeopost.R.string.txt_number_only_name_warning));
        } else if (binding.profileSetupEtName.getText().toString().trim().toLowerCase().equalsIgnoreCase("neeo")) {
            viewModel.mToastValue.setValue(getResources().getString(com.zenvinex.neeopost.R.string.user_profile_name));
        } else if (viewModel.mImagePath.isEmpty()) {
            //save name and move to next page
            saveUserInfo(true);
        } else {
            // A cropped image exists, so it is uploaded first, and the upload observer then saves
            // the info.
            viewModel.uploadImageToS3();
        }
    }

    @Override
    public void onMediaFileSelected(LocalMediaFile localMediaFile) {
        // Files picked in the chooser go straight to the cropper and are never shown uncropped.
        cropImage(localMediaFile.getMediaPath());
    }

    private void setImage(String imagePath) {
        // mImagePath is set before Glide loads, so validate will upload this path even if the load
        // fails; only the listener's flag decides whether Continue gets past the picture check.
        viewModel.mImagePath = imagePath;
        GlideApp.with(this)
                .load(viewModel.mImagePath)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        viewModel.setIsProfilePictureAdded(false);
                        // Returning false lets Glide go on and show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewModel.setIsProfilePictureAdded(true);
                        return false;
                    }
                })
                .error(com.dalnelin.chatmessenger.ui.R.drawable.neeo_add_profile_photo_icon)
                .into(binding.profileSetupIvSelectImage);
    }

    private void setUpDialog() {
        // The arguments are rebuilt each time, so MEDIA_PATH matches the URI just stored in the
        // view model, and the visibility check keeps a second tap from showing the fragment twice.
        chooseMediaFromFragment.setArguments(getMediaArgument());
        if (!chooseMediaFromFragment.isVisible()) {
            chooseMediaFromFragment.show(getSupportFragmentManager(), FRAGMENT_TAG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, which leaves the earlier picture and path in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // image captured by the camera
                case 0:
                    // The URI is stored by getMediaArgument when the chooser opens; without it
                    // there is no file to crop.
                    if (viewModel.mCapturedImageUri == null) return;
                    cropImage(viewModel.mCapturedImageUri.getPath());
                    break;
                // image returned by the cropper
                case NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE:
                    // The cropper returns the cropped file path under the same extra key used to
                    // send it the source path.
                    setImage(data.getStringExtra("image_for_crop"));
                    break;
            }
        }
    }

    private void cropImage(String imagePath) {
        // Sends the source path with a fixed aspect ratio and an oval crop shape, and the result
        // comes back to onActivityResult under IMAGE_CROP_REQUEST_CODE.
        Intent intent = new Intent(this, NeeoImageCropperActivity.class);
        intent.putExtra("image_for_crop", imagePath);
        intent.putExtra("aspect_ratio_type", AspectRatio.FIXED.name());
        intent.putExtra("shape", CropImageView.CropShape.OVAL.name());
        startActivityForResult(intent, NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE);
    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int code) {
        //open media selection dialog
        setUpDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the three stage observers; the toast and progress observers are left for the
        // lifecycle owner to remove.
        viewModel.mCheckBackResponse.removeObservers(this);
        viewModel.mSaveUserInfoResponse.removeObservers(this);
        viewModel.mUploadFileResponse.removeObservers(this);
        NeeoLogger.LogError(TAG, "onDestroy");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Emptiness is judged on the trimmed text, but the counter shows the untrimmed length out
        // of 20. Example: typing Ali shows 3/20 and enables Continue, while typing only spaces
        // shows 0/20 and disables it.
        if (!binding.profileSetupEtName.getText().toString().trim().isEmpty()) {
            binding.profileSetupNameChar.setText(s.toString().length() + "/" + 20);
            binding.profileSetupBtnContinue.setEnabled(true);
        } else {
            binding.profileSetupNameChar.setText("0/20");
            binding.profileSetupBtnContinue.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private Bundle getMediaArgument() {

        // Chooses the profile picture file location by Android version, keeps it as
        // mCapturedImageUri for onActivityResult, and passes the same path to the chooser as
        // MEDIA_PATH.
        if (NeeoStorageUtils.isGreaterThanAndroid10()) {
            viewModel.mCapturedImageUri = Uri.fromFile(NeeoStorageUtils.getProfilePicPath(this));
        } else {
            viewModel.mCapturedImageUri = Uri.fromFile(NeeoUtils.getProfilePicPath());
        }

        Bundle bundle = new Bundle();
        bundle.putInt("MEDIA_TYPE", 2);
        bundle.putString("MEDIA_PATH", viewModel.mCapturedImageUri.getPath());
        return bundle;
    }
}
