/*
 * Keeps one clamped scroll position, mCurY, between minY and maxY, where maxY is the header height
 * less the top offset. dispatchTouchEvent sees every event before the children and moves the
 * layout itself with scrollBy. On release it starts a Scroller fling. computeScroll plays the
 * fling frame by frame; on an upward fling it hands the rest to the current list through
 * HeaderScrollHelper once the header is gone. All movement passes through the scrollTo override.
 */
package com.vellevan.lky4CustIntegClient.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Vertical layout whose first child is a header that scrolls away before the list of the page on
 * show scrolls: a drag up first moves the whole layout until the header is gone (less the top
 * offset), then the list scrolls; a drag down scrolls the list to its top before the header comes
 * back. Flings go on across the boundary.
 */
public class VerticalScrollLayout extends LinearLayout {
    /**
     * Direction of the last fling, chosen on release: UP unless the finger was moving down.
     */
    private static final int DIRECTION_UP = 1;
    private static final int DIRECTION_DOWN = 2;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private final HeaderScrollHelper mScrollable = new HeaderScrollHelper();
    private OnScrollListener onScrollListener;

    private int topOffset;
    private View mHeadView;
    private int mHeadHeight;
    private int maxY;
    private int minY;
    /**
     * Only the scrollTo override writes this, so isStickied and isHeadTop read the clamped value.
     */
    private int mCurY;
    private int mDirection;
    private int mLastScrollerY;
    private float mDownX, mDownY, mLastY;
    private boolean verticalScrollFlag;
    private boolean isClickHead;

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    public VerticalScrollLayout(Context context) {
        this(context, null);
    }

    public VerticalScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalScrollLayout);
        // Height of the header that stays visible when stuck; 0 lets the whole header scroll away.
        topOffset = a.getDimensionPixelSize(R.styleable.VerticalScrollLayout_hvp_topOffset, 0);
        a.recycle();
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeadView = getChildAt(0);
        // A clickable header takes the press of any touch that starts on it.
        if (mHeadView != null && !mHeadView.isClickable()) {
            mHeadView.setClickable(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeadView == null) {
            mHeadView = getChildAt(0);
        }
        if (mHeadView != null) {
            // Measured with an UNSPECIFIED height, so the header gets its full height however
            // small the layout is.
            measureChildWithMargins(mHeadView, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            mHeadHeight = mHeadView.getMeasuredHeight();
            // For example, a 600 px header with topOffset 100 gives maxY 500; an offset larger
            // than the header gives 0, so nothing scrolls.
            maxY = Math.max(0, mHeadHeight - topOffset);
        }
        // the content below the header gets the whole height, so it fills the view once the
        // header has scrolled away
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer scrollableContainer) {
        mScrollable.setCurrentScrollableContainer(scrollableContainer);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /** Whether the header has scrolled away. */
    public boolean isStickied() {
        return mCurY == maxY;
    }

    public boolean isHeadTop() {
        return mCurY == minY;
    }

    /** Whether a pull to refresh may start: header fully shown and list at its top. */
    public boolean canPtr() {
        return isHeadTop() && mScrollable.isTop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float currentX = ev.getX();
        float currentY = ev.getY();
        float shiftX = Math.abs(currentX - mDownX);
        float shiftY = Math.abs(currentY - mDownY);
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                verticalScrollFlag = false;
                mDownX = currentX;
                mDownY = currentY;
                mLastY = currentY;
                // Maps the touch into content coordinates: at scroll 200, a touch at y 300 is
                // content y 500, which is on the header if that is at most mHeadHeight.
                isClickHead = (int) currentY + getScrollY() <= mHeadHeight;
                // A new touch stops any fling still running.
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which scrolls the content up.
                float deltaY = mLastY - currentY;
                mLastY = currentY;
                // Past the touch slop, the axis that moved more decides, and the flag keeps its
                // value until the other axis wins.
                if (shiftX > mTouchSlop && shiftX > shiftY) {
                    verticalScrollFlag = false;
                } else if (shiftY > mTouchSlop && shiftY > shiftX) {
                    verticalScrollFlag = true;
                }
                // the layout moves while the header is still (partly) shown, when the list is at
                // its top, or when the drag started on the header
                if (verticalScrollFlag && (!isStickied() || mScrollable.isTop() || isClickHead)) {
                    // A downward move on the list shifts the layout only once the list is at its
                    // top, so the list scrolls back first. Adding 0.5 rounds upward moves to the
                    // nearest pixel.
                    if (deltaY > 0 || mScrollable.isTop() || isClickHead) {
                        scrollBy(0, (int) (deltaY + 0.5f));
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (verticalScrollFlag) {
                    // Velocity is in pixels per second, capped at the system maximum.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    float yVelocity = mVelocityTracker.getYVelocity();
                    mDirection = yVelocity > 0 ? DIRECTION_DOWN : DIRECTION_UP;
                    if (Math.abs(yVelocity) > mMinimumVelocity) {
                        // Scroller positions grow downward, hence the negated velocity; the bounds
                        // are open because scrollTo clamps each frame.
                        mScroller.fling(0, getScrollY(), 0, -(int) yVelocity, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                        mScroller.computeScrollOffset();
                        // A downward fling is replayed as differences from this value, so it
                        // starts at the current position.
                        mLastScrollerY = getScrollY();
                        invalidate();
                    }
                    // a drag that moved the layout must not click what is under the finger
                    if (isClickHead || !isStickied()) {
                        int action = ev.getAction();
                        // Children see ACTION_CANCEL in place of the up, which ends their pressed
                        // state; the action is restored afterwards.
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        boolean dispatched = super.dispatchTouchEvent(ev);
                        ev.setAction(action);
                        recycleVelocityTracker();
                        return dispatched;
                    }
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
        }
        super.dispatchTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming to this layout, whatever the
        // children returned.
        return true;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            final int currY = mScroller.getCurrY();
            if (mDirection == DIRECTION_UP) {
                if (isStickied()) {
                    // the header is gone: the list takes over the rest of the fling
                    int distance = mScroller.getFinalY() - currY;
                    int duration = mScroller.getDuration() - mScroller.timePassed();
                    mScrollable.smoothScrollBy((int) mScroller.getCurrVelocity(), distance, duration);
                    mScroller.abortAnimation();
                    return;
                }
                scrollTo(0, currY);
                invalidate();
            } else {
                // On a downward fling the layout moves by the fling's step since the last frame,
                // but only while the list is at its top or the touch began on the header.
                // Otherwise the fling keeps ticking without moving the layout.
                if (mScrollable.isTop() || isClickHead) {
                    int deltaY = currY - mLastScrollerY;
                    scrollTo(0, getScrollY() + deltaY);
                    // The fling stops as soon as the header is fully back.
                    if (mCurY <= minY) {
                        mScroller.abortAnimation();
                        return;
                    }
                }
                invalidate();
            }
            mLastScrollerY = currY;
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        // x is ignored because this layout scrolls only vertically.
        scrollTo(0, getScrollY() + y);
    }

    @Override
    public void scrollTo(int x, int y) {
        // With maxY 500, a target of 620 becomes 500 and -30 becomes minY. The listener hears
        // every call, even when the position does not change.
        int toY = Math.max(minY, Math.min(maxY, y));
        mCurY = toY;
        if (onScrollListener != null) {
            onScrollListener.onScroll(toY, maxY);
        }
        super.scrollTo(0, toY);
    }
}
