/*
 * Shows a user profile screen, either the signed-in user's own or another user's chosen by an
 * intent extra, and lets the owner replace the cover video, the cover image or the profile
 * picture. Taps and activity results call a ProfileViewModel, and this screen observes its
 * LiveData results to update the binding. The view model's profile media type carries each media
 * change through its steps: selection, cropping or trimming, upload and save. Follow, unfollow,
 * cancel-request and block actions go through the view model, and follow changes are sent as local
 * broadcasts that this screen also receives to refresh itself.
 */
package com.dalnelin.dashboard.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoProfileBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.imagecropper.AspectRatio;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.dashboard.chats.videotrimmer.NeeoVideoTrimmerActivity;
import com.dalnelin.dashboard.editprofile.NeeoEditProfileActivity;
import com.dalnelin.dashboard.home.ExoPlayerObserver;
import com.dalnelin.dashboard.profile.posts.NeeoPostFragment;
import com.dalnelin.dashboard.profile.posts.NeeoPrivatePostsFragment;
import com.dalnelin.dashboard.profile.posts.NeeoTagsFragment;
import com.dalnelin.dashboard.profile.posts.ViewPager;
import com.dalnelin.media.ChooseMediaFromFragment;
import com.dalnelin.media.MediaSelector;
import com.dalnelin.media.NeeoMediaFragment;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.requestentity.UpdateUserModel;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.ui.home.NPPostViewModel;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingDetailsActivity;
import com.zenvinex.neeopost.utilities.LoadingModel;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts as its own toolbar-menu, click, media-selection and report-reason listener, so every tap
 * and callback lands in the overrides below.
 */
