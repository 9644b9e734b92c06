/*
 * Shows ExoPlayer video through an OpenGL surface that passes each frame through a swappable
 * GlFilter, and sizes itself to the video's aspect ratio. The constructor sets up the custom EGL
 * context factory, the config chooser and an EPlayerRenderer, in that order, before rendering
 * starts. Video size events from the player update videoAspect and request a new layout. onMeasure
 * then uses videoAspect and the scale type to pick the view's size, and passes that size on to the
 * renderer.
 */
package com.dalnelin.customui.exofilters;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.daasuu.mp4compose.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;
import com.dalnelin.customui.exofilters.chooser.EConfigChooser;
import com.dalnelin.customui.exofilters.contextfactory.EContextFactory;

@SuppressWarnings("deprecation")
public class EPlayerView extends GLSurfaceView implements VideoListener {

    private final static String TAG = EPlayerView.class.getSimpleName();
    /**
     * Width divided by height; stays 1 until the player reports a video size.
     */
    private float videoAspect;
    private SimpleExoPlayer player;
    private final EPlayerRenderer renderer;
    private PlayerScaleType playerScaleType = PlayerScaleType.RESIZE_FIT_WIDTH;

    public EPlayerView(Context context) {
        this(context, null);
    }

    public EPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoAspect = 1f;
        setEGLContextFactory(new EContextFactory());
        setEGLConfigChooser(new EConfigChooser());
        renderer = new EPlayerRenderer(this);
        setRenderer(renderer);
    }

    public void setVideoAspect(float videoAspect) {
        this.videoAspect = videoAspect;
        requestLayout();
    }

    /**
     * Releases any player set earlier before taking the new one, so this view owns the player it
     * holds; returns this for chaining.
     */
    public EPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        this.player = player;
        this.player.addVideoListener(this);
        renderer.setSimpleExoPlayer(this.player);
        return this;
    }

    public void setGlFilter(GlFilter filter) {
        renderer.setGlFilter(filter);
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void setRotation(float degree) {
        renderer.rotate(degree);
    }

    public void setPlayerScaleType(PlayerScaleType scaleType) {
        this.playerScaleType = scaleType;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure runs first so the measured size is the base that the scale type
        // adjusts.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        switch (playerScaleType) {
            case RESIZE_NONE:
                break;
            case RESIZE_FIT_HEIGHT:
                viewWidth = (int) (viewHeight * videoAspect);
                break;
            case RESIZE_FIT_WIDTH:
                // For example, a measured width of 1080 with an aspect of 16/9 gives a height of
                // 607 after the cast drops the fraction.
                viewHeight = (int) (viewWidth / videoAspect);
                break;
        }
        // The renderer gets the same size the view reports, so its viewport matches the final
        // layout.
        renderer.setHeight(viewHeight);
        renderer.setWidth(viewWidth);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The renderer is released whenever the GL thread pauses.
        renderer.release();
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // The pixel ratio corrects for non-square pixels; for example, 1920x1080 with a ratio of 1
        // gives about 1.78.
        float videoAspectRatioFromWidth = (float) width / height * pixelWidthHeightRatio;
        videoAspect = videoAspectRatioFromWidth;
        requestLayout();
    }
}
