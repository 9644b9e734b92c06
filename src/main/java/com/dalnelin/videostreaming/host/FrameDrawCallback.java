package com.dalnelin.videostreaming.host;

import android.opengl.GLSurfaceView;

/**
 * Told each time the camera's GL preview has drawn a frame, with the view that shows it, so the
 * frame can be copied out of that view.
 */
public interface FrameDrawCallback {

    void onDrawFrame(GLSurfaceView glSurfaceView);
}
