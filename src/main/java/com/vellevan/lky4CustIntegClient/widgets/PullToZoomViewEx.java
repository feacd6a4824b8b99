/*
 * Stacks a header container above a content view in a vertical LinearLayout, with the content
 * taking whatever height the header leaves. The container holds the zoom view, stretched to fill
 * it, under the header view. A pull sets its height to the rest height plus the pull distance,
 * pushing the content down, and a release animates it back over 200 ms. A pull may start only when
 * the first visible scrollable view inside the content cannot scroll further up, or when the
 * content has no such view.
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
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Pull-to-zoom over content that scrolls by itself (a list): the header (zoom view behind,
 * header view on top) stays above the content, which fills the rest; pulled down while the
 * list is at its top, the zoom view grows.
 */
public class PullToZoomViewEx extends PullToZoomBase<LinearLayout> {
    /**
     * Set by createRootView during the base constructor; an initialiser on this field would reset
     * it afterwards.
     */
    private FrameLayout mHeaderContainer;
    private View mContentView;
    /**
     * Rest height of the header; 0 until it is set or first laid out.
     */
    private int mHeaderHeight;
    private ValueAnimator mScalingAnimator;

    public PullToZoomViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LinearLayout createRootView(Context context, AttributeSet attrs) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mHeaderContainer = new FrameLayout(context);
        // First child of the root, so content added later sits below it.
        root.addView(mHeaderContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void handleStyledAttributes(TypedArray a) {
        int contentViewResId = a.getResourceId(R.styleable.PullToZoomView_contentView, 0);
        if (contentViewResId > 0) {
            // Going through setScrollContentView gives content from the attributes the same
            // fill-the-rest params as content set in code.
            setScrollContentView(LayoutInflater.from(getContext()).inflate(contentViewResId, null, false));
        }
        // Places the zoom and header views inflated from the attributes, since their setters have
        // not run.
        updateHeaderView();
    }

    private void updateHeaderView() {
        if (mHeaderContainer == null) {
            return;
        }
        // Both are removed and re-added so the zoom view stays underneath the header view.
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

    /** The content below the header; it takes the rest of the height. */
    public void setScrollContentView(View contentView) {
        if (contentView != null) {
            // Removes the previous content so only one content view follows the header.
            if (mContentView != null) {
                mRootView.removeView(mContentView);
            }
            mContentView = contentView;
            // Height 0 with weight 1 makes the content take what the header leaves, so it shrinks
            // as the header grows during a pull.
            mRootView.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /** Size of the header at rest. */
    public void setHeaderViewSize(int width, int height) {
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mHeaderContainer.setLayoutParams(lp);
        mHeaderHeight = height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Takes the first measured height as the rest height when setHeaderViewSize was not
        // called.
        if (mHeaderHeight == 0 && mHeaderContainer != null) {
            mHeaderHeight = mHeaderContainer.getHeight();
        }
    }

    @Override
    protected void pullHeaderToZoom(int newScrollValue) {
        if (mScalingAnimator != null) {
            // Cancels any spring-back in progress so its next frame does not undo this height.
            mScalingAnimator.cancel();
        }
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        // A pull value of -80 on a rest height of 300 makes the header 380 px tall.
        lp.height = Math.abs(newScrollValue) + mHeaderHeight;
        mHeaderContainer.setLayoutParams(lp);
    }

    @Override
    protected void smoothScrollToTop() {
        final ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        // Runs from the current height back to the rest height in 200 ms, slowing towards the end.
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
        // The content tree is searched again on each check.
        View scrollable = findScrollable(mContentView);
        // canScrollVertically(-1) is false at the top, which allows the pull; with no content, or
        // nothing scrollable in it, a pull is always allowed.
        return scrollable == null || !scrollable.canScrollVertically(-1);
    }

    /** The first list or scroll view in the content, depth first. */
    private View findScrollable(View view) {
        // Hidden or gone views, and everything under them, are skipped.
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        // Stops at the first match, so a scrollable view nested inside another one is never
        // reached.
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
