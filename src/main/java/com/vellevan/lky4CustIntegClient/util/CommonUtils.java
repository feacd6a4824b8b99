package com.vellevan.lky4CustIntegClient.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers used all over the app: number parsing, dates, click throttling, clipboard,
 * version name, images.
 */
public class CommonUtils {
    private static final int LOG_CHUNK = 3000;
    private static long lastClickTime;
    private static long lastFastClickTime;

    /**
     * The text of value as an int; null, empty or unparsable text gives 0.
     */
    public static int parseInt(Object value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /**
     * value as a double; null, empty or unparsable text gives 0.
     */
    public static double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * True when called again within 500 ms of the last call that returned false, so a double
     * tap opens a screen once.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Like isFastDoubleClick with a 1 s window, kept apart so the two do not block each other.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastFastClickTime < 1000) {
            return true;
        }
        lastFastClickTime = time;
        return false;
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The date of time (ms), cut to the precision of pattern.
     */
    public static Date longToDate(long time, String pattern) {
        String text = dateToString(new Date(time), pattern);
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return new Date(time);
        }
    }

    public static String longToDateString(long time, String pattern) {
        return dateToString(new Date(time), pattern);
    }

    /**
     * The date of a question or reply (ms): "HH:mm" today, "MM-dd HH:mm" this year, else
     * "yyyy-MM-dd".
     */
    public static String getQusestionDate(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
                return longToDateString(time, "HH:mm");
            }
            return longToDateString(time, "MM-dd HH:mm");
        }
        return longToDateString(time, "yyyy-MM-dd");
    }

    /**
     * The full URL of a user's avatar; an empty path stays empty.
     */
    public static String getUserHeadPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return UrlUtil.getImageUrl(path);
    }

    /**
     * The app's version name, e.g. "4.9.31"; "" if the package cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Decodes a drawable resource with RGB_565, half the memory of the default, for large
     * backgrounds.
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Copies text to the clipboard and says so.
     */
    public static void copy(String text) {
        setClipBoardText(text);
        CustomToast.showToast("已复制");
    }

    public static void setClipBoardText(String text) {
        ClipboardManager cm = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * The text on the clipboard, or "" when there is none.
     */
    public static String getClipboardText() {
        ClipboardManager cm = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null
                || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    /**
     * Loads url into imageView, with the default picture while loading and on failure.
     */
    public static void setGlideImage(String url, ImageView imageView) {
        Glide.with(MyApplication.getContext()).load(url).placeholder(R.drawable.no_image_homepage)
                .error(R.drawable.no_image_homepage).into(imageView);
    }

    /**
     * Logs msg in pieces, since logcat cuts long lines.
     */
    public static void showLongLog(String tag, String msg) {
        if (msg == null) {
            return;
        }
        for (int i = 0; i < msg.length(); i += LOG_CHUNK) {
            Log.d(tag, msg.substring(i, Math.min(msg.length(), i + LOG_CHUNK)));
        }
    }
}
