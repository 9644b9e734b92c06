/*
 * Screen for editing a group or channel: renaming it, changing or removing its icon, and deleting
 * and leaving it. initialize copies the launching "data" bundle into NeeoEditGroupViewModel, then
 * wires click handlers and LiveData observers that update views, show the picker or progress
 * dialog, and finish with a result intent carrying "title", "exit" or "reloadPhoto". The icon flow
 * runs from the media picker through onMediaFileSelected, into the cropper, and back to
 * onActivityResult, which starts the upload. The XMPPService intent is built in initialize and
 * then bound in onResume and unbound in onPause, using the view model's ServiceConnection.
 */
package com.dalnelin.groupdetail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoEditGroupDetailsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.imagecropper.AspectRatio;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.media.ChooseMediaFromFragment;
import com.dalnelin.media.MediaSelector;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.File;

import javax.inject.Inject;

public class NeeoEditGroupDetailsActivity extends BaseActivity implements View.OnClickListener, MediaSelector {

    private static final String TAG = "NeeoEditGroupDetailsAct";
    ActivityNeeoEditGroupDetailsBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Request code that onActivityResult compares against for a camera capture, leading straight
     * to cropping.
     */
    public int CAPTURE_FROM_CAMERA = 0;
    public int PICK_FROM_CAMERA = 1;
    Uri mImageCaptureUri;
    Uri mImageCaptureUriAfterCrop;

