/*
 * Sets up, on the GL thread, an external texture and a SurfaceTexture whose Surface is handed to
 * the player. Each new decoded frame marks the texture stale and asks the view to render. Every
 * draw then latches the latest frame if one came in, rebuilds the filter program if a new filter
 * was queued, and runs the two passes. The offscreen texture is recreated whenever the surface
 * size changes. updateSurface is shared with the frame callback under this object's lock, and
 * filter swaps are queued onto the GL thread.
 */
package com.dalnelin.customui.exofilters;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;
import android.view.Surface;

import com.daasuu.mp4compose.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders the player's video through a filter. Each decoded frame lands in an external (OES)
 * texture; it is first drawn, rotated and with the decoder's transform, into an offscreen texture,
 * which is then drawn to the screen with the filter's shaders (sampler "sTexture", coordinates
 * "vTextureCoord"). Without a filter the plain pass-through shaders are used.
 */
public class EPlayerRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = EPlayerRenderer.class.getSimpleName();

    /**
     * uMVPMatrix turns the quad by the rotation; uSTMatrix maps texture coordinates through the
     * SurfaceTexture's transform for the current frame.
     */
    private static final String OES_VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uSTMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "gl_Position = uMVPMatrix * aPosition;\n"
                    + "vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    /**
     * The decoder writes into an external image, which can only be sampled through
     * samplerExternalOES, and that needs this extension line first.
     */
    private static final String OES_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    /* x, y, z, u, v for a full-screen triangle strip */
    private static final float[] VERTICES = {
            -1f, -1f, 0f, 0f, 0f,
            1f, -1f, 0f, 1f, 0f,
            -1f, 1f, 0f, 0f, 1f,
            1f, 1f, 0f, 1f, 1f
    };

    private final EPlayerView glView;
    /**
     * Direct and in native byte order, because the GL pointer calls read the memory itself; it
     * holds 20 floats, 4 vertices of 5.
     */
    private final FloatBuffer vertexBuffer;
    /**
     * Rebuilt from identity on every frame, so rotations never add up across frames.
     */
    private final float[] mvpMatrix = new float[16];
    /**
     * Identity until the first frame is latched, then refreshed after each updateTexImage.
     */
    private final float[] stMatrix = new float[16];

    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Set by the frame callback and cleared by the draw; both access it under this object's lock.
     */
    private boolean updateSurface;

    private int oesTextureId;
    private int oesProgram;
    private int frameBuffer, frameTexture;
    private int filterProgram;
    private GlFilter glFilter;
    /**
     * Starts true so the first draw builds a program even if no filter was ever set.
     */
    private boolean filterChanged = true;

    private int width, height;
    private int surfaceWidth, surfaceHeight;
    private float rotationDegree;

    public EPlayerRenderer(EPlayerView glView) {
        this.glView = glView;
        // 20 floats × 4 bytes = 80 bytes.
        vertexBuffer = ByteBuffer.allocateDirect(VERTICES.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinds after the put, which leaves the position at the end.
        vertexBuffer.put(VERTICES).position(0);
        Matrix.setIdentityM(stMatrix, 0);
        Matrix.setIdentityM(mvpMatrix, 0);
    }

    public void setSimpleExoPlayer(SimpleExoPlayer simpleExoPlayer) {
        this.simpleExoPlayer = simpleExoPlayer;
        // If the GL surface already exists, the player is attached now; otherwise onSurfaceCreated
        // attaches it once the Surface is made.
        if (surface != null && simpleExoPlayer != null) {
            simpleExoPlayer.setVideoSurface(surface);
        }
    }

    /**
     * Takes effect on the next frame drawn.
     */
    public void setGlFilter(GlFilter filter) {
        // Runs on the GL thread, where onDrawFrame reads both fields and builds the program with
        // the context current.
        glView.queueEvent(() -> {
            glFilter = filter;
            filterChanged = true;
        });
    }

    public void rotate(float degree) {
        // Read on the next frame; a positive degree turns the picture clockwise on screen, because
        // the draw rotates by its negative about the z axis.
        rotationDegree = degree;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        oesTextureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTextureId);
        // External textures have no mipmaps and only support clamp-to-edge wrapping, so linear
        // filtering and clamping are set.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        oesProgram = createProgram(OES_VERTEX_SHADER, OES_FRAGMENT_SHADER);
        // A new context holds none of the earlier programs, so the filter program is built again
        // on the next draw.
        filterChanged = true;

        // Frames rendered into surface land in oesTextureId, and each one triggers
        // onFrameAvailable.
        surfaceTexture = new SurfaceTexture(oesTextureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
        synchronized (this) {
            updateSurface = false;
        }
        if (simpleExoPlayer != null) {
            // post runs the attach on the UI thread; the nulls are checked again because release
            // can run before it does.
            glView.post(() -> {
                if (simpleExoPlayer != null && surface != null) {
                    simpleExoPlayer.setVideoSurface(surface);
                }
            });
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        // The offscreen texture matches the surface, so pass 1 fills it pixel for pixel.
        createFrameBuffer(width, height);
        GLES20.glViewport(0, 0, width, height);
    }

    private void createFrameBuffer(int width, int height) {
        // Frees the previous texture and framebuffer so that a resize does not leave them
        // allocated.
        deleteFrameBuffer();
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        frameTexture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture);
        // null data allocates the storage without uploading pixels.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        frameBuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, frameTexture, 0);
        // Rebinds the default framebuffer so that later drawing goes to the screen until pass 1
        // binds the offscreen one again.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    private void deleteFrameBuffer() {
        // 0 means none; generated names are never 0.
        if (frameBuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
            frameBuffer = 0;
        }
        if (frameTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{frameTexture}, 0);
            frameTexture = 0;
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (this) {
            if (updateSurface && surfaceTexture != null) {
                // Latches only when a new frame has arrived; otherwise the texture keeps the last
                // frame and it is drawn again. The transform is read after the latch because it
                // belongs to the image just latched.
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(stMatrix);
                updateSurface = false;
            }
        }
        if (filterChanged) {
            if (filterProgram != 0) {
                // Frees the previous filter program before its replacement is linked.
                GLES20.glDeleteProgram(filterProgram);
            }
            // A null filter falls back to a default GlFilter. If linking fails, filterProgram
            // becomes 0.
            GlFilter filter = glFilter != null ? glFilter : new GlFilter();
            filterProgram = createProgram(filter.getVertexShaderSource(), filter.getFragmentShaderSource());
            filterChanged = false;
        }

        // Pass 1: decoder frame into the offscreen texture, rotated.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        // The viewport is set before each pass; the offscreen texture has the surface's size, so
        // both passes use the same one.
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.rotateM(mvpMatrix, 0, -rotationDegree, 0f, 0f, 1f);
        GLES20.glUseProgram(oesProgram);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(oesProgram, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(oesProgram, "uSTMatrix"), 1, false, stMatrix, 0);
        // Unit 0 holds the external texture, and the sampler uniform is pointed at unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTextureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(oesProgram, "sTexture"), 0);
        drawQuad(oesProgram);

        // Pass 2: offscreen texture to the screen through the filter.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
        // Clears with the opaque black set in pass 1, since the clear colour stays in GL state.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(filterProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture);
        // The filter's sampler must be named sTexture; it reads the offscreen result from unit 0.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(filterProgram, "sTexture"), 0);
        drawQuad(filterProgram);
    }

    /**
     * Interleaved layout: stride 20 bytes (5 floats), with the position at float 0 and the texture
     * coordinate at float 3, which is byte 12.
     */
    private void drawQuad(int program) {
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(position);
        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(textureCoord);
        // Four vertices as a triangle strip give two triangles that cover clip space from -1 to 1.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Turned off so that the next program does not inherit these arrays.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(textureCoord);
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        updateSurface = true;
        glView.requestRender();
    }

    /**
     * Frees the surface handed to the player; the GL objects go with the context.
     */
    public void release() {
        // The Surface is released before the SurfaceTexture it wraps.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        // Ids are zeroed so the next surface callbacks build fresh objects instead of deleting
        // names from the old context; filterChanged makes the next draw build a new program.
        oesProgram = 0;
        filterProgram = 0;
        frameBuffer = 0;
        frameTexture = 0;
        filterChanged = true;
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Deleting the shaders after attaching them only marks them; they are freed when the
        // program is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A failed link logs the GL info log and returns 0.
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "link failed: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A failed compile logs and returns 0. The program then has no shader of that stage, its
        // link fails, and createProgram returns 0.
        if (status[0] == 0) {
            Log.e(TAG, "shader compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
