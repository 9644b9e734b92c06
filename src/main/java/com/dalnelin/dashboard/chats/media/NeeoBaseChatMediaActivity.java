/*
 * Base screen for browsing chat media: a ViewPager2 of full-size image and video pages above a
 * horizontal strip of thumbnails. One ExoPlayer is shared, and page fragments reach it through
 * getSimpleExoPlayer. Subclasses supply the pager, the strip, its adaptor, the avatar view and the
 * view model, and initialize wires them together. The view model's previous item position is the
 * only state carried across recreation, through DATA2 in the saved Bundle. The player is paused in
 * onPause and released in onDestroy, where the page callback is also unregistered.
 */
package com.dalnelin.dashboard.chats.media;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.List;

import javax.inject.Inject;

public abstract class NeeoBaseChatMediaActivity extends BaseActivity implements Provider {

    public static final String DATA = "media_files";
    public static final String DATA1 = "AviUrl";

    protected static final String DATA2 = "current_local_selected_item_index";
    protected static final String DATA3 = "current_exo_player_seekbar_position";
    protected static final String DATA4 = "isMuc";

    @Inject
    protected NPViewModelFactory factory;
    public final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());

    /**
     * Created in initialize only when still null.
     */
    protected NeeoChatMediaPagerAdaptor pagerAdaptor;
    protected LinearLayoutManager linearLayoutManager;
    protected SimpleExoPlayer exoPlayer;

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The player is created before the pager adaptor is attached, so it already exists when
        // pages ask for it.
        exoPlayer = ExoPlayerUtils.getExoInstance(this);
        // Restoring before the adaptors are attached puts the saved position into the view model
        // before anything is bound.
        onRestore(savedInstanceState);
        if (pagerAdaptor == null) {
            logger.logv(" pagerAdaptor initialized");
            pagerAdaptor = new NeeoChatMediaPagerAdaptor(this);
            getPager().setAdapter(pagerAdaptor);
        }
        // Runs after the adaptor exists, so fragments the FragmentManager restored after
        // recreation can be put back into its cache.
        checkIfPreviousFragmentsExists();
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        getRecyclerView().setLayoutManager(linearLayoutManager);
        // Stable ids come from the adaptor's getItemId, which gives NO_ID for a null placeholder;
        // RecyclerView only accepts this before the adaptor is attached.
        getAdaptor().setHasStableIds(true);
        getRecyclerView().setAdapter(getAdaptor());
        // The fallback drawable depends on the DATA4 intent extra; when the extra is absent, the
        // user icon is used.
        getViewModel().getAvatarUrl().observe(this, url -> {
            NPUtils.loadProfileThumbnail(url, null, getUserImageView(), null,
                    getIntent().getBooleanExtra(DATA4, false) ? R.drawable.grp_notification_icon :
                            com.dalnelin.chatmessenger.ui.R.drawable.user_av_icon);
        });
    }

    private void checkIfPreviousFragmentsExists() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        logger.logv("previous Media Fragments Size is " + fragments.size());
        // Restored fragments are looked up by the tag "f" plus the loop index, so 3 fragments
        // means tags f0, f1 and f2. Only NeeoBaseChatMediaFragment instances are cached, at that
        // index.
        if (fragments.size() > 0 && pagerAdaptor != null) {
            for (int fragNo = 0; fragNo < fragments.size(); fragNo++) {
                Fragment frag = getSupportFragmentManager().findFragmentByTag("f" + fragNo);
                if (frag instanceof NeeoBaseChatMediaFragment) {
                    pagerAdaptor.getFragments().put(fragNo, frag);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops while the screen is hidden, but the player is not released, so it stays
        // usable afterwards.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getPager() != null && onPageChangeCallback != null) {
            getPager().unregisterOnPageChangeCallback(onPageChangeCallback);
        }
        if (exoPlayer != null) {
            // A recreated activity creates its own player in initialize.
            exoPlayer.release();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getViewModel() == null) {
            logger.logv("saved state called but failed due to viewModel or bundle null");
            return;
        }
        // -1 means no position is recorded, so nothing is saved and onRestore later leaves the
        // view model untouched.
        if (getViewModel().getPreviousItemPosition() != -1) {
            logger.logv("saved state called and position is " + getViewModel().getPreviousItemPosition());
            outState.putInt(DATA2, getViewModel().getPreviousItemPosition());
        }
    }

    private void onRestore(@Nullable Bundle savedInstanceState) {
        if (getViewModel() == null || savedInstanceState == null) {
            logger.logv("restore save state called but failed due to viewModel or bundle null");
            return;
        }
        if (savedInstanceState.containsKey(DATA2)) {
            // The 0 default is never used, because the key was checked just above.
            getViewModel().setPreviousItemPosition(savedInstanceState.getInt(DATA2, 0));
            logger.logv("restore save state called and position is " + getViewModel().getPreviousItemPosition());
        }
    }

    @Override
    public SimpleExoPlayer getSimpleExoPlayer() {
        return exoPlayer;
    }

    @Override
    public void onImageZoom(boolean shouldScroll) {
        if (getPager() != null) {
            getPager().setUserInputEnabled(shouldScroll);
        }
    }

    /**
     * Both post helpers drop the event silently when there is no pager; otherwise the event runs
     * later on the pager's main thread.
     */
    protected void postEventToPager(Runnable event) {
        if (getPager() != null) {
            getPager().post(event);
        }
    }

    protected void postDelayedEventToPager(Runnable event, long delay) {
        if (getPager() != null) {
            getPager().postDelayed(event, delay);
        }
    }

    @Override
    public void onShowBottomMedia(int position) {
        getViewModel().setOnBottomMediaShowObserver(position);
    }

    /**
     * Only page selection matters: onPageSelected forwards the new position to the subclass, and
     * the other overrides just call super.
     */
    protected final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            onPagerSelectedItem(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    protected abstract void onPagerSelectedItem(int position);

    /**
     * These getters are used by initialize, the lifecycle callbacks and the helpers; getPager may
     * return null, which the helpers tolerate.
     */
    protected abstract ViewPager2 getPager();

    protected abstract RecyclerView getRecyclerView();

    protected abstract NeeoBaseChatMediaAdaptor<?> getAdaptor();

    protected abstract ImageView getUserImageView();

    protected abstract NeeoChatMediaViewModel getViewModel();
}
