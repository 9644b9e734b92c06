// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not served by the
// registry): a value axis at the left or right of the bars.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
