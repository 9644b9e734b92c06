/*
 * Lists the three capture modes the camera code can name: still picture, recorded video and live
 * stream.
 */
package com.dalnelin.camera;

public enum CameraMode
{
    PICTURE,VIDEO,LIVE_STREAM
}
