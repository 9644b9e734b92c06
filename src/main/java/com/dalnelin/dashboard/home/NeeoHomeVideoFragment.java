/*
 * Hosts a two-page pager of full-screen post feeds, with a following page at index 0 and a global
 * page at index 1, under a tab strip, and keeps the tabs, a notification counter and a
 * following-post dot in step with shared view-model state. initialize sets click listeners and a
 * local broadcast receiver, then posts setupUIs so the tab listener, LiveData observers, pager and
 * tabs are wired on a later UI-thread pass. Both view models are taken from the activity in
 * setViewModel and carry the selected tab, view mode, drawer state and call events. Observers turn
 * these into pager moves, adapter rebuilds and isTabActive values. EventBus subscribers receive
 * events only between onStart and onStop, while the broadcast receiver stays registered until
 * onDestroy.
 */
package com.dalnelin.dashboard.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcConnectEvent;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoFullScreenPostBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenActivityViewModel;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenVideoFragment;
import com.dalnelin.dashboard.social.videopost.VideoPreCacheHelper;
import com.dalnelin.videostreaming.audience.ActiveStreamingListActivity;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.models.NewNotificationEvent;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.notifications.NotificationActivity;
import com.zenvinex.neeopost.utilities.NPUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeeoHomeVideoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Log tag passed to the static NeeoLogger.LogError calls.
     */
    String TAG = "NeeoHomeVideoFragment";
    /**
     * Set in initializeView; every view access in this class goes through it.
     */
    ActivityNeeoFullScreenPostBinding binding;
    NeeoFullScreenActivityViewModel viewModel;
    /**
     * Created in setupPager and replaced with a new instance whenever the view mode changes, so
     * references to it or its pages should not be kept across mode changes.
     */
    PagerAdapter pagerAdapter;
    private NeeoDashboardViewModel dashboardViewModel;
    /**
     * Filled by NeeoHomeVideoFragment_MembersInjector.injectViewModelFactory and used to fetch
     * both view models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * The dot inside tab 0's custom view; it is assigned the first time setTextTypeface installs a
     * custom view on tab 0, and handleFollowingPostIndicator needs it set.
     */
    View followingPostIndicator;
    /**
     * Instance logger named after the runtime class, used by the selected-tab observer.
     */
    NeeoLogger neeoLogger = NeeoLogger.newInstance(true, getClass().getSimpleName());

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_neeo_full_screen_post, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads dashboardViewModel, so setViewModel must have run before this. Low-resolution
        // devices get no bottom padding; otherwise dashboardViewModel.bottomNavigationHeight is
        // reserved at the bottom.
        if (dashboardViewModel.isLowResolutionDevice) {
            binding.uiContainer.setPadding(0, 0, 0, 0);
        } else {
            binding.uiContainer.setPadding(0, 0, 0, dashboardViewModel.bottomNavigationHeight);
        }
    }

    @Override
    protected void setViewModel() {
        // Both are scoped to the activity, so their state is shared with anything else that asks
        // the same activity for these view-model classes.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(NeeoFullScreenActivityViewModel.class);
        dashboardViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(NeeoDashboardViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared here and set in onPause, so the flag follows the resumed state.
        viewModel.isPaused = false;
        // The count is re-read on every resume so changes made while this screen was hidden show
        // up.
        int notificationCount = dashboardViewModel.getInt(NeeoPostConstants.POSTNOTIFICATIONCOUNT);
        binding.tvNotificationCount.setText(String.valueOf(notificationCount));
        // Only when the dashboard's current item is 0 is the tab state recomputed from the WebRTC
        // services and the drawer.
        if(dashboardViewModel.currentSelectedItem==0){
            changeTabStateOnWebRtcServiceRunning();
        }

    }

    @Override
    protected void initialize() {
        viewModel.defaultInit();
        // post runs setupUIs after this method returns, so pagerAdapter, the tabs and the
        // observers do not exist yet when initialize finishes.
        binding.uiContainer.post(() -> setupUIs());
        binding.backArrow.setOnClickListener(this);
        binding.notification.setOnClickListener(this);
        binding.live.setOnClickListener(this);
        // The action string must match the one checked in mBroadcastReceiver.onReceive; the
        // receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mBroadcastReceiver, new IntentFilter("com.zenvinex.neeopost.broadcast.newPost"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here also delivers any sticky WebRtcConnectEvent already posted to
        // webRtcEventReceive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileImageUpdated(UserModel userModel) {
        try {
            NeeoFullScreenVideoFragment fragment = (NeeoFullScreenVideoFragment) pagerAdapter.getFragment(binding.pager.getCurrentItem());
            if (fragment != null) {
                fragment.reloadProfilePicture();
                NeeoLogger.LogError(TAG, "Profile picture updated......");
            }
        } catch (Exception exc) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewNotificationEvent event) {
        try {
            // Event id 9 only touches the following-post count: it resets the count while tab 0 or
            // no tab is selected, and otherwise refreshes the dot. It returns before the
            // notification counter is updated.
            if (event.id == 9) {
                if (viewModel.getSelectedTab().getValue() == null || viewModel.getSelectedTab().getValue() == 0) {
                    dashboardViewModel.resetFollowingPostCount();
                } else {
                    handleFollowingPostIndicator();
                }
                return;
            }
            // Every other id refreshes the counter from the stored count.
            int notificationCount = dashboardViewModel.getInt(NeeoPostConstants.POSTNOTIFICATIONCOUNT);
            binding.tvNotificationCount.setText(String.valueOf(notificationCount));

            // For ids 1, 4, 5 and 10 the post is re-synced. A postId that is not a decimal long
            // throws NumberFormatException, which the catch below prints, so no sync happens.
            if (event.id == 1 || event.id == 4 ||
                    event.id == 5 || event.id == 10) {
                long postId = Long.parseLong(event.postId);
                viewModel.syncSinglePostWithDbRefresh(postId);
                viewModel.setIsPostRefreshed(true);
            }

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set to true while paused; onResume clears it.
        viewModel.isPaused = true;
        NeeoLogger.LogError(TAG, "onPause");
    }

    /**
     * The tab listener is registered before setupTabs adds tabs, so a tab added as selected goes
     * through onTabSelected and pushes its position into viewModel. An exception in any step skips
     * the steps after it.
     */
    public void setupUIs() {
        try {
            registerClickListener();
            registerObserver();
            setupPager(false);
            setupTabs();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * A new adapter is built on first use or when fragmentChange is true, so getItem runs again
     * with the current postViewMode. An offscreen limit of 1 with two pages keeps both pages
     * alive. setPagingEnabled is a method of the pager's own class; in this file pages change only
     * through setCurrentItem.
     */
    public void setupPager(boolean fragmentChange) {
        if (pagerAdapter == null || fragmentChange) {
            pagerAdapter = new PagerAdapter(getChildFragmentManager());
        }
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setPagingEnabled(false);
    }

    public void setupTabs() {
        // Tabs are added in adapter order, following at 0 and global at 1. Each one is added as
        // selected when viewModel.isSelected reports one of that page's categories.
        binding.slidingTabs.addTab(binding.slidingTabs.newTab().setText(getString(R.string.txt_followin_text)),
                viewModel.isSelected(PostTypes.FOLLOWING_VIDEO_POST) ||
                        viewModel.isSelected(PostTypes.FOLLOWING_POST));
        binding.slidingTabs.addTab(binding.slidingTabs.newTab().setText(getString(com.zenvinex.neeopost.R.string.global)),
                viewModel.isSelected(PostTypes.GLOBAL_VIDEO_POST) ||
                        viewModel.isSelected(PostTypes.OTHER_POSTS) ||
                        viewModel.isSelected(PostTypes.GLOBAL_POST));
        // The first call also installs tab 0's custom view and its indicator dot; 10 ms later the
        // tab is set back to the regular 15 sp style.
        setTextTypeface(binding.slidingTabs.getTabAt(0), Typeface.DEFAULT_BOLD, 17);
        binding.slidingTabs.postDelayed(() -> setTextTypeface(binding.slidingTabs.getTabAt(0), Typeface.DEFAULT, 15), 10);
    }

    public void registerClickListener() {
        // Selecting a tab writes its position into viewModel.selectedTab, whose observer moves the
        // pager. Selecting tab 0 also clears the following-post count and refreshes the dot. A
        // selected tab is bold 17 sp and an unselected one regular 15 sp.
        binding.slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.setSelectedTab(tab.getPosition());
                NeeoLogger.LogError(TAG, "selected: " + tab.getPosition());
                if (tab.getPosition() == 0) {
                    dashboardViewModel.resetFollowingPostCount();
                    handleFollowingPostIndicator();
                }
                setTextTypeface(tab, Typeface.DEFAULT_BOLD, 17);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                NeeoLogger.LogError(TAG, "Page unselected ssssssssss" + tab.getPosition() + " " + binding.slidingTabs.getChildCount());
                setTextTypeface(tab, Typeface.DEFAULT, 15);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Any dashboard page other than 0 disables the tabs and page 0 enables them.
        dashboardViewModel.getOnPageSelected().observe(getViewLifecycleOwner(), s -> {
            NeeoLogger.LogError(TAG, "Page selected ssssssssss tab " + s);
            if (s != 0) {
                NeeoLogger.LogError(TAG, "Page selected ssssssssss tab disable");
                viewModel.isTabActive.setValue(false);
            } else if (s == 0) {
                viewModel.isTabActive.setValue(true);
            }
        });

    }

    /**
     * Installs R.layout.tab_text_layout as the tab's custom view only the first time, and for tab
     * 0 caches and refreshes the indicator dot. It then styles text1 with the tab strip's colours,
     * the given size in sp, a thin black shadow, the tab's text and the typeface. Exceptions are
     * printed, not rethrown.
     */
    public void setTextTypeface(TabLayout.Tab tab, Typeface typeface, int textSize) {
        try {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.tab_text_layout);
                if (tab.getPosition() == 0) {
                    followingPostIndicator = tab.getCustomView().findViewById(R.id.not_indicator);
                    handleFollowingPostIndicator();
                }
            }
            TextView tabTextView = tab.getCustomView().findViewById(R.id.text1);
            // A custom layout without text1 leaves the tab unstyled.
            if (tabTextView == null) return;
            tabTextView.setTextColor(binding.slidingTabs.getTabTextColors());
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tabTextView.setShadowLayer(0.1f, 1.2f, 1.2f, 0xff000000);
            tabTextView.setText(tab.getText());
            tabTextView.setTypeface(typeface);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * A count of 0 hides the dot and any other value shows it. INVISIBLE keeps the dot's space in
     * the tab layout.
     */
    public void handleFollowingPostIndicator() {
        if (dashboardViewModel.getInt(NeeoPostConstants.FOLLOWING_NOTI_COUNT) == 0) {
            followingPostIndicator.setVisibility(View.INVISIBLE);
        } else {
            followingPostIndicator.setVisibility(View.VISIBLE);
        }
    }

    public void registerObserver() {
        // Each user emission reloads the profile image into the back-arrow view, passing the
        // stored profile_image_updated_time string and using R.drawable.user_notification_icon as
        // the drawable argument.
        dashboardViewModel.getUser().observe(getViewLifecycleOwner(), (user) -> {
            NPUtils.loadProfileImage(user.getUsername(),
                    dashboardViewModel.getString(NeeoPostConstants.profile_image_updated_time), binding.backArrow,
                    R.drawable.user_notification_icon, null);
        });

        // Each tab change flags the dashboard to clear earlier blur values, then jumps the pager
        // to the new tab without animation.
        viewModel.getSelectedTab().observe(getViewLifecycleOwner(), newTab -> {
            if (dashboardViewModel != null) {
                neeoLogger.logv("Tabs are changing, so blurView Should be cleared");
                dashboardViewModel.setClearPreviousBlurValues(true);
            }
            binding.pager.setCurrentItem(newTab, false);
        });

        // false maps to INVISIBLE, not GONE, so the tab strip keeps its space.
        viewModel.getTabsVisibility().observe(getViewLifecycleOwner(), visibility -> {
            binding.slidingTabs.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        });

        // getItem picks fragments by postViewMode and only runs for pages the adapter does not
        // hold, so a mode change rebuilds the adapter. The pager is then put back on the selected
        // tab, with 0 used when none is set.
        viewModel.getViewMode().observe(getViewLifecycleOwner(), viewMode -> {
            setupPager(true);
            int selectedTab = viewModel.getSelectedTab().getValue() == null ? 0 : viewModel.getSelectedTab().getValue();
            binding.pager.setCurrentItem(selectedTab, false);
            binding.pager.invalidate();
        });

        // The dashboard drawer state is mirrored into viewModel; a null state is ignored.
        dashboardViewModel.getDrawerStateListener().observe(getViewLifecycleOwner(), state -> {
            if (state != null) {
                viewModel.setIsDrawerOpened(state);
            }
        });
        // The tabs stay inactive while either WebRTC service runs; otherwise they are active
        // exactly when the drawer is closed. For example, with state false and no service running,
        // isTabActive becomes true.
        viewModel.getIsDrawerOpened().observe(getViewLifecycleOwner(), state -> {
            if (state == null) return;
            if (NeeoUtils.isServiceRunning(requireContext(), NeeoWebRtcService.class) || NeeoUtils.isServiceRunning(requireContext(), WebRtcNotificationService.class)) {
                viewModel.isTabActive.setValue(false);
            } else {
                viewModel.isTabActive.setValue(!state);
            }
        });


        // Set by mBroadcastReceiver; a true value makes the current page jump to its start. The
        // flag is not reset here, and exceptions are swallowed.
        dashboardViewModel.getActionMoveToStart().observe(getViewLifecycleOwner(), isActionMoveToStart -> {
            if (isActionMoveToStart != null && isActionMoveToStart) {
                try {
                    NeeoFullScreenVideoFragment fragment = (NeeoFullScreenVideoFragment) pagerAdapter.getFragment(binding.pager.getCurrentItem());
                    if (fragment != null) {
                        fragment.jumToStart();
                        NeeoLogger.LogError(TAG, "Move to start");
                    }
                } catch (Exception exc) {

                }
            }
        });

       // Code 1, posted by onCallThrown, disables the tabs. Code 2, posted by webRtcEventReceive,
       // enables them unless the drawer is recorded as open. Other codes change nothing.
       dashboardViewModel.getCallEventLiveData().observe(getViewLifecycleOwner(),eventCode->{
          if(eventCode==1){
              viewModel.isTabActive.setValue(false);
          }
          else if(eventCode==2){
              if (viewModel.getIsDrawerOpened().getValue() != null && viewModel.getIsDrawerOpened().getValue()) {
                  viewModel.isTabActive.setValue(false);
              } else {
                  viewModel.isTabActive.setValue(true);
              }
          }
       });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared pre-cache helper is shut down together with this fragment.
        VideoPreCacheHelper.getInstance().shutdown();
        try {
            // requireActivity throws when the fragment is detached; that failure, or any failure
            // to unregister, is printed and ignored.
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mBroadcastReceiver);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Serves exactly two pages and records each instantiated fragment by position, so the host can
     * reach the live page through getFragment. As an inner class it reads the enclosing fragment's
     * viewModel.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {
        String TAG = "PagerAdapter";
        // Pages currently instantiated, keyed by position
        private SparseArray<Fragment> fragments = new SparseArray<Fragment>();

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A page gets viewModel.inputBundle when viewModel.selectedPostCategory belongs to
            // that page under the current mode; otherwise it gets a bundle with Late_init true
            // plus that page's category and mode. For example, in VIDEO mode with
            // GLOBAL_VIDEO_POST selected, page 1 gets inputBundle and page 0 gets a Late_init
            // bundle for FOLLOWING_VIDEO_POST. Each case returns on every branch, so there is no
            // fall-through.
            switch (position) {
                case 0:
                    if (viewModel.postViewMode == PostViewMode.VIDEO) {
                        if (viewModel.selectedPostCategory == PostTypes.FOLLOWING_VIDEO_POST) {
                            return NeeoFullScreenVideoFragment.newInstance(viewModel.inputBundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("Late_init", true);
                            bundle.putInt("Category", PostTypes.FOLLOWING_VIDEO_POST.getValue());
                            bundle.putInt("Mode", PostViewMode.VIDEO.getValue());
                            return NeeoFullScreenVideoFragment.newInstance(bundle);
                        }
                    } else {
                        if (viewModel.selectedPostCategory == PostTypes.FOLLOWING_POST) {
                            return NeeoFullScreenVideoFragment.newInstance(viewModel.inputBundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("Late_init", true);
                            bundle.putInt("Category", PostTypes.FOLLOWING_POST.getValue());
                            bundle.putInt("Mode", PostViewMode.IMGAE.getValue());
                            return NeeoFullScreenVideoFragment.newInstance(bundle);
                        }
                    }
                case 1:
                    if (viewModel.postViewMode == PostViewMode.VIDEO) {
                        if (viewModel.selectedPostCategory == PostTypes.GLOBAL_VIDEO_POST || viewModel.selectedPostCategory == PostTypes.OTHER_POSTS) {
                            return NeeoFullScreenVideoFragment.newInstance(viewModel.inputBundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("Late_init", true);
                            bundle.putInt("Category", PostTypes.GLOBAL_VIDEO_POST.getValue());
                            bundle.putInt("Mode", PostViewMode.VIDEO.getValue());
                            return NeeoFullScreenVideoFragment.newInstance(bundle);
                        }
                    } else {
                        if (viewModel.selectedPostCategory == PostTypes.GLOBAL_POST) {
                            return NeeoFullScreenVideoFragment.newInstance(viewModel.inputBundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("Late_init", true);
                            bundle.putInt("Category", PostTypes.GLOBAL_POST.getValue());
                            bundle.putInt("Mode", PostViewMode.IMGAE.getValue());
                            return NeeoFullScreenVideoFragment.newInstance(bundle);
                        }
                    }
                default:
                    // A position outside 0 and 1 gets a fragment with no arguments.
                    return new NeeoFullScreenVideoFragment();
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            NeeoLogger.LogError(TAG, "instantiateItem");
            // super either reuses a fragment the manager already holds or calls getItem, so
            // recording the result here keeps the map in step with the pager.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            NeeoLogger.LogError(TAG, "destroyItem");
            // The entry is removed before super tears the page down, so getFragment stops
            // returning that fragment.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getFragment(int position) {
            // Returns null when no page is recorded or the position has no live fragment.
            if (fragments.size() == 0) return null;
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Returns null when the current page is not recorded or is not a NeeoFullScreenVideoFragment;
     * unlike the other lookups it does not catch exceptions.
     */
    public NeeoFullScreenVideoFragment getCurrentFragment() {
        NeeoLogger.LogError(TAG, "getCurrentFragment....");
        Fragment fragment = pagerAdapter.getFragment(binding.pager.getCurrentItem());
        if (fragment instanceof NeeoFullScreenVideoFragment) {
            return (NeeoFullScreenVideoFragment) fragment;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backArrow) {
            // A null drawer state counts as closed, so the first tap sets it to true; the
            // drawer-state observer in registerObserver copies the new value into viewModel.
            boolean isOpen = dashboardViewModel.getDrawerStateListener().getValue() == null ? false : dashboardViewModel.getDrawerStateListener().getValue();
            dashboardViewModel.getDrawerStateListener().setValue(!isOpen);
        } else if (v == binding.notification) {
            startActivity(new Intent(requireContext(), NotificationActivity.class));
        } else if (v == binding.live) {
            startActivity(new Intent(requireContext(), ActiveStreamingListActivity.class));
        }
    }

    /**
     * On a new-post broadcast, if the current page is showing its first item, a move to start is
     * requested through the dashboard, and the actionMoveToStart observer performs the jump.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("com.zenvinex.neeopost.broadcast.newPost")) {
                try {
                    NeeoLogger.LogError(TAG, "Post created-----");
                    NeeoFullScreenVideoFragment fragment = (NeeoFullScreenVideoFragment) pagerAdapter.getFragment(binding.pager.getCurrentItem());
                    if (fragment != null && fragment.isFirstItemVisible()) {
                        dashboardViewModel.setActionMoveToStart(true);
                    }

                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }
    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallThrown(Bundle data) {
        if (data.getBoolean("isCall", false)) {
            dashboardViewModel.setCallEventLiveData(1);
        }
    }

    /**
     * As a sticky subscriber it also gets an event posted before registration. Values 11, 12 and
     * 13 are removed from the sticky store so they are not delivered again on the next onStart,
     * and they post call event 2 only while the dashboard's current item is 0. Other values stay
     * sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void webRtcEventReceive(WebRtcConnectEvent event){
       if(event.isConnect==11 || event.isConnect==12 || event.isConnect==13){
           EventBus.getDefault().removeStickyEvent(event);
           if(dashboardViewModel.currentSelectedItem==0){
               dashboardViewModel.setCallEventLiveData(2);
           }
       }

    }
    /**
     * Uses the same rule as call event 2, with the service check added: inactive while either
     * WebRTC service runs, otherwise active unless the drawer is recorded as open, with null
     * counted as closed.
     */
    public void changeTabStateOnWebRtcServiceRunning(){
        if (NeeoUtils.isServiceRunning(requireContext(), NeeoWebRtcService.class) || NeeoUtils.isServiceRunning(requireContext(), WebRtcNotificationService.class)) {
            viewModel.isTabActive.setValue(false);
        } else {
            if (viewModel.getIsDrawerOpened().getValue() != null && viewModel.getIsDrawerOpened().getValue()) {
                viewModel.isTabActive.setValue(false);
            } else {
                viewModel.isTabActive.setValue(true);
            }
        }
    }
}