    NeeoEditGroupViewModel viewModel;
    @Inject
    AppExecutors appExecutors;
    /**
     * Built once by registerXmppService, then reused by every bindXMPPService call.
     */
    Intent chatServiceIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_edit_group_details);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoEditGroupViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Needs both the extras and the nested "data" bundle to exist. "is_channel" defaults to
        // false when absent.
        Bundle bundle = getIntent().getExtras().getBundle("data");
        viewModel.initValues(bundle.getString("groupJid"), bundle.getString("groupTitle"), bundle.getString("iconTimeStamp"),bundle.getBoolean("is_channel",false));
        // Channel mode swaps the label and default icon and hides the exit button before the
        // observers start.
        if(viewModel.getIsChannel()){
            initChannelView();
        }
        clickListener();
        registerObserver();
        registerXmppService();
        addOnChangeListener();

    }

    private void initChannelView() {
        binding.participantsTv.setText(getString(com.zenvinex.neeopost.R.string.txt_edit_channel));
        binding.exitGroup.setVisibility(View.GONE);
        binding.groupIcon.setImageDrawable(getDrawable(R.drawable.ic_neeo_channel));
    }

    private void clickListener() {
        binding.backArrow.setOnClickListener(this);
        // All four views go to onClick, whether through this or a method reference.
        binding.doneBtn.setOnClickListener(this::onClick);
        binding.photoSelection.setOnClickListener(this::onClick);
        binding.exitGroup.setOnClickListener(this::onClick);
    }


    public void registerObserver() {
        // Only true acts: it returns "exit"=true to the caller and closes the screen, while false
        // is ignored.
        viewModel.getExistAndDelete().observe(this, aBoolean -> {
            if (aBoolean) {
                NeeoLogger.LogError(TAG, "group Deleted");
                Intent bundle = new Intent();
                bundle.putExtra("exit", true);
                setResult(RESULT_OK, bundle);
                finish();
            }
        });


        // The observer ignores its argument and reads both the JID and the icon timestamp from the
        // view model on each emission.
        viewModel.getGroupJid().observe(this, jid -> {
            loadGroupPhoto(viewModel.getGroupJid().getValue(), viewModel.getIconTimeStamp().getValue());
        });

        viewModel.getGroupTitle().observe(this, s -> binding.groupTitle.setText(s));
        // Appending "" turns a null message into the text "null" instead of throwing.
        viewModel.getToastMessage().observe(this, message -> Toast.makeText(this, message+"", Toast.LENGTH_SHORT).show());

        viewModel.getIsGroupTitleUpdate().observe(this, aBoolean -> {
            if (aBoolean) {
                Intent bundle = new Intent();
                // Returns the text currently in the field, not the view model's stored title.
                bundle.putExtra("title", binding.groupTitle.getText().toString());
                setResult(RESULT_OK, bundle);
                finish();
            }
        });



        // The emitted value is not checked, so any emission, false included, opens the picker.
        // getMediaArgument also resets viewModel.imageUri.
        viewModel.getShowDialog().observe(this, aBoolean -> {
            ChooseMediaFromFragment dailog = new ChooseMediaFromFragment();
            dailog.setMediaSelector(this);
            dailog.setArguments(getMediaArgument(2));
            dailog.show(getSupportFragmentManager(), "Fragment");
        });

        viewModel.getProgressBar().observe(this, aBoolean -> {
            if (aBoolean) {
                getPd().show();
            } else {
                getPd().dismiss();
            }
        });

        viewModel.getIsRemoveGroupIcon().observe(this, aBoolean -> {
            // Falls back to the channel or group placeholder, depending on the mode.
            if (aBoolean)
                binding.groupIcon.setImageDrawable(getResources().getDrawable(viewModel.getIsChannel()?R.drawable.ic_neeo_channel:com.zenvinex.neeopost.R.drawable.grp_notification_icon));
        });


        viewModel.removeGroupIconResponse().observe(this, iqChatMessage -> {
            // A non-null server response is handed back to the view model to finish removing the
            // icon over XMPP.
            if (iqChatMessage != null) {
                NeeoLogger.LogError(TAG, iqChatMessage.toString());
                viewModel.removeGroupIconXMPP(iqChatMessage);

            }
        });

        viewModel.getChangeGroupIcon().observe(this, aBoolean -> {
            if (aBoolean) {
                // After a successful icon change, shows the local file and enables Done so the
                // change can be confirmed.
                binding.groupIcon.setImageURI(Uri.fromFile(new File(viewModel.imagePathToUpload)));
                binding.doneBtn.setEnabled(true);
                binding.doneBtn.setTextColor(getResources().getColor(com.dalnelin.customui.R.color.colorPrimary));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        bindXMPPService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unbindXMPPService();
    }


    private void registerXmppService() {
        chatServiceIntent = new Intent(this, XMPPService.class);
        Uri data = Uri.parse(viewModel.selfContactJid + "1");
        chatServiceIntent.setData(data);
        chatServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
    }

    private void bindXMPPService() {
        // BIND_AUTO_CREATE starts the service if it is not running. The connection object belongs
        // to the view model.
        bindService(chatServiceIntent, viewModel.getServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    private void unbindXMPPService() {
        // unbindService throws IllegalArgumentException for a connection that is not bound.
        // Catching it keeps onPause from crashing when the bind never took effect.
        try {
            if (viewModel.getServiceConnection() != null)
                unbindService(viewModel.getServiceConnection());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.doneBtn:
                // The title update is skipped while offline, and the toast goes through the view
                // model.
                if (!Constants.isNetworkAvailable(this)) {
                    viewModel.setShowToast(getResources().getString(R.string.internet_disabled));
                    return;
                }
                viewModel.updateGroupTitle(binding.groupTitle.getText().toString().trim());

                break;
            case R.id.photoSelection:
                // When the permission check returns false, the flow stops here.
                // onRequestPermissionsResult opens the picker for request code 111 once it is
                // granted and online.
                if(!NeeoUtils.checkCameraPermission(this,this))return;
                if (!Constants.isNetworkAvailable(this)) {
                    viewModel.setShowToast(getResources().getString(R.string.internet_disabled));
                    return;
                }
                viewModel.setShowDialog(true);

                break;
            case R.id.exitGroup:
                if(!Constants.isNetworkAvailable(this)) {
                    // Unlike the other branches, this one toasts directly with a different string.
                    showToast(getResources().getString(R.string.txt_no_internet));
                    return;
                }
                onExitGroupConfirmation();
                break;

        }
    }

    private void loadGroupPhoto(String groupJid, String iconTimeStamp) {
        NPUtils.loadProfileImage(groupJid.split("@")[0], iconTimeStamp, binding.groupIcon, com.zenvinex.neeopost.R.drawable.grp_notification_icon, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide keep its default handling, which includes the
                // placeholder on failure.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Records that a real picture loaded, which the view model's icon state can use.
                viewModel.setIsProfilePicExist(true);
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, so the picker or cropper leave nothing behind.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE) {
            // The cropper returns the cropped file path under the same "image_for_crop" key that
            // was used to send the source.
            viewModel.imagePathToUpload = data.getStringExtra("image_for_crop");

            // Posted to the main-thread executor, so the view and LiveData updates run on the UI
            // thread after this callback returns.
            appExecutors.mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    binding.groupIcon.setImageURI(Uri.fromFile(new File(viewModel.imagePathToUpload)));
                    viewModel.setProgressBar(true);
                    viewModel.changeGroupIcon();


                }
            });


        } else if (requestCode == CAPTURE_FROM_CAMERA) {
            // Camera results need the destination URI prepared by getMediaArgument, and without it
            // there is nothing to crop.
            if (viewModel.imageUri == null) return;
            cropImage();

        }
    }


    private void addOnChangeListener() {
        binding.groupTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables Done only when the trimmed text is non-blank and differs from the stored
                // title ignoring case, so "Team" typed over a title of "team" stays disabled. The
                // stored title must be non-null.
                if (s.toString().trim().length() > 0 && !viewModel.getGroupTitle().getValue().equalsIgnoreCase(binding.groupTitle.getText().toString().trim())) {
                    binding.doneBtn.setEnabled(true);
                    binding.doneBtn.setTextColor(getResources().getColor(com.dalnelin.customui.R.color.colorPrimary));
                }
                // Blank or whitespace-only text always disables and greys out Done.
                if (s.toString().trim().length() == 0) {
                    binding.doneBtn.setEnabled(false);
                    binding.doneBtn.setTextColor(getResources().getColor(R.color.colorGreyDark));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // A title change takes priority over an icon change. Either way, the result is set before
        // finish so it reaches the caller.
        if(viewModel.getIsGroupTitleUpdated()){
            Intent bundle = new Intent();
            bundle.putExtra("title", viewModel.getGroupTitle().getValue());
            setResult(RESULT_OK, bundle);
            finish();
        }else if(viewModel.getChangeGroupIcon().getValue()!=null && viewModel.getChangeGroupIcon().getValue()){
            Intent bundle = new Intent();
            bundle.putExtra("reloadPhoto", true);
            setResult(RESULT_OK, bundle);
            finish();
        } else {
            finish();
        }
        super.onBackPressed();
        NeeoLogger.LogError(TAG,"onBackPressedCalled");
    }

    @Override
    public void onMediaFileSelected(LocalMediaFile localMediaFile) {
        // The chosen file replaces the destination URI set by getMediaArgument as the crop source.
        viewModel.imageUri = Uri.fromFile(new File(localMediaFile.getMediaPath()));
        cropImage();
    }

    private void cropImage() {
        Intent imageIntent = new Intent(this, NeeoImageCropperActivity.class);
        // The request code must match the cropper check in onActivityResult.
        imageIntent.putExtra("image_for_crop", viewModel.imageUri.getPath());
        // Asks the cropper for a fixed aspect ratio.
        imageIntent.putExtra("aspect_ratio_type", AspectRatio.FIXED.name());
        startActivityForResult(imageIntent, NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE);
    }

    private Bundle getMediaArgument(int mediaType) {
        // Android 10 and later use a context-based profile picture path, and older versions use
        // the shared utility path.
        if (NeeoStorageUtils.isGreaterThanAndroid10()) {
            viewModel.imageUri = Uri.fromFile(NeeoStorageUtils.getProfilePicPath(this));
        } else {
            viewModel.imageUri = Uri.fromFile(NeeoUtils.getProfilePicPath());
        }
        Bundle data = new Bundle();
        // The caller passes 2 as the media type for the picker.
        data.putInt("MEDIA_TYPE", mediaType);
        data.putString("MEDIA_PATH", viewModel.imageUri.getPath());
        return data;

    }

    private void onExitGroupConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.txt_delete_and_leave_group_confirmation));
        builder.setPositiveButton(getResources().getString(R.string.txt_ok), (dialog, which) -> {
            // Deletion is asynchronous, and the screen closes later through the getExistAndDelete
            // observer.
            viewModel.deleteAndExitGroup();
            dialog.dismiss();
        });
        builder.setNegativeButton(getResources().getString(R.string.txt_cancel), (dialog, which) -> {
            dialog.dismiss();

        });

        AlertDialog alertDialog = builder.create();
        // Title removal must be requested before show, or it has no effect.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            // Only the first grant result is checked. A denial does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Constants.isNetworkAvailable(this)) {
                    viewModel.setShowDialog(true);
                } else {
                    viewModel.setShowToast(getResources().getString(R.string.internet_disabled));
                }
            }
        }
    }
}
