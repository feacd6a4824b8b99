package com.vellevan.lky4CustIntegClient.util;

import android.graphics.Bitmap;

import com.vellevan.lky4CustIntegClient.FastBlurUtil;

/**
 * Blurs a bitmap (into a new one; the source stays as it is).
 */
public class BlurBitmapUtil {

    public static Bitmap blurBitmap(Bitmap bitmap, int radius) {
        return FastBlurUtil.doBlur(bitmap, radius, false);
    }
}
