// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served by the
// registry): whether the chart shows its legend.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
