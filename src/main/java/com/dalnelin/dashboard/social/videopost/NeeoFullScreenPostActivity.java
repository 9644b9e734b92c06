/*
 * Shows posts full screen in a two-page pager of video fragments, a following page and a global
 * page, with a tab strip and a back or menu button above it. onCreate builds the layout and both
 * view models, passes the launch extras to the screen's view model, then defers setupUIs until the
 * container has been posted, so the pager, tabs and observers are wired after the layout is in
 * place. From then on the view model's LiveData drives the pager and the tab strip. Call state
 * arrives over EventBus and from running services, and ends up in isTabActive through the shared
 * dashboard view model.
 */
package com.dalnelin.dashboard.social.videopost;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcConnectEvent;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoFullScreenPostBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.PostTypes;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeeoFullScreenPostActivity extends NeeoBaseActivity implements View.OnClickListener {

    /**
     * Set by NeeoFullScreenPostActivity_MembersInjector; onCreate reads it when building both view
     * models, so it must be assigned before onCreate runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    NeeoFullScreenActivityViewModel viewModel;
    String TAG = "NeeoFullScreenPostActivity";
    ActivityNeeoFullScreenPostBinding binding;
    PagerAdapter pagerAdapter;
    NeeoDashboardViewModel mDashboardViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.NeeoAppTheme);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setDarkStatusBarAndNavColor(Color.BLACK);
        binding = DataBindingUtil.setContentView(this,
                com.dalnelin.chatmessenger.ui.R.layout.activity_neeo_full_screen_post);
        // Notification, count and live views are hidden but keep their space, because INVISIBLE is
        // used rather than GONE.
        binding.notification.setVisibility(View.INVISIBLE);
        binding.tvNotificationCount.setVisibility(View.INVISIBLE);
        binding.live.setVisibility(View.INVISIBLE);
        int dpAsPixels = (int) NeeoPostUtils.convertDpToPixel(10.0F, this);
        binding.backArrow.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);
        binding.backArrow.setImageResource(com.dalnelin.customui.R.drawable.ic_arrow_back_white);

        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(NeeoFullScreenActivityViewModel.class);
        mDashboardViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(NeeoDashboardViewModel.class);
        // With no extras, init is skipped and the view model keeps whatever it holds by default.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            viewModel.init(data);
        }

        // Runs setupUIs on a later pass of the main thread, once the views have been attached.
        binding.uiContainer.post(() -> {
            setupUIs();
        });
        NeeoLogger.LogError(TAG, "Oncreate..");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NeeoLogger.LogError(TAG, "onNewIntent..");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-checked on every resume, so a call that started or ended while the screen was away is
        // reflected when it returns.
        changeTabStateOnWebRtcServiceRunning();

    }

    public void setupUIs() {
        binding.backArrow.setOnClickListener(this::onClick);
        registerClickListener();
        registerObserver();
        setupPager(false);
        setupTabs();
    }

    public void setupPager(boolean refresh) {
        // The first call creates the adapter; later calls reuse it unless refresh is true, and a
        // fresh adapter makes the pager build new fragments.
        if (pagerAdapter == null || refresh) {
            pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        }

        binding.pager.setAdapter(pagerAdapter);
        // There are only two pages, so a limit of 1 keeps both fragments alive whichever page is
        // showing.
        binding.pager.setOffscreenPageLimit(1);
        // The page is changed only in code, through the selectedTab observer calling
        // setCurrentItem.
        binding.pager.setPagingEnabled(false);
    }

    public void setupTabs() {
        // The first tab is added already selected and the second unselected, matching the pager's
        // default page 0.
        binding.slidingTabs.addTab(binding.slidingTabs.newTab()
                .setText(getString(com.dalnelin.chatmessenger.ui.R.string.txt_followin_text)), true);
        binding.slidingTabs
                .addTab(binding.slidingTabs.newTab().setText(getString(R.string.global)),
                        false);
    }

    public void registerClickListener() {
        binding.slidingTabs
                .addOnTabSelectedListener(
                        new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
    }

    public void registerObserver() {
        viewModel.getSelectedTab().observe(this, selectedTab -> {
            // Passing false moves to the page without a scroll animation.
            binding.pager.setCurrentItem(selectedTab, false);
        });
        // When the tabs show, the button gets the menu icon. When they are hidden, it goes back to
        // the white back arrow set in onCreate.
        viewModel.getTabsVisibility().observe(this , show -> {
            binding.slidingTabs.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            if (show) {
                binding.backArrow.setImageResource(com.dalnelin.chatmessenger.ui.R.drawable.ic_nav_menu);
            } else {
                binding.backArrow.setImageResource(com.dalnelin.customui.R.drawable.ic_arrow_back_white);
            }

        });
        viewModel.getViewMode().observe(this, postViewMode -> {
            // A change of view mode replaces the adapter, so both pages are rebuilt and the pager
            // returns to page 0.
            setupPager(true);
            binding.pager.setCurrentItem(0, false);
            binding.pager.invalidate();
        });

        // 1: call started, tabs inactive; 2: call finished, tabs active again
        mDashboardViewModel.getCallEventLiveData()
                .observe(this, callEventStates -> {
                    // Any value other than 1 or 2 leaves isTabActive unchanged.
                    if (callEventStates.intValue() == 1) {
                        viewModel.isTabActive.setValue(false);
                    } else if (callEventStates.intValue() == 2) {
                        viewModel.isTabActive.setValue(true);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.getSelectedTab().removeObservers(this);
        // Stops the pre-cache helper's shared singleton when the activity is destroyed.
        VideoPreCacheHelper.getInstance().shutdown();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.dalnelin.chatmessenger.ui.R.id.back_arrow) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so events reach this screen only while it
        // is visible. The sticky WebRtcConnectEvent is delivered again on each register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallThrown(Bundle data) {
        // A bundle without the "isCall" key counts as no call.
        boolean isCall = data.getBoolean("isCall", false);
        if (isCall) {
            mDashboardViewModel.setCallEventLiveData(1);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void webRtcEventReceive(WebRtcConnectEvent event) {
        // For any of these three codes the sticky event is removed, so it is not delivered again
        // on the next register, and state 2 re-enables the tabs.
        if (event.isConnect == 11 || event.isConnect == 12
                ||event.isConnect == 13) {
            EventBus.getDefault().removeStickyEvent(event);
            mDashboardViewModel.setCallEventLiveData(2);
        }
    }

    private void changeTabStateOnWebRtcServiceRunning() {
        // Tabs are active only when neither call service is running; if either one runs, they are
        // made inactive.
        if (!NeeoUtils
                .isServiceRunning(this, NeeoWebRtcService.class) && !NeeoUtils
                .isServiceRunning(this, WebRtcNotificationService.class)) {
            viewModel.isTabActive.setValue(true);
        } else {
            viewModel.isTabActive.setValue(false);
        }
    }

    /**
     * Builds the fragment for each of the two pages and keeps a map of the fragments that are
     * currently attached.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Maps a page position to its fragment. It is filled in instantiateItem and cleared in
         * destroyItem.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();

        public PagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Page 0 shows the posts from the bundle the view model kept from the launch
                    // intent.
                    return NeeoFullScreenVideoFragment.newInstance(viewModel.inputBundle);
                case 1:
                    Bundle bundle = new Bundle();
                    // Page 1 gets a bundle that requests late initialisation and the OTHER_POSTS
                    // category, instead of the launch extras.
                    bundle.putBoolean("Late_init", true);
                    bundle.putInt("Category",
                            PostTypes.OTHER_POSTS.getValue());
                    return NeeoFullScreenVideoFragment
                            .newInstance(bundle);
            }
            // Any position other than 0 or 1 gets a fragment with no arguments. Because getCount
            // is 2, the pager asks only for 0 and 1.
            return new NeeoFullScreenVideoFragment();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The map is filled from super's result, so fragments restored from saved state are
            // recorded as well as new ones.
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                @NonNull Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getFragment(int position) {
            // Returns null before any page is created. After that, a position not in the map also
            // gives null.
            if (fragments.size() == 0) {
                return null;
            }
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
