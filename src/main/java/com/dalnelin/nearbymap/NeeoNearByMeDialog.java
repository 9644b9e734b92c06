/*
 * Shows a dialog about another nearby user. The caller passes that user's number and avatar URL as
 * arguments, and the view model loads the profile, which LiveData observers use to fill the
 * counts, cover media and follow button. The button label follows a numeric state held in the view
 * model, and the result of each follow request moves that state. A local follow-status broadcast
 * can also change the button and the follower count from outside the dialog. The receiver is
 * registered in initializeView and unregistered in onDestroy.
 */
package com.dalnelin.nearbymap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dalnelin.baseclasses.BaseDialogFragment;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.databinding.NeeoNearbymedialogBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.home.ExoPlayerObserver;
import com.dalnelin.dashboard.profile.NeeoProfileActivity;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import javax.inject.Inject;

public class NeeoNearByMeDialog extends BaseDialogFragment {
    String TAG = NeeoNearByMeDialog.class.getSimpleName();
    NeeoNearbymedialogBinding binding;
    NeeoNearByMeViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Action of the local broadcast this dialog listens to; senders put an int status under
     * FOLLOW_STATUS.
     */
    public static final String FOLLOW_BROADCAST = "com.dalnelin.broadcast.follow-status";
    public static final String FOLLOW_STATUS = "follow_status_data";

    private SimpleExoPlayer mSimpleExoPlayer;
    private ExoPlayerObserver mExoPlayerObserver;

