package com.vellevan.commonlib.swipeback;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Window translucency switches that the swipe needs: while a screen is dragged away, the screen
 * below must show through its window.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Makes the activity's window translucent (the platform has no public call for it, so the
     * hidden one is used; where it is missing nothing happens).
     */
    public static void convertActivityToTranslucent(Activity activity) {
        try {
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : Activity.class.getDeclaredClasses()) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            if (translucentConversionListenerClazz == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                        translucentConversionListenerClazz, ActivityOptions.class);
                method.setAccessible(true);
                method.invoke(activity, null, null);
            } else {
                Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                        translucentConversionListenerClazz);
                method.setAccessible(true);
                method.invoke(activity, new Object[]{null});
            }
        } catch (Throwable t) {
            // not available on this platform
        }
    }

    /**
     * Makes the activity's window opaque again.
     */
    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
            // not available on this platform
        }
    }
}
