/*
 * The constructor installs one DefaultHeader both as the header view and as the UI handler, so the
 * same object is drawn and also told of each state change. It also installs a default PtrHandler:
 * a pull may start only when the content cannot scroll further up, and the start of a refresh is
 * passed on to the OnFreshListener. The listener is looked up when the refresh begins rather than
 * when it is installed, so setListener may be called at any time after construction. The header
 * only changes its spinner and text and never starts or ends a refresh itself.
 */
package com.vellevan.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vellevan.commonlib.view.ptr.PtrFrameLayout;
import com.vellevan.commonlib.view.ptr.PtrHandler;
import com.vellevan.commonlib.view.ptr.PtrIndicator;
import com.vellevan.commonlib.view.ptr.PtrUIHandler;
import com.vellevan.lky4CustIntegClient.R;

/**
 * A pull-to-refresh frame with a ready-made header (a spinner and a text that follows the pull).
 * Pulling down the content, when it is scrolled to its top, calls the listener's onRefresh; the
 * screen calls refreshComplete when the data has arrived. A screen may also set its own
 * PtrHandler to decide when a pull may start.
 */
public class SpringView extends PtrFrameLayout {

    public interface OnFreshListener {
        void onRefresh();
    }

    /**
     * Read each time a refresh begins. While it is null, a refresh begins with nobody notified.
     */
    private OnFreshListener mListener;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DefaultHeader header = new DefaultHeader(context);
        setHeaderView(header);
        addPtrUIHandler(header);
        setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View headerView) {
                // Allows a pull only when the content is at its top; otherwise a downward drag
                // scrolls the content.
                return !canChildScrollUp(content);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    /** The content can still scroll up, so a downward pull scrolls it instead of refreshing. */
    private static boolean canChildScrollUp(View view) {
        // List views are checked through their first child, because the child's position shows how
        // far the list has scrolled.
        if (view instanceof AbsListView) {
            AbsListView absListView = (AbsListView) view;
            // An empty list counts as being at its top. With items, the list is scrolled when the
            // first visible item is past position 0, or when item 0 sits above the top padding:
            // with paddingTop 8 and the first child's top at 0, it is still 8 px from the top.
            return absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0
                    || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
        }
        // Other views answer for themselves; -1 asks whether they can scroll toward their top.
        return view.canScrollVertically(-1);
    }

    /**
     * The header: its text tells the user to pull, to release, that the refresh runs and that it
     * is done.
     */
    private static class DefaultHeader extends LinearLayout implements PtrUIHandler {

        private final ProgressBar mProgress;
        private final TextView mText;

        DefaultHeader(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            // 14 dp converted to pixels at the screen density (28 px at density 2). It is used as
            // the header's top and bottom padding, and half of it as the gap between the spinner
            // and the text.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    context.getResources().getDisplayMetrics());
            setPadding(0, padding, 0, padding);
            // Side of the square spinner, 20 dp in pixels.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    context.getResources().getDisplayMetrics());
            mProgress = new ProgressBar(context);
            // Hidden until a refresh actually begins.
            mProgress.setVisibility(GONE);
            addView(mProgress, new LayoutParams(size, size));
            mText = new TextView(context);
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mText.setTextColor(0xff666666);
            mText.setPadding(padding / 2, 0, 0, 0);
            mText.setText(R.string.ptr_pull_down);
            addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            mProgress.setVisibility(GONE);
            mText.setText(R.string.ptr_pull_down);
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
            // Prepare sets the same state as reset, so each new pull starts with no spinner and
            // the pull-down text.
            mProgress.setVisibility(GONE);
            mText.setText(R.string.ptr_pull_down);
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {
            mProgress.setVisibility(VISIBLE);
            mText.setText(R.string.ptr_refreshing);
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            mProgress.setVisibility(GONE);
            // The spinner hides and the done text stays until the frame resets the header.
            mText.setText(R.string.ptr_refresh_complete);
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
            // Acts only while the finger is still down during the prepare state. The text flips to
            // the release prompt once the offset passes the refresh threshold and flips back if
            // the user pulls back above it. In every other state the text is left to the other
            // callbacks.
            if (status == PtrFrameLayout.PTR_STATUS_PREPARE && isUnderTouch) {
                mText.setText(indicator.isOverOffsetToRefresh() ? R.string.ptr_release : R.string.ptr_pull_down);
            }
        }
    }
}
