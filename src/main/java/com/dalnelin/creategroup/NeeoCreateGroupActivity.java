/*
 * The last step of group creation. It takes the contacts chosen earlier from the SelectedRecords
 * intent extra, shows them in a three-column grid, lets the user type a title and optionally pick
 * and crop an icon, then asks NeeoCreateGroupViewModel to create the group. initialize uses both
 * binding and viewModel, so setBinding and setViewModel must run before it. The view model owns
 * the XMPP service connection, which this activity binds in onResume and unbinds in onPause.
 * Results come back as LiveData: selection updates, toasts, a progress flag and a flag that opens
 * the dashboard. The icon path runs from the picker or result code 0, through cropImage, to the
 * crop result, which stores the cropped file path on the view model.
 */
package com.dalnelin.creategroup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoCreateGroupBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.chats.imagecropper.AspectRatio;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.dalnelin.media.ChooseMediaFromFragment;
import com.dalnelin.media.MediaSelector;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoCreateGroupActivity extends BaseActivity implements View.OnClickListener,  MediaSelector {
    ActivityNeeoCreateGroupBinding binding;
    Uri mImageCaptureUri, mImageCaptureUriAfterCrop;
    ProgressDialog ringProgressDialog;
    NeeoCreateGroupViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    NeeoAddParticipantSelectedUsersAdapter selectedUsersAdapter;

    private static final String TAG = "NeeoCreateGroupActivity";
    /**
     * XMPPService
     */
    private Intent mServiceIntent;


    /**
     * Set to true once a cropped icon has been shown.
     */
    Boolean isAvatarAvailable=false;

    List<NeeoChooseContactModel> model;

    @Inject
    AppExecutors appExecutors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setBinding() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_neeo_create_group);
    }

    @Override
    protected void setViewModel() {
          // viewModelFactory must already be injected when this runs, or the provider has no
          // factory to build the view model.
          viewModel= ViewModelProviders.of(this,viewModelFactory).get(NeeoCreateGroupViewModel.class);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Binds again on every resume. mServiceIntent must already have been built by registerXMPP
        // in initialize.
        bindXMPPService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the bind in onResume, so the activity holds no binding while paused.
        unbindXMPPService();
    }

    @Override
    protected void initialize(Bundle savedInstance) {
        model=new ArrayList<>();


        // Replaces the empty list above. The caller must put a List of NeeoChooseContactModel
        // under SelectedRecords, because model.size() is read below.
        model= (List<NeeoChooseContactModel>) getIntent().getSerializableExtra("SelectedRecords");
        selectedUsersAdapter=new NeeoAddParticipantSelectedUsersAdapter(this);

        // Three columns, so six selected contacts fill two rows.
        GridLayoutManager manager=new GridLayoutManager(this,3);
        binding.selectedItems.setLayoutManager(manager);
        binding.selectedItems.setItemAnimator(new DefaultItemAnimator());
        binding.selectedItems.setAdapter(selectedUsersAdapter);

        // Seeds the view model before the observers attach. A LiveData observer then receives the
        // current list as soon as it starts.
        viewModel.setSelectedItems(model);

        registerObserver();


        clickListener();

        // Must come before onResume, because bindXMPPService reads mServiceIntent.
        registerXMPP();


        NeeoLogger.LogError(TAG,model.size()+"size");

        // With getListSize() returning 5, the label reads "Participants 5 of 100".
        binding.participantCount.setText("Participants "+viewModel.getListSize()+" of 100");

    }

    private void registerObserver() {

        viewModel.getSelectedList().observe(this, list -> {
            NeeoLogger.LogError(TAG,list.size()+"...observer size");
            selectedUsersAdapter.updateList(list);
            }
        );

        viewModel.getToastMessage().observe(this, message ->{
                                    Toast.makeText(NeeoCreateGroupActivity.this, message +"", Toast.LENGTH_SHORT).show();
                                }
        );

        // When true, shows a dialog that cannot be cancelled and whose message has its
        // PLACE_HOLDER token replaced by the group title. When false, dismisses the dialog only if
        // one was shown.
        viewModel.getShowProgressDialog().observe(this, aBoolean ->
                {
                    if (aBoolean) {
                        String ttl = getResources().getString(com.zenvinex.neeopost.R.string.txt_wait);
                        ringProgressDialog = ProgressDialog.show(NeeoCreateGroupActivity.this,
                                ttl,
                                getResources().getString(com.zenvinex.neeopost.R.string.txt_creating_group).replace("PLACE_HOLDER", viewModel.getGrouptitle()), true);
                        ringProgressDialog.setCancelable(false);
                    } else {
                        if (ringProgressDialog != null) {
                            ringProgressDialog.dismiss();
                        }
                    }
                }
        );


        // When true, opens the dashboard with isFromGroupCreation set. CLEAR_TOP makes an existing
        // dashboard in the task come forward and removes the activities above it, including this
        // one.
        viewModel.getStartNextActivity().observe(this, aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(NeeoCreateGroupActivity.this, NeeoDashboardActivity.class);
                intent.putExtra("isFromGroupCreation", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    private void clickListener() {

        binding.backArrow.setOnClickListener(this);
        // Create starts disabled, as for an empty title; the watcher enables it once one is typed.
        binding.createGroup.setEnabled(false);
        binding.createGroup.setTextColor(getResources().getColor(R.color.colorGreyDark));
        binding.groupTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimming makes a title of only spaces count as empty: "  " has length 0 and
                // disables Create, while " a " enables it.
                String txtTitle = charSequence.toString().trim();
                if (txtTitle.length() > 0) {
                    binding.createGroup.setEnabled(true);
                    binding.createGroup.setTextColor(getResources().getColor(com.dalnelin.customui.R.color.colorPrimary));
                } else if (txtTitle.length() == 0) {
                    binding.createGroup.setEnabled(false);
                    binding.createGroup.setTextColor(getResources().getColor(R.color.colorGreyDark));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.photoSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check returns false, the dialog is not opened here. It is opened from
                // onPermissionsApproved when request code 111 comes back.
                if (!NeeoUtils.checkCameraPermission(NeeoCreateGroupActivity.this,
                        NeeoCreateGroupActivity.this)) {
                    return;
                }
                showSelectionDialog();
            }
        });

        binding.createGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network, nothing is sent and the no-internet message goes out through
                // the view model's toast event.
                if (Constants.isNetworkAvailable(NeeoCreateGroupActivity.this)) {
                    // The title and icon must be set before createGroup, because creation and the
                    // progress message read them from the view model.
                    viewModel.setGrouptitle(binding.groupTitle.getText().toString().trim());
                    viewModel.setGroupIconUri(mImageCaptureUriAfterCrop);
                    viewModel.createGroup();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard that was open for the title field.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } else {
                    viewModel.setToastMessage(getResources().getString(R.string.txt_no_internet));

                }
            }

        });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Leaves the screen without creating the group.
        if (id == R.id.backArrow) {
            finish();
        } else if (id == R.id.create_group) {
            viewModel.createGroup();
        }
    }


    /**
     * create XMPP Service
     */
    private void registerXMPP() {
        mServiceIntent = new Intent(this, XMPPService.class);
        // The service intent carries the view model's contactJid as its data URI and a fixed
        // action string.
        Uri userUri = Uri.parse(viewModel.contactJid);
        mServiceIntent.setData(userUri);
        mServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
    }

    /**
     * Start XMPPService and bind it
     */
    private void bindXMPPService() {
        // BIND_AUTO_CREATE creates the service if it is not running. The same connection object
        // must be passed to unbindService later.
        bindService(mServiceIntent, viewModel.getServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbind XMPPService
     */
    private void unbindXMPPService() {
        // Unbinding uses the view model's connection, so getServiceConnection must return the same
        // object that was bound.
        unbindService(viewModel.getServiceConnection());

    }

    /**
     * Open dialog to pick the group image from Gallery or Camera
     */
    private void showSelectionDialog() {
        ChooseMediaFromFragment mediaPickerFragment = new ChooseMediaFromFragment();
        // This activity receives the picked file through onMediaFileSelected.
        mediaPickerFragment.setMediaSelector(this);
        mediaPickerFragment.setArguments(getMediaArgument());
        mediaPickerFragment.show(getSupportFragmentManager(), "Fragment");
    }

    /**
     * On Activity Result to get the selected image to crop
     *
     * @param requestCode request code of the started activity
     * @param resultCode  result code returned
     * @param data        result data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from either request is ignored.
        if (resultCode != RESULT_OK) {
            return;
        } else if (requestCode == NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE) { /** Image crop result */
            // The cropper returns the cropped file's path under the same image_for_crop key that
            // cropImage sends.
            viewModel.imagePathToUpload = data.getStringExtra("image_for_crop");
            // The icon view, the flag and the view model are updated through the main-thread
            // executor, which keeps these view changes on the UI thread.
            appExecutors.mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    binding.groupIcon.setImageURI(Uri.fromFile(new File(viewModel.imagePathToUpload)));
                    isAvatarAvailable = true;
                    viewModel.setGroupIconExist(true);

                }
            });
        } else if (requestCode == 0) { /** Opening crop activity from Gallery or Camera */

            if (viewModel.imageUri == null) {
                return;
            }
            cropImage();
        }
    }

    /**
     * Open ImageCrop activity to crop the image selected from Gallery or Camera
     */

    private void cropImage() {
        Intent intent = new Intent(this, NeeoImageCropperActivity.class);
        // Sends the file path of imageUri and the FIXED aspect-ratio name as a string.
        intent.putExtra("image_for_crop", viewModel.imageUri.getPath());
        intent.putExtra("aspect_ratio_type", AspectRatio.FIXED.name());
        startActivityForResult(intent, NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE);
    }



    /**
     * On selection of a media file from the picker
     *
     * @param localMediaFile selected media file
     */
    @Override
    public void onMediaFileSelected(LocalMediaFile localMediaFile) {
        // The picked file replaces the target URI prepared in getMediaArgument, so the crop works
        // on the file the picker returned.
        viewModel.imageUri = Uri.fromFile(new File(localMediaFile.getMediaPath()));
        cropImage();
    }

    /**
     * Get Image Argument for MediaPicker File
     *
     * @return arguments with media type and target path
     */
    private Bundle getMediaArgument() {
        // The target file comes from NeeoStorageUtils with this context when
        // isGreaterThanAndroid10 holds, and from NeeoUtils otherwise. Setting imageUri here,
        // before the picker opens, is what lets a later result code 0 find it.
        if (NeeoStorageUtils.isGreaterThanAndroid10()) {
            viewModel.imageUri = Uri.fromFile(NeeoStorageUtils.getProfilePicPath(this));
        } else {
            viewModel.imageUri = Uri.fromFile(NeeoUtils.getProfilePicPath());
        }
        Bundle args = new Bundle();
        args.putInt("MEDIA_TYPE", 2);
        // Hands the picker the same path that imageUri now points to.
        args.putString("MEDIA_PATH", viewModel.imageUri.getPath());
        return args;
    }

    /**
     * On permission Approved open selection dialog for code 111
     *
     * @param perms       permissions required
     * @param requestCode permission request code
     */
    @Override
    protected void onPermissionsApproved(String[] perms, int requestCode) {
        super.onPermissionsApproved(perms, requestCode);
        // Only request code 111 reopens the picker. Approvals under other codes are left to the
        // base class.
        if (requestCode == 111) {
            showSelectionDialog();
        }
    }
}
