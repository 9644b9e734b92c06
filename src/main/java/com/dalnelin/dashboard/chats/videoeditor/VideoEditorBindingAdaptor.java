/*
 * Data binding adapter that, once all four attributes are bound, connects a player view to a
 * player loaded from a local file path and makes an image view toggle playback.
 */
package com.dalnelin.dashboard.chats.videoeditor;

import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.utils.ExoPlayerUtils;

import java.io.File;

public class VideoEditorBindingAdaptor {
    @BindingAdapter(value = {"setPlayer", "setIV", "setExoPlayer", "setMUrl"}, requireAll = true)
    public static void setPlayer(PlayerView playerView, ImageView playPauseView, SimpleExoPlayer simpleExoPlayer, String mUrl) {
        // Binding can call this while some values are still null, so setup waits until all four
        // are present.
        if (playerView != null && playPauseView != null && simpleExoPlayer != null && mUrl != null) {
            playPauseView.setImageResource(R.drawable.neeo_play_video_stroke);
            simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            // The path is treated as a local file and turned into a file Uri. Playback loops and
            // starts paused.
            simpleExoPlayer.prepare(ExoPlayerUtils.getMediaSourceWithoutCache(playerView.getContext(), Uri.fromFile(new File(mUrl))));
            playerView.setPlayer(simpleExoPlayer);
            simpleExoPlayer.setPlayWhenReady(false);
            playPauseView.setOnClickListener(v -> {
                // The icon shows what the next tap will do: pause while playing, play while
                // paused.
                if (!simpleExoPlayer.getPlayWhenReady()) {
                    simpleExoPlayer.setPlayWhenReady(true);
                    playPauseView.setImageResource(R.drawable.neeo_pause_video_stroke);
                } else {
                    simpleExoPlayer.setPlayWhenReady(false);
                    playPauseView.setImageResource(R.drawable.neeo_play_video_stroke);
                }

            });
        }
    }
}
