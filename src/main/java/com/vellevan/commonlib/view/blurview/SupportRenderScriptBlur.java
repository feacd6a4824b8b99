/*
 * blur copies the bitmap's pixels into an int array and runs three passes over them. Each pass is
 * a horizontal box blur into a second array, followed by a vertical box blur back into the first,
 * and the result is written back into the same bitmap. Each box blur averages alpha, red, green
 * and blue separately over a window of 2r + 1 pixels, cut short at the edges.
 */
package com.vellevan.commonlib.view.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

/**
 * Blurs bitmaps in place with three passes of a box blur (close to a Gaussian blur), in plain Java
 * so that it runs wherever the app runs.
 */
public class SupportRenderScriptBlur implements BlurAlgorithm {

    public SupportRenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        // The three passes together spread about three times as far as one, so the radius is
        // divided by 3. For example 16 gives round(5.33) = 5, a window of 11 pixels. Radii below
        // 1.5 still give 1.
        int radius = Math.max(1, Math.round(blurRadius / 3f));
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlurHorizontal(pixels, temp, w, h, radius);
            // The vertical blur writes back into pixels, so each pass starts from the previous
            // pass's result and the final result ends up in pixels.
            boxBlurVertical(temp, pixels, w, h, radius);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlurHorizontal(int[] in, int[] out, int w, int h, int r) {
        for (int y = 0; y < h; y++) {
            int row = y * w;
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is cut at the row's ends and n counts only the pixels inside it: at x
                // = 0 with r = 5, six pixels are averaged instead of eleven.
                for (int k = Math.max(0, x - r); k <= Math.min(w - 1, x + r); k++) {
                    int c = in[row + k];
                    // The unsigned shift reads alpha as 0 to 255; a signed shift would turn alpha
                    // above 127 negative.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division rounds each channel average down before the channels are packed
                // back together.
                out[row + x] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    private static void boxBlurVertical(int[] in, int[] out, int w, int h, int r) {
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, y - r); k <= Math.min(h - 1, y + r); k++) {
                    int c = in[k * w + x];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[y * w + x] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean canModifyBitmap() {
        // True because blur writes its result into the bitmap it is given and returns that same
        // bitmap.
        return true;
    }

    @NonNull
    @Override
    public Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }
}
