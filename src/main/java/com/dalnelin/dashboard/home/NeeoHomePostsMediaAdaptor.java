/*
 * Shows the media items of one feed post in a nested RecyclerView and drives one shared video
 * player across its rows. setData supplies the media list, setPlayer supplies the shared
 * IDExoPlayer, and setMainAdaptorPosition ties the rows to their parent post, all before rows are
 * played. Full binds set up layout, thumbnail and controls, while partial binds carrying a Bundle
 * payload start or stop video, or switch the loading spinner and countdown. The player, the
 * countdown Runnable and its Handler are adapter-wide, so only one row's video is meant to be
 * attached and counting at a time.
 */
package com.dalnelin.dashboard.home;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aghajari.zoomhelper.ZoomHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoHomeFragmentListItemMediaItemBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.social.videopost.IDExoPlayer;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

class NeeoHomePostsMediaAdaptor extends RecyclerView.Adapter<NeeoHomePostsMediaAdaptor.Holder> implements View.OnTouchListener {

    /**
     * Receives full-screen requests from the fullscreen button and from a double tap on the video
     * view, with the parent post position, the media position and the post.
     */
    private PostsRecyclerViewListener<NPPostWithMedia> listener;
    String TAG = "NeeoHomePostsMediaAdaptor";
    int parantPos;
    private List<NPPostMedia> list = new ArrayList<>();
    private int deviceWidth;
    private Context context;
    /**
     * Volume applied to the shared player whenever the saved media-volume state is on; zero is
     * applied otherwise.
     */
    private float mVolume = 0;
    private int maxHeight;
    private IDExoPlayer idExoPlayer;
    private NeeoDashboardViewModel dashboardViewModel;
    private CacheDataSourceFactory dataSourceFactory;
    /**
     * Created on the constructing thread, so the countdown Runnable runs there and can update
     * views only if that thread is the UI thread.
     */
    private Handler mHandler = new Handler();
    private Runnable mTimer;
    private NPPostWithMedia mNPPostWithMedia;

    public void setDashboardViewModel(NeeoDashboardViewModel dashboardViewModel) {
        this.dashboardViewModel = dashboardViewModel;
    }

    NeeoHomePostsMediaAdaptor(Context context, float volume, CacheDataSourceFactory dataSourceFactory) {
        this.context = context;
        this.mVolume = volume;
        this.dataSourceFactory = dataSourceFactory;
        this.deviceWidth = getWindowWidth(context);
        // Cap on a media row's height: 500 dp converted to pixels, so a 1312 px cap at a factor of
        // 2.625 pixels per dp.
        maxHeight = (int) NeeoPostUtils.convertDpToPixel(500F, context);
    }

