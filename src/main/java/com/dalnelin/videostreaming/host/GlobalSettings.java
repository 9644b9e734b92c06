package com.dalnelin.videostreaming.host;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Video encoder settings of a live stream: 640x360 at 15 frames per second, with the orientation
 * following the capture. Frame rate and orientation are given by their enum constant names.
 */
public class GlobalSettings {

    private final VideoEncoderConfiguration.VideoDimensions videoEncodingDimension = VideoEncoderConfiguration.VD_640x360;
    private final String videoEncodingFrameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15.name();
    private final String videoEncodingOrientation = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE.name();

    public VideoEncoderConfiguration.VideoDimensions getVideoEncodingDimensionObject() {
        return videoEncodingDimension;
    }

    public String getVideoEncodingFrameRate() {
        return videoEncodingFrameRate;
    }

    public String getVideoEncodingOrientation() {
        return videoEncodingOrientation;
    }
}
