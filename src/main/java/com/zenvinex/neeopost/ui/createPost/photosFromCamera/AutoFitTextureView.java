/*
 * TextureView that measures itself to a stored width-to-height ratio. setAspectRatio records the
 * ratio and a square flag and requests a new layout. onMeasure keeps the full measured width when
 * width is at most height, or the full height otherwise, and derives the other side from the
 * ratio. With the square flag it measures a square on the shorter side and applies the scale
 * matrix from squareTransform to the content.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromCamera;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.zenvinex.neeopost.utilities.NPLogger;

public class AutoFitTextureView extends TextureView {
    String TAG = "AutoFitTextureView";
    /**
     * A zero in either ratio field means no ratio, and onMeasure then keeps the sizes from the
     * measure specs.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    boolean isSquare;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of parameters don't matter, that is,
     * calling setAspectRatio(2, 3) and setAspectRatio(4, 6) make the same result.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    public void setAspectRatio(int width, int height, boolean isSqaure) {
        // Zero passes this check and turns the ratio off again.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        isSquare = isSqaure;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Example with ratio 4:3: a 1080x1920 spec gives 1080 x (1080*3)/4 = 1080x810, and
            // integer division drops any remainder.
            if (width <= height) {
                NPLogger.LogError(TAG, width + "onMeasure Vertical" + (width * mRatioHeight) / mRatioWidth);
                if (isSquare) {
                    setTransform(squareTransform(width, height));
                    // Square mode ignores the ratio for sizing and uses the shorter side for both
                    // dimensions.
                    setMeasuredDimension(width, width);
                } else {
                    setMeasuredDimension(width, (width * mRatioHeight) / mRatioWidth);
                }
            } else {
                NPLogger.LogError(TAG,  "onMeasure Horizantal");
                if (isSquare) {
                    setTransform(squareTransform(width, height));
                    setMeasuredDimension(height, height);
                } else {
                    // Example with ratio 4:3: a 1920x1080 spec gives (1080*4)/3 = 1440 wide by
                    // 1080 high.
                    setMeasuredDimension((height * mRatioWidth) / mRatioHeight, height);
                }
            }
        }
    }

    /**
     * Scales the content by mRatioHeight/mRatioWidth along one axis, vertically when the view is
     * taller and horizontally otherwise; for 4:3 the factor is 0.75. The pivot coordinates are
     * integer halves of the width or height, so odd sizes round down.
     */
    private Matrix squareTransform(int viewWidth, int viewHeight) {
        Matrix matrix = new Matrix();
        if (viewWidth <= viewHeight) {
            NPLogger.LogError(TAG, "AutoFit Vertical " + viewWidth + " : " + viewHeight + " : " + (float) mRatioHeight / mRatioWidth);
            matrix.setScale(1, (float) mRatioHeight / mRatioWidth, viewWidth / 2, viewWidth / 2);
        } else {
            NPLogger.LogError(TAG, "AutoFit Horizantal " + viewWidth + " : " + viewHeight);
            matrix.setScale((float) mRatioHeight / mRatioWidth, 1, viewHeight / 2, viewHeight / 2);
        }

        return matrix;
    }

}
