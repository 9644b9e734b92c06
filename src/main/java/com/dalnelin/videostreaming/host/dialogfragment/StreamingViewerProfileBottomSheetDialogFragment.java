/*
 * Shows another user's profile in a full-height bottom sheet during a stream, with follow, tag,
 * kick and report actions, and hosts a child fragment listing that user's posts. Arguments from
 * newInstance feed initRef, which loads the profile through ProfileViewModel; observeUserResponse
 * then fills the header and the follow button from the result. The follow, unfollow and
 * cancel-request calls each update the button and the view model, then send a local broadcast on
 * FOLLOW_BROADCAST. Every registered instance, this one included, receives that broadcast and
 * reloads the profile. Choices from the options sheet, the report dialog and the post list come
 * back through the three implemented listener interfaces, and some are passed on to
 * ProfileItemClickListener.
 */
package com.dalnelin.videostreaming.host.dialogfragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingViewerProfileBottomSheetDialogBinding;
import com.dalnelin.dashboard.profile.NeeoReportProfileDialog;
import com.dalnelin.dashboard.profile.ProfileViewModel;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.videostreaming.host.fragment.StreamingViewerProfilePostFragment;
import com.dalnelin.videostreaming.models.StreamingProfileOptions;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import javax.inject.Inject;

