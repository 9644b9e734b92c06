/*
 * Settings for processVideo: trim span in milliseconds, rotation in degrees, speed factor (1 means
 * unchanged) and filter type (DEFAULT means none).
 */
package com.dalnelin.customui.videoprocessing;

import com.dalnelin.customui.exofilters.VideoFiltersBuilder;

public class VideoProcessingOptions {
    public Long mStartDuration = 0L, mEndDuration;
    public int rotationDegree = 0;
    public float mSlowMotion = 1;
    public VideoFiltersBuilder.FilterType filterType = VideoFiltersBuilder.FilterType.DEFAULT;
}
