/*
 * Runs a paged, full-screen feed of posts in a RecyclerView, binding each page's placeholder
 * image, author avatar, likes, comments, follow icon and description, and in video mode moving one
 * shared ExoPlayer from page to page. playVideoAtAdapterPosition detaches the player from the old
 * page, attaches it to the new one and prepares a cached progressive source. Player state events
 * then drive the buffering spinner, the foreground fade-out, the blur notification and a
 * view-count timer. State shared across pages lives in currentPlayingIndex, isPaused, the saved
 * playback position and activityViewModel flags. Position-based calls need the adapter attached to
 * a RecyclerView, and release() is meant to run at teardown.
 */
package com.dalnelin.dashboard.social.videopost;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ExoEventListener;
import com.dalnelin.chatmessenger.ui.databinding.NeeoFullScreenItemBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.home.PostViewMode;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.ExoPlayerUtils;
import com.dalnelin.utils.HashTagHelper;
import com.dalnelin.utils.RecyclerViewListener;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.utilities.DescriptionDisplayState;
import com.zenvinex.neeopost.utilities.ExoCache;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

public class FullScreenPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HashTagHelper.OnHashTagClickListener {
    String TAG = "FullScreenPostAdapter";
    NeeoLogger neeoLogger = NeeoLogger.newInstance(true, "FullScreenPostAdapter");
    /**
     * Returned by getItemViewType. TYPE_AD marks a post with no media. onCreateViewHolder ignores
     * the type and inflates the same layout for both.
     */
    private final int TYPE_NORMAL = 1;
    private final int TYPE_AD = 2;
    private List<NPPostWithMedia> list = new ArrayList<>();
    private RecyclerViewListener<NPPostWithMedia> listener;
    private Context context;
    private NeeoFullScreenActivityViewModel activityViewModel;
    /**
     * Adapter position of the page that owns the shared player, or -1 when none. It is set by
     * playVideoAtAdapterPosition and read by the player listener, the timer and the gesture
     * handlers.
     */
    private int currentPlayingIndex = -1;
    private RecyclerView recyclerView;
    private IDExoPlayer idExoPlayer;

    /**
     * Unmuted volume, read once from the player in the constructor. Unmuting restores this value
     * and muting sets 0.0f, so the player volume alternates only between these two.
     */
    private float mediaVolume;
    private SimpleCache simpleCache;
    /**
     * Smallest gap, in pixels, between a scaled media height and maxHeight that bindPlaceholder
     * keeps as fixed-width. A smaller gap makes the page fill the full height.
     */
    private int minHeight;

    /**
     * True between a focus loss and the next focus gain. playVideo then prepares the source
     * without starting playback.
     */
    private boolean isPaused;
    private final int FADE_OUT_DUR = 1000;


    /**
     * Window index and position saved on focus loss. playVideo seeks to them, and onFocusChanged
     * zeroes them again after resuming.
     */
    private int currentWindow = 0;
    private long playbackPosition = 0;

    private String userId;
    private NeeoDashboardViewModel dashboardViewModel;
    private final int BLUR_VIEW_DELAY = 500;
    private final Handler mainHandler;
    /**
     * Shared by every page's touch listener. onLongPress sets it when it pauses playback, and the
     * next ACTION_UP or ACTION_CANCEL on a surface resumes playback and clears it.
     */
    private boolean isLongPressed = false;
    /**
     * Minimum horizontal drag, in pixels, measured from the down event, before a swipe switches
     * the view mode.
     */
    private static final int SCROLL_THRESHOLD = 150;
    /**
     * Page bounds in pixels from getWindowHeight and getWindowWidth. They are computed once in the
     * constructor and used to size every placeholder.
     */
    private int maxHeight, maxWidth;
    /**
     * Duration in milliseconds of both sticker slide animations, and also the delay before the
     * sticker is hidden after sliding out.
     */
    private static final int SLIDE_THRESHOLD = 400;

    private final int SOUND_ICON_TIME_OUT = 300;

    private SharedPreferences preferences;

    /**
     * Holds only the delayed spinner check from showProgressIfBuffering. It is cleared on every
     * new buffering event and on STATE_READY.
     */
    private Handler progressHandler;
    /**
     * Schedules timerRunnable once per second while a video plays. Buffering events and release()
     * remove it.
     */
    private Handler timerHanlder;

    /**
     * Key of the boolean stored through dashboardViewModel. It records that the first-like guide
     * has already been shown.
     */
    private final String IS_NOT_FIRST_TIME_POST_LIKED = "is_not_first_time_post_liked";


    /**
     * Field initializers run before this body, so exoEventListener, timerRunnable and
     * blurViewNotifyRunnable already exist when the listener is registered below. The context is
     * later cast to AppCompatActivity by the window-size helpers, so it must be one.
     */
    public FullScreenPostAdapter(Context context, int length, NeeoFullScreenActivityViewModel viewModel,
                                 Lifecycle lifecycle, @NonNull NeeoDashboardViewModel dashboardViewModel) {
        this.context = context;
        // Must be assigned before getWindowHeight runs further down, because that method reads
        // isLowResolutionDevice and bottomNavigationHeight from it.
        this.dashboardViewModel = dashboardViewModel;
        mainHandler = new Handler(Looper.getMainLooper());
        idExoPlayer = ExoPlayerUtils.getIdExoInstance(context, length);
        // Both player settings are made once here. Every page shares this single instance, so any
        // later change applies to all pages.
        idExoPlayer.shouldResetOnReady = false;
        idExoPlayer.setAppContext(context.getApplicationContext());
        activityViewModel = viewModel;

        // The observer receives the same player and view model and is added to the given
        // lifecycle, so it follows that lifecycle's events separately from this adapter.
        ExoPlayerLifeCycleObserver exoPlayerLifeCycleObserver = new ExoPlayerLifeCycleObserver(idExoPlayer);
        exoPlayerLifeCycleObserver.setActivityViewModel(activityViewModel);
        lifecycle.addObserver(exoPlayerLifeCycleObserver);
        idExoPlayer.exoPlayer.addListener(exoEventListener);

        // Read before any page runs playVideo, which is what can set the volume to zero. This
        // keeps the stored value as the player's starting volume.
        mediaVolume = idExoPlayer.exoPlayer.getVolume();

        simpleCache = ExoCache.getInstance(context);

        // 60 dp converted to pixels. For example, at a density factor of 3 this gives 180 px,
        // which is the threshold used in bindPlaceholder.
        minHeight = (int) NeeoPostUtils.convertDpToPixel(60, context);


        userId = activityViewModel.userId;

        preferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);

        progressHandler = new Handler(Looper.getMainLooper());
        timerHanlder = new Handler(Looper.getMainLooper());


