/*
 * Sorts clicks on a view by timing: a click less than 200 ms after the previous one calls
 * onDoubleClick, any other calls onSingleClick, so the first click of a pair always fires
 * onSingleClick.
 */
package com.dalnelin.utils;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {

    private static final long DOUBLE_CLICK_TIME = 200;
    long clockTime;
    long previousClickTime = 0;

    @Override
    public void onClick(View view) {
        clockTime = System.currentTimeMillis();

        if (clockTime - previousClickTime < DOUBLE_CLICK_TIME) {
            onDoubleClick(view);
            previousClickTime = 0L;
        } else {
            onSingleClick(view);
        }
        previousClickTime = clockTime;
    }

    protected abstract void onSingleClick(View view);

    protected abstract void onDoubleClick(View view);
}
