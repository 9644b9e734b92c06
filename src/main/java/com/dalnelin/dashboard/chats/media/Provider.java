/*
 * Contract the host activity implements so the media fragments can report zoom and bottom-bar
 * visibility and obtain the shared video player.
 */
package com.dalnelin.dashboard.chats.media;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface Provider {

    void onImageZoom(boolean isZoom);
    void onShowBottomMedia(int visibility);
    SimpleExoPlayer getSimpleExoPlayer();

}
