/*
 * Chooses the EGL config for an OpenGL ES 2 surface. It calls eglChooseConfig twice, once to count
 * the matches and once to fetch them. It then takes the first match whose red, green, blue and
 * alpha sizes are exactly 8, falling back to the first match of any size.
 */
package com.dalnelin.customui.exofilters.chooser;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks an OpenGL ES 2 config with 8 bits per colour channel and no depth or stencil buffer,
 * falling back to the first ES 2 config the display offers.
 */
public class EConfigChooser implements GLSurfaceView.EGLConfigChooser {

    private static final int EGL_OPENGL_ES2_BIT = 4;
    private static final int[] CONFIG_SPEC = {
            EGL10.EGL_RED_SIZE, 8,
            EGL10.EGL_GREEN_SIZE, 8,
            EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_ALPHA_SIZE, 8,
            EGL10.EGL_DEPTH_SIZE, 0,
            EGL10.EGL_STENCIL_SIZE, 0,
            EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
            EGL10.EGL_NONE
    };

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // This first call passes no array and only writes the match count into numConfig; zero
        // matches throws.
        int[] numConfig = new int[1];
        if (!egl.eglChooseConfig(display, CONFIG_SPEC, null, 0, numConfig) || numConfig[0] <= 0) {
            throw new IllegalArgumentException("No OpenGL ES 2 config matches");
        }
        EGLConfig[] configs = new EGLConfig[numConfig[0]];
        if (!egl.eglChooseConfig(display, CONFIG_SPEC, configs, configs.length, numConfig)) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
        // EGL treats requested sizes as minimums, so matches can have wider channels; this loop
        // looks for exactly 8 bits each.
        for (EGLConfig config : configs) {
            if (value(egl, display, config, EGL10.EGL_RED_SIZE) == 8
                    && value(egl, display, config, EGL10.EGL_GREEN_SIZE) == 8
                    && value(egl, display, config, EGL10.EGL_BLUE_SIZE) == 8
                    && value(egl, display, config, EGL10.EGL_ALPHA_SIZE) == 8) {
                return config;
            }
        }
        return configs[0];
    }

    /**
     * Returns 0 when the query fails, so such a config never passes the 8-bit test.
     */
    private static int value(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        int[] value = new int[1];
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : 0;
    }
}
