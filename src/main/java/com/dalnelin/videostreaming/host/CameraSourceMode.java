/*
 * Two camera source modes; StreamingViewModel picks GLVIEW on Android N and newer, FRAME
 * otherwise.
 */
package com.dalnelin.videostreaming.host;

public enum CameraSourceMode {
    FRAME, GLVIEW
}
