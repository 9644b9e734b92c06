/*
 * Lets the user pick a start and end time inside a video and sends that range back to the screen
 * that opened it. The caller passes a media file parcel under DATA. initialize stores it in the
 * view model, points the bound player at its local path, and sets up the range selector one second
 * later. Each range callback writes the times into the file's video model and refreshes the time
 * labels. Save returns the updated file with RESULT_OK, and cancel closes without a result.
 */
package com.dalnelin.dashboard.social.videoedit.croper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseMediaActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoVideoCropperBinding;
import com.dalnelin.customkotlin.videotrimmer.VideoTrimmerView;
import com.dalnelin.dashboard.home.ExoPlayerObserver;
import com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationActivity;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import java.io.File;

import javax.inject.Inject;

public class NeeoVideoCropperActivity extends BaseMediaActivity implements VideoTrimmerView.OnSelectedRangeChangedListener {
    public static final String DATA = "social_video_for_edit";
    public static final int CODE = 439;
    private ActivityNeeoVideoCropperBinding binding;
    private NeeoVideoCropperViewModel viewModel;

    @Inject
    NPViewModelFactory factory;


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_video_cropper);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoVideoCropperViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Without the extra, nothing below runs, so the trimmer, player and view model file are
        // never set.
        if (!getIntent().hasExtra(DATA)) {
            return;
        }
        setFullScreen();
        // This runs before the file is stored further down. That only works because the trimmer
        // setup is posted and reads the file a second later.
        setTrimmer();
        binding.setPlayer(ExoPlayerUtils.getExoInstance(this));
        ExoPlayerObserver exoPlayerObserver = new ExoPlayerObserver(binding.getPlayer());
        exoPlayerObserver.setPlayPause(R.drawable.neeo_pause_white, R.drawable.neeo_play_white, binding.playpauseiV);
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        // The view model keeps the file, so later range callbacks and onSaveClick edit this one
        // object.
        viewModel.setSocialMediaFile(getIntent().getParcelableExtra(DATA));
        binding.setMUrl(viewModel.getSocialMediaFile().getLocalPath());
        setLifeCycleObserver(exoPlayerObserver);
    }

    private void setTrimmer() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Passes a 5000 ms minimum and a 60000 ms maximum duration, and 2 dp converted to
            // pixels as extra drag space (for example 6 px at density 3.0).
            binding.trimer.setVideo(new File(viewModel.getSocialMediaFile().getLocalPath())).setMinDuration(5000).setMaxDuration(60 * 1000)
                    .setExtraDragSpace(2 * getResources().getDisplayMetrics().density)
                    .setOnSelectedRangeChangedListener(NeeoVideoCropperActivity.this).show();
        }, 1000);
    }

    @Override
    public void onSelectRangeStart() {

    }

    @Override
    public void onSelectRange(long startMills, long endMills) {
        // Shows the play icon while trimAutoVideo reloads the player over the new range.
        binding.playpauseiV.setImageResource(R.drawable.neeo_play_white);
        viewModel.getSocialMediaFile().getVideoModel().setStartDuration(startMills);
        viewModel.getSocialMediaFile().getVideoModel().setEndDuration(endMills);
        binding.tvStartTime.setText(NeeoPostUtils.getTimeString(startMills));
        binding.tvEndTime.setText(NeeoPostUtils.getTimeString(endMills));
        // binding.getMUrl() is the local path set in initialize, so the reloaded clip is the same
        // file cut to startMills..endMills.
        ExoPlayerUtils.trimAutoVideo(this, binding.getPlayer(), binding.getMUrl(), startMills, endMills, false);
    }

    @Override
    public void onSelectRangeEnd(long startMills, long endMills) {
        // Unlike onSelectRange, this only stores the range and updates the labels; it leaves the
        // player and the play icon alone.
        viewModel.getSocialMediaFile().getVideoModel().setStartDuration(startMills);
        viewModel.getSocialMediaFile().getVideoModel().setEndDuration(endMills);
        binding.tvStartTime.setText(NeeoPostUtils.getTimeString(startMills));
        binding.tvEndTime.setText(NeeoPostUtils.getTimeString(endMills));
    }

    public void onSaveClick(View view) {
        // A null end duration means no range has been stored. Saving then does nothing and the
        // screen stays open.
        if (viewModel.getSocialMediaFile().getVideoModel().getEndDuration() == null) {
            return;
        }
        Intent intent = new Intent();
        // The key is the manipulation screen's DATA, which is the key its onActivityResult reads
        // back.
        intent.putExtra(NeeoSocialVideoManipulationActivity.DATA, viewModel.getSocialMediaFile());
        setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }

    public void onCancelClick(View view) {
        // No result is set, so the caller receives RESULT_CANCELED and its onActivityResult
        // ignores it.
        finishActivity();
    }
}
