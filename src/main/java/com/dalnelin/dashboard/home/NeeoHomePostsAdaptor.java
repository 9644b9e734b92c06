/*
 * Drives a feed of posts in a RecyclerView, where each post row holds its own horizontal media
 * list run by a NeeoHomePostsMediaAdaptor, and a non-empty list gets one extra loader footer row
 * at the end. One IDExoPlayer is shared by all rows. findFocusView picks the most visible row,
 * stops video in the previously focused row, and sends a "play_if_video" payload to the new one.
 * The payload form of onBindViewHolder forwards that payload to the inner adaptor's first visible
 * media item. Player buffering and ready events come back through exoListener as
 * "video_loading_state" payloads for currentFocusPosition. positionList keeps each row's inner
 * scroll position across recycling, and release removes the player listener the constructor added.
 */
package com.dalnelin.dashboard.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoHomeFragmentListItemBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.profile.NeeoProfilePostsActivity;
import com.dalnelin.dashboard.social.videopost.IDExoPlayer;
import com.dalnelin.utils.HashTagHelper;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.ui.home.NPPostViewModel;
import com.zenvinex.neeopost.utilities.DescriptionDisplayState;
import com.zenvinex.neeopost.utilities.ExoCache;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.util.ArrayList;
import java.util.List;

class NeeoHomePostsAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HashTagHelper.OnHashTagClickListener {

