/*
 * Fills the dashboard drawer header with the signed-in user's data and drives changes to the
 * profile picture and the cover media. A tap on a header button records a ProfileMediaType in the
 * fragment-scoped view model. It then checks media permissions and shows a child picker. The
 * picker reports back through onMediaFileSelected, which opens the cropper or the video trimmer.
 * Their results return in onActivityResult, where enqueueWork hands the file to
 * NeeoUpdateProfileWorker, and the worker's progress is observed to drive the progress bar and dim
 * overlay. The activity-scoped dashboard view model carries the drawer state, the privacy
 * switches, the toasts and sign-out, while canvasBitmap holds the blurred background between
 * setupBlur and its release.
 */
package com.dalnelin.dashboard.navigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.navigation.NavigationView;
import com.dalnelin.BackUpOperations.UploadingBackUpActivtiy;
import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.chatmessenger.network.UpdateNotificationsData;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoNavigationProfileBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoItemHomeNavigationPrivacyBinding;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.customui.BitmapUtils;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.chats.imagecropper.AspectRatio;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.dashboard.chats.videotrimmer.NeeoVideoTrimmerActivity;
import com.dalnelin.dashboard.profile.NeeoProfileActivity;
import com.dalnelin.dashboard.profile.NeeoUpdateProfileWorker;
import com.dalnelin.dashboard.profile.ProfileMediaType;
import com.dalnelin.dashboard.setting.settingoptions.NeeoAppSettingOptionsActivity;
import com.dalnelin.media.ChooseMediaFromFragment;
import com.dalnelin.media.MediaSelector;
import com.dalnelin.media.NeeoMediaFragment;
import com.dalnelin.splash.NeeoSplashActivity;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.ui.notifications.NotificationActivity;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingDetailsActivity;
import com.zenvinex.neeopost.ui.wallet.NPUserWalletActivity;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.File;

import javax.inject.Inject;

/**
 * Acts as three listeners at once: the click listener for the header views, the MediaSelector
 * callback for the media pickers, and the drawer's menu item listener.
 */
public class NeeoNavigationProfileFragment extends BaseFragment implements View.OnClickListener, MediaSelector, NavigationView.OnNavigationItemSelectedListener {
    public static final String TAG = "NeeoNavigationProfileFragment";
    private final NeeoLogger logger = NeeoLogger.newInstance(true, TAG);
    /**
     * Permission request codes: onPermissionsApproved maps COVER_CODE to the full media fragment
     * and DP_CODE to the choose-media dialog.
     */
    private final int COVER_CODE = 468;
    private final int DP_CODE = 469;
    @Inject
    AppExecutors appExecutors;
    private FragmentNeeoNavigationProfileBinding binding;
    private ChooseMediaFromFragment chooseMediaFromFragment;
    private NeeoMediaFragment neeoMediaFragment;
    /**
     * Owned by this fragment: built by setupBlur, read by applyBlurOnPreviousBitmap, recycled and
     * nulled by clearBitmap or onDestroyView.
     */
    private Bitmap canvasBitmap;
    /**
     * Scoped to this fragment; it holds the media type choice and mCapturedImageUri across the
     * picker, cropper and trimmer round trips.
     */
    private NeeoDashboardNavigationViewModel viewModel;
    /**
     * Scoped to the host activity, so the drawer state, privacy flags and toast messages are
     * shared with the dashboard.
     */
    private NeeoDashboardViewModel neeoDashboardViewModel;
    /**
     * Assigned in setPrivacyMenuItem; the observers in nearBySettingObserver write into its two
     * switches.
     */
    private NeeoItemHomeNavigationPrivacyBinding itemBinding;

