/*
 * Stand-in for MPAndroidChart 3.0 (com.github.mikephil; not served by a registry): a point, as an offset.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
