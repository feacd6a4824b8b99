package com.vellevan.laikeyi.util;

import android.content.Context;
import android.os.Process;
import android.widget.Toast;

import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.constant.StringConstants;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers shared by screens.
 */
public class CommonUtil {

    /** Time of the last back press that asked the user to press again. */
    private static long exitTime = 0;

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Leaves the app on the second back press within two seconds; the first press only tells the
     * user to press again.
     */
    public static void exit(Context context) {
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(context, StringConstants.BACK_MSG_STR, Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            exitTime = 0;
            AppManager.getInstance().killAllBaseActivity();
            if (AppManager.getInstance().mainActivity != null) {
                AppManager.getInstance().mainActivity.finish();
            }
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * A distance in metres as text: under 1000 in whole metres ("350m"), else in kilometres with
     * one decimal ("1.5km").
     */
    public static String getDistance(BigDecimal meters) {
        if (meters.compareTo(new BigDecimal(1000)) < 0) {
            return meters.setScale(0, RoundingMode.HALF_UP).toPlainString() + "m";
        }
        return meters.divide(new BigDecimal(1000), 1, RoundingMode.HALF_UP).toPlainString() + "km";
    }

    /**
     * The folder where the app keeps its own files (pictures taken, downloads): the app's folder
     * on the external storage, or its internal files folder when there is none.
     */
    public static String getInitSDPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Drops trailing zeros of a decimal number and the dot when nothing follows it, e.g. "10.50"
     * gives "10.5" and "20.00" gives "20". Other texts are returned as they are.
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
}
