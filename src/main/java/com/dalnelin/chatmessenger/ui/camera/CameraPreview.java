/*
 * Owns one android.hardware.Camera tied to the surface's lifetime: surfaceCreated opens it and
 * starts the preview, surfaceChanged restarts the preview unless recording, and surfaceDestroyed
 * stops and releases it. switchCamera changes sides through the same release, open and start
 * steps. setIsRecording has to be kept current so that neither a surface change nor a switch
 * touches a recording. If opening fails, camera stays null, and getCamera and each later step deal
 * with that null.
 */
package com.dalnelin.chatmessenger.ui.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.IOException;
import java.util.List;

/**
 * Live picture of the back or front camera for the video recorder. The camera is opened when the
 * surface appears and released when it goes; switchCamera changes sides (not while recording).
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    private Camera camera;
    /**
     * Starts on the back camera; switchCamera toggles it between the back and front facing values.
     */
    private int currentCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean isRecording;

    public CameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public Camera getCamera() {
        return camera;
    }

    public int getCurrentCameraId() {
        return currentCameraId;
    }

    public void setIsRecording(boolean isRecording) {
        this.isRecording = isRecording;
    }

    /**
     * Shows the other camera, when the device has one and no recording runs.
     */
    public void switchCamera() {
        // With fewer than two cameras there is nothing to switch to, and during recording the
        // camera in use has to stay open.
        if (isRecording || Camera.getNumberOfCameras() < 2) {
            return;
        }
        // Release comes first because the field holds only one camera; opening first would
        // overwrite it and leave the old camera open.
        releaseCamera();
        currentCameraId = currentCameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        openCamera();
        startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // While recording, the preview is left alone, since stopping it would interrupt the camera
        // the recorder is using.
        if (camera == null || holder.getSurface() == null || isRecording) {
            return;
        }
        // The running preview is stopped before being restarted on the changed surface.
        try {
            camera.stopPreview();
        } catch (RuntimeException e) {
            // The preview was not running.
        }
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera() {
        try {
            camera = Camera.open(currentCameraId);
        } catch (RuntimeException e) {
            NeeoLogger.LogError(TAG, "camera " + currentCameraId + " not available: " + e.getMessage());
            camera = null;
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous video focus is set only where it is supported; otherwise the camera keeps its
        // default focus mode.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            camera.setParameters(parameters);
        }
        // Orientation is fixed when the camera opens; a later screen rotation only takes effect
        // once the camera is reopened.
        camera.setDisplayOrientation(displayOrientation());
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            // The surface must be attached before the preview starts. Failures are logged and
            // leave the camera open without a preview.
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            NeeoLogger.LogError(TAG, "preview failed: " + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                // The preview was not running.
            }
            camera.release();
            camera = null;
        }
    }

    /**
     * Turns the picture upright for the screen's rotation and the camera's mounting.
     */
    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(currentCameraId, info);
        int degrees = 0;
        // Without an Activity context, the screen rotation counts as 0 degrees.
        if (getContext() instanceof Activity) {
            switch (((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
                    break;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front picture is mirrored, so the summed angle is subtracted from 360:
            // orientation 270 at rotation 90 gives (360 - 0) % 360 = 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: orientation 90 gives 90 at rotation 0, and (90 - 270 + 360) % 360 = 180 at
        // rotation 270.
        return (info.orientation - degrees + 360) % 360;
    }
}