public class StreamingViewerProfileBottomSheetDialogFragment extends BaseBottomSheet
        implements
        StreamingViewerProfileOptionsBottomSheetDialogFragment.OptionSelectedListener,
        NeeoReportProfileDialog.ReportOptionSelectedListener,
        StreamingViewerProfilePostFragment.PostClickListener {
    /**
     * Set in initializeView; every view access after that goes through this binding.
     */
    private FragmentStreamingViewerProfileBottomSheetDialogBinding mBinding;
    private ProfileViewModel mViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Id of the profile's owner, taken from the arguments; when it is null or empty the profile is
     * not loaded, but the post fragment is still created with it.
     */
    private String mUserID;
    /**
     * Tracks whether the compact header was last hidden, so the app bar listener changes
     * visibility only when the bar crosses full collapse, not on every offset.
     */
    private boolean mIsHideToolbarView = false;
    private boolean mIsFromHost = false;
    private static final String USER_ID = "user_id";
    private static final String IS_FROM_HOST = "is_from_host";
    /**
     * Action used both to send and to receive follow status changes, so this sheet also hears its
     * own broadcasts.
     */
    private static final String FOLLOW_BROADCAST = "com.dalnelin.broadcast.follow-status";
    private static final String FOLLOW_STATUS = "follow_status_data";
    /**
     * Optional host callback; every call site checks it for null.
     */
    private ProfileItemClickListener mProfileItemClickListener;

    @Override
    public int getTheme() {
        return com.zenvinex.neeopost.R.style.BottomSheetDialogTransparentStatusAndNavBackgroundTheme;
    }

    /**
     * Passes the id and the host flag through the arguments bundle, so they are restored if the
     * fragment is recreated.
     */
    public static StreamingViewerProfileBottomSheetDialogFragment newInstance(String userId, boolean isFromHost) {
        StreamingViewerProfileBottomSheetDialogFragment fragment = new StreamingViewerProfileBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, userId);
        bundle.putBoolean(IS_FROM_HOST, isFromHost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUserID = getArguments().getString(USER_ID);
            mIsFromHost = getArguments().getBoolean(IS_FROM_HOST, false);
        }
        // Registered here and removed in onDestroy, so the receiver lives for the whole fragment,
        // not just for its view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mFollowStatusBroadcast,
                new IntentFilter(FOLLOW_BROADCAST));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is caught and only printed, so teardown continues.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mFollowStatusBroadcast);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming_viewer_profile_bottom_sheet_dialog,
                container, false);
        initialize();
        return mBinding.getRoot();
    }

    @Override
    protected void onDialogCreated() {
        // Opens the sheet fully expanded rather than at its peek height.
        getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void initialize() {
        // Order matters: every later step reads mViewModel, and initRef starts the profile load
        // whose result the observers from initObserve handle.
        initViewModel();
        initRef();
        initObserve();
        initClick();
    }

    private void initViewModel() {
        // Scoped to this fragment through the injected factory, so viewModelFactory must already
        // be set when initialize runs.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
    }

    private void initRef() {
        // The viewer's own id is read from the view model's stored "phonenumber" string and is
        // passed as the requester in every follow call.
        mViewModel.mUID = mViewModel.getString("phonenumber");
        // The other-user state and the profile load are set up only for a non-empty id.
        if (!TextUtils.isEmpty(mUserID)) {
            mViewModel.mOtherUID = mUserID;
            mViewModel.setOtherObservableNumber(mUserID);
            mViewModel.setCategory(PostTypes.OTHER_USER_POST.getValue());
            mViewModel.isSelfProfile = false;
            loadUserInfo(mViewModel.mOtherUID, mViewModel.mUID);
        }
        initPostFragment();
    }

    private void initObserve() {
        observeUserResponse();
        observeReportProfileStatus();
    }

    private void initClick() {
        mBinding.ltProfileAction.btnProfileFollowAction.setOnClickListener(v -> {
            // Stays disabled until a request finishes; each request observer enables it again,
            // which blocks double taps.
            mBinding.ltProfileAction.btnProfileFollowAction.setEnabled(false);
            // The action is chosen from the button's current label: the follow label sends a
            // request, the following label unfollows, and the requested label cancels the pending
            // request. Any other text does nothing.
            if (mBinding.ltProfileAction.btnProfileFollowAction
                    .getText()
                    .toString()
                    .equalsIgnoreCase(getString(R.string.txt_follow))) {
                sendFollowRequest(mViewModel.mOtherUID);

            } else if (mBinding.ltProfileAction.btnProfileFollowAction
                    .getText()
                    .toString()
                    .equalsIgnoreCase(getString(R.string.txt_followin_text))) {
                sendUnFollowRequest(mViewModel.mOtherUID);
            } else if (mBinding.ltProfileAction.btnProfileFollowAction
                    .getText()
                    .toString()
                    .equalsIgnoreCase(getString(R.string.txt_requested))) {
                cancelPrivateFriendRequest(mViewModel.mOtherUID, mViewModel.mUID);
            }

        });
        mBinding.ltProfileAction.btnProfileTagAction.setOnClickListener(v -> {
            if (mProfileItemClickListener != null) {
                // Reads mUserModel, which is set only after a successful profile response.
                mProfileItemClickListener.onUserTagged(mViewModel.mUserModel.getName());
            }
            dismiss();
        });
        mBinding.ivOptions.setOnClickListener(v -> openProfileOptionsDialog());
    }

    private void observeUserResponse() {
        mViewModel.getUserProfileResponse().observe(getViewLifecycleOwner(), resource -> {
            // Options stay disabled until populateProfileData enables them, which needs both a
            // non-null user and a non-null other-user id.
            mBinding.ivOptions.setEnabled(false);
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    mViewModel.mUserModel = resource.data;
                }
                // Stays true unless the profile is private. The block below runs last, so its
                // visibility settings override the ones made for the follow status; for example, a
                // public profile with status 2 ends with its posts visible.
                boolean isSelfPost = true;
                if (mViewModel.mOtherUID != null && resource.data != null) {
                    populateProfileData(mViewModel.mUserModel);
                    mViewModel.setUserFollowStatus(resource.data.getFollowStatus());
                    if (resource.data.isIsPrivate()) {
                        mBinding.tvPrivateAccount.setVisibility(View.VISIBLE);
                        mBinding.fragmentContainer.setVisibility(View.GONE);
                    }
                    // Statuses 1, 2 and 3 map to the same button labels the follow receiver uses;
                    // any other value leaves the label unchanged.
                    if (resource.data.getFollowStatus() == 1) {
                        mBinding.ltProfileAction.btnProfileFollowAction
                                .setText(getString(R.string.txt_followin_text));
                    } else if (resource.data.getFollowStatus() == 2) {
                        mBinding.ltProfileAction.btnProfileFollowAction.setText(getString(R.string.txt_requested));
                        mBinding.fragmentContainer.setVisibility(View.GONE);
                        mBinding.tvPrivateAccount.setVisibility(View.VISIBLE);
                    } else if (resource.data.getFollowStatus() == 3) {
                        mBinding.ltProfileAction.btnProfileFollowAction.setText(getString(R.string.txt_follow));
                    }
                    if (resource.data.isIsPrivate())
                        isSelfPost = false;

                }
                if (isSelfPost) {
                    mBinding.fragmentContainer.setVisibility(View.VISIBLE);
                    mBinding.tvPrivateAccount.setVisibility(View.GONE);
                    // One-shot flag: it is cleared before the reload, so the next response does
                    // not reload again.
                    if (mViewModel.shouldReloadPosts) {
                        mViewModel.shouldReloadPosts = false;
                        reloadPost();
                    }
                    mViewModel.setUserNameTags();
                }
            } else {
                // Any status other than success shows a generic error through the view model's
                // toast.
                mViewModel.mToast.setValue(getString(R.string.txt_something));
            }
        });
    }

    private void populateProfileData(UserModel userModel) {
        if (userModel != null) {
            mBinding.ltProfileInfo.getRoot().setVisibility(View.VISIBLE);
            mBinding.ltProfileAction.getRoot().setVisibility(View.VISIBLE);
            mBinding.ivOptions.setEnabled(true);
            initAppBarListener();
            mBinding.ltProfileInfo.setMUrl(userModel.getResizeAvatarUrl());
            mBinding.ltProfileHeaderView.setMUrl(userModel.getResizeAvatarUrl());
            // The name and about rows are hidden when their text is null or empty.
            if (userModel.getName() != null && !userModel.getName().isEmpty()) {
                mBinding.ltProfileInfo.tvProfileName.setVisibility(View.VISIBLE);
            } else {
                mBinding.ltProfileInfo.tvProfileName.setVisibility(View.GONE);
            }
            if (userModel.getDescription() != null && !userModel.getDescription().isEmpty()) {
                mBinding.ltProfileInfo.tvProfileAbout.setVisibility(View.VISIBLE);
            } else {
                mBinding.ltProfileInfo.tvProfileAbout.setVisibility(View.GONE);
            }
            mViewModel.postCount.setValue(userModel.getNumberOfPosts());
            // Each counter shows the number, a newline, then the label, e.g. "12\nFollowers"; the
            // follow handlers rely on the number being the first line.
            mBinding.ltProfileInfo.tvProfilePosts
                    .setText(
                            CommonUtils.colorTextBold(
                                    userModel.getNumberOfPosts() + "\n"
                                            + getResources().getString(com.zenvinex.neeopost.R.string.txt_post),
                                    getResources().getColor(R.color.black)));
            mBinding.ltProfileInfo.tvProfileFollowers
                    .setText(
                            CommonUtils.colorTextBold(
                                    userModel.getNumberOfFollowers() + "\n"
                                            + getResources().getString(R.string.txt_followers),
                                    getResources().getColor(R.color.black)));
            mBinding.ltProfileInfo.tvProfileFollowing
                    .setText(
                            CommonUtils.colorTextBold(
                                    userModel.getNumberOfFollowings() + "\n"
                                            + getResources().getString(R.string.txt_following),
                                    getResources().getColor(R.color.black)));
            mBinding.ltProfileInfo.tvProfileName.setText(userModel.getName());
            mBinding.ltProfileHeaderView.tvName.setText(userModel.getName());
            mBinding.ltProfileInfo.tvProfileAbout.setText(userModel.getDescription());
            // The timestamp read from the avatar URL is passed to contact sync only when it is
            // longer than two characters.
            String ts = NeeoPostUtils.getUserProfileTS(userModel.getAvatarUrl());
            if (!TextUtils.isEmpty(ts) && ts.length() > 2) {
                ContactSyncManager.getInstance(requireActivity().getApplication())
                        .updateTimeStamp(userModel.getUsername(), ts);
            }
        }
    }

    private void openProfileOptionsDialog() {
        StreamingViewerProfileOptionsBottomSheetDialogFragment fragment = StreamingViewerProfileOptionsBottomSheetDialogFragment
                .newInstance(mUserID, mIsFromHost);
        fragment.setOptionSelectedListener(this);
        // Shown on the activity's fragment manager, not on this sheet's child manager.
        fragment.show(requireActivity().getSupportFragmentManager(), fragment.getTag());
    }

    private void openReportProfileDialog() {
        final NeeoReportProfileDialog dialog = new NeeoReportProfileDialog(requireContext(), true, this);
        // The window background is made transparent before the dialog is created and shown.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.create();
        dialog.show();
    }

    private void observeReportProfileStatus() {
        if (mViewModel.getReportProfileStatus() != null) {
            // Observed with the fragment as owner; each emitted string is shown as a short toast.
            mViewModel.getReportProfileStatus().observe(this,
                    status -> Toast.makeText(requireContext(), status, Toast.LENGTH_SHORT).show());
        }
    }

    private void blockUser() {
    }

    private void initPostFragment() {
        StreamingViewerProfilePostFragment postFragment = StreamingViewerProfilePostFragment.newInstance(mUserID,
                mIsFromHost);
        postFragment.setPostClickListener(this);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Replaces whatever is in fragment_container and adds the transaction to the child back
        // stack; initialize runs on each view creation, so each one puts a new post fragment
        // there.
        transaction.replace(R.id.fragment_container, postFragment);
        transaction.addToBackStack(postFragment.getTag());
        transaction.commit();
    }

    private void initAppBarListener() {
        mBinding.ltAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Deferred to the view's message queue, so the range and the visibility are
                // handled after the current offset callback returns.
                appBarLayout.post(() -> {
                    int range = appBarLayout.getTotalScrollRange();
                    // Fraction of the bar that is collapsed. For example, range 300 with offset
                    // -300 gives 1, which shows the compact header, and offset -150 gives 0.5,
                    // which hides it. A range of 0 gives NaN or infinity, which matches neither
                    // branch.
                    float offsetStatus = (float) Math.abs(verticalOffset) / (float) range;
                    if (offsetStatus == 1 && mIsHideToolbarView) {
                        mBinding.ltProfileHeaderView.getRoot().setVisibility(View.VISIBLE);
                        mIsHideToolbarView = !mIsHideToolbarView;
                    } else if (offsetStatus < 1 && !mIsHideToolbarView) {
                        mBinding.ltProfileHeaderView.getRoot().setVisibility(View.GONE);
                        mIsHideToolbarView = !mIsHideToolbarView;
                    }
                });
            }
        });
    }

    /**
     * Starts the profile fetch; the result arrives through getUserProfileResponse, which
     * observeUserResponse observes.
     */
    public void loadUserInfo(String otherUID, String mUID) {
        mViewModel.getUserProfileInfo(otherUID, mUID);
    }

    private void sendFollowRequest(String otherUID) {
        // A new LiveData is observed for each tap, with the fragment as owner.
        mViewModel.sendFollowRequest(mViewModel.mUID, otherUID).observe(this, resource -> {
            if (resource.data != null) {
                FollowingResponseModel model = resource.data;
                // Status 1 means followed at once and 2 means a pending request; anything else
                // shows the server's helping text.
                if (model.getStatus() == 1) {
                    mBinding.ltProfileAction.btnProfileFollowAction.setText(getString(R.string.txt_followin_text));
                    // Reads the count back from the label's first line, e.g. "12\nFollowers" gives
                    // 12, which is shown as 13; Integer.parseInt throws if that line is not a
                    // plain integer.
                    int c = Integer.parseInt(mBinding.ltProfileInfo.tvProfileFollowers.getText().toString().split("\n")[0]) + 1;
                    mBinding.ltProfileInfo.tvProfileFollowers
                            .setText(
                                    CommonUtils.getHtmlText(
                                            c + "", getResources().getString(R.string.txt_followers)));
                    mViewModel.updateFollowStatus(1, otherUID);
                    sendFollowStatusBroadcast(1);
                    String date = PostCreationDate.getCurrentTime();
                    // Replaces each quoted 'T' sequence in the timestamp with a space before the
                    // notification is sent.
                    String time = date.replace("'T'", " ");
                    mViewModel.sendNotification(
                            otherUID,
                            0L,
                            6,
                            "started following you",
                            false,
                            mViewModel.mUID,
                            time);
                } else if (model.getStatus() == 2) {
                    mBinding.ltProfileAction.btnProfileFollowAction.setText(getString(R.string.txt_requested));
                    mViewModel.updateFollowStatus(2, otherUID);
                    sendFollowStatusBroadcast(2);
                } else {
                    mViewModel.mToast.setValue(((FollowingResponseModel) resource.data).getHelpingText());
                }
            }
            // Enabled again whatever the outcome, including a null body.
            mBinding.ltProfileAction.btnProfileFollowAction.setEnabled(true);
        });
    }

    private void sendUnFollowRequest(String otherUID) {
        mViewModel.sendUnFollowRequest(mViewModel.mUID, otherUID)
                .observe(this, resource -> {
                    if (resource.data != null) {
                        // Only a result of 1 counts as unfollowed; the label, the count and status
                        // 3 then change together.
                        if (resource.data == 1) {
                            mBinding.ltProfileAction.btnProfileFollowAction.setText(getString(R.string.txt_follow));
                            int c = Integer.parseInt(mBinding.ltProfileInfo.tvProfileFollowers.getText().toString().split("\n")[0]) - 1;
                            mBinding.ltProfileInfo.tvProfileFollowers
                                    .setText(
                                            CommonUtils.getHtmlText(
                                                    c + "",
                                                    getResources().getString(R.string.txt_followers)));
                            // 3 is the status that the receiver and the profile observer both map
                            // to the follow label.
                            mViewModel.updateFollowStatus(3, otherUID);
                            sendFollowStatusBroadcast(3);
                        }
                    }
                    mBinding.ltProfileAction.btnProfileFollowAction.setEnabled(true);

                });
    }

    private void cancelPrivateFriendRequest(String otherUID, String mUID) {
        mViewModel.cancelPrivateFriendRequest(otherUID, mUID).observe(this, resource -> {
            // On success, a result of 1 resets the button to the follow label and stores status 3;
            // other results and failures show the response message.
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    if (resource.data == 1) {
                        mViewModel.mToast.setValue(mViewModel.getResourceString(R.string.txt_cancel_request));
                        mBinding.ltProfileAction.btnProfileFollowAction.setText(getString(R.string.txt_follow));
                        mBinding.ltProfileAction.btnProfileFollowAction.setEnabled(true);
                        mViewModel.updateFollowStatus(3, otherUID);
                        // Broadcasts 4, which no receiver case matches, so receivers only reload
                        // the profile.
                        sendFollowStatusBroadcast(4);
                    } else {
                        mViewModel.mToast.setValue(resource.message);
                    }
                }
            } else {
                mViewModel.mToast.setValue(resource.message);
            }
            mBinding.ltProfileAction.btnProfileFollowAction.setEnabled(true);

        });
    }

    /**
     * Received by every registered follow receiver, this one included.
     */
    private void sendFollowStatusBroadcast(int status) {
        Intent intent = new Intent(FOLLOW_BROADCAST);
        intent.putExtra(FOLLOW_STATUS, status);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    /**
     * Sets all three reset flags before asking the view model to reload; nothing is reloaded
     * without an other-user id.
     */
    public void reloadPost() {
        mViewModel.isReset = true;
        mViewModel.isResetPost = true;
        mViewModel.isResetTags = true;
        if (mViewModel.mOtherUID != null)
            mViewModel.reloadPosts(mViewModel.mOtherUID, mViewModel.mUID);
    }

    public void setProfileItemClickListener(ProfileItemClickListener profileItemClickListener) {
        this.mProfileItemClickListener = profileItemClickListener;
    }

    @Override
    public void onOptionSelected(StreamingProfileOptions options) {
        // Kick passes the profile's id to the host and closes the sheet, report opens the reason
        // dialog, and block calls blockUser; any other option is ignored.
        if (options.equals(StreamingProfileOptions.KICK_USER)) {
            if (mProfileItemClickListener != null) {
                mProfileItemClickListener.onUserKicked(mUserID);
            }
            dismiss();
        } else if (options.equals(StreamingProfileOptions.REPORT)) {
            openReportProfileDialog();
        } else if (options.equals(StreamingProfileOptions.BLOCK)) {
            blockUser();
        }
    }

    @Override
    public void onReportOptionSelected(String option) {
        // The chosen reason goes to the view model; its result arrives through
        // observeReportProfileStatus.
        mViewModel.reportProfile(option);
    }

    @Override
    public void onPostClicked() {
        if (mProfileItemClickListener != null) {
            mProfileItemClickListener.onPostClicked();
        }
    }

    /**
     * Host callbacks: only onUserTagged must be implemented, and the others do nothing by default.
     */
    public interface ProfileItemClickListener {
        default void onUserKicked(String userId) {
        }

        void onUserTagged(String userName);

        default void onPostClicked() {
        }
    }

    private final BroadcastReceiver mFollowStatusBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without the status extra are ignored.
            if (intent.hasExtra(FOLLOW_STATUS)) {
                // Every status change reloads the profile first, and the switch then sets the
                // label at once; a value with no case, such as 4, leaves the label to the reload.
                loadUserInfo(mViewModel.mOtherUID, mViewModel.mUID);
                // 1 = following, 2 = requested, 3 = not following
                switch (intent.getIntExtra(FOLLOW_STATUS, 0)) {
                    case 1:
                        mBinding.ltProfileAction.btnProfileFollowAction.setText(getString(R.string.txt_followin_text));
                        break;
                    case 2:
                        mBinding.ltProfileAction.btnProfileFollowAction.setText(getString(R.string.txt_requested));
                        break;
                    case 3:
                        mBinding.ltProfileAction.btnProfileFollowAction.setText(getString(R.string.txt_follow));
                        break;
                }
            }
        }
    };
}
