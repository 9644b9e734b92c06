/*
 * Previews a picked video with the settings stored in its video model (range, rotation, playback
 * speed, filter), lets the user choose a filter, and forwards the file to the post screen. The
 * file arrives under DATA and lives in the view model. applyVideoProcessingOnExo plays it through
 * the bound ExoPlayer and rebuilds a filter view sized from the video's aspect ratio. The crop
 * button opens NeeoVideoCropperActivity with the same file. On an OK result the returned file
 * replaces the stored one and the whole preview setup runs again.
 */
package com.dalnelin.dashboard.social.videomanipulation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dalnelin.baseclasses.BaseMediaActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSocialVideoManipulationBinding;
import com.dalnelin.customui.MediaRetrieverUtils;
import com.dalnelin.customui.exofilters.EPlayerView;
import com.dalnelin.customui.exofilters.PlayerScaleType;
import com.dalnelin.customui.exofilters.VideoFilterAdapter;
import com.dalnelin.customui.exofilters.VideoFilterModel;
import com.dalnelin.customui.exofilters.VideoFiltersBuilder;
import com.dalnelin.dashboard.home.ExoPlayerObserver;
import com.dalnelin.dashboard.social.post.NeeoSocialPostActivity;
import com.dalnelin.dashboard.social.videoedit.croper.NeeoVideoCropperActivity;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import javax.inject.Inject;

public class NeeoSocialVideoManipulationActivity extends BaseMediaActivity implements View.OnClickListener {
    public static final String DATA = "social_video_for_manipulate";
    public static final int VIDEO_TRIM_RESULT = 120;
    private ActivityNeeoSocialVideoManipulationBinding binding;
    private NeeoSocialVideoManipulationViewModel viewModel;
    private VideoFilterAdapter mAdaptor;