        // Measured once with the activity's current display, so the page size stays fixed for the
        // adapter's lifetime.
        maxHeight = getWindowHeight(context);
        maxWidth = getWindowWidth(context);
        // Seeds the mute state from the saved preference. playVideo and the single-tap handler
        // then read and update this flag.
        activityViewModel.isVolumeEnabled = NPUtils.isMediaVolumeActive(context);

    }

    /**
     * Runs on the main looper BLUR_VIEW_DELAY ms after the last notifyBlurView call. It re-checks
     * for null because setDashboardViewModel can replace the model while the message is pending.
     */
    private final Runnable blurViewNotifyRunnable = () -> {
        neeoLogger.logv("Resource is Ready and notifying BlurView");
        if (dashboardViewModel != null) {
            dashboardViewModel.setClearPreviousBlurValues(false);
        }
    };

    /**
     * Debounces blur notifications: a new call cancels the pending one.
     * Only blurViewNotifyRunnable is removed, so other messages on mainHandler, such as a
     * sticker hide posted by showStickerAnimation, stay queued. Example: resources ready at 0 ms and 300 ms
     * give one notification at 800 ms. The argument is only logged.
     */
    private void notifyBlurView(int i) {
        if (dashboardViewModel == null) return;
        // Pages opened as OTHER_POSTS never send blur notifications.
        if (activityViewModel.selectedPostCategory == PostTypes.OTHER_POSTS)
            return;
        if (mainHandler == null) return;
        mainHandler.removeCallbacks(blurViewNotifyRunnable);
        neeoLogger.logv(i);
        mainHandler.postDelayed(blurViewNotifyRunnable, BLUR_VIEW_DELAY);
    }

    /**
     * Replaces the model used for blur notifications, the first-like flag and padding choices.
     * getWindowHeight has already run in the constructor with the earlier model.
     */
    public void setDashboardViewModel(NeeoDashboardViewModel viewModel) {
        dashboardViewModel = viewModel;
    }

    public void setListener(RecyclerViewListener<NPPostWithMedia> listener) {
        this.listener = listener;
    }

    /**
     * Returns the backing list itself, so changes made through it need the matching notify call
     * for pages to update.
     */
    public List<NPPostWithMedia> getList() {
        return list;
    }

    /**
     * Inflates one full-screen page. ViewHolder's constructor attaches all click and gesture
     * listeners once, so binding only changes content.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoFullScreenItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.neeo_full_screen_item, parent, false);
        NeeoLogger.LogError(TAG, "onViewCreateViewHolder :+++ ");
        return new ViewHolder(binding);
    }

    /**
     * Full bind for a page. Item types whose holder is not this ViewHolder, and posts with no
     * media, are left untouched.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            NeeoLogger.LogError(TAG, "onBindViewHolder :" + position);
            NPPostWithMedia model = list.get(position);
            // Posts without media are the TYPE_AD items. Returning here also keeps getMediaObject
            // from calling get(0) on an empty list.
            if (model.media == null || model.media.isEmpty()) return;
            // The chosen media depends on the current view mode, so rebinding after a mode change
            // can pick a different entry of the same post.
            NPPostMedia media = getMediaObject(model);
            // type 1 is an image, otherwise the thumbnail is shown
            String url = media.type == 1 ? media.mediaPath : media.thumbnail;

            // The placeholder and its Glide load are set up before the text views. Each step below
            // writes its own views, so their order does not depend on one another.
            bindImage(viewHolder.binding.userImage, model);

            bindPlaceholder(url, viewHolder.binding, media, viewHolder);
            bindLikesView(viewHolder.binding, model);
            bindCommentsView(viewHolder.binding, model);
            bindFollowStatus(viewHolder.binding.followStatus, model);
            bindDescriptionView(viewHolder.binding, model, position);

            // type 2 is a video
            if (media.type == 2) {
                // Starts caching the video as soon as its page binds, before it is scrolled to.
                // onViewAttachedToWindow then finds it partially cached and skips the spinner.
                VideoPreCacheHelper.getInstance().preCacheVideo(context, media.mediaPath, media.size);
            }

            // In IMGAE mode only the placeholder image stays visible. The player surface, gradient
            // and mute icon are hidden, so recycled pages from video mode show no video layers.
            if (activityViewModel.postViewMode == PostViewMode.IMGAE) {
                viewHolder.binding.placeHolder.setVisibility(View.VISIBLE);
                viewHolder.binding.placeHolderForground.setVisibility(View.INVISIBLE);
                viewHolder.binding.videoPlayer.setVisibility(View.INVISIBLE);
                viewHolder.binding.gredientBg.setVisibility(View.INVISIBLE);
                viewHolder.binding.vidMuteUnmute.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.binding.gredientBg.setVisibility(View.VISIBLE);
            }
            // The switch button always offers the other mode: the video icon in IMGAE mode and the
            // photos icon otherwise.
            handleVideoControlsVisibility(viewHolder);

            // The mode switch is hidden for OTHER_POSTS, matching scrollLeft and scrollRight,
            // which ignore swipes in that category.
            if (activityViewModel.selectedPostCategory == PostTypes.OTHER_POSTS)
                viewHolder.binding.switchLayout.setVisibility(View.GONE);
            else
                viewHolder.binding.switchLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Public so the caller can refresh a visible page's switch button after a mode change without
     * a full rebind.
     */
    public void handleVideoControlsVisibility(ViewHolder viewHolder) {
        if (activityViewModel.postViewMode == PostViewMode.IMGAE) {
            viewHolder.binding.switchIcon.setImageResource(R.drawable.ic_vidu_video);
            viewHolder.binding.switchTxt.setText(context.getText(com.zenvinex.neeopost.R.string.txt_videos));
        } else {
            viewHolder.binding.switchIcon.setImageResource(R.drawable.ic_vidu_photos);
            viewHolder.binding.switchTxt.setText(context.getText(com.zenvinex.neeopost.R.string.txt_photo));
        }
    }

    /**
     * Decides how the avatar is loaded for a post.
     */
    public void bindImage(ImageView imageView, NPPostWithMedia model) {
        String url = model.post.AvatarUrl;
        // The author matches the current user, compared ignoring case. The avatar then loads
        // through loadProfileImage with the stored profile-image update time instead of the post's
        // AvatarUrl.
        if (model.post.username != null && model.post.username.equalsIgnoreCase(userId)) {
            String updatedTime = preferences.getString(NeeoPostConstants.profile_image_updated_time, "");
            NPUtils.loadProfileImage(userId, updatedTime, imageView, R.drawable.user_notification_icon, null);
        } else {
            NPUtils.loadProfileThumbnail(url, null, imageView, null, R.drawable.user_notification_icon);
        }
    }

    /**
     * Full physical width from getRealMetrics, including any system bars.
     */
    protected int getWindowWidth(Context context) {
        // Throws ClassCastException unless the adapter was created with an AppCompatActivity
        // context.
        final AppCompatActivity activity = (AppCompatActivity) context;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getDeviceDisplay(activity).getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Starts from the real display height and subtracts the navigation bar, the status bar and,
     * except on low-resolution devices, the bottom navigation height. Example: 2400 real, 126 nav,
     * 72 status and 150 bottom give 2400 − 126 − 72 − 150 = 2052.
     */
    protected int getWindowHeight(Context context) {
        final AppCompatActivity activity = (AppCompatActivity) context;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getDeviceDisplay(activity).getRealMetrics(displayMetrics);
        int realScreenHeight = displayMetrics.heightPixels;
        int screenHeight = realScreenHeight;

        //subtract the height of the navigation bar
        int resourceId = -1;
        try {
            // Looks up the platform's navigation bar dimension. When it is absent, 48 dp is used,
            // even if the device has no visible navigation bar.
            resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        } catch (Exception ignored) {

        }
        // The bar height is subtracted whether or not a navigation bar is actually shown.
        int assumedNavigationBarHeight = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : (int) NeeoPostUtils.convertDpToPixel(48, context);

        screenHeight -= assumedNavigationBarHeight;

        //get status bar height and remove it also
        resourceId = -1;
        try {
            resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        } catch (Exception e) {
            e.printStackTrace();
        }
        int assumedStatusBarHeight = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : (int) NeeoPostUtils.convertDpToPixel(24, context);

        screenHeight -= assumedStatusBarHeight;

        // On low-resolution devices the bottom navigation height is kept in the page. The
        // ViewHolder instead pads frontControlsView by that height, so the controls still clear
        // the navigation.
        if (!dashboardViewModel.isLowResolutionDevice) {
            return screenHeight - dashboardViewModel.bottomNavigationHeight;
        } else {
            //controls have padding isLowResolution
            return screenHeight - 0;
        }

    }

    /**
     * Sizes the placeholder from the media's aspect ratio and picks the matching player resize
     * mode, then loads the image. isPlaceHolderLoaded records when the load has finished.
     */
    private void bindPlaceholder(String url, NeeoFullScreenItemBinding binding, NPPostMedia media, ViewHolder viewHolder) {
        // Only IMGAE mode shows the spinner for the image load. In video mode the spinner is
        // handled by onViewAttachedToWindow and the buffering logic.
        if (activityViewModel.postViewMode == PostViewMode.IMGAE) {
            binding.progress.setVisibility(View.VISIBLE);
            binding.placeHolder.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }


        int height;
        // Example with maxWidth 1080, maxHeight 2000 and minHeight 180: media 1080×1080 scales to
        // 1080, leaving a 920 gap, so it stays fixed-width. Media 1080×1920 scales to 1920,
        // leaving 80, so it becomes fixed-height at 2000.
        if (media.width > 0 && media.height > 0) {
            float aspectRatio = (float) media.height / (float) media.width;
            height = (int) (aspectRatio * maxWidth);
            // Media taller than the page, for example 720×2000 at width 1080, which scales to
            // 3000, is capped at maxHeight. It keeps fixed-width resizing.
            if (height > maxHeight) {
                //expected height is beyond the maxHeight
                height = maxHeight;
                binding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            } else if (maxHeight - height >= minHeight) {
                binding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            } else {
                //only minor space left, fill the full height
                binding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                height = maxHeight;
            }
            binding.placeHolder.setScaleType(ImageView.ScaleType.FIT_CENTER);
            binding.placeHolder.getLayoutParams().height = height;
        } else {
            // Without valid dimensions the placeholder becomes a maxWidth-tall square,
            // center-cropped.
            height = maxWidth;
            binding.placeHolder.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.placeHolder.getLayoutParams().height = height;
            binding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        }

        //clear the previous image before loading the new one
        binding.placeHolder.setImageDrawable(null);
        // Reset before every load, so a recycled page never reports an earlier post's image as
        // loaded. playVideoAtAdapterPosition reads this flag.
        viewHolder.isPlaceHolderLoaded = false;
        // The request is tied to the ImageView, so Glide replaces any earlier load on the recycled
        // view when this one starts.
        GlideApp.with(binding.placeHolder)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (activityViewModel.postViewMode == PostViewMode.IMGAE) {
                            binding.progress.setVisibility(View.INVISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Only image-mode loads trigger the blur notification. In video mode
                            // the player's STATE_READY triggers it instead.
                            if (resource != null && activityViewModel.postViewMode == PostViewMode.IMGAE) {
                                notifyBlurView(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (activityViewModel.postViewMode == PostViewMode.IMGAE) {
                            binding.progress.setVisibility(View.INVISIBLE);
                        }
                        // Set even in video mode. playVideoAtAdapterPosition then leaves the
                        // placeholder visible rather than switching to the plain foreground.
                        viewHolder.isPlaceHolderLoaded = true;

                        // Returning false lets Glide set the drawable on the target as usual.
                        return false;
                    }
                })
                .centerCrop()
                .into(binding.placeHolder);
    }

    /**
     * Partial rebind. Only the first payload is read, and it must be a Bundle whose keys name the
     * parts to refresh. A non-Bundle payload throws inside the try and is only printed.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            NeeoLogger.LogError(TAG, "bindwithpayload :" + payloads.toString() + " post :" + position);
            // No payload falls back to the full onBindViewHolder through the base class.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(viewHolder, position, payloads);
            } else {
                try {
                    if (!payloads.isEmpty()) {
                        Bundle o = (Bundle) payloads.get(0);
                        // Each key refreshes one part of the page and unknown keys are ignored.
                        // For example, a Bundle with "likeByUser" and "commentsCount" rebinds only
                        // those two views.
                        for (String key : o.keySet()) {
                            if (key.equals("tstate")) {
                                bindDescriptionView(viewHolder.binding, list.get(position), position);
                            } else if (key.equals("likeByUser")) {
                                bindLikesView(viewHolder.binding, list.get(position));
                            } else if (key.equals("commentsCount")) {
                                bindCommentsView(viewHolder.binding, list.get(position));
                            } else if (key.equalsIgnoreCase("ShouldReloadUrl")) {
                                bindImage(viewHolder.binding.userImage, list.get(position));
                            } else if (key.equalsIgnoreCase("followStatus")) {
                                bindFollowStatus(viewHolder.binding.followStatus, list.get(position));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    void bindShareView(NeeoFullScreenItemBinding binding, NPPostWithMedia models) {
    }

    /**
     * Builds "name + space + text", with the name's length passed as the bold prefix. Hashtags are
     * prepended to both the original and the translated text, and the translation fields must be
     * non-null.
     */
    void bindDescriptionView(NeeoFullScreenItemBinding binding, NPPostWithMedia models, int pos) {

        if (models.post == null) return;

        String description = models.post.description;
        // Read before the null check on description below, so models.translation must never be
        // null.
        String translatedDescription = models.translation.translatedDescription;


        // The bold range covers exactly the author name, which is always placed first in the text
        // set below.
        binding.videoDescription.setTextLengthToBeBold(0, models.post.name.length());
        // A hashTagList of one character or less is ignored. For example, with hashTagList "#a #b"
        // and description "hi", the text becomes "#a #b hi".
        if (models.post.hashTagList != null && models.post.hashTagList.length() > 1) {
            description = models.post.hashTagList + (description != null ? " " + description : "");
            translatedDescription = models.post.hashTagList + (translatedDescription != null ? " " + translatedDescription : "");
        }


        // Tested after the hashtags are prepended. A post with only hashtags still shows the
        // description view.
        if (description == null || description.length() < 1) {
            binding.videoDescription.setVisibility(View.GONE);
            binding.videoItemTranslate.setVisibility(View.GONE);
        } else {
            binding.videoDescription.setVisibility(View.VISIBLE);
            // The translate link depends on the original description alone. A post with only
            // hashtags shows text but no translate link.
            if (models.post.description != null && models.post.description.length() > 0) {
                binding.videoItemTranslate.setVisibility(View.VISIBLE);
            } else {
                binding.videoItemTranslate.setVisibility(View.GONE);
            }
            // displayType picks which text is shown, and the switch below picks the matching link
            // label.
            if (models.translation.displayType == DescriptionDisplayState.ORIGINAL.getValue()) {
                binding.videoDescription.setText(models.post.name + " " + description);

            } else {
                binding.videoDescription.setText(models.post.name + " " + translatedDescription);

            }

            if (models.post.hashTagList != null && models.post.hashTagList.length() > 1) {
                // The helper is created once per view and kept as its tag. Recycled views reuse
                // it, so the highlight colour and click target are set only the first time.
                if (binding.videoDescription.getTag() == null) {
                    HashTagHelper helper = HashTagHelper.Creator.create(context.getResources().getColor(R.color.rippelColor), this);
                    binding.videoDescription.setTag(helper);
                    helper.handle(binding.videoDescription);
                }
            }

            // Status 1 means a translation exists, so the link toggles between seeing the
            // translation and seeing the original. 2 shows the translating label. 0 and any other
            // value offer the translation.
            switch (models.translation.translationStatus) {
                case 0:
                    binding.videoItemTranslate.setText(context.getString(com.zenvinex.neeopost.R.string.neeo_see_translation));
                    break;
                case 1:
                    if (models.translation.displayType == DescriptionDisplayState.ORIGINAL.getValue()) {
                        binding.videoItemTranslate.setText(context.getString(com.zenvinex.neeopost.R.string.neeo_see_translation));

                    } else {
                        binding.videoItemTranslate.setText(context.getString(com.zenvinex.neeopost.R.string.txt_see_original));

                    }
                    break;
                case 2:
                    binding.videoItemTranslate.setText(context.getString(com.zenvinex.neeopost.R.string.txt_translating));
                    break;
                default:
                    binding.videoItemTranslate.setText(context.getString(com.zenvinex.neeopost.R.string.neeo_see_translation));
            }

        }
    }

    /**
     * The icon follows isLikedByUser. The count is written as plain text, with no formatting.
     */
    void bindLikesView(NeeoFullScreenItemBinding binding, NPPostWithMedia models) {

        if (models.post.isLikedByUser()) {
            binding.likesIcon.setImageResource(R.drawable.ic_vidu_like);
        } else {
            binding.likesIcon.setImageResource(R.drawable.ic_vidu_like_d);
        }
        binding.likesCount.setText(models.post.totalLikeCounts + "");
    }

    /**
     * The comments area appears only when isCommentAllow is positive. The ViewHolder starts it as
     * GONE until this runs.
     */
    void bindCommentsView(NeeoFullScreenItemBinding binding, NPPostWithMedia models) {
        binding.commentsCount.setText(models.post.totalCommentCounts + "");
        if (models.post.isCommentAllow > 0) {
            binding.commentsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.commentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follow states 1, 2 and 3 select an icon. Any other value hides the view but keeps its space,
     * since it is set INVISIBLE.
     */
    void bindFollowStatus(ImageView imageView, NPPostWithMedia models) {
        imageView.setVisibility(View.VISIBLE);
        switch (models.post.followStatus) {
            case 1:
                imageView.setImageResource(R.drawable.ic_vid_following);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_vid_follow_req);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_vid_follow_add);
                break;
            default:
                imageView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Maps states 1 and 2 to the add icon and state 3 to the following icon. This reverses the
     * icons bindFollowStatus shows for 1 and 3.
     */
    void switchFollowStatus(ImageView imageView, NPPostWithMedia models) {
        imageView.setVisibility(View.VISIBLE);
        switch (models.post.followStatus) {
            case 1:
            case 2:
                imageView.setImageResource(R.drawable.ic_vid_follow_add);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_vid_following);
                break;
            default:
                imageView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * A null or empty list both give 0.
     */
    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Uses the post id. RecyclerView applies it only when stable ids are enabled for this adapter.
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).post.postId;
    }

    /**
     * Resets a page leaving the screen so it comes back clean: gift and heart animations stop, the
     * sticker is hidden and the player is unbound.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.binding.giftIcon.cancelAnimation();
            try {
                // Unbinding the shared player from the surface lets the page that attaches next
                // take it over.
                viewHolder.binding.videoPlayer.setPlayer(null);
                // Leaves the image visible, so a reattached page shows its placeholder until
                // bringVideoPlayerToFront hides it on STATE_READY.
                viewHolder.binding.placeHolder.setVisibility(View.VISIBLE);
                viewHolder.hideAnimation();
                viewHolder.hideStickerAnimation();
                NeeoLogger.LogError(TAG, "dettached----------  "+ viewHolder.getAdapterPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prepares the loading visuals of a page coming on screen in video mode. Playback itself
     * starts only through playVideoAtAdapterPosition.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // In IMGAE mode onBindViewHolder has already set up every visual, so nothing is needed
            // here.
            if (activityViewModel.postViewMode == PostViewMode.IMGAE)
                return;
            try {
                // When this page already owns the playing player, it is rebound and brought to
                // front right away, skipping the cache check and the spinner.
                int holderPos = viewHolder.getAdapterPosition();

                //if this position is already playing there is no need to play it again
                if (holderPos == currentPlayingIndex && idExoPlayer.exoPlayer.isPlaying()) {
                    viewHolder.binding.videoPlayer.setPlayer(idExoPlayer.exoPlayer);
                    bringVideoPlayerToFront(holderPos);
                    NeeoLogger.LogError(TAG, " returning .........");
                    return;
                }
                NPPostMedia media;
                boolean isCached = false;
                // getAdapterPosition returns -1 while an update is pending. In that case the page
                // keeps its current visuals.
                if (holderPos > -1) {

                    media = getMediaObject(list.get(holderPos));
                    // Partially cached media shows the image with no spinner. Uncached media also
                    // shows the spinner and resets the foreground alpha to 1.0 for a later fade.
                    isCached = ExoCache.isMediaPartiallyCached(context.getApplicationContext(), simpleCache, media.mediaPath);
                    if (isCached) {
                        viewHolder.binding.placeHolder.setVisibility(View.VISIBLE);
                        viewHolder.binding.progress.setVisibility(View.INVISIBLE);
                        viewHolder.binding.placeHolderForground.setVisibility(View.INVISIBLE);

                    } else {
                        viewHolder.binding.progress.setVisibility(View.VISIBLE);
                        viewHolder.binding.placeHolder.setVisibility(View.VISIBLE);
                        viewHolder.binding.placeHolderForground.setAlpha(1.0f);
                        viewHolder.binding.placeHolderForground.setVisibility(View.INVISIBLE);
                    }
                }

                NeeoLogger.LogError(TAG, "onAttachedToWindow+++++++"
                        + viewHolder.getAdapterPosition() + " " + isCached + " " + holderPos + " " + idExoPlayer.exoPlayer.isPlaying() + " " + currentPlayingIndex);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Kept so position-based calls can look up visible holders. It is cleared on detach, and those
     * calls then return early.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Opens a new full-screen post screen listing the tapped hashtag. A tap on the same hashtag
     * the current screen already shows does nothing.
     */
    @Override
    public void onHashTagClicked(String hashTag, Object extraData) {
        try {
            // The comparison ignores case, so "#Tag" on a "#tag" screen is also skipped.
            if (!TextUtils.isEmpty(activityViewModel.hashTag) && activityViewModel.hashTag.equalsIgnoreCase(hashTag)){
                return;
            }
                // Both user extras carry the current user's id, with the hashtag as both name and
                // filter, and the list starts at position 0.
                Intent intent = new Intent(context, NeeoFullScreenPostActivity.class);
                intent.putExtra("UId", userId);
                intent.putExtra("OtherUId", userId);
                intent.putExtra("Name", hashTag);
                intent.putExtra("hashTag", hashTag);
                intent.putExtra("Position", 0);
                intent.putExtra("postCount", 0);
                intent.putExtra("ProfilePostCategory", PostTypes.HASH_TAG_POST.getValue());
                intent.putExtra("Category", PostTypes.OTHER_POSTS.getValue());
                intent.putExtra("HideTabs", true);
                // When the current screen is already a hashtag list, CLEAR_TOP makes any earlier
                // instance of that activity in the task close the screens above it.
                if(activityViewModel.profilePostCategory == PostTypes.HASH_TAG_POST){
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtra("Mode", activityViewModel.postViewMode.getValue());
                context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The test matches the early return in onBindViewHolder and the counting in getAdsCount, so
     * all three treat a media-less post the same way.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).media == null || list.get(position).media.size() == 0)
            return TYPE_AD;
        else
            return TYPE_NORMAL;
    }


    /**
     * Hands the shared player from oldPosition to adapterPosition. The target's holder must be on
     * screen, otherwise nothing changes, including currentPlayingIndex.
     */
    public void playVideoAtAdapterPosition(int oldPosition, int adapterPosition) {
        if (activityViewModel.postViewMode == PostViewMode.IMGAE)
            return;

        if (recyclerView == null) {
            return;
        }
        // -1 or a stale index past the list end skips the stop step. onFocusChanged passes -1 to
        // resume the current page.
        if (oldPosition != -1 && oldPosition < list.size()) {
            stopVideoAtAdapterPosition(oldPosition);
        }
        try {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
            if (holder != null) {
                if (!(holder instanceof ViewHolder)) {
                    return;
                } else {
                    // Before its image loads, the page hides the placeholder and shows the
                    // foreground at full opacity. bringVideoPlayerToFront fades that foreground
                    // out on STATE_READY.
                    if (!((ViewHolder) holder).isPlaceHolderLoaded) {
                        ((ViewHolder) holder).binding.placeHolder.setVisibility(View.INVISIBLE);
                        ((ViewHolder) holder).binding.placeHolderForground.setAlpha(1.0f);
                        ((ViewHolder) holder).binding.placeHolderForground.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                return;
            }
            // Updated before playVideo, because the player listener uses this index to choose the
            // page to reveal and to count views.
            currentPlayingIndex = adapterPosition;
            ViewHolder viewHolder = ((ViewHolder) holder);
            playVideo(viewHolder.binding, list.get(adapterPosition));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only unbinds the player from the old page's surface. Playback is not paused, because
     * playVideo re-prepares the same player right after.
     */
    public void stopVideoAtAdapterPosition(int position) {

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        try {
            RecyclerView.ViewHolder oldHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (oldHolder != null) {
                if (oldHolder instanceof ViewHolder) {
                    ((ViewHolder) oldHolder).binding.videoPlayer.setPlayer(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Called on STATE_READY or when the playing page reattaches. It shows the surface, hides the
     * image and spinner, and fades the foreground out over FADE_OUT_DUR ms.
     */
    public void bringVideoPlayerToFront(int position) {
        if (activityViewModel.postViewMode == PostViewMode.IMGAE)
            return;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        try {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                if (holder instanceof ViewHolder) {
                    ((ViewHolder) holder).binding.videoPlayer.setPlayer(idExoPlayer.exoPlayer);
                    ((ViewHolder) holder).binding.placeHolder.setVisibility(View.INVISIBLE);
                    ((ViewHolder) holder).binding.progress.setVisibility(View.INVISIBLE);
                    View placeHolderForground = ((ViewHolder) holder).binding.placeHolderForground;
                    // The fade runs only when the foreground was shown by
                    // playVideoAtAdapterPosition.
                    if (placeHolderForground.getVisibility() == View.VISIBLE) {
                        placeHolderForground.animate().alpha(0.0f).
                                setDuration(FADE_OUT_DUR).withEndAction(() -> {
                            placeHolderForground.setVisibility(View.INVISIBLE);
                            // Alpha returns to 1.0 once the view is hidden, so the next page that
                            // shows the foreground starts opaque.
                            placeHolderForground.setAlpha(1.0f);
                        }).start();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the spinner on a visible page only. Off-screen or non-ViewHolder positions are
     * ignored.
     */
    private void showProgressAt(int index) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) return;
        try {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
            if (holder != null && holder instanceof ViewHolder) {
                ((ViewHolder) holder).binding.progress.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Delays the spinner so short buffering shows none. Example: buffering at 0 ms and STATE_READY
     * at 500 ms means the check queued for 800 ms was removed, so no spinner appears.
     */
    private void showProgressIfBuffering(int index) {
        // Each new buffering event restarts the 800 ms wait instead of queuing a second check.
        progressHandler.removeCallbacksAndMessages(null);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) return;
        if (index >=0) {
            try {
                recyclerView.findViewHolderForAdapterPosition(index);
                // The check reads currentPlayingIndex when it runs, not the index passed in, so
                // the spinner goes to whichever page owns the player by then.
                progressHandler.postDelayed(() -> {
                    if (idExoPlayer != null && idExoPlayer.exoPlayer != null
                            && !idExoPlayer.exoPlayer.isPlaying()) {
                        showProgressAt(currentPlayingIndex);
                    }

                }, 800);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Prepares the shared player for one page through a cache-backed progressive source, restoring
     * volume and any saved position. The playWhenReady checks below run in order, and any of them
     * can leave playback stopped.
     */
    private void playVideo(NeeoFullScreenItemBinding binding, NPPostWithMedia model) {
        CacheDataSourceFactory cacheDataSourceFactory = ExoCache.getDefaultCacheDataSourceFactory(context, ExoCache.getInstance(context));
        NPPostMedia media = getMediaObject(model);
        String videoUrl = media.mediaPath;
        Uri uri = Uri.parse(videoUrl);

        // With no video held by a long press, any earlier manual pause is forgotten, so the new
        // page can autoplay.
        if (activityViewModel.currentPauseVideoId == -1) {
            idExoPlayer.manualPaused = false;
        }
        binding.videoPlayer.setPlayer(idExoPlayer.exoPlayer);
        NeeoLogger.LogError(TAG, "url:" + videoUrl);
        // Uses the stored unmuted volume or 0.0f, so the mute choice carries over from page to
        // page.
        if (activityViewModel.isVolumeEnabled) {
            idExoPlayer.exoPlayer.setVolume(mediaVolume);
        } else {
            idExoPlayer.exoPlayer.setVolume(0.0f);
        }

        // Seeks before prepare. This is 0/0 except right after a focus gain, when it holds the
        // position saved at focus loss.
        idExoPlayer.exoPlayer.seekTo(currentWindow, playbackPosition);
        idExoPlayer.exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        idExoPlayer.url = videoUrl;
        MediaSource videoSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(uri);
        // Both reset flags are false, so the preceding seek survives the prepare.
        idExoPlayer.exoPlayer.prepare(videoSource, false, false);

        // Later checks only ever set playWhenReady to false. A manual pause or a PAUSED lifecycle
        // state therefore overrides the focus-based choice made here.
        if (isPaused) {
            idExoPlayer.exoPlayer.setPlayWhenReady(false);
            idExoPlayer.playWhenReady = false;
        } else {
            idExoPlayer.exoPlayer.setPlayWhenReady(true);
            idExoPlayer.playWhenReady = true;
        }
        if (idExoPlayer.manualPaused) {
            idExoPlayer.exoPlayer.setPlayWhenReady(false);
        }
        NeeoLogger.LogError("NeeoFullScreenVideoFragment", "exo state:" + idExoPlayer.state);
        // The player's own lifecycle state has the final say, so a page bound while the host is
        // paused does not start.
        if (idExoPlayer.state == IDExoPlayer.LifeCycleState.PAUSED) {
            idExoPlayer.exoPlayer.setPlayWhenReady(false);
        }
    }


    /**
     * Drops every pending spinner, timer, blur and sticker message and detaches the player
     * listener. The shared player instance itself stays as it is.
     */
    public void release() {
        NeeoLogger.LogError(TAG, "released:::");
        progressHandler.removeCallbacksAndMessages(null);
        timerHanlder.removeCallbacksAndMessages(null);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        idExoPlayer.exoPlayer.removeListener(exoEventListener);
    }


    /**
     * Focus loss saves the window and position, then stops the player with a reset. Focus gain
     * re-prepares the current page from the saved point and restarts its gift animation.
     */
    public void onFocusChanged(boolean hasFocus) {
        if (activityViewModel.postViewMode == PostViewMode.IMGAE)
            return;
        if (idExoPlayer.exoPlayer == null) {
            return;
        }

        if (hasFocus) {
            isPaused = false;
            idExoPlayer.overrideValue = false;
            // Passing -1 as the old position skips the stop step and reloads the current index
            // with the saved window and position.
            playVideoAtAdapterPosition(-1, currentPlayingIndex);
            // Cleared only after playVideo has used them, so the saved position is applied once.
            // Later page changes start from 0.
            playbackPosition = 0;
            currentWindow = 0;
            playGiftAnimation(currentPlayingIndex);
        } else {
            isPaused = true;
            idExoPlayer.playWhenReady = false;
            idExoPlayer.overrideValue = true;
            // Read before stop(true), because that call resets the player and would lose the
            // position.
            playbackPosition = idExoPlayer.exoPlayer.getCurrentPosition();
            currentWindow = idExoPlayer.exoPlayer.getCurrentWindowIndex();
            idExoPlayer.exoPlayer.stop(true);
        }
    }

    /**
     * Skipped once focus is already lost, since playback is stopped then. What saveExoState
     * records belongs to the player class.
     */
    public void pauseVideoImmediately() {
        if (!isPaused) {
            idExoPlayer.saveExoState();
        }
    }

    public int getCurrentPlayingIndex() {
        return currentPlayingIndex;
    }

    /**
     * After this call, the single-tap and long-press handlers ignore gestures until a page is
     * played again.
     */
    public void resetCurrentPlayingIndex() {
        currentPlayingIndex = -1;
    }

    /**
     * Returns the first media whose type matches the view mode, type 2 in VIDEO mode and type 1
     * otherwise, or else get(0). A post with only type-1 media therefore yields that image even in
     * video mode, and an empty media list throws.
     */
    public NPPostMedia getMediaObject(NPPostWithMedia model) {
        // pick the video (type 2) in video mode, otherwise the image (type 1); fall back to the first media
        NPPostMedia media = model.media.get(0);
        for (NPPostMedia mediaM : model.media) {
            if (activityViewModel.postViewMode == PostViewMode.VIDEO) {
                if (mediaM.type == 2) {
                    media = mediaM;
                    break;
                }
            } else {
                if (mediaM.type == 1) {
                    media = mediaM;
                    break;
                }
            }
        }
        return media;
    }

    public IDExoPlayer getIdExoPlayer() {
        return idExoPlayer;
    }

    /**
     * From API 30 on, the activity's own display is used, falling back to the window manager's
     * default display when it is null.
     */
    public Display getDeviceDisplay(AppCompatActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = activity.getDisplay();
            return display == null ? activity.getWindowManager().getDefaultDisplay() : display;
        }
        return activity.getWindowManager().getDefaultDisplay();
    }

    /**
     * Counts posts with null or empty media, the same test used by getItemViewType for TYPE_AD.
     */
    public int getAdsCount() {
        // items without media are ads
        int count = 0;
        for (NPPostWithMedia model : list) {
            if (model.media == null || model.media.size() < 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Starts the sticker animation on a page only when it is on screen.
     */
    public void triggerStickerView(int position, String url) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        try {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).showStickerAnimation(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the gift icon animation on a visible page. Any exception, including one raised while
     * the adapter is detached, is printed and ignored.
     */
    public void playGiftAnimation(int position) {
        try {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder instanceof ViewHolder) {
                ((ViewHolder) holder).binding.giftIcon.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelGiftAnimation(int position) {
        try {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder instanceof ViewHolder) {
                ((ViewHolder) holder).binding.giftIcon.cancelAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One full-screen page. Its listeners resolve the post through getAdapterPosition at event
     * time, so they stay correct after items shift.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private NeeoFullScreenItemBinding binding;
        /**
         * False until the current bind's placeholder image has loaded. playVideoAtAdapterPosition
         * reads it to choose between the image and the plain foreground while the video starts.
         */
        boolean isPlaceHolderLoaded = false;

        public ViewHolder(NeeoFullScreenItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Starts hidden. bindCommentsView shows it only for posts that allow comments.
            binding.commentsLayout.setVisibility(View.GONE);
            binding.videoItemTranslate.setOnClickListener(this);
            binding.cameraUpload.setOnClickListener(this);
            binding.likesIcon.setOnClickListener(this);
            binding.likesCount.setOnClickListener(this);
            binding.commentsLayout.setOnClickListener(this);
            binding.userImage.setOnClickListener(this);
            binding.switchLayout.setOnClickListener(this);
            binding.moreLayout.setOnClickListener(this);
            binding.followStatus.setOnClickListener(this);
            binding.giftLayout.setOnClickListener(this);


            // Gestures are handled only on a surface the player view exposes. Without one, the
            // video area has no tap or swipe handling, but the placeholder still has its own.
            if (binding.videoPlayer.getVideoSurfaceView() != null) {
                binding.videoPlayer.getVideoSurfaceView().setOnTouchListener(new View.OnTouchListener() {
                    // One detector per page splits raw touches into double tap (like), confirmed
                    // single tap (mute toggle), horizontal swipe (mode switch) and long press
                    // (hold to pause).
                    private final GestureDetector gestureDetector = new GestureDetector(context,
                            new GestureDetector.SimpleOnGestureListener() {



                                @Override
                                public boolean onDoubleTap(MotionEvent event) {
                                    NeeoLogger.LogError(TAG, "Video Surface on clicked.." + getLayoutPosition());
                                    try {
                                        listener.onItemClick(ViewHolder.this.getAdapterPosition(), list.get(getAdapterPosition()));
                                        // The like state is read after the listener runs, so the
                                        // heart or guide appears only when the post ends up liked.
                                        // The guide is shown instead of the heart the first time.
                                        if (list.get(ViewHolder.this.getAdapterPosition()).post.isLikedByUser()) {
                                            if(isNotFirstTimePostLiked()){
                                                showAnimation();
                                            }else {
                                                showPostLikeGuide();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return super.onDoubleTap(event);
                                }

                                @Override
                                public boolean onSingleTapConfirmed(MotionEvent e) {
                                    NeeoLogger.LogError(TAG, "Video Surface on clicked.." + getLayoutPosition());
                                    try {
                                        // Taps are ignored while no page owns the player or this
                                        // holder has no layout position.
                                        if (getCurrentPlayingIndex() < 0 || getLayoutPosition() < 0) {
                                            return false;
                                        }

                                        // Toggles the saved volume preference and the view-model
                                        // flag together, so playVideo on later pages applies the
                                        // same choice.
                                        if (NPUtils.isMediaVolumeActive(context)) {
                                            NPUtils.saveMediaVolumeState(context, false);
                                            activityViewModel.isVolumeEnabled = false;

                                            binding.vidMuteUnmute.setImageResource(R.drawable.ic_video_sound_off_with_bg);
                                            binding.vidMuteUnmute.setVisibility(View.VISIBLE);
                                            if (idExoPlayer.exoPlayer != null) {
                                                idExoPlayer.exoPlayer.setVolume(0.0f);
                                                // The icon is hidden after SOUND_ICON_TIME_OUT ms
                                                // through a Handler on the current thread's looper.
                                                // It is not cancelled by release().
                                                new Handler().postDelayed(() -> binding.vidMuteUnmute.setVisibility(View.INVISIBLE), SOUND_ICON_TIME_OUT);
                                            }

                                        } else {
                                            NPUtils.saveMediaVolumeState(context, true);
                                            activityViewModel.isVolumeEnabled = true;
                                            binding.vidMuteUnmute.setImageResource(R.drawable.ic_video_sound_on_with_bg);
                                            binding.vidMuteUnmute.setVisibility(View.VISIBLE);
                                            if (idExoPlayer.exoPlayer != null) {
                                                idExoPlayer.exoPlayer.setVolume(mediaVolume);
                                                new Handler().postDelayed(() -> binding.vidMuteUnmute.setVisibility(View.INVISIBLE), SOUND_ICON_TIME_OUT);
                                            }
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    return super.onSingleTapConfirmed(e);
                                }

                                // onScroll fires for each move during a drag, so one swipe past
                                // the threshold can call changeViewMode several times. Example: dx
                                // = −200 and dy = 40 switch to VIDEO mode, while dx = 120 does
                                // nothing.
                                @Override
                                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                                    float dx = e2.getX() - e1.getX();
                                    float dy = e2.getY() - e1.getY();
                                    if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SCROLL_THRESHOLD) {
                                        if (dx > 0) {
                                            scrollRight();
                                        } else {
                                            scrollLeft();
                                        }
                                    }
                                    return super.onScroll(e1, e2, distanceX, distanceY);
                                }

                                // Pauses only a player that is actually playing. The video's post
                                // id is recorded so playVideo keeps manualPaused set while it is
                                // held.
                                @Override
                                public void onLongPress(MotionEvent e) {
                                    NeeoLogger.LogError(TAG, "Video Surface on clicked.." + getLayoutPosition());
                                    try {
                                        int position = getCurrentPlayingIndex();
                                        if (position < 0 || getLayoutPosition() < 0) {
                                            return;
                                        }
                                        // onLongPress receives the gesture's initial down event,
                                        // so this test matches the event that started the hold.
                                        if (e.getAction() == MotionEvent.ACTION_DOWN) {
                                            if (idExoPlayer.exoPlayer != null && idExoPlayer.exoPlayer.isPlaying()) {

                                                idExoPlayer.manualPaused = true;
                                                idExoPlayer.exoPlayer.setPlayWhenReady(false);
                                                activityViewModel.currentPauseVideoId = list.get(position).post.postId;
                                                // Set only when playback was really paused here, so
                                                // the release branch in onTouch resumes only a pause
                                                // this gesture made.
                                                isLongPressed = true;
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    super.onLongPress(e);
                                }
                            });

                    // Always returns true, so the surface consumes every event and the detector
                    // sees full gestures.
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        gestureDetector.onTouchEvent(event);
                        // After the detector has seen the event, a lift or cancel ends the hold.
                        // Playback resumes, the recorded post id becomes -1 and the flag clears.
                        if (isLongPressed) {
                            try {
                                int position = getCurrentPlayingIndex();
                                if (position < 0 || getLayoutPosition() < 0) {
                                    return false;
                                }
                                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                                    if (idExoPlayer.exoPlayer != null && !idExoPlayer.exoPlayer.isPlaying()) {
                                        idExoPlayer.manualPaused = false;
                                        idExoPlayer.exoPlayer.setPlayWhenReady(true);
                                        activityViewModel.currentPauseVideoId = -1;
                                        isLongPressed = false;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return true;
                    }
                });
            }

            // Used while the image covers the page: double tap likes and horizontal swipes switch
            // modes, with no mute toggle or hold-to-pause.
            binding.placeHolder.setOnTouchListener(new View.OnTouchListener() {
                private final GestureDetector gestureDetector = new GestureDetector(context,

                        new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onDoubleTap(MotionEvent e) {
                                try {
                                    listener.onItemClick(ViewHolder.this.getAdapterPosition(), list.get(getAdapterPosition()));
                                    // Unlike the surface handler, this always shows the heart for
                                    // a liked post and never shows the first-like guide.
                                    if (list.get(ViewHolder.this.getAdapterPosition()).post.isLikedByUser()) {
                                        showAnimation();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                return super.onDoubleTap(e);
                            }

                            @Override
                            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                                float dx = e2.getX() - e1.getX();
                                float dy = e2.getY() - e1.getY();
                                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SCROLL_THRESHOLD) {
                                    if (dx > 0) {
                                        scrollRight();
                                    } else {
                                        scrollLeft();
                                    }
                                }
                                return super.onScroll(e1, e2, distanceX, distanceY);
                            }
                        });

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    return true;
                }
            });

            // Only on low-resolution devices outside OTHER_POSTS are the controls padded by the
            // bottom navigation height. This balances getWindowHeight, which leaves that height
            // inside the page on those devices.
            if (activityViewModel.selectedPostCategory == PostTypes.OTHER_POSTS) {
                binding.frontControlsView.setPadding(0, 0, 0, 0);
            } else {
                if (dashboardViewModel.isLowResolutionDevice)
                    binding.frontControlsView.setPadding(0, 0, 0, dashboardViewModel.bottomNavigationHeight);
                else
                    binding.frontControlsView.setPadding(0, 0, 0, 0);
            }
            // mutate() gives this page its own drawable state, so the colour filter does not
            // change the shared progress drawable used elsewhere.
            Drawable indeterminateDrawable = binding.progress.getIndeterminateDrawable().mutate();
            // API 29 and up use BlendModeColorFilter, and older versions use the PorterDuff
            // overload. Both apply SRC_IN with the same colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                indeterminateDrawable.setColorFilter(new BlendModeColorFilter(ContextCompat.getColor(context, com.zenvinex.neeopost.R.color.colorWhiteTrans), BlendMode.SRC_IN));
            } else {
                indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, com.zenvinex.neeopost.R.color.colorWhiteTrans), PorterDuff.Mode.SRC_IN);
            }

            binding.progress.setIndeterminateDrawable(indeterminateDrawable);
        }

        /**
         * Reads the flag through the dashboard model. Once showPostLikeGuide has run, this stays
         * true.
         */
        public boolean isNotFirstTimePostLiked() {
            return dashboardViewModel.getBoolean(IS_NOT_FIRST_TIME_POST_LIKED);
        }

        private void setIsNotFirstTimePostLiked() {
            dashboardViewModel.insertBoolean(IS_NOT_FIRST_TIME_POST_LIKED, true);
        }

        /**
         * Shown at most until the flag is stored, which happens right here. The guide then hides
         * after 3000 ms.
         */
        public void showPostLikeGuide() {
            binding.ltPostLikeGuide.ltPostLikeGuideRoot.setVisibility(View.VISIBLE);
            setIsNotFirstTimePostLiked();
            new Handler().postDelayed(this::hidePostLikeGuide, 3000);
        }

        private void hidePostLikeGuide() {
            if (binding.ltPostLikeGuide.ltPostLikeGuideRoot.getVisibility() == View.VISIBLE) {
                binding.ltPostLikeGuide.ltPostLikeGuideRoot.setVisibility(View.GONE);
            }
        }

        private void showAnimation() {
            binding.ivAnimation.setVisibility(View.VISIBLE);

            // The heart GIF is loaded fresh each time, with no disk caching, so every double tap
            // starts from its first frame.
            Glide.with(context).asGif().load(R.drawable.heart_animation).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .addListener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            resource.invalidateSelf();
                            resource.startFromFirstFrame();
                            // A loop count of 1 plays the heart once. The end callback then clears
                            // and hides the view.
                            resource.setLoopCount(1);
                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    hideAnimation();
                                }
                            });
                            return false;
                        }
                    }).into(binding.ivAnimation);


        }

        /**
         * Skipped when the view is already hidden. The detach handler therefore calls it safely on
         * pages that never showed the heart.
         */
        private void hideAnimation() {

            if (binding.ivAnimation.getVisibility() == View.VISIBLE) {
                Glide.with(context).clear(binding.ivAnimation);
                binding.ivAnimation.setVisibility(View.GONE);
            }

        }

        /**
         * The text joins the gift-sent label and the post author's name. It needs a valid adapter
         * position, which triggerStickerView only provides for visible pages.
         */
        private void showStickerAnimation(String url) {
            binding.ltSticker.tvStickerSender.setText(context.getString(R.string.txt_gift_sent_to).concat(list.get(this.getAdapterPosition()).post.name));

            Glide.with(context).asGif().load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .addListener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The GIF is stopped before the container slides in and restarted
                            // right after, so the sticker animates in step with the slide.
                            resource.stop();
                            stickerAnimationSlideIn(binding.ltSticker.root);
                            resource.start();
                            // After four loops the end callback slides the sticker out and hides
                            // it SLIDE_THRESHOLD ms later, when the slide-out has finished.
                            resource.setLoopCount(4);

                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    stickerAnimationSlideOut(binding.ltSticker.root);
                                    // Posted on mainHandler. notifyBlurView removes only its own
                                    // runnable, so this message survives, while release() drops
                                    // it.
                                    mainHandler.postDelayed(() -> hideStickerAnimation(), SLIDE_THRESHOLD);
                                }
                            });

                            return false;
                        }
                    }).into(binding.ltSticker.ivSticker);
        }

        /**
         * Clears the Glide request so the GIF stops before the container is hidden.
         */
        private void hideStickerAnimation() {
            if (binding.ltSticker.root.getVisibility() == View.VISIBLE) {
                Glide.with(context).clear(binding.ltSticker.ivSticker);
                binding.ltSticker.root.setVisibility(View.GONE);
            }
        }

        /**
         * The container becomes visible before the slide-in starts, so the animation is seen.
         */
        public void stickerAnimationSlideIn(View v) {
            v.setVisibility(View.VISIBLE);
            Animation animate = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
            animate.setDuration(SLIDE_THRESHOLD);
            v.startAnimation(animate);
        }

        /**
         * The container stays VISIBLE after the slide-out. hideStickerAnimation sets it GONE.
         */
        public void stickerAnimationSlideOut(View v) {
            Animation animate = AnimationUtils.loadAnimation(context, R.anim.push_right_out);
            animate.setDuration(SLIDE_THRESHOLD);
            v.startAnimation(animate);
        }

        /**
         * A left swipe selects VIDEO mode. The switch itself is done by the activity view model.
         */
        private void scrollLeft() {
            if (activityViewModel.selectedPostCategory == PostTypes.OTHER_POSTS) {
                NeeoLogger.LogError(TAG, "OTHER_POST");
                return;
            }

            activityViewModel.changeViewMode(PostViewMode.VIDEO);


        }

        /**
         * A right swipe selects IMGAE mode. OTHER_POSTS screens ignore it, as they do left swipes.
         */
        private void scrollRight() {
            if (activityViewModel.selectedPostCategory == PostTypes.OTHER_POSTS) {
                NeeoLogger.LogError(TAG, "OTHER_POST");
                return;
            }
            activityViewModel.changeViewMode(PostViewMode.IMGAE);


        }


        /**
         * Every control on the page routes here and then to the listener with the clicked view.
         */
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            try {
                if (v.getId() == R.id.likes_icon) {
                    // The first-like guide appears when the like icon is tapped on a not-yet-liked
                    // post and the guide has never been shown.
                    if (!list.get(getAdapterPosition()).post.isLikedByUser()) {
                        if (!isNotFirstTimePostLiked()) showPostLikeGuide();
                    }
                }
                // With no valid position, list.get throws and the click is dropped through the
                // catch.
                listener.onItemClick(getAdapterPosition(), v, list.get(getAdapterPosition()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public NeeoFullScreenItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Counts a view once playback passes 20% of the duration, then stops polling. Example: with a
     * duration of 30 the threshold is 30·20/100 = 6, and the view is added at the first tick past
     * 6. Integer division turns a duration of 9 into a threshold of 1.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // When the player is not playing or the mode is not VIDEO, the runnable ends without
            // re-posting. The next STATE_READY starts it again.
            if (idExoPlayer.exoPlayer.isPlaying() && activityViewModel.postViewMode == PostViewMode.VIDEO) {
                long totalDuration = CommonUtils.getSecs(idExoPlayer.exoPlayer.getDuration());
                // count a view once 20% of the video has been played
                if (CommonUtils.getSecs(idExoPlayer.exoPlayer.getContentPosition()) > (totalDuration * 20 / 100)) {
                    // currentPlayingIndex is checked against the list, since it can be -1 after a
                    // reset or stale after the list shrinks.
                    if (list.size() > currentPlayingIndex && currentPlayingIndex > -1) {
                        activityViewModel.addMediaView(getMediaObject(list.get(currentPlayingIndex)));
                    }
                } else {
                    // Below the threshold the check repeats every 1000 ms until it passes or a
                    // buffering event removes it.
                    if (timerHanlder != null) {
                       timerHanlder.postDelayed(this, 1000);
                    }
                }

            }
        }
    };

    /**
     * Reacts to the shared player's state changes for the current page. IMGAE mode ignores them
     * all.
     */
    ExoEventListener exoEventListener = new ExoEventListener(-1) {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            if (activityViewModel.postViewMode == PostViewMode.IMGAE) return;
            switch (playbackState) {
                // On ready: notify the blur view, drop any pending spinner check, reveal the
                // current page's video and restart the view-count timer from scratch.
                case Player.STATE_READY:
                    notifyBlurView(2);
                    progressHandler.removeCallbacksAndMessages(null);
                    bringVideoPlayerToFront(currentPlayingIndex);
                    // Removing before posting keeps only one timer chain running, even when
                    // STATE_READY repeats, for example on every loop or after a seek.
                    timerHanlder.removeCallbacks(timerRunnable);
                    timerHanlder.post(timerRunnable);
                    break;
                // Buffering queues the delayed spinner check and pauses the view-count timer until
                // the next STATE_READY.
                case Player.STATE_BUFFERING:
                    showProgressIfBuffering(currentPlayingIndex);
                    timerHanlder.removeCallbacks(timerRunnable);
                    break;
            }

        }
    };
}
