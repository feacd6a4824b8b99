/*
 * Stand-in for RxGalleryFinal (not served by a registry): reads theme attributes with a fallback
 * resource, and colours the status bar.
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

public class ThemeUtils {

    /** The colour the theme gives attr, else the colour resource defaultColorRes. */
    public static int resolveColor(Context context, @AttrRes int attr, @ColorRes int defaultColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        return ContextCompat.getColor(context, defaultColorRes);
    }

    /** The text the theme gives attr, else the string resource defaultStringRes. */
    public static String resolveString(Context context, @AttrRes int attr, @StringRes int defaultStringRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.string != null) {
            return value.string.toString();
        }
        return context.getString(defaultStringRes);
    }

    public static void setStatusBarColor(int statusBarColor, Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
    }
}
