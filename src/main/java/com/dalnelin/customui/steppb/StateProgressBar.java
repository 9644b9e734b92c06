/*
 * Draws MAX_STATE_NUMBER steps in equal cells across the content width, with each circle centred
 * in its cell, and maps taps back to the cell under the finger. setCurrentStateNumber stores the
 * step and asks for a redraw. onDraw reads that step to colour circles and lines, and onTouchEvent
 * reads it to flag whether the tapped step is current. Drawing and hit testing both use cellWidth
 * and centerXOf, so they agree on where each step lies.
 */
package com.dalnelin.customui.steppb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalnelin.customui.steppb.components.StateItem;
import com.dalnelin.customui.steppb.components.StateItemDescription;
import com.dalnelin.customui.steppb.components.StateItemNumber;
import com.dalnelin.customui.steppb.listeners.OnStateItemClickListener;

/**
 * A row of numbered circles joined by lines, one per step. Steps up to the current one are drawn
 * in the foreground colour, later ones in the background colour. Tapping a circle reports it to
 * the OnStateItemClickListener.
 */
public class StateProgressBar extends View {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /* The post-ad flow this bar serves has three steps. */
    private static final int MAX_STATE_NUMBER = 3;
    private static final int FOREGROUND_COLOR = Color.rgb(0x2E, 0x7D, 0x32);
    private static final int BACKGROUND_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);
    private static final int NUMBER_COLOR = Color.WHITE;

    private int currentStateNumber = 1;
    private OnStateItemClickListener onStateItemClickListener;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StateProgressBar(Context context) {
        super(context);
        init();
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(3f * density);
        numberPaint.setColor(NUMBER_COLOR);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(14f * density);
        numberPaint.setFakeBoldText(true);
    }

    public void setOnStateItemClickListener(OnStateItemClickListener onStateItemClickListener) {
        this.onStateItemClickListener = onStateItemClickListener;
    }

    public void setCurrentStateNumber(StateNumber stateNumber) {
        // Values above the limit are capped, so FOUR and FIVE are drawn and reported as step 3.
        currentStateNumber = Math.min(stateNumber.getValue(), MAX_STATE_NUMBER);
        invalidate();
    }

    public int getCurrentStateNumber() {
        return currentStateNumber;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 40 dp plus vertical padding; resolveSize lets an exact or
        // at-most height from the parent override it.
        int desiredHeight = Math.round(40f * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With an unspecified width, six times the height is used per step row: on a density-2
            // screen without padding, 80 * 3 * 2 = 480 px.
            width = desiredHeight * MAX_STATE_NUMBER * 2;
        }
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    private float cellWidth() {
        // It is 0 before layout; with a width of 600 and no padding, each of the three cells is
        // 200 px.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) MAX_STATE_NUMBER;
    }

    private float centerXOf(int state) {
        // Steps are 1-based and centred in their cells: with 200 px cells the centres are at 100,
        // 300 and 500.
        return getPaddingLeft() + cellWidth() * (state - 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius is 80% of the smaller of half a cell and half the content height: 200 px
        // cells and 80 px of height give 32 px.
        float radius = Math.min(cellWidth() / 2f, (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f) * 0.8f;

        for (int state = 1; state < MAX_STATE_NUMBER; state++) {
            linePaint.setColor(state < currentStateNumber ? FOREGROUND_COLOR : BACKGROUND_COLOR);
            // Each line runs from one circle's edge to the next, so it is not drawn under the
            // circles.
            canvas.drawLine(centerXOf(state) + radius, cy, centerXOf(state + 1) - radius, cy, linePaint);
        }
        Paint.FontMetrics metrics = numberPaint.getFontMetrics();
        // Ascent is negative, so subtracting this offset from cy centres the digit vertically in
        // the circle.
        float textOffset = (metrics.descent + metrics.ascent) / 2f;
        for (int state = 1; state <= MAX_STATE_NUMBER; state++) {
            circlePaint.setColor(state <= currentStateNumber ? FOREGROUND_COLOR : BACKGROUND_COLOR);
            float cx = centerXOf(state);
            canvas.drawCircle(cx, cy, radius, circlePaint);
            canvas.drawText(String.valueOf(state), cx, cy - textOffset, numberPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for the press is what makes the view receive the matching
                // ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                float cell = cellWidth();
                // This guards the division below while the view has no content width.
                if (cell <= 0) {
                    return true;
                }
                // Truncation maps x to its cell: x = 450 with 200 px cells gives 2 + 1 = step 3.
                int state = (int) ((event.getX() - getPaddingLeft()) / cell) + 1;
                if (state >= 1 && state <= MAX_STATE_NUMBER && onStateItemClickListener != null) {
                    boolean isCurrentState = state == currentStateNumber;
                    // A new StateItem is built on every tap, with the step number also used as its
                    // description text.
                    StateItem stateItem = new StateItem(
                            StateItemNumber.builder().number(state).color(NUMBER_COLOR).build(),
                            StateItemDescription.builder().text(String.valueOf(state)).build(),
                            isCurrentState);
                    onStateItemClickListener.onStateItemClick(this, stateItem, state, isCurrentState);
                }
                // This runs on every lift, even outside the steps or with no listener set, so
                // click listeners and accessibility still see the click.
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
