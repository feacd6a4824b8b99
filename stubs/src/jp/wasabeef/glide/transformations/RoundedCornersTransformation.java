/*
 * Stand-in for glide-transformations 2 for Glide 3 (jp.wasabeef; the served 1.x lacks the Context
 * constructors and CornerType the code calls): rounds the bitmap's corners (all, or the given
 * side's), drawing it inset by margin.
 */
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    public enum CornerType {
        /**
         * The library's CornerType also has OTHER_ and DIAGONAL_ kinds, which this stub lacks, so
         * code naming them will not compile against it.
         */
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
    }

    private final BitmapPool pool;
    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin) {
        this(context, radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.pool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        float r = radius;
        float tl = 0, tr = 0, br = 0, bl = 0;
        switch (cornerType) {
            case TOP_LEFT: tl = r; break;
            case TOP_RIGHT: tr = r; break;
            case BOTTOM_LEFT: bl = r; break;
            case BOTTOM_RIGHT: br = r; break;
            case TOP: tl = r; tr = r; break;
            case BOTTOM: bl = r; br = r; break;
            case LEFT: tl = r; bl = r; break;
            case RIGHT: tr = r; br = r; break;
            default: tl = r; tr = r; br = r; bl = r; break;
        }
        Path path = new Path();
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return BitmapResource.obtain(bitmap, pool);
    }

    @Override
    public String getId() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }
}
