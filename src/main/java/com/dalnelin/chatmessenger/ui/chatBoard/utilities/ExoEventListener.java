package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Player listener that remembers which player (by its index in the caller's player list) it was
 * added to, so one anonymous subclass per player can tell its events apart. Errors are logged;
 * subclasses override what they react to.
 */
public class ExoEventListener implements Player.EventListener {

    private static final String TAG = "ExoEventListener";

    protected final int id;

    public ExoEventListener(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        NeeoLogger.LogError(TAG, "player " + id + " error: " + error.getMessage());
    }
}
