/*
 * Shows one post full screen: a pager of its media items, like, comment and gift counters, a
 * description with clickable hashtags, and an optional animated sticker overlay. onCreate reads
 * the post id, start page and flags from the Intent and builds one ExoPlayer that the pager
 * adapter shares. It then observes the post from the view model; the first emission with data
 * fills the three parallel media lists, updates the counters and stops observing. A heart tap
 * writes an NPLike row and adjusts the like count through the DAO before starting the upload
 * service, while the other counters open their own screens. The player is paused in onPause and
 * released in onDestroy.
 */
package com.zenvinex.neeopost.ui.singlePost;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.databinding.ActivityNpsinglePostBinding;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.comments.NPPostCommentActivity;
import com.zenvinex.neeopost.ui.gift.activity.NPPostGiftActivity;
import com.zenvinex.neeopost.ui.home.NPPostViewModel;
import com.zenvinex.neeopost.ui.home.adapters.NPSinglePostPagerAdapter;
import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;
import com.zenvinex.neeopost.ui.likes.NPPostLikeActivity;
import com.zenvinex.neeopost.utilities.NPHashTagHelper;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NPSinglePostActivity extends NPBaseActivity implements View.OnClickListener {

    /**
     * Length in ms of both sticker slide animations, and also the wait before the sticker view is
     * hidden after it slides out.
     */
    private static final int SLIDE_THRESHOLD = 400;
    /**
     * Delay in ms between the post data arriving and the sticker overlay starting.
     */
    private static final int STICKER_SHOW_DELAY_DURATION = 500;
    private final String TAG = NPSinglePostActivity.class.getSimpleName();
    private ActivityNpsinglePostBinding binding;
    private SimpleExoPlayer player;
    /**
     * mediaPathList, createDateList and typeList are parallel lists, one entry per media item,
     * filled together. The pager adapter receives the same list objects, so appending to them and
     * calling notifyDataSetChanged is how the pager gets its pages.
     */
    private List<String> mediaPathList;
    private List<String> createDateList;
    private List<Integer> typeList;
    private NPSinglePostPagerAdapter pagerAdapter;
    private long postId;
    private String otherPersonUid;
    private SharedPreferences sharedPrefs;
    /**
     * SharedPreferences file and keys read in onCreate for the current user's id and display name.
     */
    private final String prefs_name = "neeo_messanger";
    private final String phonenumber = "phonenumber";
    private final String editedName = "editedName";
    private final String AVATAR_URL = "http://avatars.example/GetAvatar.ashx?uid=";
    private NPPostViewModel postViewModel;
    /**
     * Page to open, from the Position extra; -1 when the extra is absent.
     */
    private int itemPosition;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    NPPostDao postDao;
    private String name;
    private String avatarUrl;
    Context context;
    /**
     * Sticker URL and sender text from the Intent; getStringExtra may replace these defaults with
     * null, which TextUtils.isEmpty treats the same as empty.
     */
    private String mStickerUrl = "";
    private String mSenderText = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_npsingle_post);
        context = this;
        binding.toolbar.setTitle(getResources().getString(R.string.txt_neeo_post_preview));
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.colorBlack));

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        boolean fromFullProfile = false;
        // Seeds the tap debounce in onClick, so taps within the first second after creation are
        // ignored as well.
        currentTime = System.currentTimeMillis();
        if (getIntent() != null) {
            postId = getIntent().getLongExtra("PostId", -1);
            itemPosition = getIntent().getIntExtra("Position", -1);
            fromFullProfile = getIntent().getBooleanExtra("FORCE_RELOAD", false);
            mStickerUrl = getIntent().getStringExtra("sticker_url");
            mSenderText = getIntent().getStringExtra("sender_text");
        }
        sharedPrefs = getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
        mediaPathList = new ArrayList<>();
        createDateList = new ArrayList<>();
        typeList = new ArrayList<>();

        // The view model gets the user id from the phonenumber preference (empty if unset); the
        // same id forms the avatar URL and the likedBy of new likes.
        postViewModel = new ViewModelProvider(this, viewModelFactory).get(NPPostViewModel.class);
        postViewModel.setUserId(sharedPrefs.getString(phonenumber, ""));

        name = sharedPrefs.getString(editedName, "");
        avatarUrl = AVATAR_URL + postViewModel.getUserId();

        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // One player for all pages; the adapter receives it, and this activity pauses and releases
        // it.
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        binding.imageViewHeart.setOnClickListener(this);
        binding.textViewLikes.setOnClickListener(this);
        binding.textViewComments.setOnClickListener(this);
        binding.imageViewComment.setOnClickListener(this);
        binding.ivGift.setOnClickListener(this);
        binding.tvGift.setOnClickListener(this);
        pagerAdapter = new NPSinglePostPagerAdapter(this, mediaPathList, typeList, player, createDateList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.npTabLayout.setupWithViewPager(binding.viewPager, true);
        final LiveData<Resource<NPPost>> postLiveData = postViewModel.getPostById(postId);
        // Copied into an effectively final local so the anonymous observer can read it.
        boolean finalFromFullProfile = fromFullProfile;
        postLiveData.observe(this, new Observer<Resource<NPPost>>() {
            @Override
            public void onChanged(Resource<NPPost> npPostResource) {
                if (npPostResource.data != null && npPostResource.data.media != null) {
                    // A single media item needs no page indicator.
                    if (npPostResource.data.media.size() == 1) {
                        binding.npTabLayout.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < npPostResource.data.media.size(); i++) {
                        mediaPathList.add(npPostResource.data.media.get(i).mediaPath);
                        createDateList.add(npPostResource.data.media.get(i).createdDate);
                        typeList.add(npPostResource.data.media.get(i).type);
                    }
                    pagerAdapter.notifyDataSetChanged();
                    binding.viewPager.setCurrentItem(itemPosition, true);
                    // With one item, page 0 is played whatever Position said, since it may be -1
                    // or point elsewhere; otherwise the requested page is played, e.g. Position 2
                    // of 3 items plays page 2.
                    if (mediaPathList.size() == 1) {
                        playVideoAtPosition(0);//For single video or image
                    } else {
                        playVideoAtPosition(itemPosition);//Video at itemPosition
                    }
                    binding.textLayout.setVisibility(View.VISIBLE);
                    binding.imageViewHeart.setSelected(npPostResource.data.likedByUser);
                    binding.textViewLikes.setText(String.valueOf(npPostResource.data.totalLikeCounts));
                    // isCommentAllow 0 hides both comment views, so their click listeners cannot
                    // fire.
                    if (npPostResource.data.isCommentAllow == 0) {
                        binding.textViewComments.setVisibility(View.GONE);
                        binding.imageViewComment.setVisibility(View.GONE);
                    } else {
                        binding.textViewComments.setVisibility(View.VISIBLE);
                        binding.imageViewComment.setVisibility(View.VISIBLE);
                        binding.textViewComments.setText(String.valueOf(npPostResource.data.totalCommentCounts));
                    }
                    binding.tvGift.setText(String.valueOf(npPostResource.data.getTotalStickerCount()));
                    binding.textViewTimeAgo.setText(PostCreationDate.getTimeDifference(npPostResource.data.createdDate, context));
                    // Observing stops after the first emission with data, so later emissions
                    // cannot append the media to the lists a second time.
                    postLiveData.removeObservers(NPSinglePostActivity.this);

                    handleDescriptionAndTags(npPostResource.data);
                    // The sticker overlay runs only when both the sticker URL and the sender text
                    // extras were given.
                    if (!TextUtils.isEmpty(mStickerUrl) && !TextUtils.isEmpty(mSenderText)) {
                        mHandler.postDelayed(() -> {
                            showStickerAnimation(mStickerUrl, mSenderText);
                        }, STICKER_SHOW_DELAY_DURATION);
                    }
                } else {
                    // Without post data, every action view loses its listener and the counter row
                    // is hidden.
                    binding.imageViewHeart.setOnClickListener(null);
                    binding.textViewLikes.setOnClickListener(null);
                    binding.textViewComments.setOnClickListener(null);
                    binding.imageViewComment.setOnClickListener(null);
                    binding.ivGift.setOnClickListener(null);
                    binding.tvGift.setOnClickListener(null);
                    binding.textLayout.setVisibility(View.GONE);
                }
                // With FORCE_RELOAD set, fresh counters are requested on every emission of this
                // observer, including emissions without data.
                if (finalFromFullProfile) {
                    loadUpdatedPostInfo();
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                NPLogger.LogError(TAG, "page selected" + position);
                // Each page change asks the adapter to play the video on the newly selected page.
                pagerAdapter.playIfVideoAtPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows the hashtags followed by the description; e.g. tags "#a #b" and description "hi" give
     * "#a #b hi", and a null description gives just the tags. A tag string of one character or
     * less is ignored. The view becomes INVISIBLE, keeping its space, when the result is null or
     * empty.
     */
    public void handleDescriptionAndTags(NPPost post) {
        String descriptionStr = post.description;
        if (post.hashTagList != null && post.hashTagList.length() > 1) {
            descriptionStr = post.hashTagList + (descriptionStr != null ? " " + descriptionStr : "");
        }
        if (descriptionStr == null || descriptionStr.length() < 1) {
            binding.videoDescription.setVisibility(View.INVISIBLE);
        } else {
            binding.videoDescription.setText(descriptionStr);
            binding.videoDescription.setVisibility(View.VISIBLE);
            // The view's tag marks that a hashtag helper is already attached, so repeated calls
            // attach only one helper.
            if (post.hashTagList != null && post.hashTagList.length() > 1 && binding.videoDescription.getTag() == null) {
                char mHashTagPrefixes[] = new char[]{'_'};
                NPHashTagHelper mHashTagHelper = NPHashTagHelper.Creator.create(context.getResources().getColor(R.color.hash_tag_color), new NPHashTagHelper.OnHashTagClickListener() {
                    @Override
                    public void onHashTagClicked(String hashTag, Object data) {
                        loadHashTag(hashTag);
                    }
                }, mHashTagPrefixes);
                binding.videoDescription.setTag(mHashTagHelper);
                mHashTagHelper.handle(binding.videoDescription);
            }
        }
    }

    /**
     * Opens the posts screen for a tapped hashtag, with the activity class looked up by name at
     * run time. The current user is passed as both uid and otherUId. Any failure, including the
     * class not being found, is only printed.
     */
    public void loadHashTag(String hashTag) {
        try {
            Intent intent = new Intent(context, Class.forName("com.dalnelin.dashboard.profile.NeeoProfilePostsActivity"));
            intent.putExtra("uid", postViewModel.getUserId());
            intent.putExtra("otherUId", postViewModel.getUserId());
            intent.putExtra("name", hashTag);
            intent.putExtra("hashTag", hashTag);
            intent.putExtra("position", 0);
            intent.putExtra("postCount", 0);
            intent.putExtra("category", PostTypes.HASH_TAG_POST.getValue());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the adapter to play the video at position after 500 ms on the base activity's handler;
     * an exception from the adapter is printed and ignored.
     */
    public void playVideoAtPosition(final int position) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    pagerAdapter.playIfVideoAtPosition(position);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * Fetches the post again through getPostInfo and overwrites only the like state and the like,
     * comment, gift and time texts. The observer stays attached until an emission with data
     * arrives.
     */
    public void loadUpdatedPostInfo() {
        LiveData<Resource<NPPost>> npPostLiveData = postViewModel.getPostInfo(postId);
        npPostLiveData.observe(this, new Observer<Resource<NPPost>>() {
            @Override
            public void onChanged(Resource<NPPost> npPostResource) {
                try {
                    if (npPostResource.data != null) {
                        binding.imageViewHeart.setSelected(npPostResource.data.likedByUser);
                        binding.textViewLikes.setText(String.valueOf(npPostResource.data.totalLikeCounts));
                        binding.textViewComments.setText(String.valueOf(npPostResource.data.totalCommentCounts));
                        binding.textViewTimeAgo.setText(PostCreationDate.getTimeDifference(npPostResource.data.createdDate, context));
                        binding.tvGift.setText(String.valueOf(npPostResource.data.totalStickerCount));
                        npPostLiveData.removeObservers(NPSinglePostActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Time in ms of the last accepted tap, set in onCreate and on every accepted tap.
     */
    long currentTime = 0;

    /**
     * Dispatches taps by view identity. The heart toggles the like: it stores an NPLike row with
     * syncStatus 1 and isLike matching the new state, shifts the shown count by one, writes that
     * count to the post row, then starts UploadLikeCommentService. The other views open the likes,
     * comments or gift screen for postId.
     */
    @Override
    public void onClick(View v) {
        // Ignore taps that come within a second of the previous one
        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000)
            return;
        currentTime = System.currentTimeMillis();
        if (v == binding.imageViewHeart) {
            if (binding.imageViewHeart.isSelected()) {
                NPLike obj = new NPLike();
                v.setSelected(false);
                obj.postId = postId;
                obj.isLike = false;
                obj.syncStatus = 1;
                obj.AvatarUrl = avatarUrl;
                obj.likedBy = postViewModel.getUserId();
                obj.name = name;
                obj.likeType = 1;
                obj.likedOn = PostCreationDate.getCurrentTime();
                postDao.insertLikeOnly(obj);
                // Non-digits are stripped before parsing, e.g. "1,204" becomes 1204, and 1203 is
                // shown after the unlike.
                int hitCount = Integer.parseInt(binding.textViewLikes.getText().toString().replaceAll("[^0-9]", ""));
                hitCount = hitCount - 1;
                String workingString = String.valueOf(hitCount);
                binding.textViewLikes.setText(workingString);
                binding.imageViewHeart.setSelected(false);
                postDao.updatePostLikes(hitCount, (int) postId, false);
            } else {
                NPLike obj = new NPLike();
                v.setSelected(false);
                obj.postId = postId;
                obj.isLike = true;
                obj.syncStatus = 1;
                obj.AvatarUrl = avatarUrl;
                obj.likedBy = postViewModel.getUserId();
                obj.name = name;
                obj.likeType = 1;
                obj.likedOn = PostCreationDate.getCurrentTime();
                postDao.insertLikeOnly(obj);
                String str = binding.textViewLikes.getText().toString();
                int hitCount = 0;
                str = str.replaceAll("[^0-9]", "");
                // An empty or unparsable count is taken as 0, so a first like shows 1.
                try {
                    hitCount = Integer.parseInt(str);
                } catch (NumberFormatException ignored) {
                }
                hitCount = hitCount + 1;
                String workingString = String.valueOf(hitCount);
                binding.textViewLikes.setText(workingString);
                binding.imageViewHeart.setSelected(true);
                postDao.updatePostLikes(hitCount, (int) postId, true);

            }
            // Started after the local write in both the like and the unlike branch.
            Intent serviceIntent = new Intent(NPSinglePostActivity.this, UploadLikeCommentService.class);
            startService(serviceIntent);
        } else if (v == binding.textViewLikes) {
            Intent intent = new Intent(NPSinglePostActivity.this, NPPostLikeActivity.class);
            intent.putExtra("PostId", postId);
            startActivity(intent);
        } else if (v == binding.textViewComments || v == binding.imageViewComment) {
            Intent intent = new Intent(NPSinglePostActivity.this, NPPostCommentActivity.class);
            intent.putExtra("PostId", postId);
            startActivity(intent);
        } else if (v == binding.tvGift || v == binding.ivGift) {
            Intent intent = new Intent(NPSinglePostActivity.this, NPPostGiftActivity.class);
            intent.putExtra("PostId", postId);
            // The gift count is passed as the CharSequence currently shown, not as a number.
            intent.putExtra("gift_count", binding.tvGift.getText());
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the shared player when the screen leaves the foreground.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player that the pager adapter also holds, so neither may use it after this.
        player.release();
        super.onDestroy();
    }

    /**
     * Sets the sender text and loads the sticker as a GIF into the overlay; once loaded, the
     * overlay slides in, the GIF plays four loops, and the overlay slides out and is hidden.
     * Nothing happens when context has not been set.
     */
    private void showStickerAnimation(String stickerUrl, String message) {
        if (context == null) {
            return;
        }
        binding.ltSticker.tvStickerSender.setText(message);
        Glide.with(this).asGif().load(stickerUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).addListener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, com.bumptech.glide.request.target.Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                // The GIF is stopped and restarted around the slide-in so its first loop begins as
                // the overlay appears.
                resource.stop();
                stickerAnimationSlideIn(binding.ltSticker.root);
                resource.start();
                // After four loops onAnimationEnd fires, which starts the 400 ms slide-out and
                // hides the overlay once that same 400 ms delay has passed.
                resource.setLoopCount(4);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        stickerAnimationSlideOut(binding.ltSticker.root);
                        mHandler.postDelayed(NPSinglePostActivity.this::hideStickerAnimation, SLIDE_THRESHOLD);
                    }
                });
                // Returning false lets Glide place the drawable into the target as usual.
                return false;
            }
        }).into(binding.ltSticker.ivSticker);
    }

    /**
     * Clears the Glide request for the sticker image and hides the overlay; does nothing when the
     * overlay is not visible.
     */
    private void hideStickerAnimation() {
        if (binding.ltSticker.root.getVisibility() == View.VISIBLE) {
            Glide.with(this).clear(binding.ltSticker.ivSticker);
            binding.ltSticker.root.setVisibility(View.GONE);
        }
    }

    /**
     * The view is made visible first so it can be seen during the 400 ms push-left-in animation.
     */
    public void stickerAnimationSlideIn(View v) {
        v.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
        animation.setDuration(SLIDE_THRESHOLD);
        v.startAnimation(animation);
    }

    /**
     * Only animates; the view stays visible until hideStickerAnimation sets it to GONE.
     */
    public void stickerAnimationSlideOut(View v) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_right_out);
        animation.setDuration(SLIDE_THRESHOLD);
        v.startAnimation(animation);
    }


}
