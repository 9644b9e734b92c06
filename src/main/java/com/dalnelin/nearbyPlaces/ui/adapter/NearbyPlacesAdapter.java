/*
 * Shows a list of media items, each as an image loaded with Glide or as a looping video, and plays
 * at most one video at a time. A single ExoPlayer is created in the constructor, tied to the given
 * lifecycle through an observer, and shared by every row. On each bind, isPlaybackPosition checks
 * the layout manager to see whether the row is the first visible one. Only that row gets the
 * player, and it replaces whatever was playing. Callers replace the whole list through setItemList
 * and read items back by position.
 */
package com.dalnelin.nearbyPlaces.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ItemNearbyPlacesBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.home.ExoPlayerObserver;
import com.dalnelin.dashboard.mapbox.models.MediaXmlItem;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.utilities.ExoCache;

import java.util.ArrayList;
import java.util.List;

public class NearbyPlacesAdapter extends RecyclerView.Adapter<NearbyPlacesAdapter.NearbyPlacesViewHolder> {
    private static final String TAG = "NearbyPlacesAdapter";
    /**
     * Verbose logger used for per-bind tracing.
     */
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    private final Context mContext;
    /**
     * Adapter-owned copy of the items, filled only through setItemList.
     */
    private final List<MediaXmlItem> mMediaModelList = new ArrayList<>();
    /**
     * One player instance shared by all holders, so attaching it to a new row takes it away from
     * the previous one.
     */
    private final SimpleExoPlayer mVideoPlayer;
    /**
     * Read on every bind to decide which row is the playback row.
     */
    private final LinearLayoutManager manager;
    private final ItemClickedListener mItemClickedListener;

    public interface ItemClickedListener {
        void onMediaClicked(int position, long userId, long mediaId);

        void onLikesMediaCLicked(int position, long mediaId, long userId);

        void onLikeUnlikeMediaCLicked(int position, long userId, long mediaId, boolean isLiked);

        void onCommentsMediaCLicked(int position, long mediaId, long userId);
    }

    /**
     * The lifecycle observer receives the same player instance, so the player follows the host's
     * lifecycle events.
     */
    public NearbyPlacesAdapter(Context context, Lifecycle lifecycle, ItemClickedListener itemClickedListener, LinearLayoutManager manager) {
        mContext = context;
        mItemClickedListener = itemClickedListener;
        mVideoPlayer = ExoPlayerUtils.getExoInstance(mContext);
        lifecycle.addObserver(new ExoPlayerObserver(mVideoPlayer));
        this.manager = manager;
    }

    public void setItemList(List<MediaXmlItem> mediaModelList) {
        // Copies the given items rather than keeping the caller's list, then rebinds every row; a
        // null argument fails in addAll.
        mMediaModelList.clear();
        mMediaModelList.addAll(mediaModelList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NearbyPlacesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemNearbyPlacesBinding binding = ItemNearbyPlacesBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new NearbyPlacesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NearbyPlacesViewHolder holder, int position) {
        logger.logv("onBindViewHolder with item position " + position);
        MediaXmlItem item = mMediaModelList.get(position);
        try {
            // Type 2 means video; every other type value, including unknown ones, is drawn as an
            // image.
            if (item.getType() == 2) {
                bindVideo(holder, item);
            } else {
                bindImage(holder, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindImage(NearbyPlacesViewHolder holder, MediaXmlItem item) {
        // If an image now sits at the playback row, the video that was running there is stopped.
        if (isPlaybackPosition(holder)) {
            stopPlayerIfRequired();
        }
        holder.binding.ivNearbyPlaces.setVisibility(View.VISIBLE);
        holder.binding.vpNearbyPlaces.setVisibility(View.GONE);

        Glide.with(mContext)
                .load(item.getMediaPath())
                .error(R.drawable.ic_place_holder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.binding.ivNearbyPlaces);
    }

    /**
     * Example: with the first visible position at 3, only the holder laid out at 3 returns true.
     * Before any layout, the manager reports NO_POSITION, and then only position 0 counts.
     */
    private boolean isPlaybackPosition(NearbyPlacesViewHolder holder) {
        int first = manager.findFirstVisibleItemPosition();
        int position = holder.getLayoutPosition();
        return first == position || (first == RecyclerView.NO_POSITION && position == 0);
    }

    private void stopPlayerIfRequired() {
        // The player is stopped only while it is playing; stop(true) also resets it, dropping its
        // media source and position.
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.stop(true);
        }
    }

    public void bindVideo(NearbyPlacesViewHolder holder, MediaXmlItem item) {
        boolean play = isPlaybackPosition(holder);
        if (play) {
            stopPlayerIfRequired();
        }
        holder.binding.ivNearbyPlaces.setVisibility(View.GONE);
        holder.binding.vpNearbyPlaces.setVisibility(View.VISIBLE);
        // Detaches the shared player from a recycled view first, so a non-playback row never keeps
        // showing it.
        holder.binding.vpNearbyPlaces.setPlayer(null);
        if (play) {
            holder.binding.vpNearbyPlaces.setPlayer(mVideoPlayer);
        }

        // Only the first visible item starts playback
        if (play) {
            // Sets playWhenReady before prepare, so playback starts as soon as enough data is
            // buffered.
            mVideoPlayer.setPlayWhenReady(true);

            Uri uri = Uri.parse(item.getMediaPath());

            // Reads go through the shared ExoCache instance, so replaying a video can reuse cached
            // bytes.
            CacheDataSourceFactory cacheDataSourceFactory = ExoCache.getDefaultCacheDataSourceFactory(mContext, ExoCache.getInstance(mContext));
            MediaSource source = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(uri);
            mVideoPlayer.prepare(source);
            // The clip loops without end until the player is stopped or reset.
            mVideoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
    }

    @Override
    public int getItemCount() {
        return mMediaModelList.size();
    }

    public static class NearbyPlacesViewHolder extends RecyclerView.ViewHolder {
        private final ItemNearbyPlacesBinding binding;

        public NearbyPlacesViewHolder(ItemNearbyPlacesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Reads from the adapter's own copy; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public MediaXmlItem getMediaItemByPosition(int position) {
        return mMediaModelList.get(position);
    }
}
