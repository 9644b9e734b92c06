// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart, not served by the
// registry): a plain view that draws the bars of its BarData with a Canvas, and the x labels
// and lines its axes ask for.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

import java.util.List;

public class BarChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private BarData mData;
    /**
     * The description is kept but never drawn here, while MPAndroidChart draws its text in the
     * lower right corner of the chart by default.
     */
    private Description mDescription = new Description();
    /**
     * Only stored: this view handles no touch at all, while in MPAndroidChart enabled scaling lets
     * pinch and double tap zoom the chart.
     */
    private boolean mScaleEnabled = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.LTGRAY);
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public BarData getBarData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Shows the whole chart again. This stand-in neither zooms nor pans, so it only redraws.
     */
    public void fitScreen() {
        invalidate();
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, while MPAndroidChart shows its no-data text in the
        // middle of the view.
        if (mData == null) {
            return;
        }
        List<float[]> bars = mData.getBars();
        if (bars.isEmpty()) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0;
        for (float[] bar : bars) {
            minX = Math.min(minX, bar[0]);
            maxX = Math.max(maxX, bar[0]);
            maxY = Math.max(maxY, bar[1]);
        }
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float labelHeight = mXAxis.isDrawLabelsEnabled() ? mTextPaint.getTextSize() * 1.5f : 0;
        boolean labelsOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = getPaddingTop() + (labelsOnTop ? labelHeight : 0);
        float bottom = getHeight() - getPaddingBottom() - (labelsOnTop ? 0 : labelHeight);
        float slot = (right - left) / (maxX - minX + 1);
        float barWidth = slot * mData.getBarWidth();
        for (float[] bar : bars) {
            float centre = left + (bar[0] - minX + 0.5f) * slot;
            float height = maxY <= 0 ? 0 : (bottom - top) * bar[1] / maxY;
            mBarPaint.setColor(Float.floatToRawIntBits(bar[2]));
            canvas.drawRect(centre - barWidth / 2, bottom - height, centre + barWidth / 2, bottom, mBarPaint);
            if (mData.isDrawValuesEnabled()) {
                canvas.drawText(String.valueOf(Math.round(bar[1])), centre, bottom - height - 2, mTextPaint);
            }
            if (mXAxis.isDrawLabelsEnabled() && mXAxis.getValueFormatter() != null) {
                float y = labelsOnTop ? top - mTextPaint.getTextSize() * 0.4f : bottom + mTextPaint.getTextSize() * 1.2f;
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(bar[0]), centre, y, mTextPaint);
            }
        }
        // Neither Y axis, no grid line and no legend is drawn here, while MPAndroidChart draws
        // both Y axes with labels, grid lines and the legend unless they are turned off.
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, mLinePaint);
        }
    }
}
