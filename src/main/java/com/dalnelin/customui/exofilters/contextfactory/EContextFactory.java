/*
 * Supplies GLSurfaceView with a context whose client version attribute is 2, created with no
 * shared context. It also destroys that context, logging the EGL error code rather than throwing
 * when destruction fails.
 */
package com.dalnelin.customui.exofilters.contextfactory;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Creates an OpenGL ES 2 context for the player view and destroys it when the surface goes.
 */
public class EContextFactory implements GLSurfaceView.EGLContextFactory {

    private static final String TAG = EContextFactory.class.getSimpleName();
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_CONTEXT_VERSION = 2;

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // Key-value pairs closed by EGL_NONE, the list form eglCreateContext expects.
        int[] attributes = {EGL_CONTEXT_CLIENT_VERSION, EGL_CONTEXT_VERSION, EGL10.EGL_NONE};
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attributes);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        if (!egl.eglDestroyContext(display, context)) {
            Log.e(TAG, "eglDestroyContext failed: " + egl.eglGetError());
        }
    }
}
