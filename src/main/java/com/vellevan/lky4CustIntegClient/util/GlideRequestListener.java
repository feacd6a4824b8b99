package com.vellevan.lky4CustIntegClient.util;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listeners that log failed loads and show a fallback picture for them.
 */
public class GlideRequestListener {
    private static final String TAG = "GlideRequestListener";

    /**
     * Logs a failed load of path; the view keeps what Glide shows for the failure.
     */
    public static RequestListener<String, GlideDrawable> getListenner(String path, ImageView imageView) {
        return getListenner(path, imageView, 0);
    }

    /**
     * Logs a failed load of path and shows errorRes in imageView instead.
     */
    public static RequestListener<String, GlideDrawable> getListenner(final String path, final ImageView imageView, final int errorRes) {
        return new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                Log.w(TAG, "load failed: " + path, e);
                if (errorRes != 0 && imageView != null) {
                    imageView.setImageResource(errorRes);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        };
    }
}
