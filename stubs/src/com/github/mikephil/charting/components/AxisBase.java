/*
 * Stand-in for MPAndroidChart 3.0 (com.github.mikephil; not served by a registry): an axis: its range (set, or taken from the data),
 * labels, grid lines and axis line.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected int gridColor = Color.GRAY;
    protected int axisLineColor = Color.GRAY;
    protected float[] gridDash;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected float granularity = 0f;
    protected IAxisValueFormatter valueFormatter;
    protected Float axisMaximum;
    protected Float axisMinimum;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    /** force: exactly count labels from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        // The library also caps the count at 25, but this stub only raises it to at least 2, so a
        // count of 40 stays 40 here.
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public void setGranularity(float granularity) {
        // The library also turns granularity on when a value is set, but this stub only stores the
        // number.
        this.granularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String format(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float[] getGridDash() {
        return gridDash;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public float getGranularity() {
        return granularity;
    }

    public Float getAxisMaximumSet() {
        return axisMaximum;
    }

    public Float getAxisMinimumSet() {
        return axisMinimum;
    }
}
