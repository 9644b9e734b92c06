// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart, not served by the
// registry): the series a BarChart draws, and how wide each bar is (1 = touching).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<BarDataSet> mDataSets;
    private float mBarWidth = 0.85f;
    private boolean mDrawValues = true;

    public BarData(BarDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void clearValues() {
        for (BarDataSet dataSet : mDataSets) {
            dataSet.clear();
        }
        mDataSets.clear();
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    /**
     * Each bar of every series as {x, y, colour}.
     */
    public List<float[]> getBars() {
        List<float[]> bars = new ArrayList<>();
        for (BarDataSet dataSet : mDataSets) {
            for (BarEntry entry : dataSet.getEntries()) {
                bars.add(new float[]{entry.getX(), entry.getY(), Float.intBitsToFloat(dataSet.getColor())});
            }
        }
        return bars;
    }
}
