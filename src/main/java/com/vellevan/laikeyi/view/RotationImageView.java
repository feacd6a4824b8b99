/*
 * Flips an image like a card. A touch or startRotateAnim turns the view about its vertical axis in
 * two halves. At the midpoint it swaps to the back bitmap, and after recoverTime it automatically
 * turns back to the front bitmap. The flags isRotating and isCanClick decide where touches go:
 * during a flip they are swallowed, and while the back face sits idle they reach normal ImageView
 * click handling. The back bitmap is stored pre-mirrored because a 180-degree rotationY shows the
 * view from behind.
 */
package com.vellevan.laikeyi.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

public class RotationImageView extends ImageView {
    /**
     * Front image, shown initially and again at the midpoint of each return flip.
     */
    private Bitmap originBg;
    /**
     * Back image, kept already mirrored so it reads correctly once the view has turned 180
     * degrees.
     */
    private Bitmap rotationBg;
    /**
     * Total flip length in ms, split evenly over the two halves; 1000 gives 500 ms each.
     */
    private long rotationTime;
    /**
     * Delay in ms that the back face stays up before the automatic return flip.
     */
    private long recoverTime;
    private boolean canRotate;
    /**
     * True only while the back face is showing and idle.
     */
    private boolean isCanClick;
    /**
     * Set for the whole of either flip so a second flip cannot start on top of it.
     */
    private boolean isRotating;
    private Interpolator accelerator;
    private Interpolator decelerator;

    public RotationImageView(Context context) {
        super(context);
        rotationTime = 1000;
        recoverTime = 3000;
        canRotate = true;
        accelerator = new AccelerateInterpolator();
        decelerator = new DecelerateInterpolator();
    }

    public RotationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rotationTime = 1000;
        recoverTime = 3000;
        canRotate = true;
        accelerator = new AccelerateInterpolator();
        decelerator = new DecelerateInterpolator();
    }

    public RotationImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rotationTime = 1000;
        recoverTime = 3000;
        canRotate = true;
        accelerator = new AccelerateInterpolator();
        decelerator = new DecelerateInterpolator();
    }

    public Bitmap getOriginBg() {
        return originBg;
    }

    public void setOriginBg(Bitmap originBg) {
        this.originBg = originBg;
        setImageBitmap(originBg);
    }

    public Bitmap getRotationBg() {
        return rotationBg;
    }

    public void setRotationBg(Bitmap bitmap) {
        rotationBg = makeImageMirror(bitmap);
    }

    public long getRotationTime() {
        return rotationTime;
    }

    public void setRotationTime(long rotationTime) {
        this.rotationTime = rotationTime;
    }

    public boolean isCanRotate() {
        return canRotate;
    }

    public void setCanRotate(boolean canRotate) {
        this.canRotate = canRotate;
    }

    /**
     * While a flip can start, every event is consumed, and the first event outside a flip starts
     * one whatever its action type.
     */
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = true;
        if (!canRotate) {
            result = super.onTouchEvent(event);
        } else if (isCanClick) {
            result = super.onTouchEvent(event);
        } else if (!isRotating) {
            rotationAngleBg(0.0F, 180F, true);
        }
        return result;
    }

    /**
     * Uses the same guards as a touch, so a call during a flip or while the back is showing is
     * ignored.
     */
    public void startRotateAnim() {
        if (canRotate && !isCanClick && !isRotating) {
            rotationAngleBg(0.0F, 180F, true);
        }
    }

    /**
     * rotationBg is recycled here, so a view that is attached again needs setRotationBg before its
     * next flip.
     */
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rotationBg != null && !rotationBg.isRecycled())
            rotationBg.recycle();
    }

    /**
     * Runs one flip as two rotationY animators: the first accelerates to the midpoint and the
     * second decelerates to the end. The forward flip (0, 180) runs 0 to 90, then 90 to 180. The
     * return (180, 360) uses half the span, 90, as its midpoint, so it runs 180 to 90, then 90 to
     * 0, turning back the way it came.
     */
    private void rotationAngleBg(final float rotationStart, final float rotationEnd, final boolean isRecover) {
        isRotating = true;
        isCanClick = false;
        final ObjectAnimator preRotation = ObjectAnimator.ofFloat(this, "rotationY", new float[]{
                convertAngel(rotationStart), convertAngel((rotationEnd - rotationStart) / 2)
        });
        preRotation.setDuration(rotationTime / 2);
        preRotation.setInterpolator(accelerator);
        final ObjectAnimator latRotation = ObjectAnimator.ofFloat(this, "rotationY", new float[]{
                convertAngel((rotationEnd - rotationStart) / 2), convertAngel(rotationEnd)
        });
        latRotation.setDuration(rotationTime / 2);
        latRotation.setInterpolator(decelerator);
        preRotation.addListener(new AnimatorListenerAdapter() {

            public void onAnimationEnd(Animator animation) {
                if (isRecover) {
                    // At 90 degrees the view is edge-on, so the bitmap swap is not visible.
                    setImageBitmap(rotationBg);
                } else {
                    setImageBitmap(originBg);
                }
                latRotation.start();
            }
        });
        preRotation.start();
        // Adding this listener after preRotation.start() still works, because latRotation is only
        // started from preRotation's end callback.
        latRotation.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                isRotating = false;
                // After the forward flip the back face takes clicks and the return is scheduled;
                // after the return both flags are clear.
                isCanClick = isRecover;
                if (isRecover)
                    startTimeCal(rotationStart, rotationEnd);
            }
        });
    }

    private void startTimeCal(final float rotationStart, final float rotationEnd) {
        postDelayed(new Runnable() {
            public void run() {
                // Turns from the end angle to 360 minus the start, e.g. 180 to 360, with isRecover
                // false so no further return is scheduled.
                rotationAngleBg(rotationEnd, 360F - rotationStart, false);
            }
        }, recoverTime);
    }

    /**
     * Wraps any angle into [0, 360): -90 becomes 270 and 360 becomes 0.
     */
    private float convertAngel(float angle) {
        while (angle < 0.0F)
            angle = angle + 360F;
        angle %= 360F;
        return angle;
    }

    /**
     * Mirrors the bitmap left to right with a -1 horizontal scale, so it appears unmirrored when
     * seen from behind after a 180-degree turn.
     */
    private static final Bitmap makeImageMirror(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix mtx = new Matrix();
        mtx.preScale(-1F, 1.0F);
        Bitmap reflection = Bitmap.createBitmap(bmp, 0, 0, w, h, mtx, false);
        Canvas cnv = new Canvas(reflection);
        cnv.drawBitmap(reflection, 0.0F, 0.0F, null);
        Paint pnt = new Paint(1);
        pnt.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_IN));
        cnv.drawRect(0.0F, 0.0F, w, h, pnt);
        return reflection;
    }
}
