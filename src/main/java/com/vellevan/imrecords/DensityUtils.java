package com.vellevan.imrecords;

import android.content.Context;

/**
 * Unit conversions for the chat lists.
 */
public class DensityUtils {

    /**
     * Pixels for the given dp on this screen, rounded (e.g. 70dp at density 2.0 gives 140).
     */
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
