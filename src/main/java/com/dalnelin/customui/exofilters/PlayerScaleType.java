/*
 * Ways EPlayerView can size itself against the video's aspect ratio.
 */
package com.dalnelin.customui.exofilters;

public enum PlayerScaleType {
    RESIZE_FIT_WIDTH,
    RESIZE_FIT_HEIGHT,
    RESIZE_NONE
}
