/*
 * Lets the user trim a video, change its speed and rotate it before going on to the manipulation
 * screen. The view model reads the media file from the launching intent. Trimmer callbacks, speed
 * tabs and the rotate button each write their choice into that file's video model and into the
 * preview player. The Next button passes the whole file on once a trim end point is set.
 */
package com.dalnelin.dashboard.social.videoedit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.baseclasses.BaseMediaActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSocialVideoEditBinding;
import com.dalnelin.customkotlin.videotrimmer.VideoTrimmerView;
import com.dalnelin.dashboard.home.ExoPlayerObserver;
import com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationActivity;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import java.io.File;

import javax.inject.Inject;

public class NeeoSocialVideoEditActivity extends BaseMediaActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener, VideoTrimmerView.OnSelectedRangeChangedListener {
    private ActivityNeeoSocialVideoEditBinding binding;
    public static final String DATA = "social_video_for_edit";
    @Inject
    NPViewModelFactory factory;
    private NeeoSocialVideoEditViewModel viewModel;
    public static final int CODE = 439;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_social_video_edit);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoSocialVideoEditViewModel.class);

    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Without the extra, setup stops here, so no player, trimmer, tabs or listeners are
        // attached.
        if (!getIntent().hasExtra(DATA)) {
            return;
        }
        binding.setPlayer(ExoPlayerUtils.getExoInstance(this));
        ExoPlayerObserver playerObserver = new ExoPlayerObserver(binding.getPlayer());
        playerObserver.setPlayPause(R.drawable.neeo_pause_white, R.drawable.neeo_play_white, binding.playpauseiV);
        binding.btnNext.setOnClickListener(this);
        setFullScreen();
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        viewModel.handleIntent(getIntent());
        // The local path becomes the binding's URL, which is read back later to load the trimmer's
        // file and to trim the player.
        binding.setMUrl(viewModel.getSocialMediaFile().getLocalPath());

        // One second later on the main thread, the trimmer loads the file. It allows ranges from
        // 300 ms to 60 000 ms and gives an extra drag margin of two density units, for example 6
        // px at density 3. Range callbacks cannot arrive before this runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.trimer.setVideo(new File(binding.getMUrl()))
                .setMinDuration(300)
                .setMaxDuration(60 * 1000)
                .setExtraDragSpace(getResources().getDisplayMetrics().density * 2)
                .setOnSelectedRangeChangedListener(this)
                .show(), 1000);

        binding.toolbar.setNavigationOnClickListener(view -> finish());
        setLifeCycleObserver(playerObserver);
        // Tab positions 0 to 4 map to 0.3x, 0.5x, 1x, 2x and 3x in onTabSelected.
        binding.speedTabs.addTab(binding.speedTabs.newTab().setText("0.3x"));
        binding.speedTabs.addTab(binding.speedTabs.newTab().setText("0.5x"));
        // 1x is preselected before the listener is added below, so this selection does not run
        // onTabSelected. The view model's playback parameters therefore stay null until the user
        // picks a tab.
        binding.speedTabs.addTab(binding.speedTabs.newTab().setText("1x"), true);
        binding.speedTabs.addTab(binding.speedTabs.newTab().setText("2x"));
        binding.speedTabs.addTab(binding.speedTabs.newTab().setText("3x"));
        binding.speedTabs.addOnTabSelectedListener(this);
        binding.slowmoVideo.setOnClickListener(this);
        binding.rotateVideo.setOnClickListener(this);
    }

    @Override
    public void onSelectRangeStart() {

    }

    @Override
    public void onSelectRange(long start, long end) {
        // Each range change resets the icon to play, stores the bounds in the video model, updates
        // the time labels and restricts the preview player to the new range.
        binding.playpauseiV.setImageResource(R.drawable.neeo_play_white);
        viewModel.getSocialMediaFile().getVideoModel().setStartDuration(start);
        viewModel.getSocialMediaFile().getVideoModel().setEndDuration(end);
        binding.tvStartTime.setText(NeeoPostUtils.getTimeString(start));
        binding.tvEndTime.setText(NeeoPostUtils.getTimeString(end));
        ExoPlayerUtils.trimAutoVideo(this, binding.getPlayer(), binding.getMUrl(), start, end, false);
    }

    @Override
    public void onSelectRangeEnd(long start, long end) {
        // Unlike onSelectRange, this only stores and shows the final bounds; the player is not
        // trimmed again.
        viewModel.getSocialMediaFile().getVideoModel().setStartDuration(start);
        viewModel.getSocialMediaFile().getVideoModel().setEndDuration(end);
        binding.tvStartTime.setText(NeeoPostUtils.getTimeString(start));
        binding.tvEndTime.setText(NeeoPostUtils.getTimeString(end));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnNext) {
            // The end duration stays null until a range callback has stored one, so Next does
            // nothing before the trimmer reports a range.
            if (viewModel.getSocialMediaFile().getVideoModel().getEndDuration() == null) {
                return;
            }
            Intent intent = new Intent(this, NeeoSocialVideoManipulationActivity.class);
            intent.putExtra("social_video_for_manipulate", viewModel.getSocialMediaFile());
            startActivity(intent);
            return;
        }
        if (view == binding.slowmoVideo) {
            // A GONE strip becomes VISIBLE; a visible or invisible one becomes GONE.
            binding.speedTabs.setVisibility(binding.speedTabs.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
            return;
        }
        if (view == binding.rotateVideo) {
            // Rotates in 90 degree steps, wrapping around after a full turn
            if (viewModel.getSocialMediaFile().getVideoModel().getRotationDegree() == 360) {
                // Resetting to 0 before adding 90 means that, from 0, presses give 90, 180, 270,
                // 360 and then 90 again, so the value never returns to 0.
                viewModel.getSocialMediaFile().getVideoModel().setRotationDegree(0);
                viewModel.getSocialMediaFile().getVideoModel().setRotationDegree(viewModel.getSocialMediaFile().getVideoModel().getRotationDegree() + 90);
            } else {
                viewModel.getSocialMediaFile().getVideoModel().setRotationDegree(viewModel.getSocialMediaFile().getVideoModel().getRotationDegree() + 90);
            }
            // Only the preview view is rotated; the chosen degree reaches the next screen through
            // the video model.
            binding.playerView.setRotation(viewModel.getSocialMediaFile().getVideoModel().getRotationDegree());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                applySlowMotionValues(true, 0.3f);
                break;
            case 1:
                applySlowMotionValues(true, .5f);
                break;
            case 2:
                // Choosing 1x unchecks the slow-motion box; every other speed checks it.
                applySlowMotionValues(false, 1f);
                break;
            case 3:
                applySlowMotionValues(true, 2f);
                break;
            case 4:
                applySlowMotionValues(true, 3f);
                break;

        }
        binding.getPlayer().setPlaybackParameters(viewModel.getPlaybackParams());
    }

    private void applySlowMotionValues(boolean checked, float value) {
        // The box shows whether a speed other than 1x is chosen. The speed is kept in the video
        // model for the next screen and as playback parameters for the preview, and the strip is
        // hidden after any choice.
        binding.slowmoVideo.setChecked(checked);
        viewModel.getSocialMediaFile().getVideoModel().setSlowMotion(value);
        viewModel.setPlaybackParams(new PlaybackParameters(value));
        binding.speedTabs.setVisibility(View.GONE);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