    public static NeeoNearByMeDialog getInstance(String otherUserNumber, String avatarUrl) {
        NeeoNearByMeDialog neeoNearByMeDialog = new NeeoNearByMeDialog();
        Bundle bundle = new Bundle();
        // These argument keys must match the ones read back in initializeView.
        bundle.putString("otherNumber", otherUserNumber);
        bundle.putString("AvatarUrl", avatarUrl);
        neeoNearByMeDialog.setArguments(bundle);
        return neeoNearByMeDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the dialog window spans the full width, takes the height of its
        // content and stays centred.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }


    @Override
    protected void initialize() {

    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the content view is set, which is why this
        // runs before inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside do not dismiss the dialog; only closeBtn does.
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.neeo_nearbymedialog, container, false);
        mSimpleExoPlayer = ExoPlayerUtils.getExoInstance(getActivity());
        // The player loops one item with no sound, so a video cover plays silently in a loop; it
        // only starts if the cover URL is a video.
        mSimpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        mSimpleExoPlayer.setVolume(0);
        mExoPlayerObserver = new ExoPlayerObserver(mSimpleExoPlayer);
        binding.frameVideoView.setPlayer(mSimpleExoPlayer);
        // The view model must exist before its setters and the observers below use it.
        setViewModel();
        viewModel.setOtherUserNumber(getArguments().getString("otherNumber"));
        viewModel.setAvatarUrl(getArguments().getString("AvatarUrl"));
        registerListener();
        clickListener();
        binding.rippleBg.startRippleAnimation();
        // The receiver writes into binding, so it is registered only after binding has been
        // inflated.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mFollowStatusBroadcast, new IntentFilter(FOLLOW_BROADCAST));
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoNearByMeViewModel.class);
    }

    private void registerListener() {
        viewModel.getUserModel().observe(this, userModel -> {
            // A null user model is ignored, and the progress bar stays visible.
            if (userModel == null) {
                return;
            }
            NeeoLogger.LogError(TAG, userModel.getNumberOfPosts() + "..." + userModel.getNumberOfFollowers() + "..." + userModel.getNumberOfFollowings() + "...url");
            binding.progressBar.setVisibility(View.GONE);
            binding.usernameTv.setText(userModel.getName());
            binding.description.setText(userModel.getDescription());
            // Adding "" hands setText a String; an int count passed on its own would be read as a
            // resource id.
            binding.postCount.setText(userModel.getNumberOfPosts() + "");
            binding.followerCount.setText(userModel.getNumberOfFollowers() + "");
            binding.followingCount.setText(userModel.getNumberOfFollowings() + "");
            // Setting the state from the profile triggers the getCurrentState observer below,
            // which sets the follow button text.
            viewModel.setCurrentState(userModel.getFollowStatus());
            // Only a URL ending exactly in ".mp4" counts as video; ".MP4" or a query string after
            // the extension loads as an image.
            if (userModel.getCoverPhotoURL() != null && userModel.getCoverPhotoURL().endsWith(".mp4")) {
                binding.coverPhoto.setVisibility(View.GONE);
                binding.frameVideoView.setVisibility(View.VISIBLE);
                getLifecycle().addObserver(mExoPlayerObserver);
                mSimpleExoPlayer.prepare(ExoPlayerUtils.getMediaSource(getActivity(), Uri.parse(userModel.getCoverPhotoURL())));
                mSimpleExoPlayer.setPlayWhenReady(true);
            } else {
                // With a null URL, coverPhoto is shown with whatever its layout already holds.
                if (userModel.getCoverPhotoURL() != null) {
                    NPUtils.loadUserProfileImage(userModel.getCoverPhotoURL(), "", binding.coverPhoto, DiskCacheStrategy.ALL,
                            R.drawable.background1, null);
                }
                binding.coverPhoto.setVisibility(View.VISIBLE);
                binding.frameVideoView.setVisibility(View.GONE);
            }
            if (userModel.isNearByChat()) {
                binding.messageBtn.setVisibility(View.GONE);
            } else {
                binding.messageBtn.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getAvatarUrl().observe(this, avatarUrl -> {
            NeeoLogger.LogError(TAG, avatarUrl + "...avatarUrl");
            if (avatarUrl == null) {
                return;
            }
            NPUtils.loadProfileThumbnail(avatarUrl, "", binding.profilePic, null, R.drawable.user_av_icon);
            // The timestamp taken from the avatar URL is sent to ContactSyncManager only if it is
            // longer than two characters and the other user's number is known; for example, "" or
            // "12" is skipped.
            String profileTimestamp = NeeoPostUtils.getUserProfileTS(avatarUrl);
            if (!TextUtils.isEmpty(profileTimestamp) && profileTimestamp.length() > 2 && viewModel.otherUserNumber.getValue() != null) {
                ContactSyncManager.getInstance(getActivity().getApplication()).updateTimeStamp(viewModel.otherUserNumber.getValue(), profileTimestamp);
            }
        });

        viewModel.getCurrentState().observe(this, state -> {
            // 1 shows following, 2 shows requested, and any other value, including 3, shows
            // follow.
            if (state == 1) {
                binding.followBtn.setText(getString(R.string.txt_followin_text));
            } else if (state == 2) {
                binding.followBtn.setText(getString(R.string.txt_requested));
            } else {
                binding.followBtn.setText(getString(R.string.txt_follow));
            }
        });

        viewModel.getRequestResult().observe(this, integerResource -> {
            // A null resource or null data shows a generic toast and leaves the state unchanged.
            if (integerResource != null && integerResource.data != null) {
                NeeoLogger.LogError(TAG, String.valueOf(viewModel.currentState.getValue()) + "....current state");

                // getValue() is unboxed here, so currentState must already hold a value, which the
                // user model observer sets.
                switch (viewModel.currentState.getValue()) {
                    // From following (1) or requested (2), a result of 1 moves the state to 3.
                    // From 3, a result of 1 or 2 becomes the new state; for example, state 3 with
                    // result 2 changes the label to requested. Other states and results change
                    // nothing.
                    case 1:
                    case 2:
                        int actionStatus = integerResource.data;
                        if (actionStatus == 1) {
                            viewModel.setCurrentState(3);
                        }
                        break;
                    case 3:
                        int status = integerResource.data;
                        if (status == 1) {
                            viewModel.setCurrentState(1);
                        } else if (status == 2) {
                            viewModel.setCurrentState(2);
                        }
                        break;
                }
            } else {
                Toast.makeText(getActivity(), "" + getString(R.string.txt_something), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void clickListener() {
        binding.closeBtn.setOnClickListener(view -> {
            // Any exception from dismiss is caught and printed, so tapping close cannot crash the
            // app.
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.followBtn.setOnClickListener(view -> {
            // Taps before the profile has loaded do nothing.
            if (viewModel.getUserModel().getValue() == null) {
                return;
            }
            viewModel.setSendRequest();
        });

        binding.messageBtn.setOnClickListener(view -> {
            if (viewModel.getUserModel().getValue() == null) {
                return;
            }
            // Opens a one-to-one chat marked as nearby; the JID is the user's number followed by a
            // fixed domain.
            Intent mIntent = new Intent(getActivity(), NeeoChatBoardActivity.class);
            mIntent.putExtra("IS_MUC_CHAT", false);
            mIntent.putExtra("JID", viewModel.getUserNumber() + "@chat.messenger.example");
            mIntent.putExtra("IS_NEAR_BY_ME", true);
            mIntent.putExtra("NAME", viewModel.getUserName());
            startActivity(mIntent);
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        });

        binding.profilePic.setOnClickListener(view -> {
            // Unlike follow and message, this opens the profile even before the user model has
            // loaded, using the number passed in.
            Intent profileIntent = new Intent(requireContext(), NeeoProfileActivity.class);
            profileIntent.putExtra("OtherPersonUid", viewModel.otherUserNumber.getValue());
            startActivity(profileIntent);
        });
    }

    private final BroadcastReceiver mFollowStatusBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without the extra are ignored. 1 and 3 also change the follower count by +1
            // and −1, 2 and 4 only relabel the button, and other values do nothing.
            if (intent.hasExtra(FOLLOW_STATUS)) {
                int stats = intent.getIntExtra(FOLLOW_STATUS, 0);
                switch (stats) {
                    case 1:
                        binding.followBtn.setText(getString(R.string.txt_followin_text));
                        // The count is parsed back from the TextView, so the text must be a plain
                        // integer; for example, "12" becomes "13".
                        int followerCount = Integer.parseInt(binding.followerCount.getText().toString());
                        followerCount += 1;
                        binding.followerCount.setText(String.valueOf(followerCount));
                        break;
                    case 2:
                        binding.followBtn.setText(getString(R.string.txt_requested));
                        break;
                    case 3:
                        binding.followBtn.setText(getString(R.string.txt_follow));
                        int followerCountFollowing = Integer.parseInt(binding.followerCount.getText().toString());
                        followerCountFollowing -= 1;
                        binding.followerCount.setText(String.valueOf(followerCountFollowing));
                        break;
                    case 4:
                        binding.followBtn.setText(getString(R.string.txt_follow));
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initializeView.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mFollowStatusBroadcast);
    }
}
