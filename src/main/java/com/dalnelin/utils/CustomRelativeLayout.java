/*
 * A RelativeLayout that reads the system touch slop in each of its three constructors and
 * otherwise leaves touch interception exactly as the parent class handles it.
 */
package com.dalnelin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {
    /**
     * Distance in pixels, scaled to screen density, that a touch may travel before it counts as a
     * scroll.
     */
    private int mTouchSlop;
    String TAG = "CustomRelativeLayout";

    public CustomRelativeLayout(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public CustomRelativeLayout(Context c, AttributeSet attr) {
        super(c, attr);
        ViewConfiguration configuration = ViewConfiguration.get(c);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public CustomRelativeLayout(Context c, AttributeSet attr, int t) {
        super(c, attr, t);
        ViewConfiguration configuration = ViewConfiguration.get(c);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }
}
