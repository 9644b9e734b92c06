package com.dalnelin.videostreaming.host;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.preview.CameraPreview;
import com.otaliastudios.cameraview.preview.GlCameraPreview;
import com.otaliastudios.cameraview.preview.RendererFrameCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's camera view. It keeps the preview it creates, so the streaming screen can be told of
 * every frame the GL preview draws and copy it from the preview's GLSurfaceView.
 */
public class StreamingCameraView extends CameraView {

    private CameraPreview mCameraPreview;
    private final Map<FrameDrawCallback, RendererFrameCallback> mFrameCallbacks = new HashMap<>();

    public StreamingCameraView(@NonNull Context context) {
        super(context);
    }

    public StreamingCameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected CameraPreview instantiatePreview(@NonNull Preview preview, @NonNull Context context, @NonNull ViewGroup container) {
        mCameraPreview = super.instantiatePreview(preview, context, container);
        return mCameraPreview;
    }

    /**
     * Null until the view is attached to a window, which is when the preview is created.
     */
    public CameraPreview getCameraPreview() {
        return mCameraPreview;
    }

    /**
     * Does nothing unless the preview is a GL preview. The callback runs on the GL thread, after
     * the frame is drawn.
     */
    public void addFrameCallback(@NonNull final FrameDrawCallback callback) {
        if (!(mCameraPreview instanceof GlCameraPreview)) {
            return;
        }
        final GlCameraPreview glCameraPreview = (GlCameraPreview) mCameraPreview;
        RendererFrameCallback rendererFrameCallback = new RendererFrameCallback() {
            @Override
            public void onRendererTextureCreated(int textureId) {
            }

            @Override
            public void onRendererFrame(@NonNull SurfaceTexture surfaceTexture, int rotation, float scaleX, float scaleY) {
                callback.onDrawFrame((GLSurfaceView) glCameraPreview.getView());
            }

            @Override
            public void onRendererFilterChanged(@NonNull Filter filter) {
            }
        };
        mFrameCallbacks.put(callback, rendererFrameCallback);
        glCameraPreview.addRendererFrameCallback(rendererFrameCallback);
    }

    /**
     * Only a callback given to addFrameCallback as the same instance is removed.
     */
    public void removeFrameCallback(@NonNull FrameDrawCallback callback) {
        RendererFrameCallback rendererFrameCallback = mFrameCallbacks.remove(callback);
        if (rendererFrameCallback != null && mCameraPreview instanceof GlCameraPreview) {
            ((GlCameraPreview) mCameraPreview).removeRendererFrameCallback(rendererFrameCallback);
        }
    }
}
