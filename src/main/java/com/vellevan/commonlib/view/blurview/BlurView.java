/*
 * A BlurController is created by setupWith and registers on the root view's pre-draw listeners.
 * Before a frame is drawn, if it is marked dirty and this view is visible and has a size, it draws
 * the root view at one eighth of the size into a small bitmap, shifted so the bitmap starts where
 * this view sits, blurs it and redraws this view. draw then stretches that bitmap back to full
 * size as the background behind the children. While the root is being drawn into the bitmap, draw
 * paints nothing, so this view never appears in its own background. Attaching adds the listener
 * again and detaching removes it.
 */
package com.vellevan.commonlib.view.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A frame whose background is a blurred picture of what lies under it in the root view given to
 * setupWith. The picture is taken when the view is set up, shown or resized.
 */
public class BlurView extends FrameLayout {

    /** The picture is taken at this fraction of the size; it is blurred anyway. */
    private static final float SCALE_FACTOR = 8f;

    /**
     * Null until setupWith is called; until then this view draws like a plain FrameLayout.
     */
    private BlurController mController;

    public BlurView(Context context) {
        super(context);
        // Clears the no-draw flag so the framework calls draw(), where the blurred picture is
        // painted; each constructor must do this.
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /**
     * Blurs the content of rootView behind this view. Returns the settings to adjust it.
     */
    public ControllerSettings setupWith(ViewGroup rootView) {
        if (mController != null) {
            // Removes the old controller's listener and destroys its algorithm, so only one
            // capture runs per frame.
            mController.release();
        }
        mController = new BlurController(rootView);
        return mController;
    }

    @Override
    public void draw(Canvas canvas) {
        // capture() draws the whole root view, which includes this view; returning here keeps this
        // view and its children out of the picture.
        if (mController != null && mController.isCapturing) {
            // this view is not part of the picture of what lies under it
            return;
        }
        if (mController != null) {
            // The blurred picture goes down first so that super.draw paints the children over it.
            mController.drawBlurred(canvas);
        }
        super.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mController != null) {
            // The bitmap size depends on the view's size, so the next pre-draw must take a new
            // picture.
            mController.dirty = true;
        }
    }

    @Override
    protected void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only becoming visible asks for a new picture; onPreDraw skips capturing while the view
        // is hidden.
        if (mController != null && visibility == VISIBLE) {
            mController.dirty = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mController != null) {
            // Adds the listener back after a detach and marks the picture stale, since the content
            // under this view may have changed.
            mController.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mController != null) {
            mController.stop();
        }
    }

    public interface ControllerSettings {
        ControllerSettings blurRadius(float radius);

        ControllerSettings blurAlgorithm(BlurAlgorithm algorithm);

        ControllerSettings windowBackground(Drawable windowBackground);
    }

    private class BlurController implements ControllerSettings, ViewTreeObserver.OnPreDrawListener {

        private final ViewGroup rootView;
        /**
         * Bitmap filtering smooths the small picture when drawBlurred stretches it about eight
         * times.
         */
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final int[] rootLocation = new int[2];
        private final int[] viewLocation = new int[2];
        private float radius = 16f;
        /**
         * When null, the picture is only shrunk and stretched back, not blurred, and it is taken
         * in ARGB_8888.
         */
        private BlurAlgorithm algorithm;
        private Drawable windowBackground;
        private Bitmap bitmap;
        /**
         * Set only during rootView.draw in capture(), so BlurView.draw can tell a capture from a
         * real frame.
         */
        boolean isCapturing;
        /**
         * Set by every setting, by a size change, by becoming visible and by start(); cleared only
         * just before a capture.
         */
        boolean dirty = true;

        BlurController(ViewGroup rootView) {
            this.rootView = rootView;
            rootView.getViewTreeObserver().addOnPreDrawListener(this);
        }

        @Override
        public ControllerSettings blurRadius(float radius) {
            this.radius = radius;
            dirty = true;
            return this;
        }

        @Override
        public ControllerSettings blurAlgorithm(BlurAlgorithm algorithm) {
            this.algorithm = algorithm;
            dirty = true;
            return this;
        }

        @Override
        public ControllerSettings windowBackground(Drawable windowBackground) {
            this.windowBackground = windowBackground;
            dirty = true;
            return this;
        }

        @Override
        public boolean onPreDraw() {
            // While hidden or of zero size the flag stays set, so the picture is taken at the
            // first pre-draw where the view can show it. Returning true lets the frame go on.
            if (dirty && getVisibility() == VISIBLE && getWidth() > 0 && getHeight() > 0) {
                dirty = false;
                capture();
                invalidate();
            }
            return true;
        }

        private void capture() {
            // For a view of 100 by 37 px the bitmap is ceil(12.5) = 13 by ceil(4.625) = 5; the max
            // keeps each side at least 1 px.
            int w = Math.max(1, (int) Math.ceil(getWidth() / SCALE_FACTOR));
            int h = Math.max(1, (int) Math.ceil(getHeight() / SCALE_FACTOR));
            Bitmap.Config config = algorithm != null ? algorithm.getSupportedBitmapConfig() : Bitmap.Config.ARGB_8888;
            // The bitmap is reused when its size still matches, so a capture at the same size
            // allocates nothing.
            if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
                bitmap = Bitmap.createBitmap(w, h, config);
            }
            Canvas canvas = new Canvas(bitmap);
            rootView.getLocationOnScreen(rootLocation);
            getLocationOnScreen(viewLocation);
            // The scale is set before the translation, so the shift below is in root pixels. With
            // the root on screen at (0, 24) and this view at (40, 100), the canvas moves by (-40,
            // -76), and the root point under this view's top-left corner lands at bitmap (0, 0).
            canvas.scale(1f / SCALE_FACTOR, 1f / SCALE_FACTOR);
            canvas.translate(-(viewLocation[0] - rootLocation[0]), -(viewLocation[1] - rootLocation[1]));
            if (windowBackground != null) {
                // Drawn under the root content, so the parts of the root that have no background
                // still blur over the window's background.
                windowBackground.draw(canvas);
            }
            isCapturing = true;
            try {
                rootView.draw(canvas);
            } finally {
                isCapturing = false;
            }
            if (algorithm != null) {
                // The result is kept, whether the algorithm blurred the given bitmap or returned
                // another one.
                bitmap = algorithm.blur(bitmap, radius);
            }
        }

        void drawBlurred(Canvas canvas) {
            if (bitmap == null) {
                return;
            }
            canvas.save();
            // Stretches the bitmap over the whole view: 13 px across a 100 px view gives a scale
            // of about 7.69.
            canvas.scale(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restore();
        }

        private void start() {
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            // Removing first keeps the listener from being registered twice when start follows the
            // constructor's own registration.
            observer.removeOnPreDrawListener(this);
            observer.addOnPreDrawListener(this);
            dirty = true;
        }

        private void stop() {
            rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        void release() {
            rootView.getViewTreeObserver().removeOnPreDrawListener(this);
            if (algorithm != null) {
                algorithm.destroy();
            }
        }
    }
}
