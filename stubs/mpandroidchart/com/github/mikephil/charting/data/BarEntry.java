// Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart, not served by the
// registry): one bar, at x, as high as y.
package com.github.mikephil.charting.data;

public class BarEntry {

    private final float mX;
    private final float mY;

    public BarEntry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
