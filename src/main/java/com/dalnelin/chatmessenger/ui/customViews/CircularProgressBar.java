/*
 * Draws a faint full ring plus a white arc on top of it. When determinate, the arc sweeps in
 * proportion to a value clamped to 0–100, and the percentage is printed in the centre. When
 * indeterminate, a fixed 90-degree arc is rotated by a repeating ValueAnimator. The animator only
 * runs while the view is attached and visible: the attach, detach and visibility callbacks start
 * or cancel it. The indeterminate flag is kept, so spinning resumes when the view is shown again.
 */
package com.dalnelin.chatmessenger.ui.customViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Round progress indicator used on media messages while a file uploads or downloads. It shows a
 * ring with an arc for the percentage (0-100) and the percentage in its centre, or a turning arc
 * while the transfer has not reported progress yet (indeterminate).
 */
public class CircularProgressBar extends View {

    private static final int MAX_PROGRESS = 100;
    private static final float SWEEP_INDETERMINATE = 90f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    private int progress;
    private boolean indeterminate;
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the arc at twelve o'clock;
     * stopSpinning restores this value.
     */
    private float startAngle = -90f;
    private ValueAnimator spinAnimator;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setColor(Color.argb(90, 255, 255, 255));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    /**
     * Shows the given percentage and leaves the indeterminate state.
     */
    public void setProgress(int progress) {
        stopSpinning();
        indeterminate = false;
        // Out-of-range input is clamped rather than rejected: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Back to 0% (a new transfer starts, or the old one was cancelled).
     */
    public void resetProgress() {
        setProgress(0);
    }

    /**
     * Turns the arc until progress is set.
     */
    public void setIndeterminate() {
        setIndeterminate(true);
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        if (indeterminate) {
            startSpinning();
        } else {
            stopSpinning();
        }
        invalidate();
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    private void startSpinning() {
        // Prevents a second animator from being created while one is already turning.
        if (spinAnimator != null && spinAnimator.isRunning()) {
            return;
        }
        // Nothing starts off screen; onAttachedToWindow or onVisibilityChanged calls this again
        // later, as long as indeterminate is still true.
        if (!isAttachedToWindow() || getVisibility() != VISIBLE) {
            return;
        }
        spinAnimator = ValueAnimator.ofFloat(0f, 360f);
        spinAnimator.setDuration(1000);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(animation -> {
            // The value goes from 0 to 360 once per second; subtracting 90 keeps twelve o'clock as
            // the origin, so a value of 90 puts the arc's start at three o'clock.
            startAngle = (float) animation.getAnimatedValue() - 90f;
            invalidate();
        });
        spinAnimator.start();
    }

    private void stopSpinning() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
        startAngle = -90f;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (indeterminate) {
            startSpinning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpinning();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (indeterminate && visibility == VISIBLE) {
            startSpinning();
        } else if (visibility != VISIBLE) {
            if (spinAnimator != null) {
                spinAnimator.cancel();
                spinAnimator = null;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Falls back to 40dp when the parent does not fix the size; resolveSize honours exact
        // specs and caps at-most specs.
        int defaultSize = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = progressPaint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so one stroke width is subtracted to keep it
        // inside the padding; 120px of content with a 9px stroke gives a 111px oval.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        // The centre is taken from the padded content area, so uneven padding moves the ring off
        // the view's middle.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        arcBounds.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawOval(arcBounds, trackPaint);
        if (indeterminate) {
            canvas.drawArc(arcBounds, startAngle, SWEEP_INDETERMINATE, false, progressPaint);
        } else {
            // The sweep is clockwise from the top; with progress 25 it is 360 × 25 / 100 = 90
            // degrees. The float multiply happens first, so no integer truncation occurs.
            canvas.drawArc(arcBounds, -90f, 360f * progress / MAX_PROGRESS, false, progressPaint);
            // Ascent is negative and descent positive, so subtracting their half-sum moves the
            // baseline until the glyphs sit vertically centred on cy.
            float textY = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(progress + "%", cx, textY, textPaint);
        }
    }
}
