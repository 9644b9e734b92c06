/*
 * Draws a grey track with a coloured span and two round thumbs, and turns touches into
 * whole-number minimum and maximum values. A touch down picks the nearer thumb. Each move maps the
 * x position to a value through valueOf and reports the pair to the real-time listener. Lifting or
 * cancelling reports the final pair to the post listener. Pixel positions come from the view
 * width, padding and thumb radius, so they only mean something after layout.
 */
package com.dalnelin.customkotlin.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar with two thumbs selecting a whole-number range, by default the audience ages 16
 * to 99. The real-time listener hears every move while a thumb is dragged; the post listener
 * hears the final values when it is let go. Values go out both as ints and as floats.
 */
public class RangeSeekBar extends View {

    public interface OnRangeSeekBarRealTimeListener {
        void onValuesChanging(float minValue, float maxValue);

        void onValuesChanging(int minValue, int maxValue);
    }

    public interface OnRangeSeekBarPostListener {
        void onValuesChanged(float minValue, float maxValue);

        void onValuesChanged(int minValue, int maxValue);
    }

    /**
     * Which thumb the current gesture moves; THUMB_NONE between gestures, so moves and lifts with
     * no prior down change nothing.
     */
    private static final int THUMB_NONE = 0, THUMB_MIN = 1, THUMB_MAX = 2;

    /**
     * Bounds of the bar; xOf divides by their difference, so they must differ.
     */
    private int minValue = 16;
    private int maxValue = 99;
    /**
     * Selected range; setCurrentValues and moveThumb keep minValue <= currentMin <= currentMax <=
     * maxValue.
     */
    private int currentMin = minValue;
    private int currentMax = maxValue;

    private OnRangeSeekBarRealTimeListener listenerRealTime;
    private OnRangeSeekBarPostListener listenerPost;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float thumbRadius;
    private int dragging = THUMB_NONE;

    public RangeSeekBar(Context context) {
        super(context);
        init();
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and scaled by screen density, e.g. a 10 dp radius is 30 px at
        // density 3.
        thumbRadius = 10f * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4f * density);
        rangePaint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        rangePaint.setStrokeWidth(4f * density);
        thumbPaint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11f * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListenerRealTime(OnRangeSeekBarRealTimeListener listenerRealTime) {
        this.listenerRealTime = listenerRealTime;
    }

    public void setListenerPost(OnRangeSeekBarPostListener listenerPost) {
        this.listenerPost = listenerPost;
    }

    /**
     * Moves the thumbs to the given values, held inside the bar's range; no listener is called.
     */
    public void setCurrentValues(int min, int max) {
        // Swapped arguments are put in order before clamping, e.g. (120, 10) gives 16 and 99.
        currentMin = clamp(Math.min(min, max));
        currentMax = clamp(Math.max(min, max));
        invalidate();
    }

    public int getCurrentMin() {
        return currentMin;
    }

    public int getCurrentMax() {
        return currentMax;
    }

    private int clamp(int value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    /**
     * The track is inset by the thumb radius on each side, so a thumb at either end is drawn whole
     * inside the padding.
     */
    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    /**
     * Linear map from value to x; e.g. with a track from 30 to 330 px, value 57 gives 30 + 300 *
     * 41 / 83 ≈ 178.2.
     */
    private float xOf(int value) {
        return trackLeft() + (trackRight() - trackLeft()) * (value - minValue) / (float) (maxValue - minValue);
    }

    /**
     * Inverse of xOf, clamped to the bar ends and rounded to the nearest whole value; Math.max
     * avoids dividing by a zero or negative track width before layout.
     */
    private int valueOf(float x) {
        float fraction = (x - trackLeft()) / Math.max(1f, trackRight() - trackLeft());
        fraction = Math.max(0f, Math.min(1f, fraction));
        return Math.round(minValue + fraction * (maxValue - minValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, trackPaint);
        float minX = xOf(currentMin);
        float maxX = xOf(currentMax);
        canvas.drawLine(minX, cy, maxX, cy, rangePaint);
        canvas.drawCircle(minX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, cy, thumbRadius, thumbPaint);
        // Labels sit just above the thumbs and are skipped when the view is too short to fit them
        // below the top edge.
        float textY = cy - thumbRadius - 4f;
        if (textY > textPaint.getTextSize()) {
            canvas.drawText(String.valueOf(currentMin), minX, textY, textPaint);
            canvas.drawText(String.valueOf(currentMax), maxX, textY, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(x - xOf(currentMin));
                float toMax = Math.abs(x - xOf(currentMax));
                // With both thumbs on one spot, the side of the touch picks the thumb.
                if (toMin < toMax || (toMin == toMax && x < xOf(currentMin))) {
                    dragging = THUMB_MIN;
                } else {
                    dragging = THUMB_MAX;
                }
                // Stops a scrolling parent from taking over the gesture, so horizontal drags keep
                // reaching ACTION_MOVE here.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The thumb jumps to the touch point at once, so a tap alone changes the value.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != THUMB_NONE) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The post listener and performClick fire only for gestures that began with
                // ACTION_DOWN on this view.
                if (dragging != THUMB_NONE) {
                    dragging = THUMB_NONE;
                    if (listenerPost != null) {
                        listenerPost.onValuesChanged(currentMin, currentMax);
                        listenerPost.onValuesChanged((float) currentMin, (float) currentMax);
                    }
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveThumb(float x) {
        int value = valueOf(x);
        if (dragging == THUMB_MIN) {
            // The thumbs can meet but never cross: dragging the min thumb past the max one stops
            // it at currentMax, and likewise the other way.
            currentMin = Math.min(value, currentMax);
        } else {
            currentMax = Math.max(value, currentMin);
        }
        if (listenerRealTime != null) {
            listenerRealTime.onValuesChanging(currentMin, currentMax);
            listenerRealTime.onValuesChanging((float) currentMin, (float) currentMax);
        }
        invalidate();
    }
}
