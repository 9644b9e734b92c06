/*
 * Lifecycle observer bound to one IDExoPlayer: it saves the player's state on pause, restores it
 * on resume and releases the ExoPlayer on destroy. Each of these steps is skipped while exoPlayer
 * is null, and onCreate, onStart and onStop do nothing.
 */
package com.dalnelin.utils;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.social.videopost.IDExoPlayer;

public class IDExoPlayerObserver extends LifeCycleObserver {
    String TAG = "IDExoPlayerObserver";

    private IDExoPlayer player;

    public IDExoPlayerObserver(IDExoPlayer player) {
        this.player = player;
    }

    @Override
    protected void onCreate() {
    }

    @Override
    protected void onResume() {
        NeeoLogger.LogError(TAG, "onResume");
        // This method and onPause dereference player directly, so the constructor argument must be
        // non-null.
        if (player.exoPlayer != null) {
            player.restoreState();
        }
    }

    @Override
    protected void onPause() {
        NeeoLogger.LogError(TAG, "onPause");
        if (player.exoPlayer != null) {
            player.saveExoState();
        }
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {
    }

    @Override
    protected void onDestroy() {
        NeeoLogger.LogError(TAG, "onDestroy");
        if (player != null && player.exoPlayer != null) {
            player.exoPlayer.release();
        }
    }
}
