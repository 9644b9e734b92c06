/*
 * Keeps the image under one matrix that only ever holds a uniform scale and a translation. Pinch,
 * drag, cropToCenter and setCropMatrix all change that matrix and then pass through
 * keepInsideWindow, which reapplies the edge rules before the matrix is handed to the view. Zoom
 * is clamped between the zoom that shows the whole image and getUpperZoom. getCroppedBitmap
 * reverses the matrix to find the window's rectangle in bitmap pixels and passes it, with padding
 * for any empty margin, to BitmapUtils. Touch handling sets gestureInProgress, so a crop requested
 * in the middle of a gesture is refused.
 */
package com.zenvinex.neeopost.cropper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A square crop window over an image. The user pinches to zoom between the whole image (framed by
 * padding) and maxZoom, and drags to move it; the crop is what the window shows. cropToCenter puts
 * the image back to fill the window, centred.
 */
public class CropperView extends AppCompatImageView {

    private static final long ANIMATION_DURATION = 300;
    /**
     * Colour of the margin added around an image that does not fill the window. getCroppedBitmap
     * passes it in every CropInfo.
     */
    private static final int PADDING_COLOR = Color.WHITE;

    /**
     * The only position state. Every change is made on this matrix and then copied into the view
     * by keepInsideWindow, so nothing else may call setImageMatrix.
     */
    private final Matrix imageMatrix = new Matrix();
    /**
     * Scratch buffer for Matrix.getValues, reused by every read so that no array is allocated per
     * touch event.
     */
    private final float[] matrixValues = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector dragDetector;

    private Bitmap bitmap;
    /**
     * Zero or less means no limit was set. In that case getUpperZoom stops zooming at the fill
     * zoom.
     */
    private float maxZoom;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, covering drags and pinches alike.
     */
    private boolean gestureInProgress;
    /**
     * Kept so that a new setCropMatrix call or a touch can cancel a slide still in progress.
     * Otherwise two animations, or a finger and an animation, would keep overwriting each other's
     * matrix.
     */
    private ValueAnimator animator;

    public CropperView(Context context) {
        this(context, null);
    }

