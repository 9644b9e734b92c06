/*
 * Drives an IDExoPlayer wrapper through the lifecycle callbacks. It records the lifecycle phase in
 * the wrapper's state field, saves playback state on pause, restores it on resume, and releases
 * the inner exoPlayer on destroy. Each callback logs its name at error level under TAG.
 */
package com.dalnelin.dashboard.home;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.social.videopost.IDExoPlayer;
import com.dalnelin.utils.LifeCycleObserver;

public class HomeExoPlayerObserver extends LifeCycleObserver {

    String TAG = "HomeExoPlayerObserver";
    private IDExoPlayer player;
    private NeeoDashboardViewModel dashboardViewModel;

    public HomeExoPlayerObserver(IDExoPlayer player){
        this.player = player;
    }

    public void setDashboardViewModel(NeeoDashboardViewModel dashboardViewModel) {
        this.dashboardViewModel = dashboardViewModel;
    }

    @Override
    protected void onCreate() {

    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onResume() {
        NeeoLogger.LogError(TAG,"onResume:exo");
        // This dereferences player without a null check, as onPause does, so the constructor
        // argument must be non-null. Only onDestroy checks the wrapper itself for null.
        if (player.exoPlayer != null) {
            // RESUMED is set on the wrapper before restoreState is called.
            player.state = IDExoPlayer.LifeCycleState.RESUMED;
            if (dashboardViewModel != null) {
                if ((dashboardViewModel.getOnPageSelected().getValue() == null ? 0 : dashboardViewModel.getOnPageSelected().getValue()) == 0) {
                    player.restoreState();
                } else {
                    player.restoreState();
                }
            }else {
                player.restoreState();
            }
        }
    }

    @Override
    protected void onPause() {
        NeeoLogger.LogError(TAG,"onPause:exo");
        if (player.exoPlayer != null) {
            // PAUSED is recorded and the state is saved, so the next onResume can restore it
            // through restoreState.
            player.state = IDExoPlayer.LifeCycleState.PAUSED;
            player.saveExoState();
        }
    }

    @Override
    protected void onStop() {

    }

    @Override
    protected void onDestroy() {
        NeeoLogger.LogError(TAG,"onDestroy");
        if (player != null && player.exoPlayer != null) {
            // Only the inner exoPlayer is released. The wrapper keeps the state last set by
            // onPause.
            player.exoPlayer.release();
        }
    }
}
