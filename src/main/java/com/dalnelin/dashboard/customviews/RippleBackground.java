/*
 * Draws translucent rings behind the layout's children from one repeating ValueAnimator. Start
 * creates the animator, and its update listener stores the fraction in progress and invalidates;
 * onDraw turns that fraction into three ring sizes and alphas. Drawing happens only while an
 * animator exists, so stop, which also runs on detach, both cancels the animator and clears the
 * rings.
 */
package com.dalnelin.dashboard.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * A layout that draws rings growing out from its centre behind its children while the ripple
 * runs, used to show who is speaking or that a search is going on.
 */
public class RippleBackground extends RelativeLayout {

    /**
     * Each ring is offset from the next by a third of a cycle, so with a 3000 ms cycle a new ring
     * appears every second.
     */
    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION_MS = 3000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public RippleBackground(Context context) {
        super(context);
        init();
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A ViewGroup skips onDraw by default; without this the rings would never be drawn.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
    }

    public void startRippleAnimation() {
        // Keeps a second animator from being created while one is already running.
        if (isRippleAnimationRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // With the animator gone, the redraw requested here hits the early return in onDraw and
        // clears the rings.
        progress = 0f;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the smaller side keeps the rings inside the view: a 400 by 300 view gives 150.
        float maxRadius = Math.min(cx, cy);
        // Rings are spread evenly over one cycle; each fades as it grows.
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // At progress 0.5 the three phases are 0.5, 0.833 and 0.167; with maxRadius 150 the
            // first ring has radius 75 and alpha 60.
            float phase = (progress + i / (float) RIPPLE_COUNT) % 1f;
            paint.setAlpha(Math.round(120 * (1f - phase)));
            canvas.drawCircle(cx, cy, maxRadius * phase, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }
}