public class NeeoProfileActivity extends BaseActivity
        implements Toolbar.OnMenuItemClickListener, MediaSelector,
        View.OnClickListener, NeeoReportProfileDialog.ReportOptionSelectedListener {

    private static final String TAG = NeeoProfileActivity.class.getName();

    /**
     * Extra holding the other user's uid, and the only extra newIntent sets. When neither this nor
     * DATA_NEARBY is present, initialize treats the screen as the signed-in user's own profile.
     */
    public static final String DATA_UID = "OtherPersonUid";
    /**
     * Its presence alone is enough to take the other-user branch in initialize; its string value
     * is copied into mFromNearyBY.
     */
    public static final String DATA_NEARBY = "FromNearbyMe";

    /**
     * Factory that setViewModel uses for both ProfileViewModel and NPPostViewModel, scoped to this
     * activity.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AppExecutors appExecutors;
    private ProfileViewModel viewModel;
    private ActivityNeeoProfileBinding binding;
    /**
     * Single player for the background cover video, muted and looping. mExoPlayerObserver ties it
     * to the activity lifecycle and is attached only once setCoverVideo has a source.
     */
    private SimpleExoPlayer mSimpleExoPlayer;
    private ExoPlayerObserver mExoPlayerObserver;
    /**
     * Reused when the fragment manager still holds one under its tag, so a recreated activity
     * works with the dialog already present rather than a fresh copy.
     */
    private ChooseMediaFromFragment chooseMediaFromFragment;


    /**
     * Permission request codes. onPermissionsApproved uses them to resume either the cover picker
     * or the profile-picture chooser once the user grants media access.
     */
    private final int COVER_CODE = 468;
    private final int DP_CODE = 469;
    private NeeoMediaFragment neeoMediaFragment;

    /**
     * Built once in setUpViewPager from getFragmentsList. Its page order must match the icon
     * arrays used there.
     */
    ViewPager postsAdapter;
    /**
     * Latest block state from getIsOtherUserIsBlocked. It is compared with Constants.USER_BLOCKED
     * when the menu is built and with 1 when a block result arrives.
     */
    private int is_Blocked;
    /**
     * Kept as fields rather than created on demand, so deletePostReceiver can reach their adaptors
     * and bindings to drop a deleted post in place.
     */
    private NeeoPostFragment postFragment = new NeeoPostFragment();
    private NeeoPrivatePostsFragment privatePostsFragment = new NeeoPrivatePostsFragment();
    /**
     * Used only to remove a deleted post from the post store after it has left a list.
     */
    private NPPostViewModel npPostViewModel;

    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());


    /**
     * Opens another user's profile. With DATA_UID set, initialize takes the other-user branch and
     * uses otherPersonUid as mOtherUID.
     */
    public static void newIntent(Context context, String otherPersonUid) {
        Intent intent = new Intent(context, NeeoProfileActivity.class);
        intent.putExtra(DATA_UID, otherPersonUid);
        context.startActivity(intent);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_profile);
    }

    @Override
    protected void setViewModel() {
        // Both view models are scoped to this activity, so flags such as shouldReloadPosts and
        // isSelfProfile live on them across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        npPostViewModel = new ViewModelProvider(this, viewModelFactory).get(NPPostViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Binds each time the activity comes to the foreground, pairing with the unbind in
        // onPause. It needs chatServiceIntent, which registerXmppService builds during initialize.
        bindXMPPService();

    }

    private void initializeChooseMediaFragment() {
        Fragment mediaFragment = getSupportFragmentManager().findFragmentByTag(ChooseMediaFromFragment.TAG);
        if (mediaFragment instanceof ChooseMediaFromFragment) {
            chooseMediaFromFragment = (ChooseMediaFromFragment) mediaFragment;
        } else {
            chooseMediaFromFragment = new ChooseMediaFromFragment();
        }
    }

    private void initializeNeeoMediaFragment() {
        Fragment mediaFragment = getSupportFragmentManager().findFragmentByTag(NeeoMediaFragment.TAG);
        if (mediaFragment instanceof NeeoMediaFragment) {
            neeoMediaFragment = (NeeoMediaFragment) mediaFragment;
        } else {
            neeoMediaFragment = new NeeoMediaFragment();
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        initializeChooseMediaFragment();
        initializeNeeoMediaFragment();

        // Drives the progress dialog and toasts from mPD and mToast; the observers below set those
        // values rather than touching the dialog directly.
        observePdAndToast(((ProfileViewModel) viewModel).mPD, viewModel.mToast);

        // Muted and set to repeat a single item so that a cover video loops silently. Nothing is
        // prepared until setCoverVideo supplies a source.
        mSimpleExoPlayer = ExoPlayerUtils.getExoInstance(this);
        mSimpleExoPlayer.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
        mSimpleExoPlayer.setVolume(0f);
        mExoPlayerObserver = new ExoPlayerObserver(mSimpleExoPlayer);

        binding.neeoProfileBgVideo.setPlayer(mSimpleExoPlayer);


        // Three local receivers handle follow-status changes, new posts and deleted posts;
        // onDestroy unregisters all three.
        LocalBroadcastManager.getInstance(this).registerReceiver(followStatusBroadcast, new IntentFilter(FOLLOW_BROADCAST));

        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                new IntentFilter("com.zenvinex.neeopost.broadcast.newPost"));
        LocalBroadcastManager.getInstance(this).registerReceiver(deletePostReceiver,
                new IntentFilter("delete_post"));

        // mUID is the signed-in user's id, read from the stored phonenumber value. It is the
        // viewer id in every profile and follow call below.
        viewModel.mUID = viewModel.getString("phonenumber");

        // Own profile: shows the media-edit controls, observes the cached user for display, starts
        // on self posts and uses the current-user menu. Otherwise the intent's uid becomes
        // mOtherUID and the other-user menu is used. isSelfProfile must be set here, before
        // setUpViewPager reads it to choose between two and three tabs.
        if (!getIntent().hasExtra(DATA_NEARBY) && !getIntent().hasExtra(DATA_UID)) {
            binding.profileGroupSelectFiles.setVisibility(View.VISIBLE);
            viewModel.getUser().observe(this, userModelObserver);
            viewModel.setCategory(PostTypes.SELF_POST.getValue());

            binding.neeoProfileToolbar.inflateMenu(R.menu.neeo_profile_current_user);
            viewModel.isSelfProfile = true;
        } else {

            String mUIDofOtherUser = getIntent().getStringExtra(DATA_UID);
            NeeoLogger.LogError(TAG, mUIDofOtherUser + "...number");
            viewModel.mOtherUID = mUIDofOtherUser;
            viewModel.setOtherObservableNumber(mUIDofOtherUser);
            viewModel.mFromNearyBY = getIntent().getStringExtra(DATA_NEARBY);
            viewModel.setCategory(PostTypes.OTHER_USER_POST.getValue());
            binding.neeoProfileToolbar.inflateMenu(R.menu.neeo_profile_other_user);
            viewModel.isSelfProfile = false;
        }
        binding.profileBtnFollowAction.setOnClickListener(this);
        binding.profileBgCameraPlaceHolder.setOnClickListener(this);
        binding.profileUserImageCameraPlaceHolder.setOnClickListener(this);
        binding.neeoProfileToolbar.setOnMenuItemClickListener(this);
        binding.profileTvFollowers.setOnClickListener(this);
        binding.profileTvFollowing.setOnClickListener(this);
        binding.profileBtnActionMessage.setOnClickListener(this);


        setUpViewPager();
        observeUploadFileResponse();
        observeUserInfoResponse();
        observeUserResponse();
        observerOtherData();

        // Target uid first, viewer uid second; for the own profile both are mUID.
        if (viewModel.mOtherUID != null)
            loadUserInfo(viewModel.mOtherUID, viewModel.mUID);
        else
            loadUserInfo(viewModel.mUID, viewModel.mUID);


        // Only builds the service intent; the actual bind happens in onResume.
        registerXmppService();


        blockunblockObserver();

    }

    /**
     * Feeds cached user updates into setProfileData. observeUserInfoResponse detaches this
     * observer while a save is in progress and attaches it again after the save succeeds.
     */
    private final Observer<UserModel> userModelObserver = model -> {
        if (model != null) {
            setProfileData(model);
        }
    };

    private void setProfileData(UserModel model) {
        if (model == null)
            return;

        // When the model is the signed-in user (usernames compared ignoring case), the binding
        // gets the uid and the stored profile-image update time instead of a URL. For anyone else
        // it gets the resized avatar URL directly.
        if (model.getUsername().equalsIgnoreCase(viewModel.getUserData().getUsername())) {

            binding.setUid(model.getUsername());
            binding.setTimestamp(viewModel.getString(NeeoPostConstants.profile_image_updated_time));
        } else {
            binding.setMUrl(model.getResizeAvatarUrl());
        }

        if (model.getName() != null && !model.getName().isEmpty()) {
            binding.profileTvName.setVisibility(View.VISIBLE);
        } else
            binding.profileTvName.setVisibility(View.GONE);


        if (model.getDescription() != null && !model.getDescription().isEmpty())
            binding.profileTvAbout.setVisibility(View.VISIBLE);
        else
            binding.profileTvAbout.setVisibility(View.GONE);

        // The cover has three outcomes. With no URL, both the video and image views are hidden; a
        // URL containing .mp4 plays as video; anything else loads as an image. Both loaded kinds
        // get ?ts= plus the stored cover update time, so each saved upload gives a new URL; for
        // example cover.jpg with time 1700 becomes cover.jpg?ts=1700.
        if (model.getCoverPhotoURL() == null || model.getCoverPhotoURL().isEmpty()) {
            binding.neeoProfileBgVideo.setVisibility(View.GONE);
            binding.neeoProfileBgImage.setVisibility(View.GONE);
        } else if (isVideo(model.getCoverPhotoURL())) {
            setCoverVideo(model.getCoverPhotoURL() + "?ts=" + viewModel.getString("cover_time_update"));
        } else
            setDpOrCoverImage(true, model.getCoverPhotoURL() + "?ts=" + viewModel.getString("cover_time_update"));
        // Each count is written as the number, a newline, then the label. sendFollowRequest and
        // sendUnFollowRequest read the follower count back by taking the text before the first
        // newline.
        viewModel.postCount.setValue(model.getNumberOfPosts());
        binding.profileTvPosts.setText(CommonUtils.colorTextBold(model.getNumberOfPosts() + "\n" + getResources().getString(com.zenvinex.neeopost.R.string.txt_post), getResources().getColor(R.color.black)));
        binding.profileTvFollowers.setText(CommonUtils.colorTextBold(model.getNumberOfFollowers() + "\n" + getResources().getString(R.string.txt_followers), getResources().getColor(R.color.black)));
        binding.profileTvFollowing.setText(CommonUtils.colorTextBold(model.getNumberOfFollowings() + "\n" + getResources().getString(R.string.txt_following), getResources().getColor(R.color.black)));

        binding.profileTvName.setText(model.getName());
        binding.profileTvAbout.setText(model.getDescription());
        // The steps after this point run only for other users.
        if (viewModel.isSelfProfile)
            return;
        // Passes the timestamp parsed from the other user's avatar URL to the contact sync store,
        // but only when it has more than two characters; an empty or shorter value is ignored.
        String ts = NeeoPostUtils.getUserProfileTS(model.getAvatarUrl());
        NeeoLogger.LogError(TAG, "UPdating profile UID:" + model.getUsername() + " TS:" + ts);
        if (!TextUtils.isEmpty(ts) && ts.length() > 2) {
            NeeoLogger.LogError(TAG, "UPdating profile UID:" + model.getUsername() + " TS:" + "call" + ts);
            ContactSyncManager.getInstance(getApplication()).updateTimeStamp(model.getUsername(), ts);
        }
    }

    private void observerOtherData() {
        // Switches the header between the video view and the image view as the media type changes.
        // Other types, such as COVER or PROFILE_IMAGE, leave the header as it is.
        viewModel.getMLDProfileMediaType().observe(this, profileMediaType -> {

            if (profileMediaType == null)
                return;
            switch (profileMediaType) {
                case COVER_VIDEO:
                    binding.neeoProfileBgVideo.setVisibility(View.VISIBLE);
                    binding.neeoProfileBgImage.setVisibility(View.GONE);
                    break;

                case COVER_IMAGE:
                    binding.neeoProfileBgVideo.setVisibility(View.GONE);
                    binding.neeoProfileBgImage.setVisibility(View.VISIBLE);
                    break;

            }
        });
    }

    private void observeUserResponse() {
        viewModel.getUserProfileResponse().observe(this, userModelResource -> {
            // Any status other than SUCCESS just toasts the resource message.
            if (userModelResource.status == Status.SUCCESS) {

                if (userModelResource.data != null)
                    NPLogger.LogError(TAG, "Called " + userModelResource.data.getAvatarUrl());
                // Stored even when null; onClick ignores all taps until this holds a model.
                viewModel.mUserModel = userModelResource.data;
                boolean shouldInflate = false;
                // Other user's profile: a null body stops here and leaves the header and post tabs
                // unchanged.
                if (viewModel.mOtherUID != null) {


                    if (userModelResource.data == null)
                        return;
                    // Users flagged for nearby chat get no message button.
                    if (userModelResource.data.isNearByChat()) {
                        binding.profileBtnActionMessage.setVisibility(View.GONE);
                        binding.viewActionBtn.setVisibility(View.GONE);
                    } else {
                        binding.profileBtnActionMessage.setVisibility(View.VISIBLE);
                        binding.viewActionBtn.setVisibility(View.VISIBLE);
                    }

                    setProfileData(viewModel.mUserModel);
                    binding.profileActionBtnRoot.setVisibility(View.VISIBLE);
                    viewModel.setUserFollowStatus(userModelResource.data.getFollowStatus());
                    // Private account: hides the posts and shows the private notice. shouldInflate
                    // below can reverse this.
                    if (userModelResource.data.isIsPrivate()) {
                        binding.textViewPrivateAccount.setVisibility(View.VISIBLE);
                        binding.viewPagerView.setVisibility(View.GONE);
                    }
                    // 1 = following, 2 = requested, 3 = not following
                    if (userModelResource.data.getFollowStatus() == 1) {
                        binding.profileBtnFollowAction.setText(getString(R.string.txt_followin_text));
                    } else if (userModelResource.data.getFollowStatus() == 2) {
                        binding.profileBtnFollowAction.setText(getString(R.string.txt_requested));
                        binding.viewPagerView.setVisibility(View.GONE);
                        binding.textViewPrivateAccount.setVisibility(View.VISIBLE);
                    } else if (userModelResource.data.getFollowStatus() == 3) {
                        binding.profileBtnFollowAction.setText(getString(R.string.txt_follow));
                    }

                    // Posts are shown when the status is following (1) or the account is public; a
                    // private account that is not followed ends up false. For example, private
                    // with status 2 gives false and keeps the notice, while public with status 3
                    // gives true.
                    if (userModelResource.data.getFollowStatus() == 1 || !userModelResource.data.isIsPrivate()) {
                        shouldInflate = true;
                    } else if (userModelResource.data.isIsPrivate()) {

                        shouldInflate = !(userModelResource.data.isIsPrivate() && userModelResource.data.getFollowStatus() != 1);

                    }

                    // An empty mOtherUID counts as the own profile, so the posts are shown.
                    if (viewModel.mOtherUID == null || viewModel.mOtherUID.length() == 0)
                        shouldInflate = true;


                } else {
                    // Own profile: caches the fresh model locally and always shows the posts.
                    viewModel.insertUserData(viewModel.mUserModel);
                    setProfileData(viewModel.mUserModel);
                    shouldInflate = true;
                }
                if (shouldInflate) {
                    binding.viewPagerView.setVisibility(View.VISIBLE);
                    binding.textViewPrivateAccount.setVisibility(View.GONE);
                    // shouldReloadPosts is set by the new-post receiver. Clearing it before
                    // reloadPost means each new-post broadcast causes at most one posts reload,
                    // not one for every later profile refresh.
                    if (viewModel.shouldReloadPosts) {
                        viewModel.shouldReloadPosts = false;
                        reloadPost();
                    }
                    viewModel.setUserNameTags();
                }
            } else {
                viewModel.mToast.setValue(userModelResource.message);
            }
        });
    }

    private void observeUploadFileResponse() {
        // Upload of the chosen media. LOADING changes the progress message and sets loading;
        // SUCCESS moves on to saveUserInfo so the profile record points at the uploaded file;
        // ERROR toasts the message.
        viewModel.mUploadFileResponse.observe(this, s -> {
            if (s == null) return;
            switch (s.status) {
                case LOADING:
                    getPd().setMessage(getString(com.zenvinex.neeopost.R.string.neeo_profile_setup_uploading));
                    viewModel.setLoading(true);
                    break;
                case SUCCESS:
                    viewModel.setLoading(false);
                    saveUserInfo();
                    break;
                case ERROR:
                    viewModel.setLoading(false);
                    viewModel.mToast.setValue(s.message);
                    break;
            }
        });
    }

    private void observeUserInfoResponse() {

        viewModel.mSaveUserInfoResponse.observe(this, s -> {
            // Runs on every emission, LOADING included, so the cached-user observer cannot redraw
            // the profile while the save is in progress.
            viewModel.getUser().removeObserver(userModelObserver); // detach observer

            if (s == null) return;
            switch (s.status) {
                case LOADING:
                    getPd().setMessage(getString(com.zenvinex.neeopost.R.string.neeo_profile_setup_saving_info));
                    break;
                case SUCCESS:
                    viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.PD));
                    // Records the current time under the key that matches what was saved.
                    // cover_time_update is used for either cover kind and read back in
                    // setProfileData for the ?ts= suffix; profile_image_updated_time is used for
                    // the picture and written through insertStringWithCommit.
                    if (viewModel.getMLDProfileMediaType().getValue() == null)
                        return;
                    switch (viewModel.getMLDProfileMediaType().getValue()) {
                        case COVER_VIDEO:
                            viewModel.insertString("cover_time_update", System.currentTimeMillis() + "");
                            break;
                        case COVER_IMAGE:
                            viewModel.insertString("cover_time_update", System.currentTimeMillis() + "");
                            break;
                        case PROFILE_IMAGE:
                            viewModel.insertStringWithCommit(NeeoPostConstants.profile_image_updated_time, System.currentTimeMillis() + "");
                            break;
                    }

                    // Observing again delivers the current cached user, if any, so setProfileData
                    // runs again with the new timestamps.
                    viewModel.getUser().observe(this, userModelObserver); // reattach
                    break;
                case ERROR:
                    viewModel.mToast.setValue(s.message);
                    break;
            }
        });
    }

    /**
     * Builds the update request for the file that was just uploaded. The media type here was set
     * by setCoverVideo or setDpOrCoverImage when the upload began, so it is COVER_VIDEO,
     * COVER_IMAGE or PROFILE_IMAGE. The file name is the stored phone number plus .mp4 or .jpg.
     * Both cover kinds go under the coverPhoto folder with file type 7, and the profile picture
     * goes at the root with type 1.
     */
    private void saveUserInfo() {
        viewModel.mUpdateUserModel = new UpdateUserModel();
        viewModel.mUpdateUserModel.setUID(viewModel.getString("phonenumber"));
        switch (viewModel.getMLDProfileMediaType().getValue()) {

            case COVER_VIDEO:
                viewModel.mUpdateUserModel.setFileName(viewModel.getString("phonenumber") + ".mp4");
                viewModel.mUpdateUserModel.setFilePath("https://s3.ap-south-1.amazonaws.com/profile.media.example/coverPhoto/" + viewModel.mUpdateUserModel.getFileName());
                viewModel.mUpdateUserModel.setFileType("7");
                break;
            case COVER_IMAGE:
                viewModel.mUpdateUserModel.setFileName(viewModel.getString("phonenumber") + ".jpg");
                viewModel.mUpdateUserModel.setFilePath("https://s3.ap-south-1.amazonaws.com/profile.media.example/coverPhoto/" + viewModel.mUpdateUserModel.getFileName());
                viewModel.mUpdateUserModel.setFileType("7");
                break;
            case PROFILE_IMAGE:
                viewModel.mUpdateUserModel.setFileName(viewModel.getString("phonenumber") + ".jpg");
                viewModel.mUpdateUserModel.setFilePath("https://s3.ap-south-1.amazonaws.com/profile.media.example/" + viewModel.mUpdateUserModel.getFileName());
                viewModel.mUpdateUserModel.setFileType("1");
                break;
        }

        viewModel.saveUserInfo();
    }

    /**
     * Asks the view model for otherUID's profile as seen by mUId. The result arrives through
     * getUserProfileResponse and is handled in observeUserResponse.
     */
    public void loadUserInfo(String otherUID, String mUId) {

        viewModel.getUserProfileInfo(otherUID, mUId);
    }

    /**
     * Status 1 means the user is now followed: the button text changes, the follower count goes up
     * by one, the status is stored and broadcast, and a notification is sent. Status 2 means a
     * request is pending on a private account. Any other status toasts the server's helping text.
     */
    private void sendFollowRequest(String mOtherUID) {
        viewModel.sendFollowRequest(viewModel.mUID, mOtherUID).observe(this, followingResponseModel -> {
            if (followingResponseModel.data != null) {
                if (followingResponseModel.data.getStatus() == 1) {
                    binding.profileBtnFollowAction.setText(getString(R.string.txt_followin_text));
                    // Parses the number before the first newline of the followers text; with 12
                    // followers the text 12, newline, Followers gives 12, which is then shown as
                    // 13.
                    String prevFollCount = binding.profileTvFollowers.getText().toString().split("\n")[0];
                    int followerCount = Integer.parseInt(prevFollCount);
                    followerCount += 1;
                    binding.profileTvFollowers.setText(CommonUtils.getHtmlText(followerCount + "", getResources().getString(R.string.txt_followers)));
                    viewModel.updateFollowStatus(1, mOtherUID);
                    sendFollowStatusBroadcast(1);
                    // Notification type 6 goes out only once the server reports following.
                    viewModel.sendNotification(mOtherUID, 0L, 6, "started following you", false, viewModel.mUID, PostCreationDate.getCurrentTime().replace("'T'", " "));
                } else if (followingResponseModel.data.getStatus() == 2) {
                    binding.profileBtnFollowAction.setText(getString(R.string.txt_requested));
                    viewModel.updateFollowStatus(2, mOtherUID);
                    sendFollowStatusBroadcast(2);
                } else
                    viewModel.mToast.setValue(followingResponseModel.data.getHelpingText());
            }

            // Re-enabled on every response, whether it succeeded or not, because onClick disabled
            // it.
            binding.profileBtnFollowAction.setEnabled(true);


        });

    }


    /**
     * Only a data value of 1 counts as unfollowed: the follower count drops by one, and status 3
     * is stored and broadcast. Any other result only re-enables the button.
     */
    private void sendUnFollowRequest(String mOtherUID) {
        viewModel.sendUnFollowRequest(viewModel.mUID, mOtherUID).observe(this, integerResource -> {
            if (integerResource.data != null) {
                if (integerResource.data == 1) {
                    binding.profileBtnFollowAction.setText(getString(R.string.txt_follow));
                    String prevFollCount = binding.profileTvFollowers.getText().toString().split("\n")[0];
                    int followerCount = Integer.parseInt(prevFollCount);
                    followerCount -= 1;
                    binding.profileTvFollowers.setText(CommonUtils.getHtmlText(followerCount + "", getResources().getString(R.string.txt_followers)));
                    viewModel.updateFollowStatus(3, mOtherUID);
                    sendFollowStatusBroadcast(3);
                }
            }
            binding.profileBtnFollowAction.setEnabled(true);
        });
    }

    /**
     * Withdraws the pending follow request from senderId to otherUid. On success the stored status
     * becomes 3, but the broadcast carries 4; the follow receiver has no case for 4, so it only
     * reloads the profile.
     */
    private void cancelPrivateFriendRequest(String otherUid, String senderId) {
        viewModel.cancelPrivateFriendRequest(otherUid, senderId).observe(this, integerResource -> {
            if (integerResource.status == Status.SUCCESS) {
                if (integerResource.data == 1) {
                    viewModel.mToast.setValue(viewModel.getResourceString(R.string.txt_cancel_request));
                    binding.profileBtnFollowAction.setText(getString(R.string.txt_follow));
                    binding.profileBtnFollowAction.setEnabled(true);
                    viewModel.updateFollowStatus(3, otherUid);
                    sendFollowStatusBroadcast(4);
                } else {
                    viewModel.mToast.setValue(integerResource.message);
                }
            } else {
                viewModel.mToast.setValue(integerResource.message);
            }

            binding.profileBtnFollowAction.setEnabled(true);
        });
    }


    /**
     * Sets the three reset flags on the view model, then reloads posts for the profile being
     * shown, with mUID as the viewer.
     */
    public void reloadPost() {

        viewModel.isReset = true;
        viewModel.isResetPost = true;
        viewModel.isResetTags = true;
        if (viewModel.mOtherUID != null)
            viewModel.reloadPosts(viewModel.mOtherUID, viewModel.mUID);
        else
            viewModel.reloadPosts(viewModel.mUID, viewModel.mUID);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.neeoProfileToolbar;
    }

    /**
     * The menu is cleared and rebuilt each time it is prepared, so the invalidateOptionsMenu call
     * after a block result swaps the items. Icons are made visible through MenuBuilder. For a
     * blocked user only unblock is shown; otherwise block and report are shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        NeeoLogger.LogError(TAG, "OnPrePareOptionMenu");
        menu.clear();
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }
        if (viewModel.mOtherUID == null)
            getMenuInflater().inflate(R.menu.neeo_profile_current_user, menu);
        else {
            getMenuInflater().inflate(R.menu.neeo_profile_other_user, menu);
            MenuItem block = menu.findItem(R.id.profile_action_block);
            MenuItem unBlock = menu.findItem(R.id.profile_unblock_user);
            MenuItem menuItem = menu.findItem(R.id.profile_report_user);

            NeeoLogger.LogError(TAG, is_Blocked + "...isblocked");
            if (is_Blocked == Constants.USER_BLOCKED) {
                unBlock.setVisible(true);
                block.setVisible(false);
                menuItem.setVisible(false);

            } else {
                unBlock.setVisible(false);
                block.setVisible(true);
                menuItem.setVisible(true);
            }
        }

        return true;
    }


    /**
     * Every tap is ignored until the profile response has set mUserModel. The follow button acts
     * on its current text: Follow sends a request, Following unfollows, and Requested cancels the
     * request. The button is disabled first so repeated taps cannot send parallel requests, and
     * each response handler enables it again.
     */
    @Override
    public void onClick(View v) {
        if (viewModel.mUserModel == null)
            return;
        if (v == binding.profileBtnFollowAction) {
            binding.profileBtnFollowAction.setEnabled(false);
            if (binding.profileBtnFollowAction.getText().toString().equalsIgnoreCase(getString(R.string.txt_follow))) {
                sendFollowRequest(viewModel.mOtherUID);

            } else if (binding.profileBtnFollowAction.getText().toString().equalsIgnoreCase(getString(R.string.txt_followin_text))) {
                sendUnFollowRequest(viewModel.mOtherUID);
            } else if (binding.profileBtnFollowAction.getText().toString().equalsIgnoreCase(getString(R.string.txt_requested))) {
                cancelPrivateFriendRequest(viewModel.mOtherUID, viewModel.mUID);
            }
        } else if (v == binding.profileBgCameraPlaceHolder) {
            // The media type is set before the permission check so that, once
            // onPermissionsApproved resumes, the picker callbacks see COVER or PROFILE_IMAGE.
            viewModel.notifyCoverType(ProfileMediaType.COVER);
            if (CommonUtils.hasPermissions(this, CommonUtils.getMediaPermissions())) {
                setUpMediaFragment();
            } else
                requestPermissions(CommonUtils.getMediaPermissions(), COVER_CODE);
        } else if (v == binding.profileUserImageCameraPlaceHolder) {
            viewModel.notifyCoverType(ProfileMediaType.PROFILE_IMAGE);
            if (CommonUtils.hasPermissions(this, CommonUtils.getMediaPermissions())) {
                setUpChooseMediaDialog();
            } else
                requestPermissions(CommonUtils.getMediaPermissions(), DP_CODE);
        } else if (v == binding.profileTvFollowers) {
            // Index 1 opens the followers list and index 2 the following list; both counts are
            // passed along as strings.
            openFollowFollowing(1, viewModel.mUserModel.getNumberOfFollowers() + "", viewModel.mUserModel.getNumberOfFollowings() + "");
        } else if (v == binding.profileTvFollowing) {
            openFollowFollowing(2, viewModel.mUserModel.getNumberOfFollowers() + "", viewModel.mUserModel.getNumberOfFollowings() + "");
        } else if (v == binding.profileBtnActionMessage) {
            // Opens a one-to-one chat with the other user, addressed by a JID built from mOtherUID
            // and the chat domain, and flagged as nearby.
            NeeoLogger.LogError(TAG, viewModel.mOtherUID + "@chat.messenger.example" + "...." + viewModel.mUserModel.getName());

            Intent intent = new Intent(this, NeeoChatBoardActivity.class);
            intent.putExtra("IS_MUC_CHAT", false);
            intent.putExtra("JID", viewModel.mOtherUID + "@chat.messenger.example");
            intent.putExtra("IS_NEAR_BY_ME", true);
            intent.putExtra("NAME", viewModel.mUserModel.getName());
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * Only RESULT_OK is handled. Request code 0 crops the file at mCapturedImageUri. A crop result
     * is routed by media type: PROFILE_IMAGE shows and uploads the picture, and COVER shows and
     * uploads it as a cover image. A trim result that carries a path plays the video and uploads
     * it as the cover.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    cropImage();
                    break;
                case NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE:
                    switch (viewModel.getMLDProfileMediaType().getValue()) {
                        case PROFILE_IMAGE:
                            viewModel.mImagePath = data.getStringExtra("image_for_crop");
                            // setDpOrCoverImage changes the media type to PROFILE_IMAGE or
                            // COVER_IMAGE before the upload starts; saveUserInfo depends on that
                            // when the upload succeeds.
                            setDpOrCoverImage(false, viewModel.mImagePath);
                            viewModel.uploadImageToS3();
                            break;
                        case COVER: // image cover

                            viewModel.mBgCoverImgPath = data.getStringExtra("image_for_crop");
                            setDpOrCoverImage(true, viewModel.mBgCoverImgPath);
                            viewModel.uploadCoverImgToS3();
                            break;
                    }
                    break;
                case NeeoVideoTrimmerActivity.VIDEO_TRIM_REQUEST_CODE:

                    if (data != null) {
                        String path = data.getStringExtra("video_for_trim");
                        if (path != null) {
                            setCoverVideo(path);
                            viewModel.mBgCoverVidPath = path;
                            viewModel.uploadCoverVidToS3();
                        }
                    }
                    break;

            }
        }
    }

    // MediaCallback
    @Override
    public void onMediaFileSelected(LocalMediaFile localMediaFile) {
        // A profile picture always goes to the cropper. For a cover, media type 3 goes to the
        // trimmer with a 5000 ms cap, and anything else is cropped as an image.
        switch (viewModel.getMLDProfileMediaType().getValue()) {
            case PROFILE_IMAGE:
                viewModel.mCapturedImageUri = Uri.fromFile(new File(localMediaFile.getMediaPath()));
                cropImage();
                break;
            case COVER:
                if (localMediaFile.getMediaType().equalsIgnoreCase("3")) {
                    Intent intent = new Intent(this, NeeoVideoTrimmerActivity.class);
                    intent.putExtra("video_for_trim", localMediaFile.getMediaPath()); // path for the video
                    intent.putExtra("max_duration_in_long", 5000L);
                    startActivityForResult(intent, NeeoVideoTrimmerActivity.VIDEO_TRIM_REQUEST_CODE);
                } else {
                    viewModel.mCapturedImageUri = Uri.fromFile(new File(localMediaFile.getMediaPath()));
                    cropImage();
                }
                break;
        }
    }

    /**
     * Shows the profile-picture chooser with media type 2 and the capture path, and hands it the
     * media fragment together with this activity as the selector.
     */
    private void setUpChooseMediaDialog() {
        viewModel.notifyCoverType(ProfileMediaType.PROFILE_IMAGE);
        chooseMediaFromFragment.setMediaSelector(this);
        chooseMediaFromFragment.setArguments(getMediaArgument(2));
        chooseMediaFromFragment.setNeeoMediaFragment(neeoMediaFragment);
        // Skips show() while the dialog is already added, so a repeat tap does not add a second
        // copy.
        if (chooseMediaFromFragment != null && !chooseMediaFromFragment.isAdded())
            chooseMediaFromFragment.showNow(getSupportFragmentManager(), ChooseMediaFromFragment.TAG);
    }


    /**
     * Shows the media picker for a cover with media type 3; it reports back through
     * onMediaFileSelected and is skipped when already added.
     */
    private void setUpMediaFragment() {
        viewModel.notifyCoverType(ProfileMediaType.COVER);
        neeoMediaFragment.setMediaSelectionCallback(this);
        neeoMediaFragment.setArguments(getMediaArgument(3));
        if (neeoMediaFragment != null && !neeoMediaFragment.isAdded())
            neeoMediaFragment.showNow(getSupportFragmentManager(), NeeoMediaFragment.TAG);
    }

    /**
     * As a side effect, sets mCapturedImageUri to the profile picture file. The path passed as
     * MEDIA_PATH is therefore the same one cropImage reads.
     */
    private Bundle getMediaArgument(int mediaType) {
        //Media path is required to capture images
        if (NeeoStorageUtils.isGreaterThanAndroid10()) {
            viewModel.mCapturedImageUri = Uri.fromFile(NeeoStorageUtils.getProfilePicPath(this));
        } else {
            viewModel.mCapturedImageUri = Uri.fromFile(NeeoUtils.getProfilePicPath());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("MEDIA_TYPE", mediaType);
        bundle.putString("MEDIA_PATH", viewModel.mCapturedImageUri.getPath());

        return bundle;
    }


    /**
     * Returns early once the activity is destroyed, because Glide refuses to start a load for a
     * destroyed activity. Besides loading the image, it records COVER_IMAGE or PROFILE_IMAGE as
     * the media type, which the header observer and saveUserInfo read.
     */
    private void setDpOrCoverImage(Boolean isCover, String imagePath) {
        if (isDestroyed())
            return;
        if (isCover) {
            viewModel.notifyCoverType(ProfileMediaType.COVER_IMAGE);
            GlideApp.with(this)
                    .load(imagePath)
                    .placeholder(R.drawable.splash_welcome_bg)
                    .into(binding.neeoProfileBgImage);
        } else {
            viewModel.notifyCoverType(ProfileMediaType.PROFILE_IMAGE);

            GlideApp.with(this).load(imagePath)
                    .into(binding.profileUserImage);
        }
    }

    /**
     * A null path does nothing. Otherwise it records COVER_VIDEO, which makes the header observer
     * show the video view, and then prepares the path without the cache.
     */
    private void setCoverVideo(String path) {
        if (path != null) {
            viewModel.notifyCoverType(ProfileMediaType.COVER_VIDEO);
            // The lifecycle observer is removed and added back around prepare. Adding it again
            // replays lifecycle events up to the current state to the observer, now with the new
            // source in place.
            getLifecycle().removeObserver(mExoPlayerObserver);
            mSimpleExoPlayer.prepare(ExoPlayerUtils.getMediaSourceWithoutCache(this, Uri.parse(path)));
            mSimpleExoPlayer.setPlayWhenReady(true);
            getLifecycle().addObserver(mExoPlayerObserver);
        }
    }


    /**
     * Cover crops use a custom 2:1 ratio and profile crops a fixed one; other media types send no
     * ratio extras. The result comes back to onActivityResult under IMAGE_CROP_REQUEST_CODE.
     */
    private void cropImage() {
        logger.logv(viewModel.getMLDProfileMediaType().getValue());
        Intent intent = new Intent(this, NeeoImageCropperActivity.class);
        intent.putExtra("image_for_crop", viewModel.mCapturedImageUri.getPath());
        switch (viewModel.getMLDProfileMediaType().getValue()) {
            case COVER:
                intent.putExtra("aspect_ratio_type", AspectRatio.CUSTOM.name());
                intent.putExtra("aspect_ratio_data", "2,1");
                break;
            case PROFILE_IMAGE:
                intent.putExtra("aspect_ratio_type", AspectRatio.FIXED.name());
                break;
        }
        startActivityForResult(intent, NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE);
    }

    /**
     * A substring test, so a query suffix does not matter: cover.mp4?ts=5 counts as a video and
     * cover.jpg?ts=5 does not.
     */
    private Boolean isVideo(String fileUrl) {
        return fileUrl != null && fileUrl.contains(".mp4");
    }

    /**
     * Block and unblock only set the block flag; the observer in blockunblockObserver makes the
     * actual call. Report opens a dialog whose window background is transparent, so only the
     * dialog's own layout shows.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.profile_report_user:
                NeeoReportProfileDialog reportProfileDialog = new NeeoReportProfileDialog(this, false, this);
                reportProfileDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                reportProfileDialog.create();
                reportProfileDialog.show();
                return true;
            case R.id.profile_action_share:
                return true;
            case R.id.profile_action_edit_profile:
                Intent intent = new Intent(this, NeeoEditProfileActivity.class);
                startActivityForResult(intent, NeeoEditProfileActivity.CODE);
                return true;
            case R.id.profile_action_block:
                viewModel.setBlockUser(false);
                return true;
            case R.id.profile_unblock_user:
                viewModel.setBlockUser(true);
                return true;
        }
        return false;
    }

    /**
     * Uses the same visibility rule as the profile response: the own profile, a public account or
     * an account already followed opens the list, while a private account not followed ignores the
     * tap. self is true only when no other uid is shown; otherwise the uid is passed along.
     */
    private void openFollowFollowing(int index, String follower, String following) {
        boolean shouldInflate = false;
        if (viewModel.mUserModel.getFollowStatus() == 1 || !viewModel.mUserModel.isIsPrivate()) {
            shouldInflate = true;
        } else if (viewModel.mUserModel.isIsPrivate()) {
            shouldInflate = !(viewModel.mUserModel.isIsPrivate() && viewModel.mUserModel.getFollowStatus() != 1);
        }
        if (viewModel.mOtherUID == null || viewModel.mOtherUID.length() == 0) {
            shouldInflate = true;
        }
        if (shouldInflate) {
            Intent intent = new Intent(this, FollowingDetailsActivity.class);
            intent.putExtra("index", index);
            intent.putExtra("follower", follower);
            intent.putExtra("following", following);
            if (viewModel.mOtherUID == null) {
                intent.putExtra("self", true);
            } else {
                intent.putExtra("self", false);
                intent.putExtra("uid", viewModel.mOtherUID);
            }
            startActivity(intent);
        }
    }

    /**
     * Resumes the step the user tapped before being asked for media permissions.
     */
    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        switch (requestCode) {
            case COVER_CODE:
                setUpMediaFragment();
                break;
            case DP_CODE:
                setUpChooseMediaDialog();
                break;
        }
    }


    // XMPP functionality

    Intent chatServiceIntent;

    /**
     * Only builds the intent: the data URI is contactJid with the chat domain and a trailing 1,
     * and the action names the XMPP service. Binding waits for onResume.
     */
    private void registerXmppService() {
        NeeoLogger.LogError(TAG, viewModel.contactJid + "@chat.messenger.example");
        chatServiceIntent = new Intent(this, XMPPService.class);
        Uri data = Uri.parse(viewModel.contactJid + "@chat.messenger.example" + "1");
        chatServiceIntent.setData(data);
        chatServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
    }

    private void bindXMPPService() {
        //binds the activity to the XMPPService
        bindService(chatServiceIntent, viewModel.getServiceConnection(), XMPPService.BIND_AUTO_CREATE);
    }

    /**
     * unbindService throws IllegalArgumentException when the connection is not bound; that case is
     * caught and printed so onPause still completes.
     */
    private void unbindXMPPService() {
        try {
            if (viewModel.getServiceConnection() != null) {
                unbindService(viewModel.getServiceConnection());
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unbindXMPPService();
    }

    /**
     * Unregisters the three receivers registered in initialize; any exception is printed so
     * teardown still finishes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(followStatusBroadcast);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(deletePostReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wires the block flow: a menu pick sets a flag, the flag observer calls blockUser, the
     * progress status drives the dialog, and the result string updates the state.
     */
    private void blockunblockObserver() {

        viewModel.getIsOtherUserIsBlocked().observe(this, is_blocked -> {
            is_Blocked = is_blocked;
        });
        viewModel.getBlockUser().observe(this, blockUser -> {
            NeeoLogger.LogError(TAG, blockUser + "...value");
            viewModel.blockUser();
        });

        viewModel.getProgressStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                getPd().show();
            } else
                getPd().dismiss();
        });

        // Result 1 is a success and flips the state: if is_Blocked was 1 the user is now
        // unblocked, otherwise blocked. In both cases the menu is rebuilt, a toast shows, and the
        // nearby blocked list is updated, with the last argument true for unblock and false for
        // block. Result 2 toasts a failure, and anything else toasts a no-internet message.
        viewModel.getBlockResult().observe(this, s -> {
            NeeoLogger.LogError(TAG, "BlockResult Result :" + s);
            if (s.equalsIgnoreCase("1")) {

                if (is_Blocked == 1) {
                    viewModel.setBlockStatus(Constants.USER_NOT_BLOCKED);
                    invalidateOptionsMenu();

                    viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_user_unblock));
                    NeeoUtils.addToNearbyBlockedList(this, viewModel.otherUserNumber.getValue() + "@chat.messenger.example", viewModel.otherUserName, true);
                } else {
                    viewModel.setBlockStatus(Constants.USER_BLOCKED);
                    invalidateOptionsMenu();

                    viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_user_blocked));
                    NeeoUtils.addToNearbyBlockedList(this, viewModel.otherUserNumber.getValue() + "@chat.messenger.example", viewModel.otherUserName, false);
                }
            } else if (s.equalsIgnoreCase("2")) {
                viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_request_failed));
            } else {
                viewModel.mToast.setValue(getResources().getString(R.string.txt_no_internet));
            }

        });

    }

    /**
     * Own profiles get three tabs (all, tagged, private) and other users get two. The icon arrays
     * are indexed by tab position, so their length must match the list from getFragmentsList. The
     * first tab starts with its enabled icon.
     */
    private void setUpViewPager() {
        final int[] icons_disable, icons_enable;
        if (viewModel.isSelfProfile) {
            icons_disable = new int[]{R.drawable.ic_neeo_all_post_disable, R.drawable.ic_neeo_tag_post_disable, R.drawable.ic_neeo_private_post_disable};
            icons_enable = new int[]{R.drawable.ic_neeo_all_post_enable, R.drawable.ic_neeo_tag_post_enable, R.drawable.ic_neeo_private_post_enable};
        } else {
            icons_disable = new int[]{R.drawable.ic_neeo_all_post_disable, R.drawable.ic_neeo_tag_post_disable};
            icons_enable = new int[]{R.drawable.ic_neeo_all_post_enable, R.drawable.ic_neeo_tag_post_enable};
        }
        if (postsAdapter == null) {
            postsAdapter = new ViewPager(getSupportFragmentManager(), getFragmentsList());
        }

        // A limit of 2 keeps every page alive when there are up to three tabs, so switching tabs
        // does not rebuild the fragment lists.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(postsAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).setIcon(icons_disable[i]);
        }
        binding.tabLayout.getTabAt(0).setIcon(icons_enable[0]);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Besides swapping the icon, selecting a tab sets the view model category: the
                // first tab shows own or other-user posts, the second tagged posts, the third
                // private posts. deletePostReceiver reads this category to pick which list to
                // edit.
                binding.tabLayout.getTabAt(tab.getPosition()).setIcon(icons_enable[tab.getPosition()]);
                switch (tab.getPosition()) {
                    case 0:
                        if (viewModel.isSelfProfile) {
                            viewModel.setCategory(PostTypes.SELF_POST.getValue());
                        } else
                            viewModel.setCategory(PostTypes.OTHER_USER_POST.getValue());
                        break;
                    case 1:
                        viewModel.setCategory(PostTypes.TAG_POST.getValue());
                        break;
                    case 2:
                        viewModel.setCategory(PostTypes.PRIVATE_POST.getValue());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                binding.tabLayout.getTabAt(tab.getPosition()).setIcon(icons_disable[tab.getPosition()]);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Order must match the icon arrays in setUpViewPager; the private posts page is added only for
     * the own profile.
     */
    private List<Fragment> getFragmentsList() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(postFragment);
        fragmentList.add(new NeeoTagsFragment());
        if (viewModel.isSelfProfile) {
            fragmentList.add(privatePostsFragment);
        }
        return fragmentList;
    }

    private void enqueueWork(String path) {
        logger.logv("enqueueWork called with " + path);
        Data.Builder builder = new Data.Builder();
        builder.putString("path_of_file", path);
        if (viewModel.getMLDProfileMediaType().getValue() == null)
            return;
        if (viewModel.getMLDProfileMediaType().getValue() != null)
            switch (viewModel.getMLDProfileMediaType().getValue()) {

                case COVER_VIDEO:
                    builder.putString("amazon_bucket", "profile.media.example/coverPhoto");
                    builder.putString("content_type_of_upload", "video/mp4");
                    builder.putString("name_of_amazon_file", viewModel.getUserData().getUsername() + ".mp4");
                    break;
                case COVER_IMAGE:
                    builder.putString("amazon_bucket", "profile.media.example/coverPhoto");
                    builder.putString("content_type_of_upload", "image/jpeg");
                    builder.putString("name_of_amazon_file", viewModel.getUserData().getUsername() + ".jpg");
                    break;
                case PROFILE_IMAGE:
                    builder.putString("amazon_bucket", "profile.media.example");
                    builder.putString("content_type_of_upload", "image/jpeg");
                    builder.putString("name_of_amazon_file", viewModel.getUserData().getUsername() + ".jpg");
                    break;
            }
        builder.putString("type_of_profile_file", viewModel.getMLDProfileMediaType().getValue().toString());
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NeeoUpdateProfileWorker.class)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .setInputData(builder.build())
                .build();

        WorkManager.getInstance(this)
                .enqueueUniqueWork("ProfileWork", ExistingWorkPolicy.REPLACE, request);

    }


    /**
     * Sends the chosen reason, then observes the report status so it can be toasted.
     */
    @Override
    public void onReportOptionSelected(String reasonMessage) {
        viewModel.reportProfile(reasonMessage);
        observeReportProfileStatus();
    }

    private void observeReportProfileStatus() {
        if (viewModel.getReportProfileStatus() != null) viewModel.getReportProfileStatus()
                .observe(this, s -> Toast.makeText(this, s, Toast.LENGTH_SHORT).show());
    }


    /**
     * On a new-post broadcast, marks the posts for reload and refreshes the profile;
     * observeUserResponse then reloads the posts once and clears the flag.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("com.zenvinex.neeopost.broadcast.newPost")) {
                viewModel.shouldReloadPosts = true;
                if (viewModel.mOtherUID == null) {
                    loadUserInfo(viewModel.mUID, viewModel.mUID);
                } else {
                    loadUserInfo(viewModel.mOtherUID, viewModel.mUID);
                }

            }
        }
    };


    private final BroadcastReceiver deletePostReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // Missing extras give -1, which the bounds checks reject. Each removal is posted to
            // the recycler view, so it runs later on the UI thread. Category 6 edits the private
            // list, and 3 or 4 the main post list; other categories change no list. Position 0
            // redraws the whole list, and any other position notifies a single removal; for a list
            // of 5, position 5 is ignored.
            if (intent.getAction() != null && intent.getAction().equals("delete_post")) {
                int position = intent.getIntExtra("position", -1);
                final Long postId = intent.getLongExtra("id", -1L);
                int category = viewModel.getCategory();
                switch (category) {
                    case 6:

                        if (privatePostsFragment != null && privatePostsFragment.binding != null)
                            privatePostsFragment.binding.privatePostRecyclerView.post(() -> {
                                if (position < 0 || position >= privatePostsFragment.adaptor.getData().size())
                                    return;
                                privatePostsFragment.adaptor.getData().remove(position);
                                if (position == 0) {
                                    privatePostsFragment.adaptor.notifyDataSetChanged();
                                } else {
                                    privatePostsFragment.adaptor.notifyItemRemoved(position);
                                }
                                // Shows the empty layout if the list has run out, then removes the
                                // post from the store.
                                NeeoUtils.checkIfAdaptorEmpty(privatePostsFragment.binding.vEmptyLayout, privatePostsFragment.adaptor);
                                if (postId != null)
                                    npPostViewModel.removePost(postId);

                            });
                        break;
                    case 4:
                    case 3:
                        if (postFragment != null && postFragment.binding != null)
                            postFragment.binding.postRecyclerView.post(() ->
                            {

                                if (position < 0 || position >= postFragment.adaptor.getData().size())
                                    return;
                                postFragment.adaptor.getData().remove(position);
                                if (position == 0) {
                                    postFragment.adaptor.notifyDataSetChanged();
                                } else {
                                    postFragment.adaptor.notifyItemRemoved(position);
                                }
                                NeeoUtils.checkIfAdaptorEmpty(postFragment.binding.vEmptyLayout, postFragment.adaptor);

                                if (postId != null)
                                    npPostViewModel.removePost(postId);

                            });
                        break;
                }
                // Reloads the shown profile so the post count follows the deletion.
                loadUserInfo(viewModel.mOtherUID != null ? viewModel.mOtherUID : viewModel.mUID, viewModel.mUID);

            }
        }
    };

    /**
     * Local broadcast carrying the new status; this activity's own followStatusBroadcast receives
     * it too.
     */
    private void sendFollowStatusBroadcast(int status) {
        Intent intent = new Intent(FOLLOW_BROADCAST);
        intent.putExtra(FOLLOW_STATUS, status);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Action and extra key for follow-status broadcasts; the extra is an int from 1 to 4 as sent
     * in this class.
     */
    public static final String FOLLOW_BROADCAST = "com.dalnelin.broadcast.follow-status";
    public static final String FOLLOW_STATUS = "follow_status_data";

    /**
     * Any broadcast that carries a status reloads the profile. Statuses 1, 2 and 3 set the button
     * text to Following, Requested or Follow; other values, such as the 4 sent after a request is
     * cancelled, leave the text unchanged.
     */
    private final BroadcastReceiver followStatusBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(FOLLOW_STATUS)) {
                loadUserInfo(viewModel.mOtherUID != null ? viewModel.mOtherUID : viewModel.mUID, viewModel.mUID);
                int status = intent.getIntExtra(FOLLOW_STATUS, 0);
                switch (status) {
                    case 1:
                        binding.profileBtnFollowAction.setText(getString(R.string.txt_followin_text));
                        break;
                    case 2:
                        binding.profileBtnFollowAction.setText(getString(R.string.txt_requested));
                        break;
                    case 3:
                        binding.profileBtnFollowAction.setText(getString(R.string.txt_follow));
                        break;
                }
            }
        }
    };
}
