/*
 * Lets the user close a screen by dragging its content from the left edge. attachToActivity moves
 * the window's content into this layout, and a ViewDragHelper turns touches into moves of that one
 * child. The callback stores the child's offset so that onLayout keeps it in place, and
 * mScrollPercent drives both the darkening in drawChild and the finish. The screen finishes only
 * in onViewPositionChanged, once the content reaches its width plus the overscroll distance.
 */
package com.vellevan.commonlib.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a screen's content so that a drag from the left edge moves it to the right; released
 * beyond a third of the width (or flung to the right) it slides out and the screen finishes,
 * otherwise it slides back. While dragged, the uncovered part is darkened.
 */
public class SwipeBackLayout extends FrameLayout {

    /** Part of the width the content must be dragged for the screen to close. */
    private static final float DEFAULT_SCROLL_THRESHOLD = 0.3f;
    /**
     * The colour painted left of the moving content; its alpha byte is scaled down as the content
     * moves away.
     */
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    /**
     * Extra pixels the content slides past its own width, so the settled position gives a scroll
     * fraction of exactly 1, while a finger drag, clamped to the width, stays below 1.
     */
    private static final int OVERSCROLL_DISTANCE = 10;

    private Activity mActivity;
    private boolean mEnable = true;
    private View mContentView;
    private final ViewDragHelper mDragHelper;
    /**
     * The content offset divided by (width + overscroll): 0 at rest, 1 when fully out.
     */
    private float mScrollPercent;
    /**
     * The offset is kept here so that a layout pass does not snap a dragged child back to 0.
     */
    private int mContentLeft;
    private int mContentTop;
    /**
     * True while onLayout runs, so that requestLayout calls made during that pass are dropped.
     */
    private boolean mInLayout;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDragHelper = ViewDragHelper.create(this, new ViewDragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        float density = getResources().getDisplayMetrics().density;
        // ViewDragHelper reports slower releases as zero velocity, so onViewReleased then decides
        // by distance; at density 2 the limit is 800 pixels a second.
        mDragHelper.setMinVelocity(400 * density);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    private void setContentView(View view) {
        mContentView = view;
    }

    /**
     * Moves the activity's content view into this layout and puts this layout in its place.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        // The theme's window background goes onto the content, because the helper made the window
        // itself transparent; 0 means the theme names no resource.
        int background = a.getResourceId(0, 0);
        a.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // Returns when the decor is empty or already holds this layout, so a second call changes
        // nothing.
        if (decorChild == null || decorChild == this) {
            return;
        }
        if (background != 0) {
            decorChild.setBackgroundResource(background);
        }
        // The child must be removed before it is added here, because a view can have only one
        // parent.
        decor.removeView(decorChild);
        addView(decorChild);
        setContentView(decorChild);
        decor.addView(this);
    }

    /**
     * Slides the content out to the right; the screen finishes when it is gone.
     */
    public void scrollToFinishActivity() {
        // Without content there is nothing to animate, so the screen finishes at once.
        if (mContentView == null) {
            if (mActivity != null) {
                mActivity.finish();
            }
            return;
        }
        int childWidth = mContentView.getWidth();
        // Reaching width plus overscroll gives a fraction of 1, which finishes the screen;
        // invalidate starts computeScroll, which runs the slide.
        mDragHelper.smoothSlideViewTo(mContentView, childWidth + OVERSCROLL_DISTANCE, 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            // a pointer that ViewDragHelper did not see go down
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        mInLayout = true;
        if (mContentView != null) {
            // Places the content at its recorded offset rather than where FrameLayout would put
            // it, so a layout pass during a drag leaves it under the finger.
            mContentView.layout(mContentLeft, mContentTop,
                    mContentLeft + mContentView.getMeasuredWidth(),
                    mContentTop + mContentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
        mInLayout = false;
    }

    @Override
    public void requestLayout() {
        if (!mInLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawContent = child == mContentView;
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // Draws only while the content is dragged or settling. For example, at a fraction of 0.25
        // the scrim keeps three quarters of its alpha, clipped to the strip left of the content.
        if (drawContent && mScrollPercent > 0 && mDragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            // darkens the uncovered part left of the content, less as it moves further
            int baseAlpha = (DEFAULT_SCRIM_COLOR & 0xff000000) >>> 24;
            int alpha = (int) (baseAlpha * (1 - mScrollPercent));
            int color = alpha << 24 | (DEFAULT_SCRIM_COLOR & 0xffffff);
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(color);
            canvas.restore();
        }
        return ret;
    }

    @Override
    public void computeScroll() {
        // Moves a running settle or slide on by one frame, and asks for another frame until it
        // ends.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class ViewDragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // Only the content may be captured, and only from the left edge; the window turns
            // translucent first so that the screen below appears.
            boolean edgeTouched = mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            if (edgeTouched && view == mContentView && mActivity != null) {
                Utils.convertActivityToTranslucent(mActivity);
                return true;
            }
            return false;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets ViewDragHelper measure horizontal movement against its touch
            // slop, so it can take over drags that start on clickable children.
            return 1;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // For example, width 1000 and left 404 give 404 / 1010 = 0.4.
            mScrollPercent = Math.abs((float) left / (mContentView.getWidth() + OVERSCROLL_DISTANCE));
            mContentLeft = left;
            mContentTop = top;
            invalidate();
            // isFinishing prevents a repeat finish on later frames; the zero transition avoids a
            // second exit animation after the slide.
            if (mScrollPercent >= 1 && mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int childWidth = releasedChild.getWidth();
            // A fling to the right always closes and a fling to the left always returns. For
            // example, with width 1000, a still release at left 404 gives 0.4 > 0.3 and settles at
            // 1010, while a release at 250 gives about 0.25 and settles at 0.
            int left = (xvel > 0 || (xvel == 0 && mScrollPercent > DEFAULT_SCROLL_THRESHOLD))
                    ? childWidth + OVERSCROLL_DISTANCE : 0;
            mDragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps a drag between 0 and the width, so only a settle can reach the finish
            // position.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }
}
