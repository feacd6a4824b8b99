/*
 * Lays out a content child with menu children beside it and moves between closed and open by
 * scrolling the whole group horizontally. onMeasure sums the menu widths into mMenuWidth, which
 * the drag clamp, the release threshold and the open target all use. A gesture first passes
 * dispatchTouchEvent, which closes any other open row. onInterceptTouchEvent then decides whether
 * to take the gesture away from the children, and onTouchEvent scrolls during the drag and picks
 * open or close on release. The static sOpened links all instances and is set only by
 * smoothExpand.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Row whose first child is the content and whose other children are menu buttons laid out to
 * its right (or left with leftSwipe). Dragging the row sideways reveals the menu; on release it
 * opens when dragged past a third of the menu width, else it closes. A tap on the content of an
 * open row closes it. Only one row is open at a time.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Static, so it is shared by every row in the process. It holds only a row set open by
     * smoothExpand, and is cleared by smoothClose, quickClose or detach of that same row.
     */
    private static SwipeMenuLayout sOpened;

    private final int mTouchSlop;
    private boolean isSwipeEnable;
    private boolean isLeftSwipe;
    private int mMenuWidth;
    /**
     * mDownX and mDownY mark where the gesture began, for the slop and direction tests. mLastX is
     * the previous x, so each move scrolls by its own increment.
     */
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout);
        isSwipeEnable = ta.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true);
        isLeftSwipe = ta.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true);
        ta.recycle();
        // A clickable view's onTouchEvent returns true for ACTION_DOWN, so this row goes on
        // receiving the gesture even when no child takes the down.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Disabling also drops an open menu at once, so the row is never left stuck open with
            // no way to drag it closed.
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return isSwipeEnable;
    }

    /** Closes the menu at once, without animation. */
    public void quickClose() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        scrollTo(0, 0);
        if (sOpened == this) {
            sOpened = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int contentHeight = 0;
        int contentWidth = 0;
        // The width is reset here because the loop below adds to it on every measure pass.
        mMenuWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Only child 0 is measured against the parent's specs with its margins, and it alone
            // sets the row's size.
            if (i == 0) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // menus take the content's height
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // A fixed width is used exactly; MATCH_PARENT or WRAP_CONTENT (negative values) are
            // measured UNSPECIFIED, so the menu takes its own preferred width.
            int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, menuHeightSpec);
            // For example, menus measured at 80 and 100 px give an mMenuWidth of 180, which is how
            // far the row can scroll.
            mMenuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // right starts at the left padding, so in right-swipe mode the menus stack leftward from
        // there into negative x. They are revealed by a negative scroll.
        int right = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                child.layout(cl, top + lp.topMargin, cl + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
                // Menus placed after this start just past the content's right margin, outside the
                // visible area until the row scrolls.
                left = cl + child.getMeasuredWidth() + lp.rightMargin;
            } else if (isLeftSwipe) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            } else {
                child.layout(right - child.getMeasuredWidth(), top, right, top + child.getMeasuredHeight());
                right -= child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down on any other row closes the open one before the children see the event.
        if (isSwipeEnable && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && sOpened != null && sOpened != this) {
            sOpened.smoothClose();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down is only recorded and not intercepted, so children can still receive
                // taps.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // The gesture is stolen only when horizontal travel passes the slop and exceeds
                // vertical travel, so vertical scrolls still reach a scrolling parent. The
                // disallow request keeps that parent from taking the drag back.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the content of an open row closes it instead of clicking
                if (getScrollX() != 0 && isOnContent(ev.getX())) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Adding scrollX converts a view x into content coordinates. For example, with scrollX 180, a
     * touch at x 50 is tested as 230 against the content's left and right.
     */
    private boolean isOnContent(float x) {
        View content = getChildAt(0);
        return content != null && x + getScrollX() >= content.getLeft() && x + getScrollX() < content.getRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // This handles gestures no child consumed, where only the slop is checked and not
                // the direction.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // A finger moving left gives a positive step and scrolls further open. For
                    // example, scrollX 40, last x 300 and current x 280 give a target of 60.
                    int target = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(clamp(target), 0);
                }
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // With mMenuWidth 180, a release beyond 54 px of scroll opens the menu;
                    // anything less closes it. A cancel is treated the same way as a release.
                    if (Math.abs(getScrollX()) > mMenuWidth * 0.3f) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                    mDragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int clamp(int scrollX) {
        // In left-swipe mode the scroll stays within [0, mMenuWidth]; otherwise it stays within
        // [-mMenuWidth, 0]. For example, 250 becomes 180 and -20 becomes 0 in left-swipe mode.
        return isLeftSwipe ? Math.max(0, Math.min(mMenuWidth, scrollX)) : Math.min(0, Math.max(-mMenuWidth, scrollX));
    }

    public void smoothExpand() {
        // sOpened is set before the animation starts, so a down on another row closes this one
        // even while it is still opening.
        sOpened = this;
        animateTo(isLeftSwipe ? mMenuWidth : -mMenuWidth);
    }

    public void smoothClose() {
        if (sOpened == this) {
            sOpened = null;
        }
        animateTo(0);
    }

    private void animateTo(int target) {
        // Any running animation is cancelled first, so two animators never write scrollX at the
        // same time.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The animation starts from the current scroll, so a close that interrupts an open
        // continues from wherever the row is.
        mAnimator = ValueAnimator.ofInt(getScrollX(), target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The shared reference is cleared so it never points at a detached row, and that row's
        // scroll is reset to closed.
        if (sOpened == this) {
            sOpened = null;
            scrollTo(0, 0);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // MarginLayoutParams are required because onMeasure and onLayout cast child 0's params to
        // that type. checkLayoutParams sends any other params through generateLayoutParams(p) for
        // conversion.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
