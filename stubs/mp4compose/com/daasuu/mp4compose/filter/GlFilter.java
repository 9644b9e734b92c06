// Stand-in for com.daasuu.mp4compose.filter.GlFilter (Mp4Composer-android, not served by the
// registry): an OpenGL shader pair to draw video frames through. A plain holder of its shader code.
package com.daasuu.mp4compose.filter;

public class GlFilter {

    protected static final String DEFAULT_VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "gl_Position = aPosition;\n"
                    + "vTextureCoord = aTextureCoord.xy;\n"
                    + "}\n";

    protected static final String DEFAULT_FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "uniform lowp sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    private final String mVertexShaderSource;
    private final String mFragmentShaderSource;

    public GlFilter() {
        this(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }

    public GlFilter(String vertexShaderSource, String fragmentShaderSource) {
        mVertexShaderSource = vertexShaderSource;
        mFragmentShaderSource = fragmentShaderSource;
    }

    public String getVertexShaderSource() {
        return mVertexShaderSource;
    }

    public String getFragmentShaderSource() {
        return mFragmentShaderSource;
    }
}
