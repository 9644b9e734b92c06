/*
 * Ties one IDExoPlayer wrapper to lifecycle callbacks. On pause it marks the wrapper PAUSED and
 * saves its position, which also stops the player. On resume it marks it RESUMED and rebuilds
 * playback from the saved state, and on destroy it releases the underlying ExoPlayer at most once.
 */
package com.dalnelin.dashboard.social.videopost;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.utils.LifeCycleObserver;

public class ExoPlayerLifeCycleObserver extends LifeCycleObserver {
    String TAG = "ExoPlayerLifeCycleObserver";
    boolean isReleased;

    NeeoFullScreenActivityViewModel activityViewModel;
    private IDExoPlayer player;

    public ExoPlayerLifeCycleObserver(IDExoPlayer idExoPlayer) {
        this.player = idExoPlayer;
    }

    public void setActivityViewModel(NeeoFullScreenActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
    }

    @Override
    protected void onCreate() {
        isReleased = false;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onResume() {
        player.state = IDExoPlayer.LifeCycleState.RESUMED;
        // With a view model attached, restoreState runs even while exoPlayer is null; restoreState
        // itself does nothing unless the player, url and context are all set.
        if (activityViewModel != null) {
            NeeoLogger.LogError(TAG, "Onresume");
            player.restoreState();
        } else if (player.exoPlayer != null) {
            player.restoreState();
        }

    }

    @Override
    protected void onPause() {
        player.state = IDExoPlayer.LifeCycleState.PAUSED;
        if (player.exoPlayer != null) {
            player.saveExoState();
        }
    }

    @Override
    protected void onStop() {


    }

    @Override
    protected void onDestroy() {
        // isReleased blocks a second release if onDestroy fires again; only onCreate clears it.
        if (player.exoPlayer != null && !isReleased) {
            player.exoPlayer.release();
            isReleased = true;
        }
        NeeoLogger.LogError(TAG, "onDestroy............");
    }
}
