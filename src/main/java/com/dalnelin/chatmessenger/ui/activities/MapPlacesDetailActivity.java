/*
 * Shows the media of a place: a custom title, a three-column grid of media items, and a large
 * viewer for the selected item. PlaceMediaViewModel is set up from the intent extras and exposes
 * the title, the media list and the selected item as observable values, and the observers
 * registered here redraw the screen when any of them changes. A selected item of type 2 is played
 * as a looping video through a shared ExoPlayer instance; any other type is loaded as an image
 * with Glide. The player is tied to the lifecycle through ExoPlayerObserver and is released in
 * onDestroy after the observers are removed.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.dalnelin.chatmessenger.ViewModel.PlaceMediaViewModel;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.adapters.PlacesMediaAdapter;
import com.dalnelin.chatmessenger.ui.databinding.ActivityPlaceDetailsBinding;
import com.dalnelin.dashboard.home.ExoPlayerObserver;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.utilities.ExoChacheDataSourceFactory;

import java.util.ArrayList;
import java.util.List;

public class MapPlacesDetailActivity extends AppCompatActivity {

    ActivityPlaceDetailsBinding binding;
    PlaceMediaViewModel viewModel;

    GridLayoutManager layoutManager;
    PlacesMediaAdapter mediaAdapter;

    private LeastRecentlyUsedCacheEvictor evictor;
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView. It sets a light status bar, meaning dark icons, in the
        // window background color, and then goes fullscreen.
        setStatusBarColor(ContextCompat.getColor(this,R.color.window_bg));

        binding = DataBindingUtil.setContentView(this,R.layout.activity_place_details);
        // The player comes from ExoPlayerUtils, and the ExoPlayerObserver added to the lifecycle
        // controls it as the activity starts and stops.
        player = ExoPlayerUtils.getExoInstance(this);

        ExoPlayerObserver e = new ExoPlayerObserver(player);
        getLifecycle().addObserver(e);

        viewModel = ViewModelProviders.of(this).get(PlaceMediaViewModel.class);
        // The adapter gets the view model, so tapping an item can update the selected object,
        // which the observer below then shows.
        mediaAdapter = new PlacesMediaAdapter(MapPlacesDetailActivity.this,new ArrayList<>(),viewModel);

        layoutManager = new GridLayoutManager(MapPlacesDetailActivity.this,3);
        binding.imagesRecyclerView.setLayoutManager(layoutManager);
        binding.imagesRecyclerView.setHasFixedSize(true);
        binding.imagesRecyclerView.setAdapter(mediaAdapter);

        setSupportActionBar(binding.mytoolbar);

        // The view model is set up only when extras are present. Without them, the observers are
        // still registered but receive nothing from that setup.
        if(getIntent()!=null && getIntent().getExtras()!=null) {
            viewModel.init(getIntent());
        }

        registerObservers();
    }

    protected void setStatusBarColor(int color) {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, with translucent status cleared, is needed for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Sends the title to the custom TextView in the layout instead of the toolbar's own title.
     */
    @Override
    public void setTitle(CharSequence title) {
        binding.customTitle.setText(title);
    }


    public void registerObservers() {
        viewModel.getTitle().observe(this, (String title) -> {
            setTitle(title);
        });

        viewModel.getMediaList().observe(this, (List<NPPostMedia> list) -> {
            // Replaces the adapter's list in place. After clearing, the whole data set is reported
            // as changed.
            mediaAdapter.getMediaList().clear();
            mediaAdapter.getMediaList().addAll(list);
            mediaAdapter.notifyDataSetChanged();
        });

        viewModel.getSelectedObject().observe(this, (NPPostMedia media) -> {
            try {
                // stop(true) also resets the player, so a video from the previous selection does
                // not keep playing behind a new photo.
                if(player!=null)
                    player.stop(true);

                // Type 2 shows the video frame and hides the photo frame. Every other type does
                // the opposite and cross-fades the image into the photo view.
                if(media.type == 2) {
                    binding.framePhotoView.setVisibility(View.INVISIBLE);
                    binding.frameVideoView.setVisibility(View.VISIBLE);

                    playVideo();
                }
                else {
                    binding.framePhotoView.setVisibility(View.VISIBLE);
                    binding.frameVideoView.setVisibility(View.INVISIBLE);

                    Glide.with(this).load(media.mediaPath).transition(DrawableTransitionOptions.withCrossFade()).into(binding.framePhotoView);
                }

            }
            catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.backBtn.setOnClickListener(v -> {
            finish();
        });
    }

    public void playVideo() {
        binding.frameVideoView.setPlayer(player);
        player.setPlayWhenReady(true);


        // Reads the path from the selected object's current value, which is the item the observer
        // just received.
        Uri uri =  Uri.parse(viewModel.getSelectedObject().getValue().mediaPath);
        // Builds the media source through a caching data source factory that is passed sizes of
        // 1000 MiB and 50 MiB, given in bytes.
        ExtractorMediaSource videoSource = new ExtractorMediaSource((Uri.parse(String.valueOf(uri))),
                new ExoChacheDataSourceFactory(MapPlacesDetailActivity.this, 1000L * 1024 * 1024, 50L * 1024 * 1024),
                new DefaultExtractorsFactory(), null, null);

        player.prepare(videoSource);
        // REPEAT_MODE_ALL makes the video loop until a new selection stops it.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    public void unregisterObservers() {
        viewModel.getTitle().removeObservers(this);
        viewModel.getMediaList().removeObservers(this);
        viewModel.getSelectedObject().removeObservers(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Observers are removed before the player is released, so no callback reaches a released
        // player.
        unregisterObservers();

        if (player != null) {
            player.release();
        }
    }
}
