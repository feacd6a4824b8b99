/*
 * Lays out a header above a content view and moves both by the pull distance held in a
 * PtrIndicator. dispatchTouchEvent turns vertical drags into movePos calls, which clamp at the
 * start position, send one cancel event to the children and pass the new offset to updatePos.
 * updatePos shifts both views, moves the status from INIT to PREPARE on leaving the start,
 * notifies each PtrUIHandler and resets the status to INIT when PREPARE or COMPLETE return to the
 * start. On release, onRelease chooses among starting a refresh, settling at the header height
 * while loading, or sliding back. Only one ValueAnimator runs at a time, and each frame it
 * produces goes through updatePos just as a drag does.
 */
package com.vellevan.commonlib.view.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull-to-refresh frame: it holds a header and a content view (in layout XML: header first when
 * there are two children, else the only child is the content; in code: setHeaderView and the
 * added child). Pulling the content down (when the
 * PtrHandler allows it) moves both down; released beyond the refresh offset the frame starts a
 * refresh (PtrHandler.onRefreshBegin) and keeps the header shown until refreshComplete is called.
 * PtrUIHandlers follow each stage, e.g. to update the header's text.
 */
public class PtrFrameLayout extends ViewGroup {

    /**
     * The status runs INIT, PREPARE (pulled away from the start), LOADING (refresh running) and
     * COMPLETE (sliding back after refreshComplete), then back to INIT.
     */
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /**
     * A finger movement is divided by this; 17 px of drag moves the frame 10 px.
     */
    private static final float RESISTANCE = 1.7f;
    private static final int DURATION_TO_CLOSE = 200;
    private static final int DURATION_TO_CLOSE_HEADER = 500;

    private byte mStatus = PTR_STATUS_INIT;
    protected View mContent;
    private View mHeaderView;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mPtrUIHandlers = new ArrayList<>();
    private final PtrIndicator mPtrIndicator = new PtrIndicator();
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private boolean mHasSendCancelEvent;
    /**
     * The latest move event, from which sendCancelEvent copies its times and coordinates.
     */
    private MotionEvent mLastMoveEvent;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        // From layout XML with two or more children and no header set in code, the first child is
        // the header and the second the content.
        if (count >= 2 && mHeaderView == null) {
            mHeaderView = getChildAt(0);
            mContent = getChildAt(1);
        } else if (count >= 1 && mContent == null) {
            // Otherwise the content is the last child that is not the header.
            for (int i = 0; i < count; i++) {
                if (getChildAt(i) != mHeaderView) {
                    mContent = getChildAt(i);
                }
            }
        }
        if (mHeaderView != null) {
            // Puts the header last in drawing order, so it draws over the content where the two
            // overlap.
            mHeaderView.bringToFront();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // a content view added in code (the header is set through setHeaderView)
        if (child != mHeaderView && mContent == null) {
            mContent = child;
        }
    }

