/*
 * Wraps a SimpleExoPlayer with an id and the playback state needed to tear it down and rebuild it.
 * saveExoState copies position, window index and play-when-ready into public fields and stops the
 * player, and restoreState later seeks back to them and prepares a cached progressive source for
 * url. The flags overrideValue, shouldResetOnReady and manualPaused adjust which playWhenReady
 * value gets saved, and letPlayOnResume sets it true when a url is present. restoreState needs
 * exoPlayer, url and appContext set first or it does nothing.
 */
package com.dalnelin.dashboard.social.videopost;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.utilities.ExoCache;

import java.security.InvalidParameterException;

public class IDExoPlayer {
    String TAG = "IDExoPlayer";
    public int currentWindow;
    public long playbackPosition;
    public boolean playWhenReady;
    public int id;
    public boolean overrideValue;
    public String url = null;
    public boolean shouldResetOnReady = true;
    public boolean manualPaused;
    public enum LifeCycleState {
        PAUSED,RESUMED
    }
    public IDExoPlayer.LifeCycleState state = IDExoPlayer.LifeCycleState.RESUMED;
    public SimpleExoPlayer exoPlayer;
    public Context appContext;

    public IDExoPlayer(int id, SimpleExoPlayer exoPlayer) {
        this.id = id;
        this.exoPlayer = exoPlayer;
    }

    /**
     * An Activity is refused because the context is passed to the cache on each restoreState; any
     * other Context, null included, is stored.
     */
    public void setAppContext(Context appContext) throws InvalidParameterException {
        if (appContext instanceof Activity){
            throw new InvalidParameterException("Invalid exception required application context found activity context");
        }else {
            this.appContext = appContext;
        }
    }

    public void letPlayOnResume() {
        if (url != null) {
            playWhenReady = true;
        }
    }

    public void saveExoState() {
        if (exoPlayer == null) {
            return;
        }
        playbackPosition = exoPlayer.getCurrentPosition();
        currentWindow = exoPlayer.getCurrentWindowIndex();
        // overrideValue keeps a playWhenReady set beforehand, for example by letPlayOnResume, for
        // exactly one save and then clears itself.
        if (!overrideValue) {
            playWhenReady = exoPlayer.getPlayWhenReady();
        } else {
            overrideValue = false;
        }

        // A player that is neither playing nor loading is saved as paused unless
        // shouldResetOnReady is false; manualPaused, checked next, forces paused in every case.
        if (!exoPlayer.isPlaying() && !exoPlayer.isLoading() && shouldResetOnReady) {
            playWhenReady = false;

        }

        if (manualPaused) {
            playWhenReady = false;
        }
        // Stopping with reset drops the loaded media, so the next restoreState has to prepare a
        // new source rather than just resume.
        exoPlayer.stop(true);

        NeeoLogger.LogError(TAG, " saveExoState " + playbackPosition + " : " + currentWindow + " : " + playWhenReady + " isloading " + exoPlayer.isLoading() + " ready " + exoPlayer.getPlayWhenReady() + " isplaying " + exoPlayer.isPlaying());
    }

    public void restoreState() {
        NeeoLogger.LogError(TAG, "restoreState " + playbackPosition + " : " + currentWindow + " : " + playWhenReady + " " + exoPlayer + " " + url + " " + appContext);
        if (exoPlayer != null && url != null && appContext != null) {
            try {
                CacheDataSourceFactory cacheDataSource = ExoCache.getDefaultCacheDataSourceFactory(appContext, ExoCache.getInstance(appContext));
                Uri uri = Uri.parse(url);
                // Seeking before prepare, and preparing with resetPosition false, keeps the saved
                // spot: window 0 at 12000 ms resumes at 12000 ms.
                exoPlayer.seekTo(currentWindow, playbackPosition);
                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                exoPlayer.setPlayWhenReady(playWhenReady);
                exoPlayer.prepare(new ProgressiveMediaSource.Factory(cacheDataSource).createMediaSource(uri), false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stop(boolean b) {
        if (exoPlayer != null) {
            exoPlayer.stop(b);
            // Clearing url only when a player exists means restoreState does nothing afterwards
            // until a new url is assigned.
            url = null;
        }
    }

    public void setManualPaused(boolean paused) {
        this.manualPaused = paused;
    }
}
