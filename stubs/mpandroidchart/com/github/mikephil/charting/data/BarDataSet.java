// Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart, not served by the
// registry): the bars of one series, with their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet {

    private final List<BarEntry> mEntries;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private int mHighLightColor = Color.rgb(255, 187, 115);

    public BarDataSet(List<BarEntry> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    List<BarEntry> getEntries() {
        return mEntries;
    }

    int getColor() {
        return mColor;
    }

    void clear() {
        mEntries.clear();
    }
}
