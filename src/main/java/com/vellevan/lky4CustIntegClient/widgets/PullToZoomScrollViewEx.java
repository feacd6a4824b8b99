/*
 * Puts a header container and the content into one vertical layout inside a ScrollView, so the
 * header scrolls away with the content. The container stacks the zoom view, stretched to fill it,
 * under the header view. Its height at rest, mHeaderHeight, comes from setHeaderViewSize, from
 * setHeaderLayoutParams or from the first layout. A pull sets the container to that height plus
 * the pull distance, a release animates it back over 200 ms, and scrolling shifts the zoom view
 * down by half the scroll offset.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Pull-to-zoom over a scroll view: the header (zoom view behind, header view on top) scrolls
 * with the content, with a parallax shift of the zoom view, and zooms when pulled at the top.
 */
public class PullToZoomScrollViewEx extends PullToZoomBase<ScrollView> {
    private FrameLayout mHeaderContainer;
    private LinearLayout mRootContainer;
    private View mContentView;
    private int mHeaderHeight;
    /**
     * The running spring-back, kept so that a new pull can cancel it.
     */
    private ValueAnimator mScalingAnimator;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRootView(Context context, AttributeSet attrs) {
        // An anonymous ScrollView subclass, so that every scroll step reaches onRootScroll.
        ScrollView scrollView = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                onRootScroll(t);
            }
        };
        // With an id set, the ScrollView can save and restore its scroll position.
        scrollView.setId(R.id.scrollview);
        scrollView.setVerticalScrollBarEnabled(false);
        mRootContainer = new LinearLayout(context);
        mRootContainer.setOrientation(LinearLayout.VERTICAL);
        mHeaderContainer = new FrameLayout(context);
        // The header container is always the first child, so content added later sits below it.
        mRootContainer.addView(mHeaderContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.addView(mRootContainer, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    @Override
    public void handleStyledAttributes(TypedArray a) {
        int contentViewResId = a.getResourceId(R.styleable.PullToZoomView_contentView, 0);
        if (contentViewResId > 0) {
            mContentView = LayoutInflater.from(getContext()).inflate(contentViewResId, null, false);
        }
        // the views may come from the attributes, before the setters are called
        if (mHeaderContainer != null) {
            updateHeaderView();
        }
        if (mContentView != null && mRootContainer != null) {
            // Adds the content directly; setScrollContentView later removes it before adding a
            // replacement.
            mRootContainer.addView(mContentView);
        }
    }

    private void onRootScroll(int t) {
        // Negative offsets are skipped, and nothing moves until the rest height is known; a scroll
        // of t = 200 shifts the zoom view 100 px down inside the header.
        if (isPullToZoomEnabled() && isParallax() && mZoomView != null && mHeaderHeight > 0 && t >= 0) {
            // the zoom view moves at half the scroll speed
            mZoomView.setTranslationY(t / 2f);
        }
    }

    private void updateHeaderView() {
        if (mHeaderContainer == null) {
            return;
        }
        // Clears the container first so a replaced view is not left behind; the zoom view is added
        // first so the header view draws over it.
        mHeaderContainer.removeAllViews();
        if (mZoomView != null) {
            mHeaderContainer.addView(mZoomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mHeaderView != null) {
            mHeaderContainer.addView(mHeaderView);
        }
    }

    @Override
    public void setHeaderView(View headerView) {
        if (headerView != null) {
            mHeaderView = headerView;
            updateHeaderView();
        }
    }

    @Override
    public void setZoomView(View zoomView) {
        if (zoomView != null) {
            mZoomView = zoomView;
            updateHeaderView();
        }
    }

    public void setScrollContentView(View contentView) {
        if (contentView != null) {
            if (mContentView != null) {
                mRootContainer.removeView(mContentView);
            }
            mContentView = contentView;
            mRootContainer.addView(mContentView);
        }
    }

    /** Size of the header at rest. */
    public void setHeaderViewSize(int width, int height) {
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mHeaderContainer.setLayoutParams(lp);
        // Recorded as the rest height: pulls add to it and the spring-back returns to it.
        mHeaderHeight = height;
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        mHeaderContainer.setLayoutParams(layoutParams);
        // The height in these params becomes the rest height, as in setHeaderViewSize.
        mHeaderHeight = layoutParams.height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Falls back to the first measured height when no size was set; once it is above zero it
        // is never re-read, so later pulls do not raise it.
        if (mHeaderHeight == 0 && mHeaderContainer != null) {
            mHeaderHeight = mHeaderContainer.getHeight();
        }
    }

    @Override
    protected void pullHeaderToZoom(int newScrollValue) {
        if (mScalingAnimator != null) {
            // Stops a running spring-back, which would otherwise overwrite the height set here on
            // its next frame.
            mScalingAnimator.cancel();
        }
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        // With a rest height of 400 and a pull value of -100, the container becomes 500 px tall.
        lp.height = Math.abs(newScrollValue) + mHeaderHeight;
        mHeaderContainer.setLayoutParams(lp);
    }

    @Override
    protected void smoothScrollToTop() {
        final ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        // Animates from the current, pulled height back to the rest height, writing into the same
        // params object on each frame.
        mScalingAnimator = ValueAnimator.ofInt(mHeaderContainer.getHeight(), mHeaderHeight);
        mScalingAnimator.setDuration(200);
        mScalingAnimator.setInterpolator(new DecelerateInterpolator());
        mScalingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.height = (Integer) animation.getAnimatedValue();
                mHeaderContainer.setLayoutParams(lp);
            }
        });
        mScalingAnimator.start();
    }

    @Override
    protected boolean isReadyForPullStart() {
        // A pull zooms only while the ScrollView is scrolled fully up.
        return mRootView.getScrollY() == 0;
    }
}
