/*
 * Shows a vertically paged, swipe-refreshable feed of posts in full screen, and in VIDEO mode
 * plays whichever item snaps into place. Results from the fragment-scoped post view model's live
 * list flow through registerObserver into updateData. updateData fills an empty adapter, replaces
 * the list and restarts playback, or applies a DiffUtil diff. Scrolling near the end, or dragging
 * past it, asks for the next page. An activity-scoped view model holds state shared with the host
 * activity: view mode, pause flag, selected tab and the post picked for a menu action. Item clicks
 * lead to likes, comments, profiles, gifts, translation, follow changes and menu actions such as
 * report, download and not-interested.
 */
package com.dalnelin.dashboard.social.videopost;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.camera.NeeoPostCameraActivity;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentFullScreenVideoBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoFullScreenItemBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.home.PostViewMode;
import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoSocialLikesBottomSheet;
import com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity.NeeoCommentTransparentActivity;
import com.dalnelin.dashboard.profile.NeeoProfileActivity;
import com.dalnelin.dashboard.social.gift.activity.NeeoSocialGiftTransparentActivity;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.RecyclerViewListener;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.home.NPPostViewModel;
import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.ui.sticker.model.NPStickerBundleDetailModel;
import com.zenvinex.neeopost.utilities.DescriptionDisplayState;
import com.zenvinex.neeopost.utilities.DescriptionTranslationState;
import com.zenvinex.neeopost.utilities.NPPostDiffUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollState;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Serves as the adapter's click listener, the swipe-refresh listener, and the callback for both
 * the per-post menu sheet and the report dialog, so all of those UIs call back into this one
 * fragment.
 */
