/*
 * Lays out a header view and one content view, and shifts them by a vertical offset in pixels
 * driven by drags and animations. A drag starts in onInterceptTouchEvent or onTouchEvent once a
 * downward move passes the touch slop while the content cannot scroll up. Each move changes the
 * offset through setOffset, which informs the header and the pull listener and calls applyOffset
 * to move the views. On release, animateTo either settles at the spring height and starts a
 * refresh, or returns to 0. Touch, callFresh and onFinishFreshAndLoad all share the offset, the
 * refreshing flag and the running animator.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * Pull-to-refresh container of one content view (a list, a scroll view). Pulled down while the
 * content is at its top, it shows its header; released past the header's spring height it stays
 * open there and asks the listener to refresh, until {@link #onFinishFreshAndLoad()} closes it.
 * With {@link Type#FOLLOW} the header moves down with the content, with {@link Type#OVERLAP} it
 * stays behind it.
 */
public class SpringView extends ViewGroup {
    /**
     * FOLLOW scrolls this whole view, uncovering a header laid out above the top edge. OVERLAP
     * translates only the content, uncovering a header laid out behind it.
     */
    public enum Type {OVERLAP, FOLLOW}

    /**
     * Each pixel of finger movement pulls half a pixel; for example, a 200px drag pulls the
     * content 100px.
     */
    private static final float DAMPING = 0.5f;
    /**
     * Duration in milliseconds of the snap back and of the open-to-spring animation.
     */
    private static final int ANIM_DURATION = 300;

    private final LayoutInflater inflater;
    private final int touchSlop;
    private Type type = Type.OVERLAP;
    private DragHander header;
    private View headerView;
    private OnFreshListener listener;
    private OnPullDownListener pullDownListener;

    /** How far the content is pulled down, in pixels. */
    private int offset;
    /** Pull distance while dragging, kept as a float so slow moves add up. */
    private float dragOffset;
    /**
     * True from the release (or callFresh) until onFinishFreshAndLoad; while set, no new pull can
     * start.
     */
    private boolean refreshing;
    /**
     * Set only once a move passes the slop; UP and CANCEL settle the offset only when it is set.
     */
    private boolean dragging;
    /**
     * Records that onLimitDes(true) was sent, so the matching false is sent once, only after it.
     */
    private boolean overSpring;
    /**
     * downY marks the gesture start for the slop test; lastY is the previous move, so each move
     * adds only its own delta.
     */
    private float downY, lastY;
    private ValueAnimator animator;

    public interface OnFreshListener {
        void onRefresh();
    }

    /** Told of the pull: the change of the pull distance while it moves, and the rest position when it ends. */
    public interface OnPullDownListener {
        void pullDown(int dy);

        void pushUp(int dy);
    }

    /** The header shown while pulling. */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /** Pull distance past which a release refreshes (and at which the header stays open). */
        int getDragSpringHeight(View rootView);

        /** Furthest pull distance. */
        int getDragMaxHeight(View rootView);

        void onPreDrag(View rootView);

        void onDropAnim(View rootView, int dy);

        /** Crossing the spring height: true going past it, false coming back. */
        void onLimitDes(View rootView, boolean upORdown);

        void onStartAnim();

