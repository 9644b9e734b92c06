/*
 * Plays one chat video in the media viewer on a SimpleExoPlayer obtained from the host activity
 * through Provider, so this fragment uses the player but does not create it. The MediaFile arrives
 * in the arguments, is stored in the view model in initialize, and is prepared and played
 * automatically in onResume; onPause stops and resets the player. Controller visibility changes
 * are passed on to the host as bottom-bar visibility.
 */
package com.dalnelin.dashboard.chats.media;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoVideoChatMediaBinding;
import com.dalnelin.utils.ExoPlayerUtils;

import java.io.File;

public class NeeoVideoChatMediaFragment extends NeeoBaseChatMediaFragment {

    private FragmentNeeoVideoChatMediaBinding binding;
    private SimpleExoPlayer simpleExoPlayer;

    public static NeeoVideoChatMediaFragment newInstance(MediaFile mediaFile) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("media_file", mediaFile);
        NeeoVideoChatMediaFragment chatMediaFragment = new NeeoVideoChatMediaFragment();
        chatMediaFragment.setArguments(bundle);
        return chatMediaFragment;
    }

    @Override
    protected View initializeView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNeeoVideoChatMediaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initialize() {
        // The player is fetched only once and only when the host implements Provider; otherwise it
        // stays null and onResume never loads the video.
        if (simpleExoPlayer == null && getActivity() instanceof Provider) {
            logger.logv("simpleExoPlayer initialized");
            simpleExoPlayer = ((Provider) getActivity()).getSimpleExoPlayer();
        }
        if (getArguments() != null && getArguments().containsKey("media_file")) {
            logger.logv("media file set using getArguments");
            viewModel.setMediaFile((MediaFile) getArguments().getParcelable("media_file"));
        }
        binding.playerView.setControllerVisibilityListener(visibility -> {
            if (getActivity() instanceof Provider)
               ((Provider) getActivity()).onShowBottomMedia(visibility);
        });
    }

    private void loadVideo(MediaFile media) {
        if (binding == null || simpleExoPlayer == null || media == null) {
            logger.logv("loadVideo called but something is wrong");
            return;
        }
        logger.logv("loadVideo called");
        // Any player already attached to the view is detached before the shared one is set on it.
        if (binding.playerView.getPlayer() != null)
            binding.playerView.setPlayer(null);
        binding.playerView.setPlayer(simpleExoPlayer);
        logger.logv("loadVideo loaded video successfully with url " + media.getFilePath());
        // The source is built as a file URI from the view model's current path, so that path has
        // to be a local file path.
        MediaSource mediaSource = ExoPlayerUtils.getMediaSource(requireContext(), Uri.fromFile(new File(viewModel.getMediaFile().getFilePath())));
        // Setting play-when-ready before prepare makes playback start as soon as the source is
        // ready.
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.prepare(mediaSource);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (simpleExoPlayer != null && viewModel.getMediaFile() != null) {
            loadVideo(viewModel.getMediaFile());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop(true) also resets the player and drops the prepared source, so onResume prepares it
        // again from scratch.
        if (simpleExoPlayer != null)
            simpleExoPlayer.stop(true);
    }
}
