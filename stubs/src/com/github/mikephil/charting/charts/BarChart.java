// Stand-in for MPAndroidChart's BarChart (com.github.mikephil, not served): draws the bars of each
// visible data set in order, scaled to the largest value, with the x labels of the axis formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private BarData data;
    private String noDataText = "No chart data available.";
    private final float[] extraOffsets = new float[4];
    private float minOffset = 15f;
    private boolean touchEnabled = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public float getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    /**
     * Ignored: no frame is drawn, where MPAndroidChart draws borders around the chart area when
     * enabled.
     */
    public void setDrawBorders(boolean enabled) {
    }

    /**
     * Only stored; no gestures are handled, where MPAndroidChart enables touch, drag and zoom.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Ignored: value labels are never drawn, above or inside the bars.
     */
    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        if (data == null) {
            paint.setColor(0xFFFFFFFF);
            // Drawn from the left edge, where MPAndroidChart centers the no-data text.
            canvas.drawText(noDataText, 0, getHeight() / 2f, paint);
            return;
        }
        float left = (minOffset + extraOffsets[0]) * density;
        float right = getWidth() - (minOffset + extraOffsets[2]) * density;
        float top = (minOffset + extraOffsets[1]) * density;
        float labelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() * density * 1.5f : 0;
        float bottom = getHeight() - (minOffset + extraOffsets[3]) * density - labelHeight;
        int count = 0;
        float max = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                count = Math.max(count, Math.round(e.getX()) + 1);
                max = Math.max(max, e.getY());
            }
        }
        if (count == 0) {
            return;
        }
        float slot = (right - left) / count;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            paint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float center = left + slot * (e.getX() + 0.5f);
                float half = slot * data.getBarWidth() / 2;
                // Heights run from zero to the largest y; the y axes' limits, the legend and the
                // description are neither read nor drawn, unlike MPAndroidChart.
                float height = max <= 0 ? 0 : (bottom - top) * e.getY() / max;
                canvas.drawRect(center - half, bottom - height, center + half, bottom, paint);
            }
        }
        if (labelHeight > 0 && xAxis.getValueFormatter() != null) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTypeface(xAxis.getTypeface());
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i), left + slot * (i + 0.5f),
                        getHeight() - (minOffset + extraOffsets[3]) * density, paint);
            }
        }
    }
}
