/*
 * Shared defaults for a text animation: empty black text at size 16 fades from alpha 1 to 0 while
 * moving 60 over a duration of 800. TO_Y_DELTA follows DISTANCE, so changing one changes the
 * other.
 */
package com.vellevan.lky4CustIntegClient.widget.goodview;

import android.graphics.Color;

public interface IGoodView {
    public static final String TEXT = "";
    public static final int TEXT_COLOR = Color.BLACK;
    public static final int TEXT_SIZE = 16;
    public static final int DURATION = 800;
    public static final int DISTANCE = 60;
    public static final float FROM_ALPHA = 1.0f;
    public static final float TO_ALPHA = 0.0f;
    public static final int FROM_Y_DELTA = 0;
    public static final int TO_Y_DELTA = DISTANCE;
}
