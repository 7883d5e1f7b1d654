// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil, not served).
package com.github.mikephil.charting.components;

import android.graphics.Typeface;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    private boolean enabled = true;
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    boolean drawLabels = true;
    private Typeface typeface;
    private int textColor = 0xFF000000;
    private float textSize = 10f;
    private ValueFormatter valueFormatter;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean value) {
        drawGridLines = value;
    }

    public void setDrawAxisLine(boolean value) {
        drawAxisLine = value;
    }

    public void setDrawLabels(boolean value) {
        drawLabels = value;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Unlike MPAndroidChart, which clamps the size to 6–24 and converts it from dp to pixels, this
     * stub stores the raw value.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    /**
     * Gives null until a formatter is set, whereas MPAndroidChart falls back to its default axis
     * formatter.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
