/*
 * Clips the image to a squircle drawn as a polygon. Whenever the size changes, buildSquircle
 * traces the curve around the view's bounds into a reused Path. onDraw clips the canvas to that
 * path before the normal ImageView drawing. It draws without a clip while the path is empty, which
 * is the case before the first layout or at zero size.
 */
package com.zenvinex.neeopost.ui.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to a squircle, the rounded square between a circle and a
 * square (the superellipse |x|^4 + |y|^4 = r^4) used for profile pictures.
 */
public class SquircleImageView extends AppCompatImageView {

    /**
     * The loop runs from 0 to this value inclusive, giving 121 points; the last one matches the
     * first, and close() seals the shape.
     */
    private static final int SQUIRCLE_POINTS = 120;

    private final Path squirclePath = new Path();

    public SquircleImageView(Context context) {
        super(context);
    }

    public SquircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildSquircle(w, h);
    }

    private void buildSquircle(int width, int height) {
        squirclePath.reset();
        // A zero or negative size leaves the path empty, which onDraw treats as "draw unclipped".
        if (width <= 0 || height <= 0) {
            return;
        }
        // Using half of each side as its own radius stretches the squircle to fill a view that is
        // not square.
        float radiusX = width / 2f;
        float radiusY = height / 2f;
        for (int i = 0; i <= SQUIRCLE_POINTS; i++) {
            double angle = 2 * Math.PI * i / SQUIRCLE_POINTS;
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);
            // x = r * sgn(cos) * |cos|^(2/n) with n = 4
            float x = (float) (radiusX + radiusX * Math.signum(cos) * Math.sqrt(Math.abs(cos)));
            // Worked example for a 100 by 100 view at 45 degrees: sin = cos ≈ 0.7071, and the
            // square root is about 0.8409, so the point is near (92.0, 92.0). A circle would put
            // it at (85.4, 85.4), which is why the corners come out fuller.
            float y = (float) (radiusY + radiusY * Math.signum(sin) * Math.sqrt(Math.abs(sin)));
            // At i = 0 the angle is 0, so the path starts at the middle of the right edge (width,
            // radiusY).
            if (i == 0) {
                squirclePath.moveTo(x, y);
            } else {
                squirclePath.lineTo(x, y);
            }
        }
        squirclePath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (squirclePath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        // The save and restore keep the clip from leaking into anything drawn on the same canvas
        // after this view's content.
        int save = canvas.save();
        canvas.clipPath(squirclePath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
