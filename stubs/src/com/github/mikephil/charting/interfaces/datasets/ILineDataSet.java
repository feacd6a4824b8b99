/*
 * Stand-in for MPAndroidChart 3.0 (com.github.mikephil; not served by a registry): a series of entries drawn as one line.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    int getHighLightColor();

    boolean isHorizontalHighlightIndicatorEnabled();
}
