/*
 * Builds Glide requests so that a screen can load a url or a resource into an ImageView in one
 * call, with optional placeholder and error images or a round crop. Every url request sets a disk
 * cache strategy. The round loaders share CircleTransform, which crops the centred square and
 * paints it as a circle through a shader.
 */
package com.vellevan.commonlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Image loading through Glide, in the forms the screens use.
 */
public class GlideUtil {

    public static void loadImageView(Context context, String url, ImageView imageView) {
        // ALL caches both the downloaded original and the resized result, so a repeat load at the
        // same size needs no new decode.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadImageView(Context context, int resId, ImageView imageView) {
        // No strategy is set for resources, so Glide's default caching applies.
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Shows errorRes when the image can't be loaded (or the url is empty).
     */
    public static void loadImageViewErr(Context context, String url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(errorRes).into(imageView);
    }

    /**
     * Shows loadingRes while loading and errorRes when the image can't be loaded.
     */
    public static void loadImageViewLoding(Context context, String url, ImageView imageView, int loadingRes, int errorRes) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadingRes).error(errorRes).into(imageView);
    }

    public static void loadCircleImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).transform(new CircleTransform(context)).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * Round image that also accepts GIF sources (shown as their first frame, cut round).
     */
    public static void loadCircleImageViewWithGif(Context context, String url, ImageView imageView) {
        // asBitmap sends GIFs through the bitmap transform, and SOURCE caches only the original,
        // so each target size is transformed again from it.
        Glide.with(context).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * Cuts the largest centred circle out of the bitmap.
     */
    static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // For example, 300×200 gives size 200, x = 50, y = 0 and radius 100.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // Reuses a pooled bitmap of the right size when there is one, and creates a new one
            // only when the pool has none.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // CLAMP is enough here because the circle never reaches outside the square.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in the cache key of transformed images, so it has to differ from
            // other transformations' ids.
            return "com.vellevan.commonlib.utils.GlideUtil.CircleTransform";
        }
    }
}
