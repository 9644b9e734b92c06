/*
 * Builds GlFilter objects for the editor's video effects. retrieveFilterByType maps each
 * FilterType to a fragment-shader body. shader wraps that body with the shared HEADER declarations
 * and a main function, then pairs it with VERTEX_SHADER. Every effect therefore samples sTexture
 * at vTextureCoord and writes the source alpha back unchanged. DEFAULT, null and any unlisted type
 * get the library's no-argument GlFilter.
 */
package com.dalnelin.customui.exofilters;

import android.content.Context;

import com.daasuu.mp4compose.filter.GlFilter;

/**
 * The video filters offered in the editor, each a fragment shader over the frame texture
 * ("sTexture" at "vTextureCoord"), used both for the preview (EPlayerView) and the encode
 * (Mp4Composer).
 */
public class VideoFiltersBuilder {

    public enum FilterType {
        DEFAULT,
        BRIGHTNESS,
        CONTRAST,
        GAMMA,
        GRAY_SCALE,
        HUE,
        INVERT,
        POSTERIZE,
        SATURATION,
        SEPIA,
        VIBRANCE,
        VIGNETTE
    }

    /**
     * Passes each vertex position through unchanged and forwards the xy of its texture coordinate
     * as vTextureCoord, which HEADER redeclares so the two shader stages link.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "gl_Position = aPosition;\n"
                    + "vTextureCoord = aTextureCoord.xy;\n"
                    + "}\n";

    /**
     * Prepended to every shader body. It declares a float precision, which OpenGL ES 2 fragment
     * shaders need, plus the varying and sampler every body reads.
     */
    private static final String HEADER =
            "precision mediump float;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "uniform lowp sampler2D sTexture;\n";

    private VideoFiltersBuilder() {
    }

    /**
     * The filter for the type; DEFAULT (or null) gives the plain pass-through filter.
     */
    public static GlFilter retrieveFilterByType(FilterType filterType, Context context) {
        // Checked before the switch because switching on a null enum reference throws
        // NullPointerException.
        if (filterType == null) {
            return new GlFilter();
        }
        switch (filterType) {
            case BRIGHTNESS:
                // Adds 0.25 to each channel: 0.5 becomes 0.75, and 0.9 becomes 1.15, past the 1.0
                // top of the colour range.
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "gl_FragColor = vec4(c.rgb + vec3(0.25), c.a);\n");
            case CONTRAST:
                // Stretches each channel away from mid-grey by 1.5: 0.7 becomes 0.8 and 0.3
                // becomes 0.2, while 0.5 stays put.
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "gl_FragColor = vec4((c.rgb - vec3(0.5)) * 1.5 + vec3(0.5), c.a);\n");
            case GAMMA:
                // Squares each channel, darkening mid-tones while 0 and 1 stay fixed: 0.5 becomes
                // 0.25.
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "gl_FragColor = vec4(pow(c.rgb, vec3(2.0)), c.a);\n");
            case GRAY_SCALE:
                // Replaces the colour with one weighted sum of its channels, copied into all
                // three.
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "float l = dot(c.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                        + "gl_FragColor = vec4(vec3(l), c.a);\n");
            case HUE:
                // Rotates the hue by 90 degrees in YIQ space.
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "float y = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n"
                        + "float i = dot(c.rgb, vec3(0.595716, -0.274453, -0.321263));\n"
                        + "float q = dot(c.rgb, vec3(0.211456, -0.522591, 0.311135));\n"
                        + "float ni = -q;\n"
                        + "float nq = i;\n"
                        + "vec3 rgb = vec3(y + 0.9563 * ni + 0.6210 * nq,\n"
                        + "                y - 0.2721 * ni - 0.6474 * nq,\n"
                        + "                y - 1.1070 * ni + 1.7046 * nq);\n"
                        + "gl_FragColor = vec4(rgb, c.a);\n");
            case INVERT:
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "gl_FragColor = vec4(vec3(1.0) - c.rgb, c.a);\n");
            case POSTERIZE:
                // Snaps each channel to the nearest of seven levels, 0/6 through 6/6: 0.3 gives
                // floor(2.3) / 6 = 0.333, and 0.5 stays 0.5.
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "gl_FragColor = vec4(floor(c.rgb * 6.0 + 0.5) / 6.0, c.a);\n");
            case SATURATION:
                // A mix weight above 1 extrapolates beyond the original colour, giving l + 1.8 *
                // (c - l): with l = 0.5, a channel at 0.6 becomes 0.68.
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "float l = dot(c.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
                        + "gl_FragColor = vec4(mix(vec3(l), c.rgb, 1.8), c.a);\n");
            case SEPIA:
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "vec3 s = vec3(dot(c.rgb, vec3(0.393, 0.769, 0.189)),\n"
                        + "              dot(c.rgb, vec3(0.349, 0.686, 0.168)),\n"
                        + "              dot(c.rgb, vec3(0.272, 0.534, 0.131)));\n"
                        + "gl_FragColor = vec4(s, c.a);\n");
            // amt is never positive because mx is at least the average, so mix pushes each channel
            // away from mx and leaves the largest channel as it is: for (0.8, 0.4, 0.4), amt =
            // -0.48 and each 0.4 channel drops to 0.208.
            case VIBRANCE:
                // Boosts weakly saturated colours more than strongly saturated ones.
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "float average = (c.r + c.g + c.b) / 3.0;\n"
                        + "float mx = max(c.r, max(c.g, c.b));\n"
                        + "float amt = (mx - average) * -3.0 * 0.6;\n"
                        + "gl_FragColor = vec4(mix(c.rgb, vec3(mx), amt), c.a);\n");
            case VIGNETTE:
                // d is the distance from the frame centre in texture space, 0 at the centre and
                // about 0.707 at a corner; only rgb is scaled by v, so alpha is untouched.
                return shader("vec4 c = texture2D(sTexture, vTextureCoord);\n"
                        + "float d = distance(vTextureCoord, vec2(0.5));\n"
                        + "float v = smoothstep(0.75, 0.3, d);\n"
                        + "gl_FragColor = vec4(c.rgb * v, c.a);\n");
            case DEFAULT:
            default:
                return new GlFilter();
        }
    }

    /**
     * Every non-default filter is built here, so a change to HEADER or VERTEX_SHADER reaches all
     * of them.
     */
    private static GlFilter shader(String body) {
        return new GlFilter(VERTEX_SHADER, HEADER + "void main() {\n" + body + "}\n");
    }
}
