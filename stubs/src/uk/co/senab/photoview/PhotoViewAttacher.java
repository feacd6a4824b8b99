/*
 * Stand-in for PhotoView 1.3 (uk.co.senab.photoview; not served by a registry in that version):
 * gives an ImageView pinch and double-tap zoom, dragging of the zoomed image, and tap reports.
 * The image is fitted to the view (centred) at scale 1 and may be zoomed up to MAX_SCALE.
 */
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    public interface OnPhotoTapListener {
        /** A tap on the image; x and y are fractions (0..1) of the image's width and height. */
        void onPhotoTap(View view, float x, float y);

        /** A tap beside the image. */
        void onOutsidePhotoTap();
    }

    static final float MAX_SCALE = 3f;
    static final float MID_SCALE = 1.75f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    RectF rect = getDisplayRect();
                    if (rect != null && rect.contains(e.getX(), e.getY())) {
                        photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                                (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    } else {
                        photoTapListener.onOutsidePhotoTap();
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between 1 and MID_SCALE at once. The library's default double tap steps
                // through 1, mid and max scale and animates each change.
                float target = getScale() < MID_SCALE - 0.01f ? MID_SCALE : 1f;
                scaleBy(target / getScale(), e.getX(), e.getY());
                return true;
            }

            // Drags only: with no onFling, a fling stops when the finger lifts. The library
            // carries the image on with a fling.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() <= 1.01f) {
                    return false;
                }
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public OnPhotoTapListener getOnPhotoTapListener() {
        return photoTapListener;
    }

    /** The zoom, 1 when the image fits the view. */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /** The image's place in the view, or null without an image. */
    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /** Keeps a zoomed image over the view's edges, and a smaller side centred. */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float width = imageView.getWidth();
            float height = imageView.getHeight();
            float dx = 0;
            float dy = 0;
            if (rect.width() <= width) {
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    /** Fits a new image (or a resized view) again, at scale 1. */
    public void update() {
        Drawable d = imageView.getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (d != null && viewWidth > 0 && viewHeight > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        drawMatrix.set(baseMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, the parent never gets the drag here. The library lets the parent take a
        // drag once the image has reached its edge, so a pager can still swipe.
        if (v.getParent() != null) {
            // a zoomed image takes the drags; at scale 1 the pager may swipe
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f || event.getPointerCount() > 1);
        }
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }
}