    @Override
    protected View initializeView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the base class returns the root view to the fragment
        // framework.
        binding = FragmentNeeoNavigationProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        this.viewModel = new ViewModelProvider(this, factory).get(NeeoDashboardNavigationViewModel.class);
        // Uses getActivity() as the owner, so this instance is the same one the dashboard activity
        // and its other fragments get from the same factory.
        this.neeoDashboardViewModel = new ViewModelProvider(getActivity(), factory).get(NeeoDashboardViewModel.class);
    }

    @Override
    protected void initialize() {
        if (getActivity() instanceof NeeoDashboardActivity) {
            View drawerLayout = ((NeeoDashboardActivity) getActivity()).binding.drawerLayout;
            // The listener returns true, so every pre-draw pass of the drawer root continues as
            // normal.
            drawerLayout.findViewById(com.dalnelin.customui.R.id.root).getViewTreeObserver().addOnPreDrawListener(() -> true);
        }
        // Restored or new media fragments are ready before any click listener below can open them.
        initializeChooseMediaFragment();
        initializeNeeoMediaFragment();
        binding.drawerNavView.setNavigationItemSelectedListener(this);
        nearBySettingObserver();
        setPrivacyMenuItem();
        binding.ivCross.setOnClickListener(this);
        binding.ivProfileButton.setOnClickListener(this);
        binding.ivCoverButton.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        // These three use a method reference to the same onClick; dispatch happens there by
        // comparing the view with each binding field.
        binding.navHeaderTvPosts.setOnClickListener(this::onClick);
        binding.navHeaderTvFollowing.setOnClickListener(this::onClick);
        binding.navHeaderTvFollowers.setOnClickListener(this::onClick);
        registerObservers();
    }

    private void initializeChooseMediaFragment() {
        // After a configuration change the child fragment manager may already hold a restored
        // picker under this tag. Reusing it avoids a second instance with the same tag.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(ChooseMediaFromFragment.TAG);
        if (fragment instanceof ChooseMediaFromFragment) {
            chooseMediaFromFragment = (ChooseMediaFromFragment) fragment;
        } else {
            chooseMediaFromFragment = new ChooseMediaFromFragment();
        }
    }

    private void initializeNeeoMediaFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(NeeoMediaFragment.TAG);
        if (fragment instanceof NeeoMediaFragment) {
            neeoMediaFragment = (NeeoMediaFragment) fragment;
        } else {
            neeoMediaFragment = new NeeoMediaFragment();
        }
    }

    /**
     * Runs on every resume, not only at creation, so the header and the nearby setting are
     * requested again each time the fragment comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.viewModel != null) {
            this.viewModel.refreshUser();
        }
        this.viewModel.checkIfUpdateUserCoverWorkExists();
        if(neeoDashboardViewModel != null){
            neeoDashboardViewModel.initNearBySettingFromServer();
        }

    }

    private void registerObservers() {

        // Only the RUNNING state is handled. It shows the dim group, hides the play button and
        // copies the "PROGRESS" value (0 if absent) into the progress bar. Other states leave the
        // views as they are; the Glide listeners in setData hide the dim group once the work is no
        // longer running.
        viewModel.getUpdateUserCoverWorkInfo().observe(getViewLifecycleOwner(), workInfo -> {
            if (workInfo == null)
                return;

            if (workInfo.getState() == WorkInfo.State.RUNNING) {
                if (!isDimViewEnabled()) {
                    binding.dimViewGroup.setVisibility(View.VISIBLE);
                }
                binding.ivPlay.setVisibility(View.GONE);
                int progress = workInfo.getProgress().getInt("PROGRESS", 0);
                logger.logv("Work info is being observed in Navigation Profile with Progress " + progress);
                binding.navHeaderProgressBar.setProgress(progress);
            }
        });

        // Null emissions are ignored, so the header keeps the last user it showed.
        viewModel.getUser().observe(getViewLifecycleOwner(), model -> {
            if (model != null) {
                setData(model);
            }
        });
    }


    /**
     * Binds the user's fields first. Both images load only when the dashboard also has user data.
     * The cover listener decides whether the dim overlay and play button stay visible.
     */
    void setData(UserModel userModel) {
        // Once the host activity is destroyed, no binding or image load is started.
        if (getActivity() != null && getActivity().isDestroyed()) {
            return;
        }
        if (userModel != null) {

            // Hidden until the cover load succeeds; onResourceReady decides whether it comes back.
            binding.ivPlay.setVisibility(View.GONE);

            logger.logv("Setting Navigation Data");

            binding.navHeaderGroup.getVisibility();

            binding.setData(userModel);
            // With no dashboard user data the text fields stay bound, but neither image is loaded.
            if (neeoDashboardViewModel.getUserData() == null) {
                return;
            }
            // The stored profile-image update time is passed with the username to the profile
            // image loader.
            String callingTime = neeoDashboardViewModel.getString(NeeoPostConstants.profile_image_updated_time);


            NPUtils.loadProfileImage(userModel.getUsername(), callingTime, binding.navHeaderUserImage, com.dalnelin.chatmessenger.ui.R.drawable.user_notification_icon, null);

            // The cover URL gets "?ts=" plus the stored cover time, and Glide keys its cache by
            // this string. For example, "cover.jpg?ts=100" and "cover.jpg?ts=200" are cached
            // separately, so a new timestamp after an upload fetches the new cover.
            GlideApp.with(this)
                    .load(neeoDashboardViewModel.getUserData().getCoverPhotoURL() + "?ts=" + neeoDashboardViewModel.getString("cover_time_update"))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The dim group is hidden only while it is showing, work info exists
                            // and that work is not RUNNING. With no work info yet, it stays
                            // visible. Returning false lets Glide apply its normal failure
                            // handling to the target.
                            if (isDimViewEnabled() && viewModel.getUpdateUserCoverWorkInfo().getValue() != null && viewModel.getUpdateUserCoverWorkInfo().getValue().getState() != WorkInfo.State.RUNNING) {
                                binding.dimViewGroup.setVisibility(View.GONE);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (isDimViewEnabled() && viewModel.getUpdateUserCoverWorkInfo().getValue() != null && viewModel.getUpdateUserCoverWorkInfo().getValue().getState() != WorkInfo.State.RUNNING) {
                                binding.dimViewGroup.setVisibility(View.GONE);
                            }

                            // A cover whose URL contains ".mp4" gets the play button, which opens
                            // NeeoProfileActivity through onClick.
                            if (userModel.getCoverPhotoURL().contains(".mp4")) {
                                binding.ivPlay.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivPlay.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    })
                    .into(binding.navHeaderBackground);


        }

    }

    private void setPrivacyMenuItem() {
        // The privacy entry is the drawer menu item at index 1; its action view is bound through
        // data binding. The listeners are attached only when a binding comes back.
        itemBinding = DataBindingUtil.bind(binding.drawerNavView.getMenu().getItem(1).getActionView());
        if (itemBinding != null) {
            itemBinding.neeoHomePrivacyTitle.setOnClickListener(view -> {
                // An expanded group collapses and shows the down arrow; a collapsed one expands
                // and shows the up arrow.
                if (itemBinding.actionGroup.getVisibility() == View.VISIBLE) {
                    itemBinding.actionGroup.setVisibility(View.GONE);
                    itemBinding.neeoHomePrivacyTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(com.dalnelin.chatmessenger.ui.R.drawable.neeo_home_slider_privacy_icon, 0, com.dalnelin.chatmessenger.ui.R.drawable.neeo_home_slider_down_arrow_icon, 0);
                } else {
                    itemBinding.neeoHomePrivacyTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(com.dalnelin.chatmessenger.ui.R.drawable.neeo_home_slider_privacy_icon, 0, com.dalnelin.chatmessenger.ui.R.drawable.neeo_home_slider_up_arrow_icon, 0);
                    itemBinding.actionGroup.setVisibility(View.VISIBLE);
                }
            });
            logger.logv(TAG, neeoDashboardViewModel.getIsPrivateAccount() + "...." + neeoDashboardViewModel.getIsContactEnable() + "...record");
            itemBinding.privacyActionPrivateProfile.setOnCheckedChangeListener((buttonView, isChecked) -> {
                logger.logv(TAG, "onCheckChangeListener " + isChecked);
                // isPressed() separates a user tap from the setChecked() calls made by the
                // observers in nearBySettingObserver, so server values echoed into the switch
                // never trigger another sync. Offline, the switch is put back and a toast is shown.
                if (buttonView.isPressed()) {
                    if (Constants.isNetworkAvailable(requireActivity())) {
                        neeoDashboardViewModel.syncIsPrivateAccount(isChecked);
                    } else {
                        // Setting the switch back from code is not a press, so this listener runs
                        // again but takes the "Programmatical" branch and does not sync.
                        buttonView.setChecked(!isChecked);
                        neeoDashboardViewModel.setToastMessage(getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet));
                    }

                    logger.logv(TAG, "self click");
                } else {
                    logger.logv(TAG, "Programmatical");
                }
            });

            // Uses the same pressed-versus-programmatic rule as the private-profile switch, but a
            // tap goes to setIsContactEnable.
            itemBinding.privacyActionProfileContactsOnly.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    logger.logv(TAG, "self Click");
                    if (Constants.isNetworkAvailable(requireActivity())) {
                        neeoDashboardViewModel.setIsContactEnable(isChecked);
                    } else {
                        buttonView.setChecked(!isChecked);
                        neeoDashboardViewModel.setToastMessage(getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet));
                    }

                } else {
                    logger.logv(TAG, "Programmatically");
                }
            });

        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Every selection first posts false to the shared drawer state, including items this
        // method does not handle.
        neeoDashboardViewModel.getDrawerStateListener().setValue(false);

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == com.dalnelin.chatmessenger.ui.R.id.action_profile_home) {
            // The profile screen starts 350 ms after the close request; blocked contacts and
            // sign-out wait 100 ms. Notifications and wallet start at once.
            new Handler().postDelayed(() -> {
                startActivity(new Intent(requireContext(), NeeoProfileActivity.class));
            }, 350);
            return true;

        } else if (item.getItemId() == com.dalnelin.chatmessenger.ui.R.id.action_blocked_home) {

            new Handler().postDelayed(() -> {
                Intent intent = new Intent(requireContext(), NeeoAppSettingOptionsActivity.class);
                // Opens the settings options screen with index 5 and the blocked-contacts title as
                // extras.
                intent.putExtra("index", 5);
                intent.putExtra("title", getString(com.zenvinex.neeopost.R.string.txt_blocked_contacts));
                startActivity(intent);
            }, 100);


            return true;
        } else if (item.getItemId() == com.dalnelin.chatmessenger.ui.R.id.action_noti) {
            startActivity(new Intent(requireContext(), NotificationActivity.class));
            return true;
        } else if (item.getItemId() == com.dalnelin.chatmessenger.ui.R.id.action_wallet) {
            startActivity(new Intent(requireContext(), NPUserWalletActivity.class));
            return true;
        } else if (item.getItemId() == com.dalnelin.chatmessenger.ui.R.id.sign_out) {
            // Sign-out takes two dialogs. The first offers "continue anyway" or "make backup".
            // Only continuing and then pressing OK in a second confirmation stops the service,
            // runs the notification update and clears the account.
            new Handler().postDelayed(() -> {
                AlertDialog alertDialog = CommonUtils.getAlertDialog(getActivity(), getResources().getString(com.zenvinex.neeopost.R.string.neeo_warning), getResources().getString(com.zenvinex.neeopost.R.string.log_out_backup_description)).setPositiveButton(getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_continue_anyway), (dialog, which) -> {
                    dialog.dismiss();
                    // add alert dialog in order to ask the user if he is sure to log out
                    AlertDialog alertDialog1 = CommonUtils.getAlertDialog(getActivity(), getResources().getString(com.zenvinex.neeopost.R.string.neeo_warning), getResources().getString(com.zenvinex.neeopost.R.string.log_out_description)).setPositiveButton(getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_ok), (dialog1, which1) -> {
                        dialog1.dismiss();

                        // Casts the host to NeeoDashboardActivity; the service is stopped only
                        // when that activity has a service intent.
                        if (((NeeoDashboardActivity) getActivity()).getXmppServiceIntent() != null) {
                            getActivity().stopService(((NeeoDashboardActivity) getActivity()).getXmppServiceIntent());
                        }
                        // Starts the notification update task before the delayed account clearing
                        // below.
                        UpdateNotificationsData updateNotificationsDataTask = new UpdateNotificationsData(getActivity().getApplicationContext(), "abc", 0);
                        updateNotificationsDataTask.execute("");

                        /* Clear preferences and account, then restart from the splash screen */
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Preferences and account are cleared before the dashboard
                                // finishes and the splash screen is started, 500 ms after
                                // confirmation.
                                neeoDashboardViewModel.clearPreferencesAndAccount();
                                getActivity().finish();
                                Intent intent = new Intent(getActivity(), NeeoSplashActivity.class);
                                startActivity(intent);
                            }
                        }, 500);


                    }).setNegativeButton(getResources().getString(com.dalnelin.customui.R.string.cancel), (dialog12, which12) -> dialog12.dismiss()).show();

                    // AlertDialog creates its buttons only when shown, so the caps change has to
                    // follow show().
                    alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
                    alertDialog1.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);

                }).setNegativeButton(getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_make_backup), (dialog, which) -> {
                    dialog.dismiss();
                    // The backup path empties the stored access token, then opens the backup
                    // upload screen with a slide transition.
                    viewModel.insertString(CONSTANTS.ACCESS_TOKEN, "");
                    startActivity(new Intent(getContext(), UploadingBackUpActivtiy.class));
                    requireActivity().overridePendingTransition(com.dalnelin.chatmessenger.ui.R.anim.push_left_in, com.dalnelin.chatmessenger.ui.R.anim.push_left_out);
                }).show();

                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);

            }, 100);
            return true;
        }
        // Returning false for unhandled items leaves them unselected in the drawer.
        return false;
    }

    /**
     * Mirrors the shared privacy flags into the two switches and turns both server responses into
     * toast messages.
     */
    private void nearBySettingObserver() {
        neeoDashboardViewModel.getIsPrivateAccount().observe(getViewLifecycleOwner(), isPrivateAccount -> {
            logger.logv(TAG, "IsPrivateAccount " + isPrivateAccount);
            // setChecked from here is not a press, so the switch listeners log it and do not sync
            // it back.
            itemBinding.privacyActionPrivateProfile.setChecked(isPrivateAccount);
        });

        neeoDashboardViewModel.getIsContactEnable().observe(getViewLifecycleOwner(), isContactEnable -> {
            logger.logv(TAG, "isContactEnable");
            itemBinding.privacyActionProfileContactsOnly.setChecked(isContactEnable);

        });

        // Observed only when the response LiveData exists. SUCCESS shows response.data and ERROR
        // shows response.message; any other status shows nothing.
        if (neeoDashboardViewModel.getIsPrivateAccountResponse() != null) {
            neeoDashboardViewModel.getIsPrivateAccountResponse().observe(getViewLifecycleOwner(), response -> {
                if (response.status == Status.SUCCESS) {
                    neeoDashboardViewModel.setToastMessage(response.data);
                } else if (response.status == Status.ERROR) {
                    neeoDashboardViewModel.setToastMessage(response.message);
                }
            });
        }

        // Each contacts-only response is shown unchanged as a toast.
        neeoDashboardViewModel.getIsContactOnlyResponse().observe(getViewLifecycleOwner(), message -> neeoDashboardViewModel.setToastMessage(message));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivCross) {
            neeoDashboardViewModel.getDrawerStateListener().setValue(false);
        } else if (view == binding.ivPlay) {
            new Handler().postDelayed(() -> {
                startActivity(new Intent(requireContext(), NeeoProfileActivity.class));
            }, 350);

        } else if (view == binding.ivCoverButton) {
            // The media type is recorded before the permission check. When permission is requested
            // instead, onPermissionsApproved opens the picker later with the type already set.
            viewModel.notifyCoverType(ProfileMediaType.COVER);
            if (CommonUtils.hasPermissions(requireContext(), CommonUtils.getMediaPermissions())) {
                setUpMediaFragment();
            } else {
                requestPermissions(CommonUtils.getMediaPermissions(), COVER_CODE);
            }
        } else if (view == binding.ivProfileButton) {
            // Same flow as the cover button, but it goes through DP_CODE to the choose-media
            // dialog.
            viewModel.notifyCoverType(ProfileMediaType.PROFILE_IMAGE);
            if (CommonUtils.hasPermissions(requireContext(), CommonUtils.getMediaPermissions())) {
                setUpChooseMediaDialog();
            } else {
                requestPermissions(CommonUtils.getMediaPermissions(), DP_CODE);
            }
        } else if (view == binding.navHeaderTvPosts) {
            // Closes the drawer, then opens the profile screen 350 ms later, like the profile menu
            // item.
            neeoDashboardViewModel.getDrawerStateListener().setValue(false);
            new Handler().postDelayed(()-> startActivity(new Intent(getContext(), NeeoProfileActivity.class)), 350);
        } else if (view == binding.navHeaderTvFollowers) {
            // Index 1 opens the followers tab and index 2 the following tab, through openFollower.
            openFollower(1);
        } else if (view == binding.navHeaderTvFollowing) {
            openFollower(2);
        }
    }

    /**
     * The profile picture path: the choose-media dialog gets this fragment as its selector, media
     * type 2 and the shared NeeoMediaFragment. The isVisible check keeps a second tap from showing
     * it twice.
     */
    private void setUpChooseMediaDialog() {
        viewModel.notifyCoverType(ProfileMediaType.PROFILE_IMAGE);
        chooseMediaFromFragment.setMediaSelector(this);
        chooseMediaFromFragment.setArguments(getMediaArgument(2));
        chooseMediaFromFragment.setNeeoMediaFragment(neeoMediaFragment);
        if (chooseMediaFromFragment != null && !chooseMediaFromFragment.isVisible()) {
            chooseMediaFromFragment.show(getChildFragmentManager(), ChooseMediaFromFragment.TAG);
        }
    }

    /**
     * The cover path skips the choose dialog and shows NeeoMediaFragment directly with media type
     * 3, reporting back to this fragment.
     */
    private void setUpMediaFragment() {
        viewModel.notifyCoverType(ProfileMediaType.COVER);
        neeoMediaFragment.setMediaSelectionCallback(this);
        neeoMediaFragment.setArguments(getMediaArgument(3));
        if (neeoMediaFragment != null && !neeoMediaFragment.isVisible()) {
            neeoMediaFragment.show(getChildFragmentManager(), NeeoMediaFragment.TAG);
        }
    }

    /**
     * The argument is stored as MEDIA_TYPE (2 or 3 from the callers). MEDIA_PATH is the profile
     * picture file, taken from app storage on newer Android versions and from NeeoUtils otherwise.
     * The same URI is kept in mCapturedImageUri until a selection replaces it.
     */
    private Bundle getMediaArgument(int requestCode) {

        if (NeeoStorageUtils.isGreaterThanAndroid10()) {
            viewModel.mCapturedImageUri = Uri.fromFile(NeeoStorageUtils.getProfilePicPath(requireContext()));
        } else {
            viewModel.mCapturedImageUri = Uri.fromFile(NeeoUtils.getProfilePicPath());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("MEDIA_TYPE", requestCode);
        bundle.putString("MEDIA_PATH", viewModel.mCapturedImageUri.getPath());

        return bundle;
    }

    @Override
    public void onMediaFileSelected(LocalMediaFile localMediaFile) {

        // A selection is dropped when no media type was recorded.
        if (viewModel.getMLDProfileMediaType().getValue() == null) {
            return;
        }

        switch (viewModel.getMLDProfileMediaType().getValue()) {
            case PROFILE_IMAGE:
                // The picked file replaces mCapturedImageUri; cropImage reads its path from there.
                viewModel.mCapturedImageUri = Uri.fromFile(new File(localMediaFile.getMediaPath()));
                cropImage();
                break;

            case COVER:
                // Media type "3" goes to the trimmer with a max duration of 5000L. The type
                // becomes COVER_VIDEO so that enqueueWork later picks the mp4 settings. Any other
                // type becomes COVER_IMAGE and goes to the cropper. A stored COVER_IMAGE or
                // COVER_VIDEO type matches no case, so such a selection does nothing.
                if (localMediaFile.getMediaType().equalsIgnoreCase("3")) {
                    Intent videoIntent = new Intent(requireContext(), NeeoVideoTrimmerActivity.class);
                    videoIntent.putExtra("video_for_trim", localMediaFile.getMediaPath());
                    videoIntent.putExtra("max_duration_in_long", 5000L);
                    startActivityForResult(videoIntent, NeeoVideoTrimmerActivity.VIDEO_TRIM_REQUEST_CODE);
                    viewModel.getMLDProfileMediaType().setValue(ProfileMediaType.COVER_VIDEO);
                } else {
                    viewModel.getMLDProfileMediaType().setValue(ProfileMediaType.COVER_IMAGE);
                    viewModel.mCapturedImageUri = Uri.fromFile(new File(localMediaFile.getMediaPath()));
                    cropImage();
                }
                break;
        }
    }

    /**
     * The crop intent carries mCapturedImageUri's path. PROFILE_IMAGE gets the FIXED aspect ratio,
     * while COVER and COVER_IMAGE get CUSTOM with the data "2,1". A COVER_VIDEO type adds no ratio
     * extras. The activity starts only when a media type is set.
     */
    private void cropImage() {
        Intent imageIntent = new Intent(requireContext(), NeeoImageCropperActivity.class);
        imageIntent.putExtra("image_for_crop", viewModel.mCapturedImageUri.getPath());

        if (viewModel.getMLDProfileMediaType().getValue() == null) {
            return;
        }

        switch (viewModel.getMLDProfileMediaType().getValue()) {
            case PROFILE_IMAGE:
                imageIntent.putExtra("aspect_ratio_type", AspectRatio.FIXED.name());
                break;

            case COVER:
            case COVER_IMAGE:
                imageIntent.putExtra("aspect_ratio_type", AspectRatio.CUSTOM.name());
                imageIntent.putExtra("aspect_ratio_data", "2,1");
                break;
        }
        startActivityForResult(imageIntent, NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE);
    }

    @Override
    protected void onPermissionsApproved(String[] permission, int requestCode) {
        if (requestCode == COVER_CODE)
            setUpMediaFragment();
        else if (requestCode == DP_CODE)
            setUpChooseMediaDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results change nothing, and results arriving without a recorded
        // media type are dropped.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (viewModel.getMLDProfileMediaType().getValue() == null)
            return;

        switch (requestCode) {
            case NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE:
                // A crop result is uploaded only for PROFILE_IMAGE and COVER_IMAGE. The
                // cropped file path comes back under the same "image_for_crop" key.
                switch (viewModel.getMLDProfileMediaType().getValue()) {
                    case PROFILE_IMAGE:
                    case COVER_IMAGE:
                        if (data != null) {
                            String fileName = data.getStringExtra("image_for_crop");
                            if (fileName != null) {
                                enqueueWork(fileName);
                            }
                        }
                        break;
                }
                break;

            // A trim result returns the trimmed file path under "video_for_trim".
            case NeeoVideoTrimmerActivity.VIDEO_TRIM_REQUEST_CODE:
                if (data != null) {
                    String videoPath = data.getStringExtra("video_for_trim");
                    if (videoPath != null) {
                        enqueueWork(videoPath);
                    }
                }
                break;

            // A result with request code 0 reopens the cropper on the current mCapturedImageUri.
            case 0:
                cropImage();
                break;
        }
    }

    /**
     * Builds the worker model from the recorded media type. For example, user "sam" with
     * COVER_VIDEO gets UPDATE_COVER, the coverPhoto bucket, "video/mp4" and "sam.mp4".
     * PROFILE_IMAGE gets UPDATE_DP and "sam.jpg". For plain COVER no case matches, so only the
     * file path and media type are set before enqueueing.
     */
    private void enqueueWork(String filePath) {
        logger.logv("enqueueWork called with " + filePath);
        NeeoUpdateProfileWorker.Model model = new NeeoUpdateProfileWorker.Model();
        model.setFilePath(filePath);

        // If user has selected image from profile then update its dp or cover image
        if (viewModel.getMLDProfileMediaType().getValue() == null) {
            return;
        }

        if (viewModel.getMLDProfileMediaType().getValue() != null) {

            switch (viewModel.getMLDProfileMediaType().getValue()) {
                case PROFILE_IMAGE:
                    model.setWorkType(NeeoUpdateProfileWorker.WorkType.UPDATE_DP);
                    model.setAmazonBucket("profile.sample-host.example");
                    model.setContentType("image/jpeg");
                    // The user name comes from the navigation view model's user data; it must be
                    // loaded by this point.
                    model.setFileName(viewModel.getUserData().getUsername() + ".jpg");
                    break;

                case COVER_IMAGE:
                    model.setWorkType(NeeoUpdateProfileWorker.WorkType.UPDATE_COVER);
                    model.setAmazonBucket("profile.sample-host.example/coverPhoto");
                    model.setContentType("image/jpeg");
                    model.setFileName(viewModel.getUserData().getUsername() + ".jpg");
                    break;

                case COVER_VIDEO:
                    model.setWorkType(NeeoUpdateProfileWorker.WorkType.UPDATE_COVER);
                    model.setAmazonBucket("profile.sample-host.example/coverPhoto");
                    model.setContentType("video/mp4");
                    model.setFileName(viewModel.getUserData().getUsername() + ".mp4");
                    break;
            }
        }

        // The media type travels with the model, so the worker gets the same choice that selected
        // the settings above.
        model.setProfileMediaType(viewModel.getMLDProfileMediaType().getValue());
        // Call Update Worker to update user profile
        NeeoUpdateProfileWorker.enqueueWork(requireContext(), model);
    }

    /**
     * Renders the given view at ivBlurBackground's size onto a black canvas. Any first frame is
     * cropped and drawn centred behind it. The canvas is then shrunk to 50x50 and blurred into
     * ivBlurBackground.
     */
    public void setupBlur(final View view, Bitmap firstFrame, final float radius) {
        logger.logv("setupBlur");
        Bitmap bitmap = BitmapUtils.getBitmapFromView(binding.ivBlurBackground.getWidth(), binding.ivBlurBackground.getHeight(), view);
        canvasBitmap = BitmapUtils.getBackgroundBitmap(bitmap.getHeight(), bitmap.getWidth(), getResources().getColor(com.dalnelin.chatmessenger.ui.R.color.black));
        if (canvasBitmap == null) {
            return;
        }
        Canvas canvas = new Canvas(canvasBitmap);

        if (firstFrame != null) {
            // draw the cropped frame vertically centred on the canvas
            firstFrame = BitmapUtils.cropBitmap(firstFrame, new Rect(0, 0, binding.ivBlurBackground.getRight(), firstFrame.getHeight()));
            // Centres the frame vertically: canvas height 800 and frame height 300 give y = 400 -
            // 150 = 250 and a destination from 250 to 550. For a frame 1000 tall, y = -100 is
            // clamped to 0 while the bottom stays at 900, so the frame is scaled into that taller
            // rect.
            int y = (canvasBitmap.getHeight() / 2) - (firstFrame.getHeight() / 2);
            if (y < 0) {
                y = 0;
            }
            canvas.drawBitmap(firstFrame, null, new Rect(0, y, canvasBitmap.getWidth(), (canvasBitmap.getHeight() / 2) + (firstFrame.getHeight() / 2)), null);
            logger.logv("thumbnail width " + firstFrame.getWidth() + "thumbnail height " + firstFrame.getHeight());
            // The cropped frame and the rendered view bitmap are recycled right after drawing;
            // only canvasBitmap is kept.
            firstFrame.recycle();

        }

        logger.logv("bitmap width " + bitmap.getWidth() + "bitmap height " + bitmap.getHeight());
        logger.logv("canvas width " + canvas.getWidth() + "canvas height " + canvas.getHeight());
        canvas.drawBitmap(bitmap, 0, 0, null);
        bitmap.recycle();
        // The blur runs on this 50x50 copy, which replaces canvasBitmap and is kept for later
        // re-blurs.
        canvasBitmap = BitmapUtils.resize(canvasBitmap, 50, 50);
        applyBlurOnPreviousBitmap(radius);
    }

    /**
     * Blurs the kept canvasBitmap again with a new radius, without rendering the view again. It
     * does nothing when there is no bitmap or it was recycled.
     */
    public void applyBlurOnPreviousBitmap(float radius) {
        logger.logv("applyBlurOnPreviousBitmap");
        if (canvasBitmap == null || canvasBitmap.isRecycled()) {
            return;
        }
        Bitmap bitmap = BitmapUtils.blurBitmap(requireContext(), canvasBitmap, radius);
        if (bitmap != null && !bitmap.isRecycled()) {
            binding.ivBlurBackground.setImageBitmap(bitmap);
        }
    }

    public void clearBitmap() {
        logger.logv("clearBitmap");
        if (getActivity() == null) return;
        // The image view is cleared through Glide before the canvas bitmap is recycled. Without an
        // activity, nothing is cleared and canvasBitmap is kept.
        GlideApp.with(getActivity()).clear(binding.ivBlurBackground);

        if (canvasBitmap != null && !canvasBitmap.isRecycled()) {
            canvasBitmap.recycle();
            canvasBitmap = null;
        }
    }

    /**
     * True only while canvasBitmap exists and can still be drawn.
     */
    public boolean isBitmapInitialized() {
        if (canvasBitmap != null && !canvasBitmap.isRecycled()) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The blur bitmap is released together with the view; the next setupBlur builds a new one.
        if (isBitmapInitialized()) {
            canvasBitmap.recycle();
            canvasBitmap = null;
        }
    }

    /**
     * True only when the binding exists and both the progress bar and the dim view are visible;
     * the cover-work observer and the Glide listeners use it to decide on the dim group.
     */
    public Boolean isDimViewEnabled() {
        return (binding != null
                && binding.navHeaderProgressBar.getVisibility() == View.VISIBLE
                && binding.dimView.getVisibility() == View.VISIBLE);
    }

    /**
     * Closes the drawer, then opens the follow list 350 ms later. The index comes from onClick,
     * and the follower and following counts are passed as strings from the navigation view model's
     * user, with "self" set to true.
     */
    private void openFollower(int index) {
        neeoDashboardViewModel.getDrawerStateListener().setValue(false);
        new Handler().postDelayed(() -> {
            Intent followingIntent = new Intent(getContext(), FollowingDetailsActivity.class);
            followingIntent.putExtra("index", index);
            followingIntent.putExtra("follower", "" + viewModel.getUserData().getNumberOfFollowers());
            followingIntent.putExtra("following", "" + viewModel.getUserData().getNumberOfFollowings());
            followingIntent.putExtra("self", true);
            startActivity(followingIntent);
        }, 350);
    }

}
