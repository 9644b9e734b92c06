// Stand-in for com.melranix.dev.scaleimageview.ScaleImageView (a pinch-zoom image view library of
// unknown origin, not served by the registry; only its R.java is in the tree). An ImageView that
// zooms (1x to 4x) about the point between two fingers, and tells its listener when a pinch starts and ends.
package com.melranix.dev.scaleimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ScaleImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    public interface ScaleListener {
        void onScaling(boolean isScaling);
    }

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private ScaleListener mListener;
    private float mScale = 1f;
    private ScaleType mInitialScaleType;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInitialScaleType = getScaleType();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (mListener != null) {
                    mListener.onScaling(true);
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float newScale = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
                factor = newScale / mScale;
                mScale = newScale;
                fitMatrix();
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                setImageMatrix(mMatrix);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (mListener != null) {
                    mListener.onScaling(false);
                }
            }
        });
    }

    public void setListener(ScaleListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        return mScaleDetector.isInProgress() || mScale > 1f || super.onTouchEvent(event);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mScale = 1f;
        if (mInitialScaleType != null) {
            mMatrix.reset();
            setScaleType(mInitialScaleType);
        }
    }

    /**
     * Switches to a matrix that starts from the centred, fitted image, the first time it zooms.
     */
    private void fitMatrix() {
        if (getScaleType() == ScaleType.MATRIX) {
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                    (float) getHeight() / drawable.getIntrinsicHeight());
            mMatrix.setScale(fit, fit);
            mMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2f,
                    (getHeight() - drawable.getIntrinsicHeight() * fit) / 2f);
        }
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Moves the zoomed image back so that no gap opens at an edge that the image can cover.
     */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float[] values = new float[9];
        mMatrix.getValues(values);
        float width = drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float height = drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        float dx = limit(values[Matrix.MTRANS_X], width, getWidth());
        float dy = limit(values[Matrix.MTRANS_Y], height, getHeight());
        mMatrix.postTranslate(dx, dy);
    }

    private static float limit(float translation, float contentSize, float viewSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2f - translation;
        }
        if (translation > 0) {
            return -translation;
        }
        if (translation + contentSize < viewSize) {
            return viewSize - (translation + contentSize);
        }
        return 0;
    }
}