public class NeeoFullScreenVideoFragment  extends NeeoBaseFragment  implements RecyclerViewListener<NPPostWithMedia>,
        SwipeRefreshLayout.OnRefreshListener, NeeoFullScreenMenuItemBottomSheetFragment.OnMenuOptionSelectedListener,
        NeeoReportPostDialog.OnOptionSelectedListener {
    /**
     * Read in onViewCreated to build all four view models, so injection has to happen before the
     * view is created.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    String TAG = "NeeoFullScreenVideoFragment";
    RecyclerView recyclerView;
    private FragmentFullScreenVideoBinding mBinding;
    LinearLayoutManager               mLayoutManager;
    FullScreenPostAdapter postAdapter;
    /**
     * Fragment-scoped: holds the post list and loading flags, plus visiblePosition and the
     * moveToStart flag that the observers and the snap callback read and write.
     */
    NeeoFullScreenPostViewModel viewModel;
    NPPostViewModel npPostViewModel;
    /**
     * Scoped to the host activity, so its view mode, pause flag, selected tab and postForAction
     * are the same objects any other component gets from that activity's store.
     */
    NeeoFullScreenActivityViewModel activityViewModel;
    private NeeoDashboardViewModel  dashboardViewModel;

    NeeoLogger neeoLogger=NeeoLogger.newInstance(false, TAG);
    SwipeRefreshLayout refreshLayout;
    ProgressBar               loadingBar;
    /**
     * Request code passed to requestPermissions in downloadPost and matched in
     * onPermissionsApproved to carry on with the download.
     */
    static final int STORAGE_PERMISSION = 201;

    /**
     * Attaches the bundle only when it is non-null; onViewCreated runs viewModel.init and the
     * user-id hand-off to npPostViewModel only when arguments exist, so a fragment built with null
     * skips both.
     */
    public  static NeeoFullScreenVideoFragment newInstance(Bundle bundle) {
        NeeoFullScreenVideoFragment fragment= new NeeoFullScreenVideoFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both handlers run on the main thread and are created in onCreate, before any view
        // callback, because reloadProfilePicture, the follow button and observeRefreshedPost post
        // to them and onDestroy clears them.
        mainHandler = new Handler(Looper.getMainLooper());
        followRequestHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Over-scroll decoration currently attached to the list; null means none is attached.
     * setupOverScrollDetector checks it to avoid attaching twice, and the snap callback detaches
     * and clears it on the first item outside OTHER_POSTS.
     */
    IOverScrollDecor decor=null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
          mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_video, container, false);
        return mBinding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.video_recyclerview);
        // Keeps at most one off-screen item view ready for reuse without rebinding; others go back
        // to the recycled pool.
        recyclerView.setItemViewCacheSize(1);
        loadingBar = view.findViewById(R.id.spin_kit);
        // Scoped to this fragment, unlike the next two, which come from the activity's store and
        // are shared with it.
        viewModel = new ViewModelProvider(NeeoFullScreenVideoFragment.this, viewModelFactory).get(NeeoFullScreenPostViewModel.class);

        activityViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(NeeoFullScreenActivityViewModel.class);
        dashboardViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(NeeoDashboardViewModel.class);

        refreshLayout = view.findViewById(R.id.fragment_home_swipe);

        // move the refresh indicator down so that it is visible below the top area
        int topOffset = (int) NeeoPostUtils.convertDpToPixel(65, getContext());
        // Worked example: if topOffset comes out as 130 px, the spinner rests between 130 and 195
        // px (130 + 130 / 2).
        refreshLayout.setProgressViewOffset(true, topOffset, topOffset + (topOffset / 2));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Fragment-scoped like viewModel; it handles likes and translation, and needs the user id
        // copied from viewModel below.
        npPostViewModel = new ViewModelProvider(this,viewModelFactory).get(NPPostViewModel.class);

        if (getArguments() != null) {
            // Runs before setupPostAdapter reads the current category and before any observer is
            // attached.
            viewModel.init(getArguments());
            npPostViewModel.setUserId(viewModel.getUserId());
        }

        // The adapter and layout manager are created here, before registerObserver, because the
        // observers call into postAdapter and mLayoutManager as soon as they fire.
        setupPostAdapter();

        registerObserver();

        // This registration is paired with the unregister in onDestroyView.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mStickerBroadcastReceiver, new IntentFilter("com.zenvinex.neeopost.broadcast.sticker"));
    }

    @Override
    public void onResume() {
        super.onResume();
        NeeoLogger.LogError(TAG, "OnResume()...");
        // Runs on every resume, including the first one after onViewCreated. The force-reload
        // observer and observeRefreshedPost call the same method.
        viewModel.refreshDataLocally();
    }

    @Override
    public void onPause() {
        super.onPause();
        NeeoLogger.LogError(TAG, "onPause()...");
    }

    /**
     * Handler of type {@link Handler} To handle the UI components.
     */
    Handler mainHandler;
    Handler followRequestHandler;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message, so the delayed profile reload
        // and follow request cannot run after the fragment is gone.
        mainHandler.removeCallbacksAndMessages(null);
        followRequestHandler.removeCallbacksAndMessages(null);

        // The adapter is released together with the fragment, in onDestroy, rather than together
        // with its view.
        postAdapter.release();

        NeeoLogger.LogError(TAG, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mStickerBroadcastReceiver);
    }

    @Override
    public void onRefresh() {
        // moveToStart marks this load as a refresh. While it loads, the observers show the swipe
        // spinner instead of the bottom loading bar. On success, updateData may replace the list
        // and restart from the first item. Both the ERROR and SUCCESS branches set it back to
        // false.
        viewModel.moveToStart = true;
        viewModel.loadVideoPosts();
    }
    /**
     * Scrolls at once, before refreshing, so the first item is in place when the new data arrives;
     * the not-interested action calls this after a successful request.
     */
    public void jumToStart(){
        recyclerView.scrollToPosition(0);
        onRefresh();
    }

    /**
     * Built once and reused, so removeCallbacks matches the same instance and cancels an earlier
     * pending reload.
     */
    Runnable profileUpdateRunable=null;
    /**
     * Debounces: each call cancels any pending run and schedules a new one 700 ms later, so three
     * calls within 700 ms produce one rebind. The rebind goes through recyclerView.post, touches
     * only the item at visiblePosition, and passes a payload bundle with ShouldReloadUrl set.
     */
    public void reloadProfilePicture(){
        if(profileUpdateRunable==null){
            profileUpdateRunable = () -> recyclerView.post(() ->
            {
                Bundle bundle=new Bundle();
                bundle.putBoolean("ShouldReloadUrl",true);
                List<NPPostWithMedia> list = postAdapter.getList();

                // Guards against visiblePosition pointing past the list, for example
                // visiblePosition 5 when only 3 items are loaded.
                if (list != null && list.size()> viewModel.visiblePosition) {
                    postAdapter.notifyItemChanged(viewModel.visiblePosition, bundle);
                }
            });

        }

        mainHandler.removeCallbacks(profileUpdateRunable);
        mainHandler.postDelayed(profileUpdateRunable, 700);

    }
    public void setupPostAdapter(){
        // The adapter receives the category value current at this moment, both shared view models
        // and the fragment lifecycle.
        postAdapter = new FullScreenPostAdapter(getActivity(), viewModel.getCurrentCategory().getValue(), activityViewModel, getLifecycle(),dashboardViewModel);
        postAdapter.setListener(this);
        postAdapter.setDashboardViewModel(dashboardViewModel);
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(postAdapter);

        // Invoked when the snapped item changes. It records the new position and clears the
        // per-video pause marker. In VIDEO mode it moves playback from the old item to the new
        // one, then pauses at once if the shared pause flag is set.
        CustomPagerSnapHelper pagerSnapHelper = new CustomPagerSnapHelper((oldPosition, newPosition) -> {
            NeeoLogger.LogError(TAG,"play at pos: "+newPosition+" : old"+oldPosition+" ispaused: "+activityViewModel.isPaused);
            viewModel.visiblePosition = newPosition;
            activityViewModel.currentPauseVideoId = -1;
            if (activityViewModel.postViewMode == PostViewMode.VIDEO) {
                postAdapter.playVideoAtAdapterPosition(oldPosition, newPosition);
                if (activityViewModel.isPaused) {
                    postAdapter.pauseVideoImmediately();
                }
            }
            // For OTHER_POSTS the over-scroll detector is attached at any position. For other
            // categories it is detached on the first item, so there the list has no bounce decor
            // on top of the swipe-refresh layout, and it is attached from the second item on.
            if (viewModel.getCurrentCategory() == PostTypes.OTHER_POSTS) {
                setupOverScrollDetector();
            } else {
                if (newPosition == 0) {
                    if(decor!=null) {
                        decor.detach();
                    }
                    decor=null;
                }
                else if(newPosition>0){
                    setupOverScrollDetector();
                }
            }
        });
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When a drag starts, blur state in the dashboard view model is cleared and the
                // gift animation on the current item is cancelled. When scrolling settles, the
                // animation is replayed at whatever visiblePosition holds at that time.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                if (dashboardViewModel != null) {
                    neeoLogger.logv("Post adaptor item Changing, so blurView Should be cleared");
                    dashboardViewModel.setClearPreviousBlurValues(true);
                }
                    postAdapter.cancelGiftAnimation (viewModel.visiblePosition);
                }else if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    postAdapter.playGiftAnimation (viewModel.visiblePosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Called on every scroll step so the snap helper can check for a change of
                // position.
                pagerSnapHelper.notifyIfPositionChanged(recyclerView);

                int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();
                // Prefetch window: loading starts once the last visible item is one of the last
                // four. With 20 items, positions 16 to 19 trigger it. It also requires that no
                // load is running and that the server count exceeds the adapter size; with a
                // server count of 20 and 20 loaded items, nothing is requested.
                if ((lastVisiblePosition == postAdapter.getItemCount() - 1 ||
                        lastVisiblePosition == postAdapter.getItemCount() - 2 ||
                        lastVisiblePosition == postAdapter.getItemCount() - 3 ||
                        lastVisiblePosition == postAdapter.getItemCount() - 4)
                        && !viewModel.isLoading()
                        && viewModel.getServerPostCount() > postAdapter.getList().size()) {
                    //load next data
                    loadMorePosts();
                }
            }
        });
    }

    /**
     * Returns at once if a decor is already attached, so the snap callback can call it on every
     * position change.
     */
    void setupOverScrollDetector(){
        if (decor!=null){
            return;
        }
        // Attaches vertical bounce over-scroll to the list and keeps the handle so it can be
        // detached later.
        decor = OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        decor.setOverScrollStateListener((decor, oldState, newState) -> {
            switch (newState) {
                case IOverScrollState.STATE_IDLE:
                    // No over-scroll is in effect.
                    NeeoLogger.LogError(TAG, "State IDLE");
                    break;
                // Dragging past the last item moves the decor rather than scrolling the list, so
                // onScrolled's threshold is not hit again. This branch requests the next page
                // there, under the same loading and server-count checks.
                case IOverScrollState.STATE_DRAG_END_SIDE:
                    // Dragging past the end of the list.
                    if (!viewModel.isLoading() && viewModel.getServerPostCount() > postAdapter.getList().size()) {
                        NeeoLogger.LogError(TAG, "reload dragend");
                        loadMorePosts();
                    }
                    NeeoLogger.LogError(TAG, "State END");
                    break;
            }
        });
    }

    /**
     * Pages by cursor: the last post's id marks where to continue, and the offset leaves out ads,
     * so 22 items holding 2 ads send an offset of 20. On an empty list get(-1) throws; the catch
     * prints it and no request is made.
     */
    public void loadMorePosts() {
        try {
            NPPostWithMedia lastPost = postAdapter.getList().get(postAdapter.getList().size() - 1);
            viewModel.loadMoreVideoPosts(lastPost.post.postId, postAdapter.getList().size() - postAdapter.getAdsCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerObserver() {
        // Main data observer. LOADING with cached data shows that data at once. ERROR only clears
        // the loading and refresh flags. SUCCESS applies data only while viewModel still reports a
        // load in progress, then clears both flags and stores the result in tempList.
        viewModel.getVideoPostList().observe(getViewLifecycleOwner(), result -> {
            NeeoLogger.LogError(TAG, "RResult status: " + result.status + " " + viewModel.isLoading() + " " +
                    "move to sart" + viewModel.moveToStart+postAdapter.getCurrentPlayingIndex()+" "+viewModel.postId);
            switch (result.status) {
                case LOADING:
                    if (result.data != null) {
                        updateData(result.data, 0, false);
                        viewModel.tempList=result.data;
                    }
                    break;

                case ERROR:
                    viewModel.setLoading(false);
                    viewModel.moveToStart=false;
                    break;

                case SUCCESS:
                    if (result.data != null) {
                        if (viewModel.isLoading()) {
                            // A refresh replaces the list and restarts at the first item only when
                            // all of these hold: the first post id changed, both lists are
                            // non-empty, and playback is at index 0 or the view is in image mode.
                            // Otherwise the new data is diffed into the current list.
                            if (viewModel.moveToStart &&
                                    (postAdapter.getCurrentPlayingIndex() == 0 || activityViewModel.postViewMode == PostViewMode.IMGAE) &&
                                    postAdapter.getList().size() > 0 && result.data.size() > 0 &&
                                    postAdapter.getList().get(0).post.postId != result.data.get(0).post.postId) {
                                NeeoLogger.LogError(TAG, "ResetCurrent Playing: ");
                                updateData(result.data, -1, true);
                            }
                            else {
                                updateData(result.data, -1, false);
                            }
                            // serverItemCount is optional; when it is absent, the earlier value in
                            // otherPostServercount is kept.
                            if(result.serverItemCount!=null){
                                viewModel.otherPostServercount=result.serverItemCount;
                            }
                        }
                    }
                    // Runs for every SUCCESS, including one whose data was skipped because no load
                    // was in progress, so the flags end up cleared either way.
                    viewModel.setLoading(false);
                    viewModel.moveToStart=false;
                    viewModel.tempList=result.data;
                    break;
            }
        });
        // Each tab change clears the paused video id and lets the view model reload for the shared
        // category. Focus is then passed to the adapter only in VIDEO mode, outside OTHER_POSTS,
        // and when the tab is not marked inactive; a null isTabActive counts as active. Tab value
        // 1 maps to the following-video category, any other value to the global one.
        activityViewModel.getSelectedTab().observe(getViewLifecycleOwner(), result -> {
            activityViewModel.currentPauseVideoId = -1;
            viewModel.reloadIfRequired(activityViewModel.selectedPostCategory);
            if (activityViewModel.postViewMode == PostViewMode.IMGAE) {
                return;
            }
            //currently, this scenario will work only for following_post
            if (viewModel.getCurrentCategory() == PostTypes.OTHER_POSTS) {
                return;
            }
            if (activityViewModel.isTabActive.getValue() != null && !activityViewModel.isTabActive.getValue()) {
                return;
            }
            NeeoLogger.LogError(TAG, "selected pos focus changed "+result+" "+activityViewModel.isTabActive.getValue());

            postAdapter.onFocusChanged(viewModel.isFocused(result == 1 ? PostTypes.FOLLOWING_VIDEO_POST : PostTypes.GLOBAL_VIDEO_POST));
        });

        // While loading, a refresh (moveToStart) shows the swipe spinner; in OTHER_POSTS only the
        // hashtag profile category shows it. A paging load shows the bottom loading bar instead.
        // Each path that shows an indicator also hides the no-following placeholder.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), status -> {
            if (status) {
                if (viewModel.moveToStart) {
                    if (viewModel.getCurrentCategory() != PostTypes.OTHER_POSTS) {
                        refreshLayout.setRefreshing(true);
                        mBinding.ltNoFollowing.getRoot().setVisibility(View.GONE);
                    }
                    else{
                        if(viewModel.getProfilePostCategory()!=null){
                            if(viewModel.getProfilePostCategory()== PostTypes.HASH_TAG_POST) {
                                refreshLayout.setRefreshing(true);
                                mBinding.ltNoFollowing.getRoot().setVisibility(View.GONE);

                            }
                        }
                    }
                } else {
                    loadingBar.setVisibility(View.VISIBLE);
                    mBinding.ltNoFollowing.getRoot().setVisibility(View.GONE);
                }
            } else {
                // Load finished: both indicators are hidden, then the following categories choose
                // between the empty placeholder and the list.
                loadingBar.setVisibility(View.INVISIBLE);
                refreshLayout.setRefreshing(false);

                if (viewModel.getCurrentCategory() == PostTypes.FOLLOWING_POST ||
                        viewModel.getCurrentCategory() == PostTypes.FOLLOWING_VIDEO_POST) {
                    // The placeholder appears when the user follows nobody or nothing was loaded.
                    // If items exist anyway, the current player is stopped and rewound and the
                    // adapter is detached. updateData attaches the adapter again when data with
                    // items arrives.
                    if (dashboardViewModel.getUserData().getNumberOfFollowings() == 0 || postAdapter.getList().size() == 0) {
                        recyclerView.setVisibility(View.INVISIBLE);
                        mBinding.ltNoFollowing.getRoot().setVisibility(View.VISIBLE);

                        if(postAdapter.getList().size()>0){
                            if(postAdapter.getIdExoPlayer().exoPlayer!=null) {
                                postAdapter.getIdExoPlayer().exoPlayer.setPlayWhenReady(false);
                                postAdapter.getIdExoPlayer().exoPlayer.stop();
                                postAdapter.getIdExoPlayer().exoPlayer.seekTo(0);
                            }
                            recyclerView.setAdapter(null);
                        }

                    } else {
                        // Otherwise playback of the first item is posted to run after layout, with
                        // 0 as both the old and the new position.
                        if (activityViewModel.postViewMode == PostViewMode.VIDEO) {
                            recyclerView.post(() -> {
                                        postAdapter.playVideoAtAdapterPosition(0, 0);

                            });
                        }
                    }
                }
            }
        });

        // Gaining focus works out whether this list is the one on screen from the selected tab, or
        // from SELF_POST when no tab is set. Losing focus always tells the adapter it is
        // unfocused. Null values are ignored.
        activityViewModel.isTabActive.observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                if (result) {
                    NeeoLogger.LogError(TAG, "Gain focus");
                    if (activityViewModel.getSelectedTab().getValue() != null)
                        postAdapter.onFocusChanged(viewModel.isFocused(activityViewModel.getSelectedTab().getValue() == 1 ? PostTypes.FOLLOWING_VIDEO_POST : PostTypes.GLOBAL_VIDEO_POST));
                    else {
                        postAdapter.onFocusChanged(viewModel.isFocused(PostTypes.SELF_POST));
                    }
                } else {
                    postAdapter.onFocusChanged(false);
                    NeeoLogger.LogError(TAG, "Lost focus");

                }
            }
        });

        // Follow, unfollow and cancel-request results set this to true so the list is reloaded
        // from local data; false and null do nothing.
        activityViewModel.getForceReload().observe(getViewLifecycleOwner(), res -> {
            if (res != null && res) {
                viewModel.refreshDataLocally();
            }
        });
        // Each time the flag turns true, a one-shot observation of the refreshed post starts. res
        // is unboxed here, so the flag has to be non-null.
        activityViewModel.getIsPostRefreshedLiveData().observe(getViewLifecycleOwner(), res -> {
            if (res) {
                observeRefreshedPost();
            }
        });
        // Raised by the sticker receiver when a sticker targets the visible post. The sticker
        // plays at visiblePosition, and the trigger is then cleared so a newly attached observer
        // does not replay it.
        viewModel.getTriggerStickerLiveData().observe(getViewLifecycleOwner(), res -> {
            if (res != null && res) {
                postAdapter.triggerStickerView(viewModel.visiblePosition,viewModel.getStickerBundleDetail().getStickerUrl());
                viewModel.clearStickerLiveData();
            }

        });
    }

    /**
     * Picks up a download that downloadPost put off. Once storage permission is granted, the media
     * of postForAction is downloaded, or a toast is shown if a download is already running. Other
     * request codes and a null postForAction do nothing.
     */
    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        super.onPermissionsApproved(permissions, requestCode);
        NeeoLogger.LogError(TAG,"onPermissionsApproved :"+requestCode);
        if (activityViewModel.postForAction != null) {
            if (requestCode == STORAGE_PERMISSION) {
                try {
                    NPPostMedia data = postAdapter.getMediaObject(activityViewModel.postForAction);
                    if (data != null) {
                        if (activityViewModel.isDownloadActive(getActivity())) {
                            dashboardViewModel.setToastMessage(getString(com.zenvinex.neeopost.R.string.txt_download_in_process));
                        } else {
                            activityViewModel.downloadMedia(getActivity(), data.mediaPath, data.type);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * In VIDEO mode only, warms the cache for the item after targetPos: its thumbnail, and its
     * video using the media's size. With 5 posts and targetPos 4 there is no next item, so nothing
     * happens. Failures are printed and ignored.
     */
    public void preCacheNextMedia(int targetPos, List<NPPostWithMedia> posts){
        try {
            if (posts.size() > targetPos+1 && activityViewModel.postViewMode == PostViewMode.VIDEO) {
                NPPostMedia mediaObject = postAdapter.getMediaObject(posts.get(targetPos + 1));
                VideoPreCacheHelper.getInstance().preloadThumbnail(getActivity(), mediaObject.thumbnail);
                VideoPreCacheHelper.getInstance().preCacheVideo(getActivity(), mediaObject.mediaPath,mediaObject.size);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a new list in one of three ways. An empty adapter is filled outright and positioned.
     * resetIndex replaces the list, stops and resets the current player, and restarts at item 0.
     * Otherwise DiffUtil compares old and new and sends only the changes. A null or empty list
     * changes nothing, so the posts already shown stay on screen.
     */
    public void updateData(List<NPPostWithMedia> data, int targetPosition, boolean resetIndex){
        if (data!=null && data.size() > 0) {
            mBinding.ltNoFollowing.getRoot().setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The empty-following branch of the loading observer may have detached the adapter; it
            // is attached again before data is shown.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(postAdapter);
            }

            if (postAdapter.getList().size() == 0) {
                postAdapter.getList().clear();
                if(data.size()>0){
                    // Called with the first post's media before the list is copied in. For
                    // OTHER_POSTS the list then scrolls to getTargetPosition and caching starts
                    // from there; other categories start at item 0.
                    viewModel.bringTargetPositionToStart(data.get(0).media);
                }
                postAdapter.getList().addAll(data);
                postAdapter.notifyDataSetChanged();
                if (viewModel.getCurrentCategory() == PostTypes.OTHER_POSTS) {
                    int pos = viewModel.getTargetPosition(data);
                    recyclerView.scrollToPosition(pos);
                    preCacheNextMedia(pos,data);
                }
                else{
                    preCacheNextMedia(0,data);
                }
            }
            else if (resetIndex){
                NeeoLogger.LogError(TAG, "ResetCurrent Playing:11 ");

                postAdapter.getList().clear();
                postAdapter.getList().addAll(data);

                // The stop has to use the old playing index, so it comes before
                // resetCurrentPlayingIndex. notifyDataSetChanged follows, and playback of item 0
                // is posted to run after the relayout.
                postAdapter.stopVideoAtAdapterPosition(postAdapter.getCurrentPlayingIndex());
                postAdapter.resetCurrentPlayingIndex();

                postAdapter.notifyDataSetChanged();
                if (activityViewModel.postViewMode == PostViewMode.VIDEO) {
                    recyclerView.post(() -> {
                        postAdapter.playVideoAtAdapterPosition(0, 0);
                    });
                }
            }
            else {
                    int firstVisibleItemPosition = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                    int positionToMove;
                    if (firstVisibleItemPosition == -1) {
                        positionToMove = postAdapter.getList().size() - 1;
                    } else {
                        positionToMove = firstVisibleItemPosition;
                    }
                    // The adapter's list is cleared and refilled in place, so the diff is computed
                    // against this snapshot. dispatchUpdatesTo comes only after the new data is in
                    // the list.
                    List<NPPostWithMedia> oldList = new ArrayList<>();
                    oldList.addAll(postAdapter.getList());

                    DiffUtil.DiffResult diff = DiffUtil.calculateDiff(
                            new NPPostDiffUtils(data, oldList));
                    postAdapter.getList().clear();
                    postAdapter.getList().addAll(data);
                    diff.dispatchUpdatesTo(postAdapter);
                NeeoLogger.LogError(TAG,"position to move : "+positionToMove+" 1st v"+firstVisibleItemPosition+" reset"+resetIndex);
            }
        }

    }
    /**
     * Logs the index and post id of each item between start and end markers.
     */
    void printPostList(List<NPPostWithMedia> list){
        NeeoLogger.LogError(TAG,"PRINT START");
        for (int i=0;i<list.size();i++){
            NeeoLogger.LogError(TAG,i+":"+list.get(i).post.postId);
        }
        NeeoLogger.LogError(TAG,"PRINT END");
    }

    /**
     * Routes clicks by the id of the view tapped inside an item.
     */
    @Override
    public void onItemClick(int pos, View view, NPPostWithMedia data) {
        switch (view.getId()) {
            case R.id.likes_icon: {
                //like unlike
                onLikeClicked(pos, data);
                break;
            }
            case R.id.camera_upload: {
                Intent intent = new Intent(getActivity(), NeeoPostCameraActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.likes_count: {
                //show like list
                onLikeCountClicked(data);
                break;
            }
            case R.id.comments_layout: {
                //show comments
                onCommentClicked(data);
                break;
            }
            case R.id.user_image:
            case R.id.user_name: {
                // In OTHER_POSTS, tapping the author closes the activity unless the profile
                // category is HASH_TAG_POST; there, only hashtag lists open the profile screen.
                if (viewModel.getCurrentCategory() == PostTypes.OTHER_POSTS) {
                    if(viewModel.getProfilePostCategory()==null || viewModel.getProfilePostCategory() != PostTypes.HASH_TAG_POST){
                        getActivity().finish();
                        return;
                    }
                }
                onAvatarClicked(data);
                break;
            }
            case R.id.video_item_translate: {
                onTranslationClicked(pos, data);
                break;
            }
            case R.id.follow_status: {
                try {
                    // Checks connectivity first. The icon switches at once, and the request is
                    // sent 300 ms later. Clearing pending callbacks means repeated taps within 300
                    // ms send only the last request, which reads followStatus when it runs.
                    if (!Constants.isNetworkAvailable(getActivity())) {
                        dashboardViewModel.setToastMessage(getString(R.string.txt_no_internet));
                        return;
                    }
                    postAdapter.switchFollowStatus((ImageView) view, data);
                    followRequestHandler.removeCallbacksAndMessages(null);
                    followRequestHandler.postDelayed(() -> handleFollowUnFollowStatus(pos, data), 300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.gift_layout: {
                // Ignores a tap that the view model treats as a double click.
                if (viewModel.shouldPreventDoubleClick()) {
                    return;
                }
                openGiftDialog(data.post);
                break;
            }
            // Toggles the shared view mode between image and video.
            case R.id.switch_layout:{
                if(activityViewModel.postViewMode==PostViewMode.IMGAE){
                    activityViewModel.changeViewMode(PostViewMode.VIDEO);
                }else{
                    activityViewModel.changeViewMode(PostViewMode.IMGAE);
                }
                break;
            }
            case R.id.more_layout:{
                // postForAction is stored before the menu opens; the menu, report, download and
                // permission callbacks all act on it.
                activityViewModel.postForAction = data;
                openMenuItemDialog(data.post);
                break;
            }
        }
    }
    /**
     * Open a dialog to send gift to user
     *
     * @param data the {@link NPPost} clicked by user
     */
    private void openGiftDialog(NPPost data) {
        // Passes the post id, the author's username and the shared category value to the gift
        // screen.
        startActivity(NeeoSocialGiftTransparentActivity.newInstance(requireActivity(), data.postId, data.username, activityViewModel.selectedPostCategory.getValue()));
    }

    /**
     * Opens a dialog containing the menu options
     */
    private void openMenuItemDialog(NPPost data) {
        // The sheet calls back into this fragment through onMenuOptionSelected. Its arguments are
        // the current user's phone number and the post.
        NeeoFullScreenMenuItemBottomSheetFragment sheetFragment = new NeeoFullScreenMenuItemBottomSheetFragment(this);
        Bundle args = new Bundle();
        args.putString("currentUserPhoneNumber", viewModel.getCurrentUserPhoneNumber());
        args.putParcelable("post", data);

        sheetFragment.setArguments(args);
        sheetFragment.show(getChildFragmentManager(), sheetFragment.getTag());
    }
    /**
     * The adapter's two-argument click is handled as a like; failures are printed.
     */
    @Override
    public void onItemClick(int pos, NPPostWithMedia data) {
        try {
            onLikeClicked(pos, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Acts on the follow status as it stands when the delayed runnable fires; any other value
     * sends nothing but is still logged.
     */
    void handleFollowUnFollowStatus(int pos, NPPostWithMedia data) {
        // 1 = following, 2 = requested, 3 = not following
        switch (data.post.followStatus) {
            case 1: {
                sendUnFollowRequest(data.post.username);
                break;
            }
            case 2: {
               cancelPrivateFriendRequest(data.post.username, viewModel.getUserId());
                break;
            }
            case 3: {
                sendFollowRequest(data.post.username);
                break;
            }
            default: {
                //do nothing
            }
        }
        NeeoLogger.LogError(TAG, "Sending request...."+ data.post.followStatus);
    }

    /**
     * Sends a follow request
     *
     * @param userId The {@link String} Id of user
     */
    private void sendFollowRequest(String userId) {
        // Handles the first emitted result and then removes the observer. Status 1 means the user
        // is followed at once: it broadcasts, updates the status and raises the following count.
        // Status 2 means a request is pending: it broadcasts and updates the status but leaves the
        // count. Both successes force a reload; any other result shows res.message as a toast.
        LiveData<Resource<FollowingResponseModel>> liveData = activityViewModel.sendFollowRequest(viewModel.getUserId(), userId);
        liveData.observe(getViewLifecycleOwner(), res -> {
            if (res.data != null && res.status == Status.SUCCESS) {
                if (res.data.getStatus() == 1) {
                    sendFollowStatusBroadcast(1);
                    activityViewModel.updateFollowStatus(1, userId);
                    updateFollowingCount(true);
                } else if (res.data.getStatus() == 2) {
                    sendFollowStatusBroadcast(2);
                    activityViewModel.updateFollowStatus(2, userId);
                }
                activityViewModel.setForceReload(true);
            } else {
                dashboardViewModel.setToastMessage("" + res.message);
            }
            liveData.removeObservers(getViewLifecycleOwner());
        });
    }

    /**
     * Sends a unfollow request
     *
     * @param userId user Id
     */
    private void sendUnFollowRequest(String userId) {
        // A result of 1 sets status 3 (not following), broadcasts it and lowers the following
        // count. Non-success results show a toast, and every emission sets force reload.
        activityViewModel.sendUnFollowRequest(viewModel.getUserId(), userId).observe(NeeoFullScreenVideoFragment.this,
                res -> {
                    if (res.data != null && res.status == Status.SUCCESS) {
                        if (res.data == 1) {
                            sendFollowStatusBroadcast(3);
                            activityViewModel.updateFollowStatus(3, userId);
                            updateFollowingCount(false);
                        }
                    } else {
                        dashboardViewModel.setToastMessage("" + res.message);
                    }
                    activityViewModel.setForceReload(true);
                }
        );
    }

    /**
     * Sends a follow status broadcast
     *
     * @param followStatus user follow status
     */
    private void sendFollowStatusBroadcast(int followStatus) {
        // A null context means the fragment is not attached, so the broadcast is skipped. Local
        // receivers on the follow-status action get the new status as an int extra.
        if(getContext() == null){
            return;
        }
        Intent followStatusBroadcastIntent = new Intent("com.dalnelin.broadcast.follow-status");
        followStatusBroadcastIntent.putExtra("follow_status_data", followStatus);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(followStatusBroadcastIntent);
    }

    /**
     * Sends a cancel follow request
     *
     * @param userId      The {@link String} id of the other user
     * @param otherUserId current user id
     */
    private void cancelPrivateFriendRequest(final String userId, String otherUserId) {
        // Success with data 1 sets the status back to 3, not following. The count is left alone
        // because a pending request (status 2) never raised it.
        activityViewModel.cancelPrivateFriendRequest(userId, otherUserId)
                .observe(NeeoFullScreenVideoFragment.this, res -> {
                    if (res.status == Status.SUCCESS) {
                        if (res.data == 1) {
                            activityViewModel.updateFollowStatus(3, userId);
                        }
                    } else {
                        dashboardViewModel.setToastMessage("" + res.message);
                    }
                    activityViewModel.setForceReload(true);
                });
    }

    /**
     * Updates the following count by either incrementing or decrementing
     *
     * @param isIncrement increment status
     */
    private void updateFollowingCount(boolean isIncrement) {
        // Reads the shared user data, changes the count by one and writes it back, so a count of 4
        // becomes 5 on follow and 3 on unfollow. The loading observer uses this count to decide
        // whether to show the no-following placeholder.
        int followingCount;
        UserModel model = dashboardViewModel.getUserData();
        followingCount = model.getNumberOfFollowings();

        if (isIncrement) {
            followingCount = followingCount + 1;
        } else {
            followingCount = followingCount - 1;
        }

        model.setNumberOfFollowings(followingCount);
        dashboardViewModel.insertUserData(model);
    }

    /**
     * Each branch rebinds only the tapped item, through a payload built by npPostViewModel, so the
     * rest of the list is not redrawn.
     */
    void onTranslationClicked(int pos, NPPostWithMedia data) {
        //can not perform any action on item click when translating the content
        if (data.translation.translationStatus == DescriptionTranslationState.TRANSLATING.getValue()) {
            return;
        }

        //if translated str exist, so we need to handle it to show the text ORIGINAL!
        if (data.translation.displayType == DescriptionDisplayState.TRANSLATED.getValue()) {
            postAdapter.notifyItemChanged(pos, npPostViewModel.handleTranslatedState(data.translation));
            return;
         }

        //original text is shown and a translation is already available
        if (data.translation.displayType == DescriptionDisplayState.ORIGINAL.getValue() &&
                data.translation.translationStatus == DescriptionTranslationState.AVAILABLE.getValue()) {
            postAdapter.notifyItemChanged(pos, npPostViewModel.handleOriginalState(data.translation));
            return;
        }

        //notify the view first, then request the translation
        postAdapter.notifyItemChanged(pos, npPostViewModel.handleOriginalState(data.translation));
        // The request result is observed once. A non-empty string is shown as the translation, and
        // an empty or null one marks it not available. The observer then removes itself.
        LiveData<String> liveData = npPostViewModel.translateDescription(data);
        liveData.observe(NeeoFullScreenVideoFragment.this, res -> {
            if (res != null && res.length() > 0) {
                postAdapter.notifyItemChanged(pos, npPostViewModel.handleTranslated(data.translation, res));
            } else {
                postAdapter.notifyItemChanged(pos, npPostViewModel.handleNotAvailable(data.translation));
            }
            liveData.removeObservers(NeeoFullScreenVideoFragment.this);
        });
    }

    /**
     * The like state is changed locally first, so the payload bundle reads the new count and flag
     * from data.post. The item is rebound with that payload, and then the like/comment upload
     * service is started.
     */
    void onLikeClicked(int pos, NPPostWithMedia data) {
        npPostViewModel.updateLikeAndCount(data);

        Bundle bundle = new Bundle();
        bundle.putLong("likesCount", data.post.totalLikeCounts);
        bundle.putBoolean("likeByUser", data.post.likedByUser);

        postAdapter.notifyItemChanged(pos, bundle);
        //initiate service
        Intent intent = new Intent(getActivity(), UploadLikeCommentService.class);
        getActivity().startService(intent);
    }

    /**
     * Method with single param of the type {@link NPPostWithMedia}
     * Shows the users who liked the post, if it has any likes
     *
     * @param data the post on which the event is triggered
     */
    private void onLikeCountClicked(NPPostWithMedia data) {
        Bundle args = new Bundle();
        args.putLong("PostId", data.post.postId);

        final NeeoSocialLikesBottomSheet fragment = new NeeoSocialLikesBottomSheet();
        fragment.setArguments(args);
        if (data.post.totalLikeCounts > 0) {
            fragment.show(getChildFragmentManager(), fragment.getTag());
        }
    }

    /**
     * The comments screen gets the post id, the current comment count, the author's username and
     * the shared category.
     */
    void onCommentClicked(NPPostWithMedia data) {
        Intent callIntent = new Intent(getActivity(), NeeoCommentTransparentActivity.class);
        callIntent.putExtra("PostId", data.post.postId);
        callIntent.putExtra("CommentCount", data.post.totalCommentCounts);
        callIntent.putExtra("OtherPersonUid", data.post.username);
        callIntent.putExtra("Category", activityViewModel.selectedPostCategory.getValue());

        startActivity(callIntent);
    }

    /**
     * Method with single param of the type {@link NPPostWithMedia}
     * Sends the click event to show the profile of user who posted a particular post
     *
     * @param data the post which is clicked
     */
    void onAvatarClicked(NPPostWithMedia data) {
        // Opens another user's profile, with their username, when the author differs from the
        // current user (ignoring case). When they match, it opens the user's own profile with no
        // extra. With a null user id nothing opens.
        try {
            Intent intent = new Intent(requireContext(), NeeoProfileActivity.class);
            if(viewModel.getUserId()!=null && !viewModel.getUserId().equalsIgnoreCase(data.post.username)){
                intent.putExtra("OtherPersonUid",data.post.username);
                startActivity(intent);
            }else if(viewModel.getUserId()!=null && viewModel.getUserId().equalsIgnoreCase(data.post.username)) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Acts only when the sticker's category matches this list and its post id matches the visible
     * post. It then raises the trigger LiveData, which registerObserver turns into the sticker
     * animation. An out-of-range visiblePosition throws and is caught.
     */
    private final BroadcastReceiver mStickerBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("com.zenvinex.neeopost.broadcast.sticker")) {
                try {
                    // Get data from the broadcast
                    if (intent.hasExtra("sticker_bundle")) {
                        viewModel.setStickerBundleModel((NPStickerBundleDetailModel) intent.getParcelableExtra("sticker_bundle"));
                        if (viewModel.getCurrentCategory() == PostTypes.getByValue(viewModel.getStickerBundleDetail().getPostCategory())
                                && viewModel.getStickerBundleDetail().getPostId()==postAdapter.getList().get(viewModel.visiblePosition).post.postId) {
                            viewModel.triggerStickerLiveData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Returns the binding of the first visible item's holder. It returns null when the layout
     * manager is not set up, when no holder exists at that position, or when the holder is of
     * another type.
     */
    public NeeoFullScreenItemBinding getCurrentItemView() {
        if (mLayoutManager == null) {
            return null;
        }
        int pos = mLayoutManager.findFirstVisibleItemPosition();
        NeeoFullScreenItemBinding b = null;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (holder instanceof FullScreenPostAdapter.ViewHolder) {
            FullScreenPostAdapter.ViewHolder viewHolder = (FullScreenPostAdapter.ViewHolder) holder;
            if(viewHolder!=null) {
                b = viewHolder.getBinding();
            }else{
                return null;
            }
        }
        return b;
    }

    public FullScreenPostAdapter getPostAdapter() {
        return postAdapter;
    }

    /**
     * True when the snapped item is the first one; the snap callback keeps visiblePosition
     * current.
     */
    public boolean isFirstItemVisible(){
        return viewModel.visiblePosition==0;
    }

    /**
     * Asks for confirmation. On continue, it sends the not-interested request for postForAction; a
     * result of 1 shows a toast and jumps to the top with a refresh. The observer removes itself
     * after the first result.
     */
    private void applyNotInterestedPost(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(getResources().getString(com.zenvinex.neeopost.R.string.txt_not_interested_confirmation_dialog));
        builder.setPositiveButton(getResources().getString(com.zenvinex.neeopost.R.string.txt_btn_continue), (dialogInterface, i) -> {
            LiveData<Resource<Integer>> liveData = activityViewModel.applyNotInterestedPost(activityViewModel.postForAction.post.postId);
            liveData.observe(getViewLifecycleOwner(), response -> {
                if(response.data != null && response.data == 1){
                    dashboardViewModel.setToastMessage(getString(com.zenvinex.neeopost.R.string.txt_successfully_applied));
                    jumToStart();
                }
                liveData.removeObservers(getViewLifecycleOwner());
            });
            dialogInterface.dismiss();
        });

        builder.setNegativeButton(getResources().getString(R.string.txt_cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        // The negative button's colour is set after show because AlertDialog builds its buttons
        // only when it is shown.
        int color = requireContext().getResources().getColor(R.color.color_dark_grey);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.show();
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(color);

    }

    private void reportPost(){
        // The dialog calls back onOptionSelected with the chosen option.
        final NeeoReportPostDialog dialog = new NeeoReportPostDialog(requireActivity(), this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.create();
        dialog.show();
    }

    /**
     * Without storage permission, it requests it and returns, and onPermissionsApproved finishes
     * the download once permission is granted. With permission, it downloads the media of
     * postForAction unless a download is already running.
     */
    private void downloadPost(){

        //check permissions
        if (!CommonUtils.hasPermissions(requireContext(), CommonUtils.getStoragePermissions())) {
            requestPermissions(CommonUtils.getStoragePermissions(), STORAGE_PERMISSION);
            return;
        }

        //check whether the post is already downloading or not
        NPPostMedia data = postAdapter.getMediaObject(activityViewModel.postForAction);

        if (data!=null) {
            if (activityViewModel.isDownloadActive(requireActivity())) {
                dashboardViewModel.setToastMessage(getString(com.zenvinex.neeopost.R.string.txt_download_in_process));
            }
            else
                activityViewModel.downloadMedia(requireActivity(), data.mediaPath, data.type);
        }

    }
    /**
     * Dispatches the menu choice by view id, but only while a post is selected for action.
     */
    @Override
    public void onMenuOptionSelected(View view) {
        if(this.activityViewModel.postForAction != null){
            if(view.getId() == R.id.tv_not_interested){
                applyNotInterestedPost();
            }else  if(view.getId() == R.id.tv_report){
                reportPost();
            }else  if(view.getId() == R.id.tv_download){
                downloadPost();
            }
        }

    }

    /**
     * Reports postForAction's id. A result of 1 shows a toast, and the observer removes itself
     * after the first result.
     */
    @Override
    public void onOptionSelected(String option) {
        LiveData<Resource<Integer>> liveData = activityViewModel.reportPost(activityViewModel.postForAction.post.postId);
        liveData.observe(getViewLifecycleOwner(), response -> {
            if(response.data != null && response.data == 1){
                dashboardViewModel.setToastMessage(getString(R.string.txt_post_report));
            }
            liveData.removeObservers(getViewLifecycleOwner());
        });
    }

    /**
     * One-shot: if the refreshed post is the visible post, it reloads local data, rebinds the
     * visible item after 50 ms and clears the refreshed flag. The observer is removed after the
     * first value, whether or not it matched.
     */
    private void observeRefreshedPost(){
        if(this.activityViewModel.getRefreshedPostLiveData()==null){
            return;
        }
        this.activityViewModel.getRefreshedPostLiveData().observe(getViewLifecycleOwner(), refreshedPost -> {
            if(refreshedPost != null){
                if(getPostAdapter().getList() != null && getPostAdapter().getList().size() > 0 &&
                        getPostAdapter().getList().size() > this.viewModel.visiblePosition &&
                        getPostAdapter().getList().get(this.viewModel.visiblePosition).post.postId == refreshedPost.postId){
                    this.viewModel.refreshDataLocally();
                    mainHandler.postDelayed(() -> {
                        getPostAdapter().notifyItemChanged(this.viewModel.visiblePosition);
                    }, 50);
                    this.activityViewModel.setIsPostRefreshed(false);
                }
            }
            this.activityViewModel.getRefreshedPostLiveData().removeObservers(getViewLifecycleOwner());
        });
    }
}
