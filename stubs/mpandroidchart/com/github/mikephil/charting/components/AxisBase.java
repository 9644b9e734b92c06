// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart, not served by the
// registry): what the axes of a chart share.
package com.github.mikephil.charting.components;

public abstract class AxisBase {

    boolean mDrawGridLines = true;
    boolean mDrawAxisLine = true;
    boolean mDrawLabels = true;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }
}
