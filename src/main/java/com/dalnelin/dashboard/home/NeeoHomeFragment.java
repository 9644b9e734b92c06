/*
 * Shows a vertical, paged feed of posts with media and drives video playback in that list.
 * NPPostViewModel is scoped to this fragment and emits the post list as Resource states; the list
 * observer turns them into updateData calls, which either fill the empty adaptor or diff against
 * it while keeping the scroll position. NeeoDashboardViewModel is scoped to the activity and
 * shared with the other pages, so its selected page, drawer state, paused flag and move-to-start
 * action decide when the one IDExoPlayer may play. Scrolling near the end requests the next page,
 * and the per-post menu calls one-shot LiveData requests, each of which drops its observer after
 * its first result.
 */
package com.dalnelin.dashboard.home;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.camera.NeeoPostCameraActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoHomeBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.customviews.PreCachingLinearLayoutManager;
import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoSocialLikesBottomSheet;
import com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity.NeeoCommentTransparentActivity;
import com.dalnelin.dashboard.profile.NeeoProfileActivity;
import com.dalnelin.dashboard.search.NeeoSearchActivity;
import com.dalnelin.dashboard.social.videopost.IDExoPlayer;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostActivity;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.database.entities.PostTranslation;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostActivity;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.ui.home.NPPostViewModel;
import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;
import com.zenvinex.neeopost.ui.notifications.NotificationActivity;
import com.zenvinex.neeopost.ui.singlePost.NPSinglePostActivity;
import com.zenvinex.neeopost.utilities.DescriptionDisplayState;
import com.zenvinex.neeopost.utilities.DescriptionTranslationState;
import com.zenvinex.neeopost.utilities.LoadingModel;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPPostDiffUtils;
import com.zenvinex.neeopost.utilities.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoHomeFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, PostsRecyclerViewListener<NPPostWithMedia> {
    /**
     * Replaced with a newly inflated binding on each initializeView call; every listener and
     * observer below reads views through it.
     */
    public FragmentNeeoHomeBinding binding;
    private NPPostViewModel viewModel;
    private NeeoDashboardViewModel dashboardViewModel;
    /**
     * The single player that the adaptor uses for every video row; it is created once in
     * initialize and reused when the view is recreated.
     */
    public IDExoPlayer idExoPlayer;
    /**
     * True only when a video was playing at the moment the drawer opened, so closing the drawer
     * restarts playback in that case alone.
     */
    private boolean pausedByDrawer;
    /**
     * Created once and kept across view recreation, because initialize only builds it when null;
     * it owns the post list that updateData replaces.
     */
    public NeeoHomePostsAdaptor adaptor;
    /**
     * Rebuilt on every initialize call, since each new RecyclerView needs its own layout manager.
     */
    private PreCachingLinearLayoutManager layoutManager;

    String TAG = "NeeoHomeFragment";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    Handler handler;


    /**
     * Packs the feed parameters under fixed keys, with the type stored as "category"; setViewModel
     * passes this whole Bundle to viewModel.init.
     */
    public static NeeoHomeFragment newInstance(String userId, int type, int postCount, int homePosition, String otherUserId, String hashTag) {
        Bundle args = new Bundle();
        NeeoHomeFragment fragment = new NeeoHomeFragment();
        args.putString("userId", userId);
        args.putInt("category", type);
        args.putInt("postCount", postCount);
        args.putInt("position", homePosition);
        args.putString("otherUserId", otherUserId);
        args.putString("hashTag", hashTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag lets the scroll listener and the delayed focus checks start video
        // again.
        dashboardViewModel.isPaused = false;
        registerEventBus();
        // The badge is hidden when the count is zero, but its text is still set, so a count of 0
        // becomes the text "0" on an invisible view.
        int count = dashboardViewModel.getInt(NeeoPostConstants.POSTNOTIFICATIONCOUNT);
        if (count == 0) {
            binding.tvNotificationCount.setVisibility(View.INVISIBLE);
        } else {
            binding.tvNotificationCount.setVisibility(View.VISIBLE);
        }
        binding.tvNotificationCount.setText(count + "");
        // The reload happens only when the flag is already set, the list has posts and no load is
        // running; when the flag is false, the else branch sets it, so a later resume with data
        // refreshes from cache.
        if (viewModel.isFirsTimeDataLoaded && adaptor.getData().size() > 0 && !viewModel.isLoading()) {
            viewModel.loadFromCache = true;
            viewModel.reloadPosts();
            NeeoLogger.LogError(TAG, "Refreshing from cache on resume");
        } else {
            NeeoLogger.LogError(TAG, "Ignore Refreshing ");
            viewModel.isFirsTimeDataLoaded = true;
        }
        NeeoLogger.LogError(TAG, "onResume");
    }


    @Override
    public void onStop() {
        super.onStop();
        // Dropping all pending handler callbacks keeps the delayed focus checks from touching the
        // player or the list after the fragment stops.
        unRegisterEventBus();
        handler.removeCallbacksAndMessages(null);
        NeeoLogger.LogError(TAG, "onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the scroll listener and by checkFirstFocusView, which save the player state
        // instead of playing while this is set.
        dashboardViewModel.isPaused = true;
        NeeoLogger.LogError(TAG, "onPause");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the new-post receiver stays active
        // while the view is destroyed and recreated, not only while a view exists.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, new IntentFilter("com.zenvinex.neeopost.broadcast.newPost"));

        NeeoLogger.LogError(TAG, "onCreate");

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        NeeoLogger.LogError(TAG, "onAttach");
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NeeoLogger.LogError(TAG, "onCreateView");
        // The viewModel read below must already exist, so setViewModel has to run before this
        // method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_home, container, false);
        NeeoLogger.LogError(TAG, "App " + viewModel.getPostGategory().getValue());
        // Single-user, self, tag, private and hashtag feeds hide the top bar, app bar and camera
        // button, leaving only the list.
        if (viewModel.getPostGategory().getValue() == PostTypes.OTHER_USER_POST.getValue()
                || viewModel.getPostGategory().getValue() == PostTypes.SELF_POST.getValue()
                || viewModel.getPostGategory().getValue() == PostTypes.TAG_POST.getValue()
                || viewModel.getPostGategory().getValue() == PostTypes.PRIVATE_POST.getValue()
                || viewModel.getPostGategory().getValue() == PostTypes.HASH_TAG_POST.getValue()) {
            NeeoLogger.LogError(TAG, "App bar gone");
            binding.topbar.setVisibility(View.GONE);
            binding.appBar.setVisibility(View.GONE);
            binding.fragmentHomeFab.setVisibility(View.GONE);

        }

        return binding.getRoot();
    }


    @Override
    protected void setViewModel() {
        // Activity scope makes this the same instance the dashboard's other pages use; the post
        // view model below is private to this fragment.
        dashboardViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(NeeoDashboardViewModel.class);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NPPostViewModel.class);
        NeeoLogger.LogError(TAG, "" + getArguments().toString());
        viewModel.init(getArguments());

    }

    @Override
    protected void initialize() {
        // Only the first call builds the player and adds its lifecycle observer, so a recreated
        // view neither makes a second player nor registers a second observer.
        if (idExoPlayer == null) {
            idExoPlayer = ExoPlayerUtils.getIdExoInstance(requireContext(), 0);
            idExoPlayer.setAppContext(getActivity().getApplicationContext());
            HomeExoPlayerObserver exoPlayerObserver = new HomeExoPlayerObserver(idExoPlayer);
            exoPlayerObserver.setDashboardViewModel(dashboardViewModel);
            getLifecycle().addObserver(exoPlayerObserver);
        }

        binding.fragmentHomeToggleNotification.setOnClickListener(this);


        // setHasStableIds has to be called before the adapter gets observers, and here it only
        // runs on a fresh adaptor that is not yet attached to a RecyclerView.
        if (adaptor == null) {
            adaptor = new NeeoHomePostsAdaptor(requireContext(), idExoPlayer, viewModel);
            adaptor.setDashboardViewModel(dashboardViewModel);
            adaptor.setListener(this);
            adaptor.setHasStableIds(true);
        }


        layoutManager = new PreCachingLinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Lays out items up to eight screen widths beyond the visible area (8640 px on a 1080 px
        // screen) so the first rows are ready; the scroll listener sets it back to 0 on the first
        // scroll state change.
        layoutManager.setExtraLayoutSpace(getDeviceWidth() * 8);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.recyclerView.setAdapter(adaptor);
        // The 8 dp gap here is the same amount updateData subtracts from the offset when it
        // scrolls to a target position.
        binding.recyclerView.addItemDecoration(new VerticalDividerItemDecoration((int) NeeoPostUtils.convertDpToPixel(8, requireContext()), false));
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, true);
        binding.fragmentHomeTvGlobal.setOnClickListener(this);
        binding.fragmentHomeTvFollowing.setOnClickListener(this);

        binding.fragmentHomeSwipe.setOnRefreshListener(this);
        binding.fragmentHomeToggleNotification.setOnClickListener(this);
        binding.fragmentHomeFab.setOnClickListener(this);
        binding.fragmentHomeIvUser.setOnClickListener(this);
        binding.fragmentHomeEtSearch.setOnClickListener(this);


        // All three run on every view creation; the observers use the view lifecycle owner, so
        // they end with this view.
        setUpPagination();
        observeResponse();

        observePd();

    }

    /**
     * Reads the width of the default display in pixels; initialize uses it only to size the extra
     * layout space.
     */
    private int getDeviceWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        return width;
    }


    private void setUpPagination() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                PreCachingLinearLayoutManager lm = (PreCachingLinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (lm == null)
                    return;

                // The pre-cache space from initialize is dropped after the first user scroll so
                // later layouts only cover what is near the screen.
                if (lm.getExtraSpace() > 0)
                    lm.setExtraLayoutSpace(0);

                NeeoLogger.LogError(TAG, "ONscroll end eeeeeeeeeeeeeeeeeeeeeeee");
                // A null page counts as page 0, the page where this feed plays video.
                int page = dashboardViewModel.getOnPageSelected().getValue() == null ? 0 : dashboardViewModel.getOnPageSelected().getValue();
                boolean canPlayVideo = page == 0 && !dashboardViewModel.isPaused;
                adaptor.findFocusView(recyclerView, 0, canPlayVideo);

            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                PreCachingLinearLayoutManager lm = (PreCachingLinearLayoutManager) binding.recyclerView.getLayoutManager();
                // The next-page check below repeats on every scroll frame, so the guard inside
                // stops duplicate requests.
                int lastItem = lm.findLastVisibleItemPosition();

                // Load the next page once one of the last four items becomes visible
                if (lastItem == (adaptor.getItemCount() - 4) || lastItem == (adaptor.getItemCount() - 3) || lastItem == (adaptor.getItemCount() - 2) || lastItem == (adaptor.getItemCount() - 1)) {
                    // The loader works as the in-flight flag: SUCCESS and ERROR clear it, and no
                    // request is made once the loaded count reaches the server's post count.
                    if (!adaptor.isShowingLoader() && viewModel.getServerPostCount() > adaptor.getData().size()) {
                        NeeoLogger.LogError(TAG, "Load More Called");
                        // The loader change is posted, not made at once, because RecyclerView does
                        // not allow adapter notifications inside a scroll callback.
                        recyclerView.post(() -> {
                            adaptor.setShowLoader(true);
                        });
                        // The current list size is the offset passed for the next page; with 20
                        // loaded posts the request starts at 20.
                        viewModel.loadMorePosts(adaptor.getData().size());
                    }
                }


            }
        });
    }

    private void observeResponse() {

        // On open the current playing state is saved before pausing, so the close branch below can
        // tell whether there is anything to resume.
        dashboardViewModel.getDrawerStateListener().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean == null) return;
            if (aBoolean) {
                pausedByDrawer = idExoPlayer.exoPlayer.getPlayWhenReady();
                idExoPlayer.exoPlayer.setPlayWhenReady(false);
            } else if (pausedByDrawer) {
                // The video paused by opening the drawer plays again when it closes on this page.
                pausedByDrawer = false;
                Integer page = dashboardViewModel.getOnPageSelected().getValue();
                if (idExoPlayer.exoPlayer != null && (page == null || page == 0))
                    idExoPlayer.exoPlayer.setPlayWhenReady(true);
            }

        });
        // Passes the username and the stored profile-image update time to the layout binding.
        dashboardViewModel.getUser().observe(getViewLifecycleOwner(), userModel -> {
            binding.setUid(userModel.getUsername());
            binding.setTimestamp(dashboardViewModel.getString(NeeoPostConstants.profile_image_updated_time));
        });
        viewModel.getPostList().observe(getViewLifecycleOwner(), listResource -> {

            boolean moveToFirst = false;
            int moveToPosition = -1;
            switch (listResource.status) {

                // A failed load stops the loading flag, the refresh spinner (through mPD and
                // observePd) and the bottom loader, and leaves the shown list unchanged.
                case ERROR:
                    viewModel.setLoading(false);
                    viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.REFRESH));
                    if (adaptor.isShowingLoader()) {
                        adaptor.setShowLoader(false);
                    }

                    break;
                case LOADING:
                    // Data already held, for example from cache, is shown at once without a scroll
                    // target while the spinner runs.
                    if (listResource.data != null && listResource.data.size() > 0) {
                        updateData(listResource.data, -1, false);
                    }

                    viewModel.mPD.setValue(new LoadingModel(true, LoadingModel.LoadType.REFRESH));

                    break;
                case SUCCESS:

                    viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.REFRESH));
                    viewModel.setLoading(false);

                    // A showing loader means a page was just appended, so the first visible row is
                    // kept; if none is visible (-1), the last index of the list before this update
                    // is used.
                    if (adaptor.isShowingLoader()) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        moveToPosition = layoutManager.findFirstVisibleItemPosition();
                        if (moveToPosition == -1)
                            moveToPosition = adaptor.getList().size() - 1;
                        adaptor.setShowLoader(false);
                    } else if (viewModel.moveToStart) {
                        moveToPosition = 0;
                        moveToFirst = true;
                        try {
                            if (adaptor.currentFocusPosition == 0 && adaptor.getData().size() > 0 && listResource.data != null && listResource.data.size() > 0) {
                                if (adaptor.getData().get(0).post.postId != listResource.data.get(0).post.postId) {
                                    adaptor.stopVideoIfPlaying(binding.recyclerView);
                                    adaptor.resetFocusViews();
                                    NeeoLogger.LogError(TAG, "Focus Reset");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (viewModel.positionToJump > -1) {
                        moveToPosition = viewModel.positionToJump;
                        viewModel.positionToJump = -1;
                    }

                    // Reset after every success so the next unrelated load does not jump back to
                    // the top.
                    viewModel.moveToStart = false;
                    updateData(listResource.data, moveToPosition, moveToFirst);
                    break;
            }
        });

        // LiveData gives its current value to a new observer, so this also runs at view creation
        // when a category is set, clearing and reloading the list then as well.
        viewModel.getPostGategory().observe(getViewLifecycleOwner(), integer -> {
            NeeoLogger.LogError(TAG, "Category updated" + integer);
            // The player stops and the old list is cleared before the reload, so posts from the
            // previous category are never shown under the new tab.
            if(idExoPlayer!=null)
                idExoPlayer.stop(true);
            if (adaptor != null) {
                adaptor.getData().clear();
                adaptor.notifyDataSetChanged();
                adaptor.resetFocusViews();
            }

            if (integer == PostTypes.GLOBAL_POST.getValue()) {
                enableTv(binding.fragmentHomeTvGlobal);
                disableTv(binding.fragmentHomeTvFollowing);

            } else {
                enableTv(binding.fragmentHomeTvFollowing);
                disableTv(binding.fragmentHomeTvGlobal);
            }
            NeeoLogger.LogError("NeeoHomePostsAdaptor", "DATA CLEARED");
            viewModel.reloadPosts();

        });
        // Any page other than 0 pauses the player; returning to page 0 sets it to play again.
        dashboardViewModel.getOnPageSelected().observe(getViewLifecycleOwner(), integer -> {
            NeeoLogger.LogError(TAG, "Page selected ssssssssss" + integer);
            if (integer != 0) {
                if (idExoPlayer.exoPlayer != null)
                    idExoPlayer.exoPlayer.setPlayWhenReady(false);
            } else if (integer == 0 && idExoPlayer.exoPlayer != null)
                idExoPlayer.exoPlayer.setPlayWhenReady(true);
        });
        // moveToStart is set before reloadPosts so the SUCCESS branch sees it and scrolls to
        // position 0 with a focus check.
        dashboardViewModel.getActionMoveToStart().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    checkFirstFocusView();
                    binding.fragmentHomeSwipe.setRefreshing(true);
                    viewModel.moveToStart = true;
                    viewModel.reloadPosts();
                }
            }
        });

        // Swipe-to-refresh stays on only while the reported state is 0; any other value turns it
        // off.
        viewModel.innerRecyclerViewScrollState.observe(getViewLifecycleOwner(), integer ->
                binding.fragmentHomeSwipe.setEnabled(integer == 0));

    }


    /**
     * Repeated calls merge into one, since every pending callback is removed before the new check
     * is posted.
     */
    public void checkFirstFocusView() {
        if (adaptor == null)
            return;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                NeeoLogger.LogError(TAG, "Value Posted---------" + dashboardViewModel.isPaused);

                // After 500 ms the list has settled, and the row with focus is chosen with
                // playback allowed.
                adaptor.findFocusView(binding.recyclerView, 0, true);

                // Ten ms later the playback is held back if it should not run: with the dashboard
                // paused the player state is saved to resume later, and with a dashboard item
                // other than 0 selected it is paused.
                handler.postDelayed(() -> {
                    if (dashboardViewModel.isPaused) {
                        idExoPlayer.saveExoState();
                        idExoPlayer.letPlayOnResume();
                    }
                    if (dashboardViewModel.currentSelectedItem > 0)
                        if (idExoPlayer.exoPlayer != null)
                            idExoPlayer.exoPlayer.setPlayWhenReady(false);


                }, 10);

            }
        }, 500);

    }

    /**
     * Two paths: an empty adaptor gets the whole list at once, and a non-empty one is diffed so
     * existing rows stay in place. A null list is ignored, and any exception during the swap is
     * printed and that update is dropped.
     */
    public void updateData(List<NPPostWithMedia> list, int moveToPosition, boolean moveToFirst) {

        if (list != null) {
            try {
                if (adaptor.getList().size() == 0) {
                    adaptor.getList().clear();
                    adaptor.getList().addAll(list);
                    adaptor.notifyDataSetChanged();

                    if (moveToPosition > -1) {
                        NPLogger.LogError(TAG, "move to po : " + moveToPosition);
                        binding.recyclerView.scrollToPosition(moveToPosition);
                    }
                    if (list.size() > 0) {

                        // The focus check needs at least one row, so an empty list does not
                        // schedule one.
                        checkFirstFocusView();
                    }

                } else {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    int size = adaptor.getItemCount();

                    // The first visible row and its top edge are recorded before the change so the
                    // same view position can be restored after it.
                    int fv = layoutManager.findFirstVisibleItemPosition();
                    View v = layoutManager.findViewByPosition(fv);
                    int offset = 0;
                    if (v != null) {
                        offset = v.getTop();
                    }

                    // A separate copy is needed because the adaptor's list is cleared in place
                    // before the diff result is dispatched.
                    List<NPPostWithMedia> oldList = new ArrayList<>();
                    oldList.addAll(adaptor.getList());
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new NPPostDiffUtils(list, oldList));
                    adaptor.getList().clear();
                    adaptor.getList().addAll(list);
                    result.dispatchUpdatesTo(adaptor);
                    int newSize=adaptor.getItemCount();
                    if (moveToPosition > -1) {
                        NPLogger.LogError(TAG, "" + fv + "move to po " + moveToPosition + " withOff: " + offset);
                        // The target row is placed at the old top offset less 8 dp, the divider
                        // gap.
                        layoutManager.scrollToPositionWithOffset(moveToPosition, offset - (int) NeeoPostUtils.convertDpToPixel(8, getActivity()));

                        if (moveToFirst) {
                            checkFirstFocusView();
                        }
                    } else {
                        // Keep the previously visible item in place after the list changed
                        int selection = newSize - size + fv;
                        layoutManager.scrollToPositionWithOffset(selection, offset);
                        NPLogger.LogError(TAG, "selectionsssss" + selection + " : " + offset + " : n " + newSize + " o:" + size + " fv: " + fv);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    private void observePd() {
        viewModel.mPD.observe(getViewLifecycleOwner(), loadingModel -> {
            // Only REFRESH models change anything, and the swipe spinner follows their show flag.
            switch (loadingModel.getLoadType()) {

                case REFRESH:
                    if (loadingModel.getShow())
                        binding.fragmentHomeSwipe.setRefreshing(true);
                    else
                        binding.fragmentHomeSwipe.setRefreshing(false);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping the active tab does nothing; switching tabs saves the layout manager state under
        // the tab being left, then the category observer clears the list and reloads.
        if (binding.fragmentHomeTvGlobal == v) {
            if (viewModel.getPostGategory().getValue() != PostTypes.GLOBAL_POST.getValue()) {
                viewModel.followingState = binding.recyclerView.getLayoutManager().onSaveInstanceState();
                viewModel.setPostCategory(PostTypes.GLOBAL_POST.getValue());

            }
        } else if (binding.fragmentHomeTvFollowing == v) {
            if (viewModel.getPostGategory().getValue() != PostTypes.FOLLOWING_POST.getValue()) {
                viewModel.globalState = binding.recyclerView.getLayoutManager().onSaveInstanceState();
                viewModel.setPostCategory(PostTypes.FOLLOWING_POST.getValue());
            }
        } else if (v == binding.fragmentHomeToggleNotification) {
            startActivity(new Intent(requireContext(), NotificationActivity.class));

        }
        else if (v == binding.fragmentHomeFab) {

            // The camera opens only after the dashboard has user data.
            if (dashboardViewModel.getUserData() == null)
                return;

            startActivity(new Intent(requireContext(), NeeoPostCameraActivity.class));

        }
        else if (v == binding.fragmentHomeIvUser) {
            // The drawer opens only when the host is NeeoDashboardActivity; from any other host
            // the tap does nothing.
            if (requireActivity() instanceof NeeoDashboardActivity) {
                ((NeeoDashboardActivity) requireActivity()).binding.drawerLayout.openDrawer(Gravity.START);
            }

        } else if (v == binding.fragmentHomeEtSearch) {

            startActivity(new Intent(requireContext(), NeeoSearchActivity.class));

        }

    }

    /**
     * Active tab style: bottom underline drawable with 5 px padding and black bold text; disableTv
     * below removes the drawable and greys the text.
     */
    private void enableTv(TextView textView) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.neeo_textview_bottom_line);
        textView.setCompoundDrawablePadding(5);
        textView.setTextAppearance(android.R.style.TextAppearance_Medium);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTypeface(Typeface.DEFAULT_BOLD);


    }

    private void disableTv(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
        textView.setTextAppearance(android.R.style.TextAppearance_Medium);
        textView.setTextColor(getResources().getColor(com.zenvinex.neeopost.R.color.colorGrey));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onRefresh() {
        // Same refresh path as the move-to-start action, but without scrolling first; the SUCCESS
        // branch moves the list to 0.
        viewModel.moveToStart = true;
        viewModel.reloadPosts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any error while unregistering is printed so that the adaptor release below still
            // runs.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Released here, not when the view goes away, because the adaptor is kept across view
        // recreation.
        adaptor.release();

    }

    @Override
    public void onLikeTextClicked(int position, NPPostWithMedia obj) {

        // The likes sheet gets only the post id under "PostId".
        NeeoSocialLikesBottomSheet neeoSocialLikesBottomSheet = new NeeoSocialLikesBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putLong("PostId", obj.post.postId);
        neeoSocialLikesBottomSheet.setArguments(bundle);
        neeoSocialLikesBottomSheet.show(getChildFragmentManager(), "Likes Sheet");


    }

    @Override
    public void onLikeClicked(int position, NPPostWithMedia item) {

        // The view model runs first so the payload below reads the like count and flag after its
        // update.
        viewModel.updateLikeAndCount(item);

        Bundle bundle = new Bundle();
        bundle.putLong("likesCount", item.post.totalLikeCounts);
        bundle.putBoolean("likeByUser", item.post.likedByUser);

        // A Bundle payload lets the row rebind only its like state rather than the whole item.
        adaptor.notifyItemChanged(position, bundle);

        // The service is started on each like tap; the local state is already shown before it
        // runs.
        Intent i = new Intent(getActivity(), UploadLikeCommentService.class);
        requireActivity().startService(i);
    }

    @Override
    public void onCommentClicked(int position, NPPostWithMedia obj) {

        // The comment screen gets the post id, the current comment count and the author's
        // username.
        Intent intent = new Intent(
                getContext(),
                NeeoCommentTransparentActivity.class);
        intent.putExtra("PostId", obj.post.postId);
        intent.putExtra("CommentCount", obj.post.totalCommentCounts);
        intent.putExtra("OtherPersonUid", obj.post.username);
        startActivity(intent);

    }

    @Override
    public void onMenuClicked(int position, NPPostWithMedia item) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String userId = viewModel.getUserId();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        // The author check ignores case. Authors get a comment toggle (its label chosen by
        // isCommentAllow == 1), edit and delete; other users get mute, report and, outside the
        // global feed, unfollow.
        if (userId.equalsIgnoreCase(item.post.username)) {

            if (item.post.isCommentAllow == 1) {
                arrayAdapter.add(getString(R.string.txt_turnof_commenting));

            } else {
                arrayAdapter.add(getString(R.string.txt_turn_oncommenting));

            }
            arrayAdapter.add(getString(R.string.txt_editpost));
            arrayAdapter.add(getString(R.string.txt_delete_post));


        } else {

            if (viewModel.getPostGategory().getValue() != PostTypes.GLOBAL_POST.getValue()) {
                arrayAdapter.add(getString(R.string.txt_unfollow));


            }
            arrayAdapter.add(getString(R.string.txt_mute));
            arrayAdapter.add(getString(R.string.txt_report));
        }

        // Choices are matched by their label text, so each label string has to be distinct from
        // the others.
        builder.setAdapter(arrayAdapter, (dialog, which) -> {
            String strName = arrayAdapter.getItem(which);

            if (strName.equalsIgnoreCase(getString(R.string.txt_editpost))) {

                // The edit screen gets the post and its media copied into an UpdatePostModel and
                // sent as one JSON string under "selectedPost".
                UpdatePostModel post = new UpdatePostModel();
                post.setDescription(item.post.description);
                post.setLocation(item.post.location);
                post.setAvatarUrl(item.post.AvatarUrl);
                post.setUserName(item.post.username);
                post.setPostId(item.post.postId);
                List<LocalMediaFile> localMediaFiles = new ArrayList<LocalMediaFile>();
                for (int i = 0; i < item.media.size(); i++) {
                    LocalMediaFile localMediaFile = new LocalMediaFile();
                    localMediaFile.setMediaPath(item.media.get(i).mediaPath);
                    localMediaFile.setMediaType(item.media.get(i).type + "");
                    localMediaFile.setVideoThumbNail(item.media.get(i).thumbnail);
                    localMediaFiles.add(localMediaFile);
                }

                post.setLocalMediaFiles(localMediaFiles);

                String postJsonString = new Gson().toJson(post);
                Intent intent = new Intent(getActivity(), UpdatePostActivity.class);
                intent.putExtra("selectedPost", postJsonString);
                startActivity(intent);
            } else if (strName.equalsIgnoreCase(getString(R.string.txt_delete_post))) {

                // Each menu request returns its own LiveData, and each observer removes itself
                // after the first result so it handles that result once.
                LiveData<Resource<Integer>> mDeletePostLiveData = viewModel.removePost(item.post.postId);

                mDeletePostLiveData.observe(this, response -> {
                    // A data value of 1 counts as success: the post leaves the local store and the
                    // list, a "delete_post" broadcast carries its position and id, the server
                    // count drops by one and the focus resets.
                    if (response.data == 1) {
                        Toast.makeText(getActivity(), getString(R.string.txt_post_delete), Toast.LENGTH_SHORT).show();
                        viewModel.deletePostRecord(item.post.postId);
                        adaptor.notifyItemRemoved(position);
                        adaptor.getData().remove(position);
                        Intent removePostIntent = new Intent("delete_post");
                        removePostIntent.putExtra("position", position);
                        removePostIntent.putExtra("id", item.post.postId);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(removePostIntent);
                        viewModel.decrimentServerCount();
                        adaptor.stopVideoIfPlaying(binding.recyclerView);
                        adaptor.resetFocusViews();
                        checkFirstFocusView();

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.txt_failed_to_delete), Toast.LENGTH_SHORT).show();
                    }
                    mDeletePostLiveData.removeObservers(this);

                });

            } else if (strName.equalsIgnoreCase(getString(R.string.txt_turnof_commenting))) {

                LiveData<Resource<Boolean>> commentToggle = viewModel.commentToggle(item.post.postId);
                commentToggle.observe(this, responseTurnCommentNoti -> {
                    if (responseTurnCommentNoti.data) {
                        // The stored post, the in-memory item and the row payload all get 0, so a
                        // later rebind shows commenting off.
                        viewModel.updatePostsWithCommentToggle(item.post.postId, 0);
                        item.post.setIsCommentAllow(0);
                        Bundle bundle = new Bundle();
                        bundle.putInt("Is_Comment_On", 0);
                        adaptor.notifyItemChanged(position, bundle);
                    }
                    commentToggle.removeObservers(this);
                });
            } else if (strName.equalsIgnoreCase(getString(R.string.txt_turn_oncommenting))) {
                LiveData<Resource<Boolean>> commentToggle = viewModel.commentToggle(item.post.postId);
                commentToggle.observe(this, responseTurnCommentNoti -> {
                    if (responseTurnCommentNoti.data) {
                        viewModel.updatePostsWithCommentToggle(item.post.postId, 1);
                        item.post.setIsCommentAllow(1);

                        Bundle bundle = new Bundle();
                        bundle.putInt("Is_Comment_On", 1);

                        adaptor.notifyItemChanged(position, bundle);
                        adaptor.notifyItemChanged(position, bundle);


                    }
                    commentToggle.removeObservers(this);

                });
            } else if (strName.equalsIgnoreCase(getString(R.string.txt_unfollow))) {

                LiveData<Resource<Integer>> mSendUnFollowRequest = viewModel.sendUnFollowRequest(item.post.username);
                mSendUnFollowRequest.observe(this, response -> {
                    if (response.data == 1) {
                        // Posts by the unfollowed author are removed locally before the reload, so
                        // the feed refreshes without them.
                        viewModel.removePostsUnFollowUser(((NPPostWithMedia) adaptor.getData().get(position)).post.username);
                        viewModel.reloadPosts();

                    }
                    mSendUnFollowRequest.removeObservers(this);
                });

            } else if (strName.equalsIgnoreCase(getString(R.string.txt_report))) {

                LiveData<Resource<Integer>> mReportPostLiveData = viewModel.reportPost(item.post.postId);
                mReportPostLiveData.observe(this, response -> {
                    // Only a result of 1 shows the confirmation; any other result shows nothing.
                    if (response.data == 1) {
                        Toast.makeText(getActivity(), getString(R.string.txt_post_report), Toast.LENGTH_SHORT).show();
                    }
                    mReportPostLiveData.removeObservers(this);
                });

            } else if (strName.equalsIgnoreCase("Mute")) {

            }
        });


        builder.show();

    }

    @Override
    public void onUserImageClicked(int position, NPPostWithMedia item) {
        Intent intent = new Intent(requireContext(), NeeoProfileActivity.class);
        // The profile screen opens for the current user, with no extra, when the post author
        // matches the stored "phonenumber" value ignoring case; otherwise the author is passed as
        // "OtherPersonUid".
        if (!(viewModel.getString("phonenumber").equalsIgnoreCase(item.post.username)))
            intent.putExtra("OtherPersonUid", item.post.username);
        startActivity(intent);

    }

    @Override
    public void onItemClick(int position, NPPostWithMedia item) {

        // The single post screen always opens at media position 0, whichever row was tapped.
        Intent intent = new Intent(requireContext(), NPSinglePostActivity.class);
        intent.putExtra("PostId", item.post.postId);
        intent.putExtra("Position", 0);
        requireActivity().startActivity(intent);
    }


    @Override
    public void onTranslateTextClicked(int position, NPPostWithMedia item) {
        PostTranslation translation = item.translation;
        // Taps during a running translation are ignored.
        if (translation.translationStatus == DescriptionTranslationState.TRANSLATING.getValue())
            return;

        // When the row shows a translated description, it is rebound with the payload from
        // handleTranslatedState and no request is made.
        if (translation.displayType == DescriptionDisplayState.TRANSLATED.getValue()) {
            adaptor.notifyItemChanged(position, viewModel.handleTranslatedState(translation));
            return;
        }
        // Original text with a translation already marked available is rebound from
        // handleOriginalState without a new request.
        if (translation.displayType == DescriptionDisplayState.ORIGINAL.getValue() && translation.translationStatus == DescriptionTranslationState.AVAILABLE.getValue()) {
            adaptor.notifyItemChanged(position, viewModel.handleOriginalState(translation));
            return;
        }


        // Otherwise the row is rebound first, then a translation is requested; a non-empty string
        // goes through handleTranslated, while null or empty goes through handleNotAvailable.
        adaptor.notifyItemChanged(position, viewModel.handleOriginalState(translation));
        LiveData<String> translate = viewModel.translateDescription(item);
        translate.observe(getViewLifecycleOwner(), translated -> {
            if (translated != null && translated.length() > 0) {
                adaptor.notifyItemChanged(position, viewModel.handleTranslated(translation, translated));
            } else {
                // Translation not available
                adaptor.notifyItemChanged(position, viewModel.handleNotAvailable(translation));
            }
            translate.removeObservers(getViewLifecycleOwner());
        });


    }

    @Override
    public void onFullScreen(int position, int mediaPosition, NPPostWithMedia item) {

        Intent intent = new Intent(requireContext(), NeeoFullScreenPostActivity.class);

        List<NPPostWithMedia> posts = adaptor.getData();
        // The item is read again from the adaptor when the position is in range; if the media at
        // mediaPosition does not have type value 2 the method returns without opening, and an
        // index error is printed and the launch goes ahead.
        if (posts != null && posts.size() > 0 && position < posts.size()) {
            item = posts.get(position);
            try {
                if (item.media.get(mediaPosition).type != 2) return;
            } catch (
                    Exception e) {
                e.printStackTrace();
            }

        }
        intent.putExtra("PostId", item.post.postId);
        intent.putExtra("Position", mediaPosition);
        // The following feed maps to the following video category, another user's feed maps to
        // OTHER_POSTS with tabs hidden, and every other feed maps to the global video category.
        if (viewModel.getPostGategory().getValue() == PostTypes.FOLLOWING_POST.getValue()) {
            intent.putExtra("Category", PostTypes.FOLLOWING_VIDEO_POST.getValue());
        } else if (viewModel.getPostGategory().getValue() == PostTypes.OTHER_USER_POST.getValue()) {
            intent.putExtra("Category", PostTypes.OTHER_POSTS.getValue());
            intent.putExtra("HideTabs", true);

        } else {
            intent.putExtra("Category", PostTypes.GLOBAL_VIDEO_POST.getValue());
        }

        startActivity(intent);
        // From a hashtag feed the host activity finishes after starting the full-screen screen.
        if (viewModel.getPostGategory().getValue() == PostTypes.HASH_TAG_POST.getValue()) {
            getActivity().finish();

        }

    }

    /**
     * A new-post broadcast sets the dashboard's move-to-start action, which the observer in
     * observeResponse turns into a scroll to the top and a reload.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null && intent.getAction().equals("com.zenvinex.neeopost.broadcast.newPost")) {

                try {
                    NeeoLogger.LogError(TAG, "Post created-----");

                    dashboardViewModel.setActionMoveToStart(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


}
