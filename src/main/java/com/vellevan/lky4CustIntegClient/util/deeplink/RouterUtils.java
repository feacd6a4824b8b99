/*
 * Gets an Activity from a Context for routing, only by a direct cast.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

/**
 * 描述: RouterUtils 辅助工具类
 */
public class RouterUtils {
    private RouterUtils() {
    }

    @Nullable
    public static Activity getActivity(Context context) {
        // Any other Context, a wrapper included, gives null.
        return context instanceof Activity ? (Activity) context : null;
    }

}
