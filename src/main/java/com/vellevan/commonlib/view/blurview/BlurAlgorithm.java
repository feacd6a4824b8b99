/*
 * Contract for blurring a bitmap by radius, with its supported bitmap config, in-place capability
 * and cleanup.
 */
package com.vellevan.commonlib.view.blurview;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

public interface BlurAlgorithm {

    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();

    boolean canModifyBitmap();

    @NonNull
    Bitmap.Config getSupportedBitmapConfig();
}