    public void setHeaderView(View header) {
        if (mHeaderView != null && header != null && mHeaderView != header) {
            // A different header replaces the current one.
            removeView(mHeaderView);
        }
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // The header is recorded before addView, so onViewAdded does not take it for the content.
        mHeaderView = header;
        addView(header);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getContentView() {
        return mContent;
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler ptrUIHandler) {
        // Duplicates are ignored, so each handler receives each callback once.
        if (!mPtrUIHandlers.contains(ptrUIHandler)) {
            mPtrUIHandlers.add(ptrUIHandler);
        }
    }

    public void removePtrUIHandler(PtrUIHandler ptrUIHandler) {
        mPtrUIHandlers.remove(ptrUIHandler);
    }

    public boolean isRefreshing() {
        return mStatus == PTR_STATUS_LOADING;
    }

    public byte getStatus() {
        return mStatus;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            measureChildWithMargins(mHeaderView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            // Header height with its vertical margins; PtrIndicator derives the refresh offset and
            // the loading offset from it.
            mPtrIndicator.setHeaderHeight(mHeaderView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin, lp.height);
            mContent.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Both views are placed shifted down by the pull distance, so a relayout keeps the current
        // position.
        int offset = mPtrIndicator.getCurrentPosY();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int left = paddingLeft + lp.leftMargin;
            // The header's bottom edge sits at the content's top: with a header height of 100 and
            // an offset of 40, the header top is 60 px above the padding and margin.
            int top = paddingTop + lp.topMargin + offset - mPtrIndicator.getHeaderHeight();
            mHeaderView.layout(left, top, left + mHeaderView.getMeasuredWidth(), top + mHeaderView.getMeasuredHeight());
        }
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int left = paddingLeft + lp.leftMargin;
            int top = paddingTop + lp.topMargin + offset;
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Without both a header and content, or while disabled, touches are dispatched as in any
        // ViewGroup.
        if (!isEnabled() || mContent == null || mHeaderView == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mHasSendCancelEvent = false;
                mDragging = false;
                mPtrIndicator.onPressDown();
                mDownX = e.getX();
                mDownY = e.getY();
                mLastY = mDownY;
                if (mAnimator != null && mAnimator.isRunning() && mPtrIndicator.hasLeftStartPosition()) {
                    // A touch stops a running animation only when the frame is away from the
                    // start, so the user can catch the header mid-slide.
                    mAnimator.cancel();
                }
                super.dispatchTouchEvent(e);
                // Returning true keeps the following move and up events coming to this frame even
                // when no child took the down event.
                return true;
            case MotionEvent.ACTION_MOVE: {
                mLastMoveEvent = e;
                float y = e.getY();
                float dy = y - mLastY;
                mLastY = y;
                if (!mDragging) {
                    float totalY = Math.abs(y - mDownY);
                    // A drag begins once vertical travel beyond the touch slop exceeds horizontal
                    // travel; with a slop of 8, 10 px down and 4 px sideways starts one.
                    if (totalY > mTouchSlop && totalY > Math.abs(e.getX() - mDownX)) {
                        mDragging = true;
                    } else {
                        return super.dispatchTouchEvent(e);
                    }
                }
                boolean moveDown = dy > 0;
                boolean canMoveUp = mPtrIndicator.hasLeftStartPosition();
                // Pulling down from the start needs the handler's consent; with no handler the
                // gesture goes to the children.
                if (moveDown && !canMoveUp && (mPtrHandler == null
                        || !mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView))) {
                    return super.dispatchTouchEvent(e);
                }
                // Reached when moving down (from the start with consent, or while pulled) or
                // moving up while pulled; moving up at the start goes to the children.
                if ((!moveDown && canMoveUp) || moveDown) {
                    movePos(dy / RESISTANCE);
                    return true;
                }
                return super.dispatchTouchEvent(e);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPtrIndicator.onRelease();
                // Only a pulled frame settles on release; if the children were sent a cancel, the
                // up event is kept from them.
                if (mPtrIndicator.hasLeftStartPosition()) {
                    onRelease();
                    if (mHasSendCancelEvent) {
                        return true;
                    }
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    private void movePos(float deltaY) {
        // Moving up at the start does nothing; otherwise the target is clamped at the start, so
        // from 30 a delta of -50 lands at 0.
        if (deltaY < 0 && mPtrIndicator.isInStartPosition()) {
            return;
        }
        int to = Math.max(PtrIndicator.POS_START, mPtrIndicator.getCurrentPosY() + (int) deltaY);
        // The first move away from the start during a touch cancels the children's gesture, once
        // per touch.
        if (mPtrIndicator.isUnderTouch() && !mHasSendCancelEvent && to != PtrIndicator.POS_START) {
            sendCancelEvent();
        }
        updatePos(to);
    }

    /** The children below stop handling the gesture once the frame moves. */
    private void sendCancelEvent() {
        mHasSendCancelEvent = true;
        // The flag is set even when there is no stored move event.
        if (mLastMoveEvent == null) {
            return;
        }
        MotionEvent last = mLastMoveEvent;
        MotionEvent cancel = MotionEvent.obtain(last.getDownTime(), last.getEventTime(),
                MotionEvent.ACTION_CANCEL, last.getX(), last.getY(), last.getMetaState());
        // Dispatched through the superclass so it reaches the children without going through this
        // frame's own touch handling.
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void updatePos(int to) {
        int from = mPtrIndicator.getCurrentPosY();
        if (to == from) {
            return;
        }
        // Leaving the start while idle starts a pull, and the handlers are told before the
        // position changes.
        if (mStatus == PTR_STATUS_INIT && from == PtrIndicator.POS_START && to > 0) {
            mStatus = PTR_STATUS_PREPARE;
            for (PtrUIHandler handler : mPtrUIHandlers) {
                handler.onUIRefreshPrepare(this);
            }
        }
        mPtrIndicator.setCurrentPos(to);
        int change = to - from;
        if (mHeaderView != null) {
            // Offsetting both views avoids a full layout pass on each movement, and onLayout
            // places them the same way.
            mHeaderView.offsetTopAndBottom(change);
        }
        if (mContent != null) {
            mContent.offsetTopAndBottom(change);
        }
        invalidate();
        for (PtrUIHandler handler : mPtrUIHandlers) {
            // Handlers get the new position on every change, from drags and animation frames
            // alike.
            handler.onUIPositionChange(this, mPtrIndicator.isUnderTouch(), mStatus, mPtrIndicator);
        }
        // A return to the start ends the pull or the completed refresh, while LOADING stays until
        // refreshComplete.
        if (to == PtrIndicator.POS_START && (mStatus == PTR_STATUS_PREPARE || mStatus == PTR_STATUS_COMPLETE)) {
            reset();
        }
    }

    private void reset() {
        mStatus = PTR_STATUS_INIT;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIReset(this);
        }
    }

    private void onRelease() {
        // With a header height of 100 and the indicator's refresh ratio of 1.2, a release at 130
        // starts a refresh and settles at 100, while a release at 110 slides back to 0 and resets
        // there.
        if (mStatus == PTR_STATUS_PREPARE && mPtrIndicator.isOverOffsetToRefresh()) {
            performRefresh();
            animateTo(mPtrIndicator.getOffsetToKeepHeaderWhileLoading(), DURATION_TO_CLOSE);
        } else if (mStatus == PTR_STATUS_LOADING) {
            int keep = mPtrIndicator.getOffsetToKeepHeaderWhileLoading();
            // While loading, a pull past the header height settles back to it, and a smaller
            // offset stays where it is because animateTo does nothing when from equals to.
            animateTo(mPtrIndicator.getCurrentPosY() > keep ? keep : mPtrIndicator.getCurrentPosY(), DURATION_TO_CLOSE);
        } else {
            animateTo(PtrIndicator.POS_START, DURATION_TO_CLOSE_HEADER);
        }
    }

    private void performRefresh() {
        // The status is set before the callbacks, so isRefreshing is already true inside them.
        mStatus = PTR_STATUS_LOADING;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    /**
     * Starts a refresh as if the user had pulled: the header slides in and the PtrHandler is
     * asked to load. Nothing happens while a refresh is running.
     */
    public void autoRefresh() {
        // Only an idle frame starts one, so a pull, a running refresh or a slide-back in progress
        // is left alone.
        if (mStatus != PTR_STATUS_INIT) {
            return;
        }
        mStatus = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIRefreshPrepare(this);
        }
        performRefresh();
        animateTo(mPtrIndicator.getOffsetToKeepHeaderWhileLoading(), DURATION_TO_CLOSE);
    }

    /**
     * The refresh is done: the header slides out and the frame is ready for the next pull.
     */
    public void refreshComplete() {
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIRefreshComplete(this);
        }
        // At the start the reset happens at once; while the user still holds the header it stays
        // put until release, when onRelease slides it back and updatePos resets at 0.
        if (mPtrIndicator.isInStartPosition()) {
            reset();
        } else if (!mPtrIndicator.isUnderTouch()) {
            animateTo(PtrIndicator.POS_START, DURATION_TO_CLOSE_HEADER);
        }
    }

    private void animateTo(final int to, int duration) {
        if (mAnimator != null) {
            // Cancelling ends the running animation, whose end listener clears the field before
            // the new one is stored.
            mAnimator.cancel();
        }
        int from = mPtrIndicator.getCurrentPosY();
        if (from == to) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animated value goes through updatePos, so handlers and status changes
                // follow the animation as they follow a drag.
                updatePos((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Children must carry this class's margin params, which onMeasure and onLayout cast to
        // MarginLayoutParams.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