    void setData(List<NPPostMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private final int mGap = 1000;

    /**
     * Stays -1 until setMainAdaptorPosition runs; it is written into each video view's tag and
     * passed to onFullScreen.
     */
    private int mMainAdaptorPosition = -1;


    /**
     * position must be a valid index into the given list, because it is read before anything is
     * stored; the post is kept for every later full-screen callback.
     */
    void setMainAdaptorPosition(List<NPPostWithMedia> list, final int position, NPPostWithMedia npPostWithMedia) {
        NPPostWithMedia item = list.get(position);
        this.mMainAdaptorPosition = position;
        this.mNPPostWithMedia = npPostWithMedia;
    }

    void setListener(PostsRecyclerViewListener<NPPostWithMedia> listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoHomeFragmentListItemMediaItemBinding neeoHomeFragmentListImageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.neeo_home_fragment_list_item_media_item, parent, false);
        NeeoLogger.LogError(TAG, "onCreateViewHolder");

        // Registered on creation and on each bind, and removed in onViewRecycled; errors on removal are ignored.
        ZoomHelper.Companion.addZoomableView(neeoHomeFragmentListImageItemBinding.imageView);
        return new Holder(neeoHomeFragmentListImageItemBinding);
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        try {
            ZoomHelper.Companion.removeZoomableView(holder.binding.imageView);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        bindData(holder.binding, list.get(position), position);
        ZoomHelper.Companion.addZoomableView(holder.binding.imageView);
        // The lambda captures the bind-time position, so a row that moves without being rebound
        // reports its old position.
        holder.binding.fullscreen.setOnClickListener(v -> listener.onFullScreen(mMainAdaptorPosition, position, mNPPostWithMedia));
        /*-----------------------------Gesturers-------------------*/
        holder.binding.videoView.setTag("" + mMainAdaptorPosition);
        holder.binding.videoView.setOnTouchListener(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list falls through to the full bind; otherwise only the first payload
        // is read, and it must be a Bundle or the cast throws.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (!payloads.isEmpty()) {
                Bundle bundle = (Bundle) payloads.get(0);
                if (bundle != null && bundle.get("play_if_video") != null) {
                    boolean playReady = bundle.getBoolean("play_when_ready", true);
                    NeeoLogger.LogError(TAG, "play video for visible item" + position + " plyready " + playReady);
                    playIfVideo(holder, position, playReady);
                } else if (bundle != null && bundle.get("stop_video") != null) {
                    stopVideo(holder, position);
                } else if (bundle != null && bundle.get("video_loading_state") != null) {
                    int videoState = bundle.getInt("video_loading_state");
                    // State 1 is loading: the spinner is raised above the media and the countdown
                    // is cancelled so it stops updating during buffering.
                    if (videoState == 1) {
                        holder.binding.progressbar.setVisibility(View.VISIBLE);
                        holder.binding.progressbar.bringToFront();
                        mHandler.removeCallbacks(mTimer);
                    } else if (videoState == 2) {
                        // "00:00" is the reset value written by stopVideo and playIfVideo, so the
                        // total duration is filled in only on the first ready state after a new
                        // start.
                        if (holder.binding.videoDuration.getText().toString().trim().equalsIgnoreCase("00:00")) {
                            holder.binding.videoDuration.setText(CommonUtils.getMediaDuration(idExoPlayer.exoPlayer.getDuration()));
                        }
                        holder.binding.videoView.setPlayer(idExoPlayer.exoPlayer);
                        holder.binding.videoView.bringToFront();
                        holder.binding.progressbar.setVisibility(View.INVISIBLE);
                        // The countdown shows time left, duration minus current position, once per
                        // second, and stops re-posting itself as soon as the player is not
                        // playing.
                        mTimer = () -> {
                            if (!idExoPlayer.exoPlayer.isPlaying()) {
                                return;
                            }
                            String time = CommonUtils.getMediaDuration(idExoPlayer.exoPlayer.getDuration() - idExoPlayer.exoPlayer.getCurrentPosition());
                            holder.binding.videoDuration.setText(time);
                            mHandler.postDelayed(mTimer, 1000);
                        };
                        mHandler.postDelayed(mTimer, 1000);
                    }
                    NeeoLogger.LogError(TAG, "Video state" + videoState + " " + holder.getAdapterPosition() + " " + position);
                }
            }
        }
    }


