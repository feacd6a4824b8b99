/*
 * Turns a downward drag that starts while the content is at its top into a zoom; subclasses supply
 * the content view, the test for being at the top, and the resizing of the header.
 * onInterceptTouchEvent watches the gesture and claims it once the finger has moved down past the
 * touch slop, more vertically than sideways. onTouchEvent then turns each move into a negative
 * pull value, passes it to pullHeaderToZoom and the listener, and on release springs back through
 * smoothScrollToTop. When zooming is off or the header is hidden, both touch methods return false
 * and the gesture is left to the content.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Layout with a header over a zoom view (a background image) above its content: pulled down
 * while its content is at the top, the zoom view grows with the pull; released, it springs back.
 * Subclasses build the root view and do the zooming.
 */
public abstract class PullToZoomBase<T extends View> extends LinearLayout implements IPullToZoom<T> {
    /**
     * The finger travel is divided by this, so the header grows by half the distance pulled.
     */
    private static final float FRICTION = 2.0f;

    protected T mRootView;
    protected View mHeaderView;
    protected View mZoomView;
    protected int mScreenHeight;
    protected int mScreenWidth;

    private boolean isZoomEnabled = true;
    private boolean isParallax = true;
    private boolean isZooming = false;
    private boolean isHideHeader = false;

    /**
     * Scaled touch slop of the platform; movement within it is not taken as a pull.
     */
    private final int mTouchSlop;
    private boolean mIsBeingDragged = false;
    private float mLastMotionY;
    private float mLastMotionX;
    private float mInitialMotionY;
    private float mInitialMotionX;
    private OnPullZoomListener onPullZoomListener;

    public interface OnPullZoomListener {
        /** The pull distance, negative while pulled down. */
        void onPullZooming(int newScrollValue);

        void onPullZoomEnd();
    }

    public PullToZoomBase(Context context) {
        this(context, null);
    }

    public PullToZoomBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;

        // Runs before the subclass constructor body and before subclass field initialisers, so a
        // subclass field set in createRootView must have no initialiser, or that initialiser would
        // overwrite it.
        mRootView = createRootView(context, attrs);
        // Without attributes, as when built in code, nothing is inflated and
        // handleStyledAttributes is never called; the setters must then supply the views.
        if (attrs != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PullToZoomView);
            int zoomViewResId = a.getResourceId(R.styleable.PullToZoomView_zoomView, 0);
            if (zoomViewResId > 0) {
                // Inflated with no parent, so the header container gives it its layout params when
                // it is added.
                mZoomView = inflater.inflate(zoomViewResId, null, false);
            }
            int headerViewResId = a.getResourceId(R.styleable.PullToZoomView_headerView, 0);
            if (headerViewResId > 0) {
                mHeaderView = inflater.inflate(headerViewResId, null, false);
            }
            isParallax = a.getBoolean(R.styleable.PullToZoomView_isHeaderParallax, true);
            // By this point the root view exists and the zoom and header views are inflated, so
            // subclasses can place them here.
            handleStyledAttributes(a);
            a.recycle();
        }
        // -1 is MATCH_PARENT for both width and height.
        addView(mRootView, -1, -1);
    }

    public void setOnPullZoomListener(OnPullZoomListener onPullZoomListener) {
        this.onPullZoomListener = onPullZoomListener;
    }

    @Override
    public T getPullRootView() {
        return mRootView;
    }

    @Override
    public View getZoomView() {
        return mZoomView;
    }

    @Override
    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public boolean isPullToZoomEnabled() {
        return isZoomEnabled;
    }

    @Override
    public boolean isZooming() {
        return isZooming;
    }

    @Override
    public boolean isParallax() {
        return isParallax;
    }

    @Override
    public boolean isHideHeader() {
        return isHideHeader;
    }

    public void setZoomEnabled(boolean isZoomEnabled) {
        this.isZoomEnabled = isZoomEnabled;
    }

    public void setParallax(boolean isParallax) {
        this.isParallax = isParallax;
    }

    public void setHideHeader(boolean hideHeader) {
        isHideHeader = hideHeader;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isPullToZoomEnabled() || isHideHeader()) {
            return false;
        }
        final int action = event.getActionMasked();
        // An ending gesture always clears the drag flag and is not claimed here; if the drag was
        // already claimed, onTouchEvent handles the release.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a drag is under way, every later event except a new down is claimed.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (isReadyForPullStart()) {
                    final float y = event.getY(), x = event.getX();
                    final float diff = y - mLastMotionY;
                    final float oppositeDiff = x - mLastMotionX;
                    final float absDiff = Math.abs(diff);
                    // Claims only a move that passes the slop, is more vertical than horizontal
                    // and goes down; with a slop of 16, a 20 px drop with 5 px sideways passes.
                    if (absDiff > mTouchSlop && absDiff > Math.abs(oppositeDiff) && diff >= 1f) {
                        mLastMotionY = y;
                        mLastMotionX = x;
                        mIsBeingDragged = true;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = mInitialMotionX = event.getX();
                    mIsBeingDragged = false;
                }
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isPullToZoomEnabled() || isHideHeader()) {
            return false;
        }
        // A down that touches a screen edge is refused.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    mLastMotionX = event.getX();
                    pullEvent();
                    // Set only after a pull step, so a release without any move step here neither
                    // springs back nor tells the listener.
                    isZooming = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = mInitialMotionX = event.getX();
                    // Claims the down when at the top, so the rest of the gesture comes here even
                    // if no child takes it.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (isZooming()) {
                        // Springs back before telling the listener that the zoom has ended.
                        smoothScrollToTop();
                        if (onPullZoomListener != null) {
                            onPullZoomListener.onPullZoomEnd();
                        }
                        isZooming = false;
                        return true;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private void pullEvent() {
        // Only downward travel counts: with an initial y of 100 and a current y of 300 the value
        // is round(-200 / 2) = -100, and any point above the start gives 0.
        int newScrollValue = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        pullHeaderToZoom(newScrollValue);
        if (onPullZoomListener != null) {
            onPullZoomListener.onPullZooming(newScrollValue);
        }
    }

    /** Grows the zoom view by the (negative) pull value. */
    protected abstract void pullHeaderToZoom(int newScrollValue);

    public abstract void setHeaderView(View headerView);

    public abstract void setZoomView(View zoomView);

    protected abstract T createRootView(Context context, AttributeSet attrs);

    /** Springs the zoom view back to its size at rest. */
    protected abstract void smoothScrollToTop();

    /** Whether the content is at its top, so that a pull zooms. */
    protected abstract boolean isReadyForPullStart();
}