    /**
     * Listener added to the shared player in the constructor and removed in release. Only state
     * changes and errors do anything here; every other callback is empty.
     */
    Player.EventListener exoListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Buffering maps to loading state 1 and ready maps to 2. Any other state, such as idle
            // or ended, sends nothing.
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_loading_state", 1);
                        if (mainHandler != null) {
                            // The notify is posted to the main looper rather than run inside the
                            // player callback. The lambda reads the currentFocusPosition field
                            // when it runs, so the update goes to whichever row has focus at that
                            // moment, not when the event fired.
                            mainHandler.post(() -> notifyItemChanged(currentFocusPosition, bundle));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case Player.STATE_READY:
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_loading_state", 2);
                        if (mainHandler != null) {
                            mainHandler.post(() -> notifyItemChanged(currentFocusPosition, bundle));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            error.printStackTrace();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onSeekProcessed() {

        }
    };

    /**
     * Log tag used by every NeeoLogger call in this adapter.
     */
    String TAG = "NeeoHomePostsAdaptor";
    /**
     * View type for post rows; FOOTER_VIEW below is only ever returned for the last adapter
     * position.
     */
    private static final int ITEM_VIEW = 1;
    private static final int FOOTER_VIEW = 2;
    private NPPostViewModel viewModel;
    private List<NPPostWithMedia> list = new ArrayList<>();
    private PostsRecyclerViewListener<NPPostWithMedia> listener;
    private NeeoDashboardViewModel dashboardViewModel;
    /**
     * Maps an outer row position to the first visible index of its inner media list. It is written
     * in onViewRecycled and read in bindRecyclerView, so a row scrolled back into view reopens on
     * the same media item.
     */
    private SparseIntArray positionList = new SparseIntArray();
    /**
     * Player volume read once at construction and handed to every inner media adaptor a Holder
     * creates; it stays 0 when no player was given.
     */
    private float mediaVolume;
    private boolean showLoader;
    private Context context;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Adapter position of the row whose video may play; -1 means no row has focus.
     * lastFocusPosition holds the previous value after each focus change.
     */
    public int currentFocusPosition = -1;
    public int lastFocusPosition = -1;
    private IDExoPlayer idExoPlayer;
    private Handler mainHandler;
    /**
     * Recycler height and window Y position, measured once on the first getVisibleHeightOfItem
     * call that finds a view. recyclerViewPosY of -1 means not yet measured; neither value is
     * refreshed afterwards.
     */
    private int recyclerViewDefaultHeight = 0;
    private int recyclerViewPosY = -1;
    private CacheDataSourceFactory dataSourceFactory;

    /**
     * A null player skips the listener registration, so playback state never reaches the rows and
     * mediaVolume keeps its default of 0.
     */
    NeeoHomePostsAdaptor(Context context, IDExoPlayer idExoPlayer, NPPostViewModel viewModel) {
        this.context = context;
        this.idExoPlayer = idExoPlayer;
        this.viewModel = viewModel;
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // One cache-backed data source factory is built here and shared by every inner media
        // adaptor.
        dataSourceFactory = ExoCache.getDefaultCacheDataSourceFactory(context, ExoCache.getInstance(context));
        if (this.idExoPlayer != null) {
            this.idExoPlayer.exoPlayer.addListener(exoListener);
            mediaVolume = this.idExoPlayer.exoPlayer.getVolume();
        }
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void setDashboardViewModel(NeeoDashboardViewModel dashboardViewModel) {
        this.dashboardViewModel = dashboardViewModel;
    }

    /**
     * Clearing both positions makes the next findFocusView treat any chosen row as new, so it does
     * not return early.
     */
    public void resetFocusViews() {
        currentFocusPosition = -1;
        lastFocusPosition = -1;
    }

    /**
     * Copies the element references into the adapter's own list, so later changes to the caller's
     * list are not seen. It then redraws every row, footer included.
     */
    void setData(List<NPPostWithMedia> list) {
        this.list.clear();
        this.list.addAll(list);
        NeeoLogger.LogError(TAG, "NotifyDataSet");
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy. Changes made through it are not shown until a
     * notify call.
     */
    List<NPPostWithMedia> getList() {
        return list;
    }

    void setListener(PostsRecyclerViewListener<NPPostWithMedia> listener) {
        this.listener = listener;
    }

    public boolean isShowingLoader() {
        return showLoader;
    }

    /**
     * The footer is the last adapter position, so only that row is rebound to show or hide its
     * progress bar.
     */
    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
        notifyItemChanged(getItemCount() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW) {
            NeeoLogger.LogError(TAG, "onCreateViewHolder L");
            View viewLoader = LayoutInflater.from(context).inflate(R.layout.loader_item_layout, parent, false);
            return new LoaderViewHolder(viewLoader);
        }
        NeeoLogger.LogError(TAG, "onCreateViewHolder");
        NeeoHomeFragmentListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.neeo_home_fragment_list_item, parent, false);
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer hides its bar with INVISIBLE rather than GONE, so the footer keeps its height
        // either way.
        if (holder instanceof NeeoHomePostsAdaptor.LoaderViewHolder) {
            if (showLoader) {
                ((LoaderViewHolder) holder).mProgressBar.setVisibility(View.VISIBLE);
            } else {
                ((LoaderViewHolder) holder).mProgressBar.setVisibility(View.INVISIBLE);
            }
        } else {
            // The full bind order is header fields, then the media list, then the description
            // text.
            Holder viewholder = (Holder) holder;
            bindOtherData(viewholder.binding, list.get(position));
            bindRecyclerView(viewholder, list.get(position), position);
            bindDescription(viewholder.binding, list.get(position));
        }
    }

    /**
     * Points the row's inner media adaptor at this post and restores the saved inner scroll
     * position.
     */
    private void bindRecyclerView(Holder holder, NPPostWithMedia post, int parantPos) {

        // Holder's constructor sets mediaAdaptor on every Holder it creates, so this only returns
        // early when the binding or adaptor is null.
        if (holder.binding.recyclerView == null || holder.mediaAdaptor == null)
            return;

        holder.mediaAdaptor.parantPos = parantPos;
        holder.mediaAdaptor.setListener(listener);
        holder.mediaAdaptor.setMainAdaptorPosition(list, parantPos, post);
        holder.mediaAdaptor.setData(post.media);
        holder.mediaAdaptor.setDashboardViewModel(dashboardViewModel);
        // Rows with no saved entry default to 0, the first media item. A saved -1, recorded when
        // the inner list had no children, fails the check below, so no scroll is applied.
        int innerViewPosition = positionList.get(parantPos, 0);
        if (innerViewPosition >= 0) {
            holder.layoutManager.scrollToPositionWithOffset(innerViewPosition, 0);
        }

        // The page indicator shows only when a post has more than one media item; for example, 1
        // item hides it and 3 show it.
        if (post.media.size() > 1) {
            holder.binding.circleindicator.setVisibility(View.VISIBLE);
        } else {
            holder.binding.circleindicator.setVisibility(View.GONE);
        }

    }

    /**
     * Partial bind. With no payload, or an NPPost as the first payload, the row is fully rebound.
     * Otherwise every payload is read in order, as a Bundle, and each known key updates one field.
     * Any cast failure is caught, leaving the remaining payloads unapplied.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, super routes to the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            try {
                // Only the first payload is checked for NPPost; when it matches, the whole row is
                // rebound and any remaining payloads are not read.
                if (payloads.get(0) instanceof NPPost) {
                    super.onBindViewHolder(holder, position, payloads);
                } else if (!payloads.isEmpty()) {
                    for (Object payload : payloads) {
                    // Each payload must be a Bundle, and a single bundle may carry several keys
                    // that are applied in turn.
                    Bundle bundle = (Bundle) payload;
                    for (String key : bundle.keySet()) {
                        // Keys are matched exactly; any key not listed here is ignored.
                        if (key.equals("AvatarUrl")) {
                            ((Holder) holder).binding.setMAvatar(bundle.getString(key));
                        } else if (key.equals("name")) {
                            ((Holder) holder).binding.setMUserName(bundle.getString(key));
                        } else if (key.equals("location")) {
                            ((Holder) holder).binding.setMLocation(bundle.getString(key));
                        } else if (key.equals("description")) {
                            // The bundle's value is not read. The description is rebuilt from the
                            // list entry, so the list must already hold the new text before this
                            // payload is sent.
                            bindDescription(((Holder) holder).binding, list.get(position));
                        } else if (key.equals("date")) {
                            ((Holder) holder).binding.setMDate(bundle.getString(key));
                        } else if (key.equals("likesCount")) {
                            ((Holder) holder).binding.setMLikesCount(" " + context.getString(R.string.txt_likes).replace("PLACE_HOLDER", "" + bundle.getLong(key)));
                        } else if (key.equals("commentsCount")) {
                            ((Holder) holder).binding.setMCommentsCount(" " + context.getString(R.string.txt_comment).replace("PLACE_HOLDER", "" + bundle.getLong(key)));
                        } else if (key.equals("likeByUser")) {
                            ((Holder) holder).binding.setIsLike(bundle.getBoolean(key));
                        } else if (key.equals("play_if_video")) {
                            // The same bundle, which also carries play_when_ready from
                            // findFocusView, is passed on to the inner adaptor's first visible
                            // media item. When the inner list shows nothing, -1, it is dropped.
                            int innerFocusPostion = ((Holder) holder).layoutManager.findFirstVisibleItemPosition();
                            if (innerFocusPostion > -1) {
                                ((Holder) holder).mediaAdaptor.notifyItemChanged(innerFocusPostion, bundle);
                            }
                        } else if (key.equals("video_loading_state")) {
                            // Loading-state bundles from exoListener follow the same path to the
                            // first visible media item of the focused row.
                            int innerFocusPostion = ((Holder) holder).layoutManager.findFirstVisibleItemPosition();
                            if (innerFocusPostion > -1) {
                                ((Holder) holder).mediaAdaptor.notifyItemChanged(innerFocusPostion, bundle);
                            }
                        } else if (key.equals("tstate")) {
                            // Like "description", this rebuilds the text and translate label from
                            // the list entry, so the translation fields must be updated there
                            // first.
                            NPLogger.LogAsJson(TAG, list.get(position));
                            bindDescription(((Holder) holder).binding, list.get(position));
                        } else if (key.equals("Is_Comment_On")) {
                            // A missing key reads as 0, which hides the comment button; any
                            // positive value shows it.
                            int add = bundle.getInt(key, 0);
                            if (add > 0) {
                                ((Holder) holder).binding.postItemComments.setVisibility(View.VISIBLE);
                            } else {
                                ((Holder) holder).binding.postItemComments.setVisibility(View.INVISIBLE);
                            }
                        }

                    }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the row at this outer position to stop the video in its first visible media item, using
     * a "stop_video" bundle that carries the inner index. A row that is not laid out gives a null
     * holder, and nothing is sent.
     */
    private void stopVideo(RecyclerView recyclerview, int position) {
        try {
            RecyclerView.ViewHolder holder = recyclerview.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                int innerPosition = ((Holder) holder).layoutManager.findFirstVisibleItemPosition();
                if (innerPosition > -1) {
                    Bundle b = new Bundle();
                    b.putInt("stop_video", innerPosition);
                    (((Holder) holder)).mediaAdaptor.notifyItemChanged(innerPosition, b);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context must be an Activity, because it is cast to reach the window manager.
     */
    protected int getWindowWidth(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Fills every header field of a post row from the post entity.
     */
    private void bindOtherData(NeeoHomeFragmentListItemBinding binding, NPPostWithMedia post) {
        binding.setData(post);
        // For the current user's own posts, the binding gets a timestamp and uid instead of an
        // avatar URL; all other posts get their avatar URL directly.
        if (post.post.username.equalsIgnoreCase(viewModel.getUserId())) {
            binding.setTimestamp(viewModel.getString(NeeoPostConstants.profile_image_updated_time));
            binding.setUid(post.post.username);
        } else {
            binding.setMAvatar(post.post.getAvatarUrl());
        }
        binding.setMCommentsCount(" " + context.getString(R.string.txt_comment).replace("PLACE_HOLDER", "" + post.post.totalCommentCounts));
        binding.setMUserName(post.post.name);
        // The comment button is shown only when isCommentAllow is positive, the same rule the
        // "Is_Comment_On" payload applies.
        if (post.post.isCommentAllow > 0) {
            binding.postItemComments.setVisibility(View.VISIBLE);
        } else {
            binding.postItemComments.setVisibility(View.INVISIBLE);
        }
        binding.setMDate(post.post.createdDate);
        // For an empty location the old mLocation value is left in the binding, only hidden.
        if (TextUtils.isEmpty(post.post.location)) {
            binding.postItemLocation.setVisibility(View.INVISIBLE);
        } else {
            binding.postItemLocation.setVisibility(View.VISIBLE);
            binding.setMLocation("" + post.post.location);
        }
        binding.setIsLike(post.post.likedByUser);
        binding.setMLikesCount(" " + context.getString(R.string.txt_likes).replace("PLACE_HOLDER", "" + post.post.totalLikeCounts));
    }

    /**
     * Builds the description and translate label from the post's description, hashtags and
     * translation state.
     */
    private void bindDescription(NeeoHomeFragmentListItemBinding binding, NPPostWithMedia post) {
        String desc = post.post.description;
        // post.translation is dereferenced here and below, so it must be non-null for every bound
        // post.
        String desc_translated = post.translation.translatedDescription;

        // Hashtags are put in front of both texts when the list is longer than one character. For
        // example, "#a #b" with a null description gives "#a #b " (the hashtags and a trailing
        // space).
        if (post.post.hashTagList != null && post.post.hashTagList.length() > 1) {
            desc = post.post.hashTagList + " " + (desc != null ? desc : "");
            desc_translated = post.post.hashTagList + " " + (desc_translated != null ? desc_translated : "");
        }


        // The description shows whenever the combined text is non-empty. The translate button
        // needs a non-empty raw description, so a post with only hashtags shows text but no
        // translate button.
        if (desc != null && desc.length() >= 1) {
            binding.postItemDescription.setVisibility(View.VISIBLE);
            if (post.post.description != null && post.post.description.length() > 0) {
                binding.postItemTranslate.setVisibility(View.VISIBLE);
            } else {
                binding.postItemTranslate.setVisibility(View.GONE);
            }


            // Only the ORIGINAL display type shows the original text; any other value shows the
            // translated text.
            if (post.translation.displayType == DescriptionDisplayState.ORIGINAL.getValue()) {
                binding.postItemDescription.setText(desc);
            } else {
                binding.postItemDescription.setText(desc_translated);
            }

            // The hashtag helper is stored in the view's tag, so each TextView gets one only once.
            // A recycled view keeps its helper and is not handled again.
            if (post.post.hashTagList != null && post.post.hashTagList.length() > 1) {
                if (binding.postItemDescription.getTag() == null) {
                    NeeoLogger.LogError(TAG, "hashtag not found");
                    HashTagHelper mTextHashTagHelper = HashTagHelper.Creator.create(context.getResources().getColor(R.color.rippelColor), this::onHashTagClicked);
                    binding.postItemDescription.setTag(mTextHashTagHelper);
                    mTextHashTagHelper.handle(binding.postItemDescription);
                } else {
                    NeeoLogger.LogError(TAG, "hashtag found.....");
                }
            }

            // Status 1 switches between the see-translation and see-original labels by display
            // type. Status 2 shows the translating label, and 0 or any other value shows
            // see-translation.
            switch (post.translation.translationStatus) {
                case 0: {
                    binding.postItemTranslate.setText(context.getString(com.zenvinex.neeopost.R.string.neeo_see_translation));
                    break;
                }
                case 1: {
                    if (post.translation.displayType == DescriptionDisplayState.ORIGINAL.getValue()) {
                        binding.postItemTranslate.setText(context.getString(com.zenvinex.neeopost.R.string.neeo_see_translation));
                    } else {
                        binding.postItemTranslate.setText(context.getString(com.zenvinex.neeopost.R.string.txt_see_original));
                    }
                    break;
                }
                case 2: {
                    binding.postItemTranslate.setText(context.getString(com.zenvinex.neeopost.R.string.txt_translating));
                    break;
                }
                default: {
                    binding.postItemTranslate.setText(context.getString(com.zenvinex.neeopost.R.string.neeo_see_translation));
                }
            }

        } else {
            binding.postItemDescription.setVisibility(View.GONE);
            binding.postItemTranslate.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the inner list's first visible index before the row is reused. A removed item has
     * adapter position -1, and that key is never read by bindRecyclerView.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof Holder) {
            int outerPosition = holder.getAdapterPosition();
            int innerPosition = ((Holder) holder).layoutManager.findFirstVisibleItemPosition();
            positionList.put(outerPosition, innerPosition);
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    /**
     * When the focused row leaves the screen, its video is stopped, the shared player is stopped
     * and reset, and focus is cleared. The next findFocusView then starts fresh.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // A row with no adapter position, such as one being removed, is skipped.
            if (holder.getAdapterPosition() != -1) {
                int position = holder.getAdapterPosition();
                if (currentFocusPosition == position) {
                    int innerPosition = ((Holder) holder).layoutManager.findFirstVisibleItemPosition();
                    if (innerPosition > -1) {
                        NeeoHomePostsMediaAdaptor mediaAdaptor = ((Holder) holder).mediaAdaptor;
                        if (mediaAdaptor != null) {
                            mediaAdaptor.stopVideoFromMainAdapter(((Holder) holder).binding.recyclerView.findViewHolderForAdapterPosition(innerPosition), innerPosition);
                        }
                    }

                    if (idExoPlayer != null) {
                        idExoPlayer.stop(true);
                    }
                    resetFocusViews();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last position is always the footer. For example, 3 posts give a count of 4, with
     * positions 0 to 2 as posts and 3 as the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return ITEM_VIEW;
        if (position == getItemCount() - 1) {
            return FOOTER_VIEW;
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        // An empty list gives a count of 0, so no footer is shown and getItemViewType is never
        // called.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size() + 1; // extra slot for the loader footer
        }
    }

    /**
     * Posts use their postId and the footer uses -1.
     */
    @Override
    public long getItemId(int position) {
        if (position == 0)
            return list.get(position).post.postId;
        if (position == getItemCount() - 1) {
            return -1;
        } else {
            return list.get(position).post.postId;
        }
    }

    /**
     * Returns the same live list as getList.
     */
    List<NPPostWithMedia> getData() {
        return list;
    }

    /**
     * Opens the posts screen filtered by the clicked hashtag. Both user id extras carry the
     * current user's id, and the hashtag is sent as both name and hashTag. Any failure to start it
     * is caught and printed.
     */
    @Override
    public void onHashTagClicked(String name, Object clickedObj) {
        try {
            Intent postsIntent = new Intent(context, NeeoProfilePostsActivity.class);
            postsIntent.putExtra("uid", viewModel.getUserId());
            postsIntent.putExtra("otherUId", viewModel.getUserId());
            postsIntent.putExtra("name", name);
            postsIntent.putExtra("hashTag", name);
            postsIntent.putExtra("position", 0);
            postsIntent.putExtra("postCount", 0);
            postsIntent.putExtra("category", PostTypes.HASH_TAG_POST.getValue());
            // SINGLE_TOP reuses the posts screen if it is already at the top of the task instead
            // of stacking a new copy.
            postsIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(postsIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Footer row holding the loader; onBindViewHolder toggles its visibility from showLoader.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar mProgressBar;

        public LoaderViewHolder(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.progressbar);
        }
    }

    /**
     * Each post row builds its own inner media adaptor and horizontal layout manager once, at
     * creation, and reuses them across binds.
     */
    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private NeeoHomeFragmentListItemBinding binding;
        private NeeoHomePostsMediaAdaptor mediaAdaptor;
        private LinearLayoutManager layoutManager;


        Holder(NeeoHomeFragmentListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // mediaVolume and the player are read when the holder is created, so later changes to
            // the player's volume do not reach rows that already exist.
            mediaAdaptor = new NeeoHomePostsMediaAdaptor(binding.recyclerView.getContext(), mediaVolume, dataSourceFactory);
            mediaAdaptor.setPlayer(idExoPlayer);
            mediaAdaptor.setHasStableIds(true);
            layoutManager = new LinearLayoutManager(binding.recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(false);
            binding.recyclerView.setAdapter(mediaAdaptor);
            // Every row shares the one scrollListener, which finds its row's adaptor through the
            // RecyclerView it is given.
            binding.recyclerView.addOnScrollListener(scrollListener);
            ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            HomeFragmentBindingAdaptors.setRecyclerViewwithIndicator(binding.circleindicator, binding.recyclerView);

            // Click handlers are attached only when a listener is already set at creation time, so
            // setListener must be called before any rows are created.
            if (listener != null) {
                binding.fullscreen.setOnClickListener(this);
                binding.postItemLikes.setOnClickListener(this);
                binding.postLikeIcon.setOnClickListener(this);
                binding.postItemComments.setOnClickListener(this);
                binding.postItemMenu.setOnClickListener(this);
                binding.postItemDescription.setOnClickListener(this);
                binding.postItemUserImage.setOnClickListener(this);
                binding.postItemTranslate.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // -1 means the row is being removed or not yet laid out, so the click is dropped.
            if (getAdapterPosition() == -1)
                return;
            else if (view == binding.postItemLikes) {
                listener.onLikeTextClicked(getAdapterPosition(), list.get(getAdapterPosition()));
            } else if (view == binding.postLikeIcon) {
                listener.onLikeClicked(getAdapterPosition(), list.get(getAdapterPosition()));
            } else if (view == binding.postItemComments) {
                listener.onCommentClicked(getAdapterPosition(), list.get(getAdapterPosition()));
            } else if (view == binding.postItemMenu) {
                listener.onMenuClicked(getAdapterPosition(), list.get(getAdapterPosition()));
            } else if (view == binding.fragmentHomeRoot) {
                listener.onItemClick(getAdapterPosition(), list.get(getAdapterPosition()));
            } else if (view == binding.postItemDescription) {
                listener.onItemClick(getAdapterPosition(), list.get(getAdapterPosition()));
            } else if (binding.postItemUserImage == view) {
                listener.onUserImageClicked(getAdapterPosition(), list.get(getAdapterPosition()));
            } else if (binding.postItemTranslate == view) {
                listener.onTranslateTextClicked(getAdapterPosition(), list.get(getAdapterPosition()));
            } else if (binding.fullscreen == view) {
                // Passes the first fully visible media index, which is -1 when no media item is
                // fully on screen.
                int fvisiblePosition = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                listener.onFullScreen(getAdapterPosition(), fvisiblePosition, list.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Shared by every row's inner list. On idle it resizes the visible media item to its
     * media and starts its video if not already playing. Every state change is also pushed to the
     * view model.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Resizing and playback wait for idle, so they act only on the item the user settled
            // on.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager lm = ((LinearLayoutManager) recyclerView
                        .getLayoutManager());

                int innerPosition = lm.findFirstVisibleItemPosition();
                try {
                    NeeoHomePostsMediaAdaptor mediaAdaptor2 = (NeeoHomePostsMediaAdaptor) recyclerView.getAdapter();
                    NeeoHomePostsMediaAdaptor.Holder holder = (NeeoHomePostsMediaAdaptor.Holder) recyclerView.findViewHolderForAdapterPosition(innerPosition);
                    if (holder != null) {
                        NPPostMedia media = mediaAdaptor2.getItemAt(innerPosition);
                        if (media != null) {
                            mediaAdaptor2.updateConstraints(holder.binding, media);
                            // requestLayout applies the constraints updateConstraints just set to
                            // the visible item.
                            holder.itemView.requestLayout();
                        }
                        NeeoLogger.LogError(TAG, " check if playing " + innerPosition + " : " + (media != null ? media.type : null));
                        mediaAdaptor2.playVideoIfNotPlaying(holder, innerPosition);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                NeeoLogger.LogError(TAG, "OnScrollListener visibleItem " + innerPosition);
            }


            // Every state, idle included, goes to the view model, not only the idle state handled
            // above.
            if (viewModel != null) {
                viewModel.innerRecyclerViewScrollState.setValue(newState);

                NeeoLogger.LogError(TAG, "Inner recyclerview state" + newState);

            }
        }
    };


    /**
     * Picks the row that should play and moves focus to it. With rows 3 to 5 visible, row 4 is the
     * candidate. With rows 3 and 4 visible, row 4 is the candidate and row 3 wins only if more of
     * it shows, so ties go to row 4. The old row's video is stopped and the player is reset before
     * the new row gets its play payload.
     */
    public void findFocusView(RecyclerView recyclerView, int pos, boolean playWhenReady) {
        if (recyclerView == null)
            return;

        LinearLayoutManager playerLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();
        int firstVisiblePosition = playerLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = playerLayoutManager.findLastVisibleItemPosition();
        int tempPostion = 0;
        if (lastVisiblePosition - firstVisiblePosition > 1) {
            tempPostion = firstVisiblePosition + 1;
        } else {
            tempPostion = lastVisiblePosition;
        }
        if (firstVisiblePosition < 0 || tempPostion < 0) {
            return;
        }
        // keep whichever of the two candidate items shows more of itself
        if (firstVisiblePosition == tempPostion
                || getVisibleHeightOfItem(firstVisiblePosition, recyclerView) > getVisibleHeightOfItem(tempPostion, recyclerView)) {
            tempPostion = firstVisiblePosition;
        }

        // A row that already has focus is left alone, so repeated scroll callbacks do not restart
        // its video.
        if (tempPostion == currentFocusPosition) {
            return;
        }

        lastFocusPosition = currentFocusPosition;
        currentFocusPosition = tempPostion;

        if (lastFocusPosition > -1) {
            stopVideo(recyclerView, lastFocusPosition);
            if (idExoPlayer != null) {
                idExoPlayer.stop(true);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("play_when_ready", playWhenReady);
        bundle.putInt("play_if_video", currentFocusPosition);
        // The payload reaches the payload form of onBindViewHolder, which hands it to the row's
        // first visible media item.
        notifyItemChanged(currentFocusPosition, bundle);
    }


    /**
     * Applies the same selection as findFocusView, ties included, but changes no state. It returns
     * -1 when no row is visible.
     */
    int findFocusPosition(RecyclerView recyclerView) {
        LinearLayoutManager playerLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();
        int firstVisiblePosition = playerLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = playerLayoutManager.findLastVisibleItemPosition();

        int tempPostion = 0;
        if (lastVisiblePosition - firstVisiblePosition > 1) {
            tempPostion = firstVisiblePosition + 1;
        } else {
            tempPostion = lastVisiblePosition;
        }
        if (firstVisiblePosition >= 0 && tempPostion >= 0) {
            if (firstVisiblePosition != tempPostion
                    && getVisibleHeightOfItem(firstVisiblePosition, recyclerView) <= getVisibleHeightOfItem(tempPostion, recyclerView)) {
                return tempPostion;
            } else {
                return firstVisiblePosition;
            }
        } else {
            return -1;
        }
    }


    /**
     * Returns how many pixels of the row show inside the recycler, or 0 when the row is not among
     * its children. The child index is the position minus the first visible position.
     */
    int getVisibleHeightOfItem(int position, RecyclerView recyclerView) {
        View view = recyclerView.getChildAt(position - ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        if (view == null) {
            //not visible
            return 0;
        }
        // The recycler's window Y position and height are taken once and reused, so later moves or
        // resizes of the recycler are not reflected.
        if (recyclerViewPosY < 0) {
            int[] p = new int[2];
            recyclerView.getLocationInWindow(p);
            recyclerViewPosY = p[1];
            recyclerViewDefaultHeight = recyclerView.getHeight();
        }
        int[] p = new int[2];
        view.getLocationInWindow(p);
        // Example: with the recycler at window Y 200 and height 1000, a 600px row at Y 150 gives
        // -50, so 550 pixels show. A row at Y 900 gives 700, so 300 pixels show.
        int yPos = p[1] - recyclerViewPosY;
        if (yPos < 0) {
            //partial visible (top)
            return yPos + view.getHeight();
        } else {
            //partial visible (bottom)
            return recyclerViewDefaultHeight - yPos;
        }
    }

    /**
     * Stops the focused row's video and resets the player but keeps currentFocusPosition. A later
     * findFocusView that picks the same row therefore returns early and does not replay.
     */
    public void stopVideoIfPlaying(RecyclerView recyclerview) {
        if (currentFocusPosition > -1) {
            stopVideo(recyclerview, currentFocusPosition);
            if (idExoPlayer != null) {
                idExoPlayer.stop(true);
            }
        }
    }

    /**
     * Removes the listener the constructor added to the shared player.
     */
    public void release() {
        if (idExoPlayer.exoPlayer != null)
            idExoPlayer.exoPlayer.removeListener(exoListener);
    }
}
