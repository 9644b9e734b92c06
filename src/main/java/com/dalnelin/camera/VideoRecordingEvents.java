/*
 * Recording and capture events handled by the camera view model; the shutter helper sends
 * TAKE_PICTURE, RECORD_VIDEO and STOP_RECORDING.
 */
package com.dalnelin.camera;

public enum VideoRecordingEvents {
    STARTED,
    PAUSED,
    ENDED,
    LIMIT_REACHED,
    START_FROM_TIMER,
    TAKE_PICTURE,
    RECORD_VIDEO,
    STOP_RECORDING,
}