        void onFinishAnim();
    }

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        // The system slop in pixels; a pull starts only after the finger has moved more than this
        // downward.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A header set before inflation finishes is kept; otherwise a default header is installed.
        if (header == null) {
            setHeader(new DefaultHeader(getContext()));
        }
    }

    /**
     * Replaces any earlier header view. Index 0 makes the header the first child, so the content
     * is drawn over it in OVERLAP mode.
     */
    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header.getView(inflater, this);
        if (headerView.getLayoutParams() == null) {
            headerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(headerView, 0);
        requestLayout();
    }

    /** The content: the first child that is not the header. */
    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setType(Type type) {
        this.type = type;
        requestLayout();
    }

    public Type getType() {
        return type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setOnPullDownListener(OnPullDownListener pullDownListener) {
        this.pullDownListener = pullDownListener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken straight from the spec. The header is measured with an unspecified height
        // so its full height is known, but only the other children decide a wrap-content height.
        // Example: AT_MOST 500 with 600px content and no padding gives 500.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = maxChildHeight + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                int h = child.getMeasuredHeight();
                // FOLLOW lays the header just above the top edge, at -h..0, so scrolling by
                // -offset brings it into view. OVERLAP lays it at the top, under the content.
                if (type == Type.FOLLOW) {
                    child.layout(0, -h, width, 0);
                } else {
                    child.layout(0, 0, width, h);
                }
            } else {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                        getPaddingTop() + child.getMeasuredHeight());
            }
        }
        // Reapplies the current offset so that a layout pass during a pull or refresh keeps the
        // views where the offset puts them.
        applyOffset();
    }

    private boolean contentAtTop() {
        View contentView = contentView();
        // canScrollVertically(-1) is false when the content is already at its top; with no
        // content, a pull is always allowed.
        return contentView == null || !contentView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || header == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!refreshing && dy > touchSlop && contentAtTop()) {
                    dragging = true;
                    lastY = ev.getY();
                    stopAnimation();
                    // Starting from the current offset lets a drag catch a header mid-animation
                    // without a jump.
                    dragOffset = offset;
                    header.onPreDrag(headerView);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || header == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // touch on no child: follow it in case it becomes a pull
                downY = lastY = ev.getY();
                return !refreshing && contentAtTop();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Until the slop is passed, moves are consumed without changing anything.
                    if (refreshing || ev.getY() - downY <= touchSlop || !contentAtTop()) {
                        return true;
                    }
                    dragging = true;
                    lastY = ev.getY();
                    stopAnimation();
                    dragOffset = offset;
                    header.onPreDrag(headerView);
                }
                // Clamped to between 0 and the header's maximum. For example, offset 80 plus a
                // 40px finger move adds 20, giving 100 before the clamp.
                dragOffset = Math.max(0, Math.min(header.getDragMaxHeight(headerView), dragOffset + (ev.getY() - lastY) * DAMPING));
                lastY = ev.getY();
                setOffset((int) dragOffset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // A release at or past the spring height refreshes; below it, the header snaps
                // shut.
                if (offset >= header.getDragSpringHeight(headerView)) {
                    startRefresh();
                } else {
                    animateTo(0, null);
                }
                return true;
        }
        return true;
    }

    /** Opens the header and refreshes, as a pull would. */
    public void callFresh() {
        if (refreshing || header == null) {
            return;
        }
        header.onPreDrag(headerView);
        startRefresh();
    }

    private void startRefresh() {
        // Set before the animation, so no drag can start while the header is opening. The listener
        // runs only after the spring height is reached, and not at all if that animation is
        // cancelled.
        refreshing = true;
        animateTo(header.getDragSpringHeight(headerView), new Runnable() {
            @Override
            public void run() {
                header.onStartAnim();
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }

    /** Ends the refresh and closes the header. */
    public void onFinishFreshAndLoad() {
        // Returns early only when already closed and idle; a header left open without a refresh is
        // still closed.
        if (!refreshing && offset == 0) {
            return;
        }
        refreshing = false;
        if (header != null) {
            header.onFinishAnim();
        }
        animateTo(0, null);
    }

    /**
     * Every offset change, from a drag or an animation, passes through here. With a spring height
     * of 100, moving from 90 to 105 sends onLimitDes(true), and then 105 to 95 sends false. The
     * pull listener gets the signed change, plus pushUp(0) on reaching 0.
     */
    private void setOffset(int newOffset) {
        int old = offset;
        offset = newOffset;
        if (header != null) {
            header.onDropAnim(headerView, offset);
            int spring = header.getDragSpringHeight(headerView);
            if (old < spring && offset >= spring) {
                overSpring = true;
                header.onLimitDes(headerView, true);
            } else if (old >= spring && offset < spring && overSpring) {
                overSpring = false;
                header.onLimitDes(headerView, false);
            }
        }
        applyOffset();
        if (pullDownListener != null && old != offset) {
            pullDownListener.pullDown(offset - old);
            if (offset == 0) {
                pullDownListener.pushUp(0);
            }
        }
    }

    private void applyOffset() {
        View contentView = contentView();
        if (contentView == null) {
            return;
        }
        // the header shows only while pulled (behind a see-through list it would cover the rows)
        if (headerView != null) headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        // Each mode resets the other mode's transform, so changing the type never leaves both a
        // scroll and a translation applied.
        if (type == Type.FOLLOW) {
            contentView.setTranslationY(0);
            scrollTo(0, -offset);
        } else {
            scrollTo(0, 0);
            contentView.setTranslationY(offset);
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            // Cancelling marks the animator's listener as cancelled, so the pending end action of
            // the replaced animation does not run.
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(int target, final Runnable end) {
        stopAnimation();
        // Already at the target: the end action runs at once, on the caller's stack.
        if (offset == target) {
            if (end != null) {
                end.run();
            }
            return;
        }
        // Starts from the current offset, so the animation picks up wherever a drag or an earlier
        // animation stopped.
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIM_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also fires after a cancel, so this per-animator flag keeps a
            // cancelled animation from running its end action.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops offset updates on a view that is no longer attached, and drops any pending refresh
        // callback.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