    @Inject
    NPViewModelFactory viewModelFactory;
    private EPlayerView ePlayerView;


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_social_video_manipulation);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoSocialVideoManipulationViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // With no file extra, the screen skips all setup, including the listeners and the player.
        if (!getIntent().hasExtra(DATA)) {
            return;
        }
        mAdaptor = new VideoFilterAdapter(this);
        mAdaptor.setFilters(VideoFilterAdapter.FiltersList());
        binding.setPlayer(ExoPlayerUtils.getExoInstance(this));
        ExoPlayerObserver exoPlayerObserver = new ExoPlayerObserver(binding.getPlayer());
        exoPlayerObserver.setPlayPause(R.drawable.neeo_pause_white, R.drawable.neeo_play_white, binding.playpauseiV);
        binding.btnNext.setOnClickListener(this);
        setFullScreen();
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        // This must come before any read of getSocialMediaFile() below, because it is what stores
        // the file.
        viewModel.handleIntent(getIntent());
        binding.setMUrl(viewModel.getSocialMediaFile().getLocalPath());
        binding.toolbar.setNavigationOnClickListener(v->finish());
        setLifeCycleObserver(exoPlayerObserver);
        binding.playpauseiV.setOnClickListener(this);
        // Must run after binding.setMUrl, because it trims the player over the stored range using
        // that URL.
        applyVideoProcessingOnExo();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(mAdaptor);
        // Calls isVideoTrimmerShow, which reads the file's metadata on this thread.
        setVideoTrimmerVisibility();
        mAdaptor.setListener((v) -> {
            // The adapter position of the tapped item, also used as the index into the list
            // FiltersList returns.
            int pos = binding.recyclerView.getChildAdapterPosition(v);
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            // The cast assumes the LinearLayoutManager set above. The list scrolls only when the
            // tapped item is not the last fully visible one.
            int lastId = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            if (pos != lastId) {
                binding.recyclerView.scrollToPosition(pos);
            }
            VideoFilterModel videoFilterModel = VideoFilterAdapter.FiltersList().get(pos);
            // The type is stored before the null check below, so the choice is kept in the file
            // even when there is no filter view to apply it to.
            viewModel.getSocialMediaFile().getVideoModel().setFilterType(videoFilterModel.getType());
            mAdaptor.notifyItemSelected(pos);
            if (ePlayerView == null) {
                return;
            }
            ePlayerView.setGlFilter(VideoFiltersBuilder.retrieveFilterByType(videoFilterModel.getType(), this));
        });
    }

    private void applyVideoProcessingOnExo() {
        // The clip loops while it is being previewed.
        binding.getPlayer().setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
        binding.playerView.setPlayer(binding.getPlayer());
        // Start and end come from the video model, so after a crop result the preview reloads over
        // the new range.
        ExoPlayerUtils.trimAutoVideo(this, binding.getPlayer(), binding.getMUrl(), viewModel.getSocialMediaFile().getVideoModel().getStartDuration(), viewModel.getSocialMediaFile().getVideoModel().getEndDuration(), false);
        // The same rotation is applied to the filter view in initEp.
        binding.playerView.setRotation(viewModel.getSocialMediaFile().getVideoModel().getRotationDegree());
        // The stored slow-motion value becomes the playback speed. The parameters are kept in the
        // view model and then set on the player.
        viewModel.setPlaybackParams(new PlaybackParameters(viewModel.getSocialMediaFile().getVideoModel().getSlowMotion()));
        binding.getPlayer().setPlaybackParameters(viewModel.getPlaybackParams());
        // initEp must run first, because initEpPlayer adds the view it creates to the layout.
        initEp();
        initEpPlayer(viewModel.getSocialMediaFile().getLocalPath());
    }

    private void initEp() {
        // drop the view of an earlier pass before replacing it
        if (ePlayerView != null) {
            binding.root.removeView(ePlayerView);
        }
        ePlayerView = new EPlayerView(this);
        ePlayerView.setSimpleExoPlayer(binding.getPlayer());
        ePlayerView.setRotation(viewModel.getSocialMediaFile().getVideoModel().getRotationDegree());
        ePlayerView.setPlayerScaleType(PlayerScaleType.RESIZE_FIT_WIDTH);
    }

    private void initEpPlayer(String mUrl) {
        int width = getResources().getDisplayMetrics().widthPixels; //player width = screen width
        // The ratio is treated as width over height, since the height below is the width divided
        // by it.
        float ratio = MediaRetrieverUtils.getAspectRatioOfVideo(this,mUrl);
        if (ratio==0){
            finish(); // aspect ratio could not be read
            return;
        }
        // For example, a width of 1080 and a ratio of 1.5 give a height of 720 px.
        int height = Math.round(((float) width) / ratio);
        binding.root.removeView(ePlayerView);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
        // Constraining both top and bottom to the root centres the view vertically.
        params.topToTop = binding.root.getId();
        params.bottomToBottom = binding.root.getId();
        // Index 0 places the filter view beneath the root's other children.
        binding.root.addView(ePlayerView, 0, params);
        ePlayerView.onResume();
    }

    public void onFilterClick(View view) {
        binding.recyclerView.setVisibility(binding.recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onCropClick(View view) {
        // Pauses the player before leaving so the clip does not keep playing behind the cropper,
        // and sets the icon to match.
        binding.getPlayer().setPlayWhenReady(false);
        binding.playpauseiV.setImageResource(R.drawable.neeo_play_white);
        Intent cropIntent = new Intent(this, NeeoVideoCropperActivity.class);
        cropIntent.putExtra(NeeoVideoCropperActivity.DATA, viewModel.getSocialMediaFile());
        // The result comes back in onActivityResult with requestCode VIDEO_TRIM_RESULT.
        startActivityForResult(cropIntent, VIDEO_TRIM_RESULT);
    }

    public void onNext(View view) {
        if (viewModel.getSocialMediaFile() == null) {
            return;
        }
        Intent intent = new Intent(this, NeeoSocialPostActivity.class);
        // The post screen gets the file under the key social_data, not under DATA.
        intent.putExtra("social_data", viewModel.getSocialMediaFile());
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnNext) {
            onNext(view);
            return;
        }
        if (view == binding.playpauseiV) {
            // The player's playWhenReady flag decides the toggle, and the icon is set to match the
            // new state.
            if (!binding.getPlayer().getPlayWhenReady()) {
                binding.getPlayer().setPlayWhenReady(true);
                binding.playpauseiV.setImageResource(R.drawable.neeo_pause_white);
            } else {
                binding.getPlayer().setPlayWhenReady(false);
                binding.playpauseiV.setImageResource(R.drawable.neeo_play_white);
            }
        }
    }

    private void setVideoTrimmerVisibility() {
        // The trim button is shown only for videos longer than MIN_VIDE0_LENGTH (5000 ms).
        int show = viewModel.isVideoTrimmerShow() ? View.VISIBLE : View.GONE;
        binding.btnTrimmer.setVisibility(show);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or another request code changes nothing, so the current file and
        // preview stay as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == VIDEO_TRIM_RESULT) {
            // Reads the key the cropper writes. The returned file replaces the whole stored file,
            // not just its range.
            viewModel.setSocialMediaFile(data.getParcelableExtra(DATA));
            // Re-running the setup builds a new filter view, and initEp first removes the old one
            // from the layout.
            applyVideoProcessingOnExo();
        }
    }
}
