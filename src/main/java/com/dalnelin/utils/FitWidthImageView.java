/*
 * Scales the image so its width fills the view and centres it vertically, using an image matrix
 * built during measurement. Every constructor first switches the scale type to MATRIX, because
 * ImageView applies the matrix given to setImageMatrix only in that mode. onMeasure reads the
 * drawable's intrinsic size and the measured view size. It then maps the drawable's rectangle onto
 * a band as wide as the view and centred on the view's midline.
 */
package com.dalnelin.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FitWidthImageView extends ImageView {

    String TAG = "FitWidthImageView";
    boolean done = false;

    private final RectF drawableRect = new RectF(0, 0, 0, 0);
    private final RectF viewRect = new RectF(0, 0, 0, 0);
    /**
     * Taken from the view once at construction and reused; setRectToRect overwrites it on every
     * measure.
     */
    Matrix m = getImageMatrix();


    public FitWidthImageView(Context context) {
        super(context);
        initScaleType();
    }

    public FitWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleType();
    }

    public FitWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleType();
    }

    public FitWidthImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initScaleType();
    }


    public void initScaleType() {
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable d = getDrawable();

        if (d == null)
            return;

        float scale;
        int bWidth = d.getIntrinsicWidth();
        int bHeight = d.getIntrinsicHeight();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        drawableRect.set(0.0f, 0.0f, bWidth, bHeight);
        int halfHeight = height / 2;
        // Example: a 1080x1920 view and a 540x300 drawable give scale 2, gap 300 and halfHeight
        // 960, so viewRect is (0, 660, 1080, 1260); a drawable taller than the view after scaling
        // runs past both edges and is cropped equally top and bottom.
        scale = (float) width / (float) bWidth;
        // half of the drawable's height once scaled to the view's width
        float gap = (bHeight * scale) / 2;

        viewRect.set(0.0f, halfHeight - gap, width, halfHeight + gap);

        m.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER);
        setImageMatrix(m);

        done = true;

        requestLayout();
    }
}
