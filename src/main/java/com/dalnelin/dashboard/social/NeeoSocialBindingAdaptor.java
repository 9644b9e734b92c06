/*
 * Static helpers that bind social post media to views. They load local images or single video
 * frames into ImageViews through Glide, set a view's visibility by media type, load remote images,
 * and set up an ExoPlayer for a file path, either playing at once or behind a play/pause button.
 * Each helper returns without changes when its required input is missing.
 */
package com.dalnelin.dashboard.social;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.customui.MediaRetrieverUtils;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;

import java.io.File;

public class NeeoSocialBindingAdaptor {
    public static void loadImageMedia(ImageView view, NeeoSocialMediaFile imagePath) {
        // A null file or an empty local path does nothing, not even a visibility change, so the
        // view keeps its previous state and image.
        if (imagePath != null&&!(imagePath.getLocalPath().isEmpty())) {
            view.setVisibility(View.VISIBLE);
            // Any media type other than IMAGE is treated as video and shown as one frame taken
            // from the file.
            if (imagePath.getMediaType() == NeeoSocialMediaFile.MediaType.IMAGE) {
                GlideApp.with(view.getContext())
                        .load(imagePath.getLocalPath())
                        .placeholder(R.drawable.ic_place_holder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view);
            } else {
                try {
                    // Any failure while grabbing the frame is swallowed, and a null frame skips
                    // the load. Either way the view shows the placeholder instead.
                    Bitmap bitmap = MediaRetrieverUtils.getVideoFrame(imagePath.getLocalPath(), 1L);
                    if (bitmap != null) {
                        GlideApp
                                .with(view)
                                .load(bitmap)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(view);
                    } else {
                        GlideApp.with(view).load(R.drawable.ic_place_holder).into(view);
                    }
                } catch (Exception ignore) {
                    GlideApp.with(view).load(R.drawable.ic_place_holder).into(view);
                }
            }
        }
    }

    public static void checkViewVisibility(ImageView view, NeeoSocialMediaFile imagePath) {
        if (imagePath != null&&!(imagePath.getLocalPath().isEmpty())) {
            // Only VIDEO makes the view visible and every other type hides it; a missing file or
            // an empty path leaves it untouched.
            if (imagePath.getMediaType() ==  NeeoSocialMediaFile.MediaType.VIDEO)
                view.setVisibility(View.VISIBLE);
            else
                view.setVisibility(View.GONE);
        }
    }

    public static void setRemoteImage(final View view, String remotePath) {
        // A null path leaves the view as it is, and the view must be an ImageView or the cast
        // throws.
        if (remotePath != null)
            GlideApp.with(view.getContext())
                    .load(remotePath)
                    .placeholder(R.drawable.user_av_icon)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into((ImageView) view);
    }

    public static void setPlayer(
            final PlayerView playerView,
            final SimpleExoPlayer exoPlayer,
            final String mediaFilePath) {
        // Any null argument makes this a no-op, so the player is neither prepared nor attached.
        if (playerView == null || exoPlayer == null || mediaFilePath == null) {
            return;
        }
        // The repeat mode loops the one prepared file, and playback starts as soon as the player
        // is ready because playWhenReady is set to true last.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        exoPlayer.prepare(ExoPlayerUtils.getMediaSourceWithoutCache(playerView.getContext(), Uri.fromFile(new File(mediaFilePath))));
        playerView.setPlayer(exoPlayer);
        exoPlayer.setPlayWhenReady(true);
    }

    public static void setPlayer(
            final PlayerView playerView,
            final ImageView playerButton,
            final SimpleExoPlayer exoPlayer,
            final String filePath) {
        if (playerView == null || playerButton == null || exoPlayer == null || filePath == null) {
            return;
        }
        // The button starts on the play icon to match playWhenReady being set to false below.
        playerButton.setImageResource(R.drawable.neeo_play_white);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        exoPlayer.prepare(ExoPlayerUtils.getMediaSourceWithoutCache(playerView.getContext(), Uri.fromFile(new File(filePath))));
        playerView.setPlayer(exoPlayer);
        exoPlayer.setPlayWhenReady(false);
        // Each click reads the player's current playWhenReady and flips it, showing the pause icon
        // while playing and the play icon while paused.
        playerButton.setOnClickListener(view -> {
            if (!exoPlayer.getPlayWhenReady()) {
                exoPlayer.setPlayWhenReady(true);
                playerButton.setImageResource(R.drawable.neeo_pause_white);
            } else {
                exoPlayer.setPlayWhenReady(false);
                playerButton.setImageResource(R.drawable.neeo_play_white);
            }
        });
    }
}