    public void stopVideoFromMainAdapter(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            stopVideo((Holder) holder, position);
        }
    }

    /**
     * Rows of type 1 have no video and return at once; otherwise the thumbnail is brought forward,
     * the player detached and the countdown cancelled and cleared. Any exception is printed and
     * swallowed.
     */
    private void stopVideo(Holder holder, int position) {
        try {
            if (list.get(position).type == 1) {
                return;
            }
            if (holder != null) {
                NeeoLogger.LogError(TAG, "stop video player is not null");
                holder.binding.imageView.bringToFront();
                holder.binding.videoView.setPlayer(null);
                mHandler.removeCallbacks(mTimer);
                holder.binding.videoDuration.setText("00:00");
                mTimer = null;
            } else {
                NeeoLogger.LogError(TAG, "can't stop video player is  null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only rows whose type is neither 0 nor 1 and that have a mediaPath are played, and only if
     * the shared player exists.
     */
    private void playIfVideo(Holder holder, int position, boolean playWhenReady) {
        try {
            if (list.get(position).type == 1 || list.get(position).type == 0 || idExoPlayer.exoPlayer == null || list.get(position).mediaPath == null) {
                NeeoLogger.LogError(TAG, "can't play" + list.get(position).type);
                return;
            }
            // The old countdown is cancelled and the shared player stopped with reset before being
            // given to this row, since another row may have been using it.
            mHandler.removeCallbacks(mTimer);
            mTimer = null;
            idExoPlayer.stop(true);
            holder.binding.progressbar.setVisibility(View.VISIBLE);
            holder.binding.videoDuration.setText("00:00");
            holder.binding.progressbar.bringToFront();
            // Calling setChecked here does not change the saved state, because
            // Holder.onCheckedChanged ignores changes that were not pressed by the user.
            holder.binding.toggleButton.setChecked(NPUtils.isMediaVolumeActive(context));
            holder.binding.videoView.setPlayer(idExoPlayer.exoPlayer);
            idExoPlayer.exoPlayer.setPlayWhenReady(playWhenReady);
            if (NPUtils.isMediaVolumeActive(context)) {
                idExoPlayer.exoPlayer.setVolume(mVolume);
            } else {
                idExoPlayer.exoPlayer.setVolume(0);
            }
            Uri mp4VideoUri = Uri.parse(list.get(position).mediaPath);
            // REPEAT_MODE_ONE loops the clip, and the source reads through the cache-backed data
            // source factory passed to the constructor.
            idExoPlayer.exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            idExoPlayer.url = list.get(position).mediaPath;
            ProgressiveMediaSource obj = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mp4VideoUri);
            // prepare with both flags true resets the position and state, so playback starts from
            // the beginning of the new clip.
            idExoPlayer.exoPlayer.prepare(obj, true, true);
            NeeoLogger.LogError(TAG, "playing video at ... " + position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setPlayer must have been called first, since the shared player is read on every path. A row
     * with no player attached is either stopped, for type 1, or started; otherwise the video is
     * restarted only if the shared player is not already playing.
     */
    void playVideoIfNotPlaying(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            Holder holder1 = (Holder) holder;
            if (holder1.binding.videoView.getPlayer() == null) {
                if (list.get(position).type == 1) {
                    idExoPlayer.stop(true);
                    NeeoLogger.LogError(TAG, "stoping... 1");
                    return;
                } else {
                    playIfVideo(holder1, position, true);
                    return;
                }
            }
        }
        if (!idExoPlayer.exoPlayer.isPlaying()) {
            playIfVideo((Holder) holder, position, true);
        } else {
            NeeoLogger.LogError(TAG, "already playing...");
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull Holder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // Detaching the player here keeps the shared player from staying bound to a view that
            // has left the screen; the thumbnail is brought back on top for when the row returns.
            holder.binding.videoView.setPlayer(null);
            holder.binding.imageView.bringToFront();
        } catch (Exception e) {
            e.printStackTrace();
        }
        NeeoLogger.LogError(TAG, "onViewDetachedFromWindow " + holder.getAdapterPosition());

    }

    int currentPOS = -1;

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Records the last row attached; the value is not read anywhere else in this adaptor.
        currentPOS = holder.getAdapterPosition();
        NeeoLogger.LogError(TAG, "onViewAttachedToWindow " + holder.getAdapterPosition());

    }

    /**
     * Each row handles its own volume toggle and double-tap gestures, routing both to the
     * adaptor-wide player and listener.
     */
    class Holder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, GestureDetector.OnDoubleTapListener, View.OnTouchListener {

        NeeoHomeFragmentListItemMediaItemBinding binding;

        GestureDetector detector;

        Holder(@NonNull NeeoHomeFragmentListItemMediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.toggleButton.setOnCheckedChangeListener(this);
            // The detector needs a gesture listener to build; the double-tap callbacks come from
            // this Holder through setOnDoubleTapListener.
            detector = new GestureDetector(binding.videoView.getContext(), new GestureDetector.SimpleOnGestureListener());
            detector.setOnDoubleTapListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Programmatic setChecked calls from bindData and playIfVideo are ignored, so only a
            // user tap saves the volume state and changes the live volume.
            if (!buttonView.isPressed()) {
                return;
            }
            NPUtils.saveMediaVolumeState(context, isChecked);
            if (idExoPlayer.exoPlayer != null) {
                if (isChecked) {
                    idExoPlayer.exoPlayer.setVolume(mVolume);
                    NeeoLogger.LogError(TAG, "V : " + mVolume + " " + buttonView.getTag());
                } else {
                    idExoPlayer.exoPlayer.setVolume(0);
                    NeeoLogger.LogError(TAG, "OfV : " + mVolume + " " + buttonView.getTag());
                }
            }
        }

        int mainAdapterPos;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                // A tag that is not a number leaves mainAdapterPos at its previous value, 0 before
                // any successful parse.
                mainAdapterPos = Integer.parseInt("" + v.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
            detector.onTouchEvent(event);
            // Every touch on the video view is consumed, so the detector sees the full down and up
            // sequence it needs to recognise a double tap.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            try {
                // getAdapterPosition is read at tap time, so it reflects the row's current
                // position rather than the one it was bound with.
                listener.onFullScreen(mainAdapterPos, getAdapterPosition(), mNPPostWithMedia);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }
    }

    /**
     * Type 1 shows mediaPath as a still picture with all video controls hidden; type 2 shows the
     * thumbnail with controls visible and no player attached, so playback starts only through a
     * play payload. Any other type gets the layout only.
     */
    private void bindData(NeeoHomeFragmentListItemMediaItemBinding binding, NPPostMedia npPostMedia, int position) {
        updateConstraints(binding, npPostMedia);
        if (npPostMedia.type == 1) {
            binding.imageView.bringToFront();
            binding.toggleButton.setVisibility(View.INVISIBLE);
            binding.videoDuration.setVisibility(View.INVISIBLE);
            binding.progressbar.setVisibility(View.INVISIBLE);
            binding.fullscreen.setVisibility(View.INVISIBLE);
            bindImage(npPostMedia.mediaPath, binding);
        } else if (npPostMedia.type == 2) {
            bindImage(npPostMedia.thumbnail, binding);
            binding.toggleButton.setVisibility(View.VISIBLE);
            binding.videoDuration.setVisibility(View.VISIBLE);
            binding.toggleButton.bringToFront();
            binding.toggleButton.setChecked(NPUtils.isMediaVolumeActive(context));
            binding.progressbar.setVisibility(View.VISIBLE);
            binding.fullscreen.setVisibility(View.VISIBLE);
            binding.videoView.setPlayer(null);
            binding.imageView.bringToFront();
        }
    }

    /**
     * Media View
     */
    public void updateConstraints(NeeoHomeFragmentListItemMediaItemBinding binding, NPPostMedia npPostMedia) {
        // Holds a height despite its name. With width 1920 and height 1080 on a 1080 px wide
        // screen the ratio is 0.5625, giving 607 px; a portrait 1080 by 1920 item gives 1920 px,
        // which is cut down to maxHeight.
        int layout_width = 0;
        if (npPostMedia.width > 0 && npPostMedia.height > 0) {
            //align constraints
            float height = ((float) npPostMedia.height) / npPostMedia.width;
            layout_width = (int) (deviceWidth * height);
            if (layout_width > maxHeight) {
                layout_width = maxHeight;
            }
            binding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            binding.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            binding.imageView.getLayoutParams().height = layout_width;
            binding.videoView.getLayoutParams().height = layout_width;
        } else {
            // With unknown size the row is a square as tall as the screen is wide, and the image
            // crops and the video zooms to fill it.
            binding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            binding.imageView.getLayoutParams().height = deviceWidth;
            binding.videoView.getLayoutParams().height = deviceWidth;
        }

        NeeoLogger.LogError(TAG, "MediaID " + npPostMedia.mediaId + " : " + npPostMedia.width + " : " + npPostMedia.height);
    }

    private void bindImage(String image, NeeoHomeFragmentListItemMediaItemBinding binding) {
        // The placeholder shows until loading finishes, and DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk for rebinding.
        GlideApp.with(binding.imageView.getContext())
                .load(image)
                .placeholder(R.drawable.ic_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(binding.imageView);
    }

    protected int getWindowWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics reports the full display size, including any system bar areas.
        context.getDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    protected int getWindowHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The media id is returned as the item id.
        return list.get(position).mediaId;
    }

    public NPPostMedia getItemAt(int position) {
        // A null list, a negative position or one past the end gives null instead of throwing.
        if (list != null && position > -1 && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The adaptor itself never consumes touches; the per-row listener set in onBindViewHolder
        // is the Holder.
        return false;
    }

    /**
     * Must be called before any play, stop or volume path runs, since those read exoPlayer from
     * this object.
     */
    void setPlayer(IDExoPlayer player) {
        this.idExoPlayer = player;
    }


}