    public CropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown is what makes GestureDetector report the onScroll
                // calls that follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the last position minus the current one, so they are
                // negated to move the image with the finger.
                imageMatrix.postTranslate(-distanceX, -distanceY);
                keepInsideWindow();
                return true;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored and the width is used for both sides, so the window is always
        // square. An UNSPECIFIED width falls back to the suggested minimum width.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = getSuggestedMinimumWidth();
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null) {
            // A size change re-centres the image and drops whatever zoom and offset the user had
            // set.
            cropToCenter();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        // Before the first layout getWidth() is 0. Centring is then left to onSizeChanged, which
        // runs once the view has a size.
        if (bm != null && getWidth() > 0) {
            cropToCenter();
        }
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    /**
     * Zoom at which the whole image is in the window.
     */
    private float getMinZoom() {
        if (bitmap == null || getWidth() == 0) {
            return 1f;
        }
        // For a 2000x1000 bitmap in a 1000 px window this gives min(0.5, 1.0) = 0.5, and the whole
        // image fits at half size.
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    /**
     * Zoom at which the image fills the window.
     */
    private float getFillZoom() {
        if (bitmap == null || getWidth() == 0) {
            return 1f;
        }
        // For the same 2000x1000 bitmap this gives max(0.5, 1.0) = 1.0. At that zoom the image's
        // short side just covers the window.
        return Math.max((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    private float getUpperZoom() {
        // A positive maxZoom below the min zoom is raised to the min zoom, so the zoom range never
        // ends up empty.
        return maxZoom > 0 ? Math.max(maxZoom, getMinZoom()) : getFillZoom();
    }

    private float getScale() {
        imageMatrix.getValues(matrixValues);
        // The X scale stands for both axes, because this class only ever applies equal X and Y
        // scales.
        return matrixValues[Matrix.MSCALE_X];
    }

    public void cropToCenter() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        // Fills the window unless the zoom limit is lower. If it is lower, the image ends up
        // smaller than the window and centred.
        float scale = Math.min(getFillZoom(), getUpperZoom());
        applyPosition(scale, (getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    /**
     * Shows the image at the given position, sliding to it when animate is true.
     */
    public void setCropMatrix(CropMatrix cropMatrix, boolean animate) {
        if (cropMatrix == null || bitmap == null) {
            return;
        }
        if (!animate) {
            applyPosition(cropMatrix.getScale(), cropMatrix.getTranslateX(), cropMatrix.getTranslateY());
            return;
        }
        // The slide starts from the current matrix, not from the last CropMatrix set, so it also
        // works after the user has dragged.
        imageMatrix.getValues(matrixValues);
        final float startScale = matrixValues[Matrix.MSCALE_X];
        final float startX = matrixValues[Matrix.MTRANS_X];
        final float startY = matrixValues[Matrix.MTRANS_Y];
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // Each frame goes through applyPosition, so every step between the two positions is
            // clamped the same way a gesture is.
            applyPosition(startScale + (cropMatrix.getScale() - startScale) * fraction,
                    startX + (cropMatrix.getTranslateX() - startX) * fraction,
                    startY + (cropMatrix.getTranslateY() - startY) * fraction);
        });
        animator.start();
    }

    private void applyPosition(float scale, float translateX, float translateY) {
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(translateX, translateY);
        keepInsideWindow();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // The target zoom is clamped, then turned back into a relative factor. For example, at
        // scale 0.8 with factor 1.5 and an upper zoom of 1.0, the target is 1.0 and the matrix is
        // scaled by 1.25 around the focus point.
        float target = Math.max(getMinZoom(), Math.min(scale * factor, getUpperZoom()));
        float applied = target / scale;
        imageMatrix.postScale(applied, applied, focusX, focusY);
        keepInsideWindow();
    }

    /**
     * An image larger than the window may not leave a gap at an edge; a smaller one stays
     * centred.
     */
    private void keepInsideWindow() {
        if (bitmap == null) {
            setImageMatrix(imageMatrix);
            return;
        }
        imageMatrix.getValues(matrixValues);
        float scale = matrixValues[Matrix.MSCALE_X];
        float imageWidth = bitmap.getWidth() * scale;
        float imageHeight = bitmap.getHeight() * scale;
        // Both axes are corrected independently. A position that is already valid gets a
        // correction of 0.
        float dx = correction(matrixValues[Matrix.MTRANS_X], imageWidth, getWidth());
        float dy = correction(matrixValues[Matrix.MTRANS_Y], imageHeight, getHeight());
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    private static float correction(float offset, float imageSize, float windowSize) {
        if (imageSize <= windowSize) {
            // A smaller image is centred whatever the offset. For example, a 500 px image at
            // offset 100 in a 1000 px window moves by 150, to offset 250.
            return (windowSize - imageSize) / 2f - offset;
        }
        if (offset > 0) {
            // A positive offset would leave a gap at the left or top edge, so the image is pulled
            // back to 0.
            return -offset;
        }
        if (offset + imageSize < windowSize) {
            // A far edge short of the window is pushed out to meet it. For example, a 1200 px
            // image at offset -300 ends at 900 and moves right by 100.
            return windowSize - (offset + imageSize);
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // With no bitmap, touches fall through to the default view handling and no gesture
            // state is recorded.
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            gestureInProgress = true;
            if (animator != null) {
                animator.cancel();
            }
        }
        scaleDetector.onTouchEvent(event);
        // While a pinch is running the drag detector gets no events, so two moving fingers zoom
        // without also panning.
        if (!scaleDetector.isInProgress()) {
            dragDetector.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            gestureInProgress = false;
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Cuts out what the window shows. While a pinch or drag is going on nothing is cut and the
     * state is FAILURE_GESTURE_IN_PROCESS.
     */
    public BitmapResult getCroppedBitmap() {
        if (gestureInProgress) {
            return new BitmapResult(null, CropState.FAILURE_GESTURE_IN_PROCESS);
        }
        if (bitmap == null || getWidth() == 0) {
            return new BitmapResult(null, CropState.ERROR);
        }
        imageMatrix.getValues(matrixValues);
        float scale = matrixValues[Matrix.MSCALE_X];
        // Inverts the matrix: view pixel 0 maps to bitmap pixel -translate/scale. For example, at
        // scale 0.5 and translateX 250, left is -500, which means 500 bitmap pixels of empty space
        // lie left of the image.
        float left = -matrixValues[Matrix.MTRANS_X] / scale;
        float top = -matrixValues[Matrix.MTRANS_Y] / scale;
        float right = left + getWidth() / scale;
        float bottom = top + getHeight() / scale;

        // The rectangle is clipped to the bitmap. Continuing the example with a 1000x2000 bitmap,
        // x is 0 and the width is min(1000, 1500) - 0 = 1000.
        int x = Math.max(0, Math.round(left));
        int y = Math.max(0, Math.round(top));
        int width = Math.min(bitmap.getWidth(), Math.round(right)) - x;
        int height = Math.min(bitmap.getHeight(), Math.round(bottom)) - y;
        if (width <= 0 || height <= 0) {
            return new BitmapResult(null, CropState.ERROR);
        }
        // Padding is measured from the left and top gaps only, in bitmap pixels. In the example,
        // horizontalPadding is 500 and verticalPadding is 0.
        int horizontalPadding = Math.max(0, Math.round(-left));
        int verticalPadding = Math.max(0, Math.round(-top));
        boolean addPadding = horizontalPadding > 0 || verticalPadding > 0;
        CropInfo cropInfo = new CropInfo(x, y, width, height, addPadding, horizontalPadding,
                verticalPadding, PADDING_COLOR);
        try {
            return new BitmapResult(BitmapUtils.getCroppedBitmap(bitmap, cropInfo), CropState.SUCCESS);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return new BitmapResult(null, CropState.ERROR);
        }
    }
}
