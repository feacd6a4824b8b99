/*
 * Touch events drive the list: onTouchEvent decides for each gesture whether it is a sideways
 * swipe of one row, handed to that row's SwipeMenuLayout, or a vertical drag, which at the top
 * grows the header and at the bottom grows the footer's bottom margin. On release, a header pulled
 * past its own content height starts a refresh and a footer margin above 50 px starts load-more. A
 * shared Scroller then animates the header or footer back, and mScrollBack tells computeScroll
 * which one it drives. Callers must call stopRefresh and stopLoadMore when their loading ends,
 * because mPullRefreshing and mPullLoading block new triggers until then.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.pulltorefresh.PullToRefreshListFooter;
import com.pulltorefresh.PullToRefreshListHeader;
import com.swipemenulistview.SwipeMenu;
import com.swipemenulistview.SwipeMenuAdapter;
import com.swipemenulistview.SwipeMenuCreator;
import com.swipemenulistview.SwipeMenuLayout;

/**
 * A list with pull-down refresh, pull-up (or footer tap) load-more, and rows that swipe left to
 * show a menu. The refresh header is always the list's first row, so positions that
 * OnItemClickListener gets count it; menu clicks get the position in the adapter's own data.
 */
public class PullToRefreshSwipeMenuListView extends ListView implements AbsListView.OnScrollListener {

    /** Callbacks for refresh and load-more. */
    public interface IXListViewListener {
        /**
         * Called on release once the header was pulled past its content height; the list stays in
         * the refreshing state until stopRefresh.
         */
        void onRefresh();

        /**
         * Called from startLoadMore, after a pull-up past 50 px or a footer tap, and not again
         * until stopLoadMore clears mPullLoading.
         */
        void onLoadMore();
    }

    public interface OnMenuItemClickListener {
        /**
         * Receives the position, menu and index from SwipeMenuAdapter unchanged; after this call
         * the list closes the menu of the row last touched.
         */
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        /**
         * The position is the list position under the finger at ACTION_DOWN, so it counts the
         * header row.
         */
        void onSwipeStart(int position);

        /**
         * Gets the same position as onSwipeStart even when the menu closed and mTouchPosition was
         * reset to -1, because it is saved before that reset.
         */
        void onSwipeEnd(int position);
    }

    /**
     * NONE until the finger moves past a threshold; X means a row swipe, Y a vertical drag. The
     * state holds until the next ACTION_DOWN resets it.
     */
    private static final int TOUCH_STATE_NONE = 0;
    private static final int TOUCH_STATE_X = 1;
    private static final int TOUCH_STATE_Y = 2;

    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    /**
     * Bottom margin in pixels that the footer must exceed to show STATE_READY and to load more on
     * release.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Finger movement is divided by this, so the header or footer grows slower than the finger: a
     * 90 px drag adds 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * -1 means no gesture is in progress; it is set back to -1 on release or cancel.
     */
    private float mLastY = -1;
    private float mDownX;
    private float mDownY;
    private int mTouchState;
    private int mTouchPosition = -1;
    private SwipeMenuLayout mTouchView;
    /**
     * Slop thresholds of 3 dp sideways and 5 dp vertically; the vertical one is checked first, so
     * a diagonal move past both becomes a vertical drag.
     */
    private int mMaxX;
    private int mMaxY;

    private Scroller mScroller;
    /**
     * SCROLLBACK_HEADER or SCROLLBACK_FOOTER: which view the shared Scroller is currently
     * animating.
     */
    private int mScrollBack;
    private OnScrollListener mScrollListener;
    private IXListViewListener mListViewListener;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private OnSwipeListener mOnSwipeListener;
    private SwipeMenuCreator mMenuCreator;

    private PullToRefreshListHeader mHeaderView;
    private int mHeaderViewHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private PullToRefreshListFooter mFooterView;
    /**
     * False by default, unlike pull refresh: the footer row is added by setAdapter, but load-more
     * stays off until setPullLoadEnable(true).
     */
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mIsFooterReady = false;
    /**
     * Taken from onScroll, so it includes the header and footer rows; it is compared with the last
     * visible position to tell that the list is at its bottom.
     */
    private int mTotalItemCount;

    public PullToRefreshSwipeMenuListView(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // Registers this class with the real ListView; the overridden setOnScrollListener only
        // stores the caller's listener, so every scroll event passes through here first and is
        // then forwarded.
        super.setOnScrollListener(this);
        mMaxX = dp2px(3);
        mMaxY = dp2px(5);
        mHeaderView = new PullToRefreshListHeader(context);
        // Added before any adapter, so the header is always row 0.
        addHeaderView(mHeaderView);
        // Read once at construction; it is the pull distance needed to trigger a refresh.
        mHeaderViewHeight = mHeaderView.getContentHeight();
        mFooterView = new PullToRefreshListFooter(context);
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // the footer goes in once, as the last row
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView);
        }
        // Each call wraps the adapter again with the current mMenuCreator; a creator set later
        // only reaches existing rows through setMenuCreator.
        SwipeMenuAdapter menuAdapter = new SwipeMenuAdapter(getContext(), adapter, mMenuCreator);
        menuAdapter.setOnMenuItemClickListener((position, menu, index) -> {
            if (mOnMenuItemClickListener != null) {
                mOnMenuItemClickListener.onMenuItemClick(position, menu, index);
            }
            // Closes the menu of the row last touched, which is the row whose menu item was
            // tapped.
            if (mTouchView != null) {
                mTouchView.smoothCloseMenu();
            }
        });
        super.setAdapter(menuAdapter);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.mMenuCreator = menuCreator;
        // rows made before the creator was set have no menu: make them again
        ListAdapter current = getAdapter();
        // getAdapter returns the HeaderViewListAdapter that ListView builds around the header and
        // footer; both wrappers are peeled off to reach the caller's adapter, which is then
        // wrapped again. With no adapter set yet nothing happens, and the creator is used at the
        // next setAdapter.
        if (current instanceof android.widget.HeaderViewListAdapter) {
            current = ((android.widget.HeaderViewListAdapter) current).getWrappedAdapter();
        }
        if (current instanceof SwipeMenuAdapter) {
            setAdapter(((SwipeMenuAdapter) current).getWrappedAdapter());
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.mOnMenuItemClickListener = onMenuItemClickListener;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.mOnSwipeListener = onSwipeListener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // The touch path checks mEnablePullRefresh, so a disabled header stays in the list as row
        // 0 but no longer grows.
        mHeaderView.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * With load-more on, the footer shows and a tap on it loads more as well.
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            mFooterView.hide();
            mFooterView.setOnClickListener(null);
        } else {
            // Clears a load that never got stopLoadMore; otherwise startLoadMore would stay
            // blocked after re-enabling.
            mPullLoading = false;
            mFooterView.show();
            mFooterView.setState(PullToRefreshListFooter.STATE_NORMAL);
            mFooterView.setOnClickListener(v -> startLoadMore());
        }
    }

    public void stopRefresh() {
        // A no-op unless a refresh is running; the flag is cleared before resetHeaderHeight, so
        // the header slides all the way to 0.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setState(PullToRefreshListFooter.STATE_NORMAL);
        }
    }

    public void setRefreshTime(String time) {
        mHeaderView.setRefreshTime(time);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    /** Shows or collapses the footer's load-more row. */
    public void SetSeeMoreVisible(Boolean visible) {
        mFooterView.setSeeMoreVisible(visible);
    }

    /** Shows or hides the footer's "no more ..." text. */
    public void SetMoreMessVisible(Boolean visible, String text) {
        mFooterView.SetMoreMessVisible(visible, text);
    }

    public void SetMoreCompanyMessVisible(Boolean visible, String text) {
        mFooterView.SetMoreCompanyMessVisible(visible, text);
    }

    public void SetDescVisible(Boolean visible) {
        mFooterView.setDescVisible(visible);
    }

    public void CloseFooter() {
        mFooterView.CloseFooterView();
    }

    public void GoneFooter() {
        mFooterView.GONEFooterView();
    }

    public void VisibleFooter() {
        mFooterView.VisibleFooterView();
    }

    public void setFooterHeight(int height) {
        mFooterView.setFooterView(height);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stored for the bottom-of-list checks in onTouchEvent.
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void updateHeaderHeight(float delta) {
        // The header grows by delta; only while not refreshing does its state switch between READY
        // (taller than its content) and NORMAL, so a refreshing header keeps its state while
        // dragged.
        mHeaderView.setVisiableHeight((int) delta + mHeaderView.getVisiableHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            if (mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
                mHeaderView.setState(PullToRefreshListHeader.STATE_READY);
            } else {
                mHeaderView.setState(PullToRefreshListHeader.STATE_NORMAL);
            }
        }
        // Keeps the list pinned to its first row while the header height changes.
        setSelection(0);
    }

    /** Lets the header slide back: fully, or to its own height while refreshing. */
    private void resetHeaderHeight() {
        int height = mHeaderView.getVisiableHeight();
        if (height == 0) {
            return;
        }
        // While refreshing, a header at or below its own height stays where it is.
        if (mPullRefreshing && height <= mHeaderViewHeight) {
            return;
        }
        int finalHeight = 0;
        if (mPullRefreshing && height > mHeaderViewHeight) {
            finalHeight = mHeaderViewHeight;
        }
        mScrollBack = SCROLLBACK_HEADER;
        // Example: height 300 and header height 120 while refreshing scrolls by -180 to 120; when
        // not refreshing it scrolls by -300 to 0. The invalidate leads to computeScroll, which
        // applies each step.
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void updateFooterHeight(float delta) {
        // Example: margin 40 and a finger moving up 18 px give delta 10, so 50, which is not above
        // 50 and stays NORMAL; one more pixel gives READY.
        int height = mFooterView.getBottomMargin() + (int) delta;
        if (mEnablePullLoad && !mPullLoading) {
            mFooterView.setState(height > PULL_LOAD_MORE_DELTA
                    ? PullToRefreshListFooter.STATE_READY : PullToRefreshListFooter.STATE_NORMAL);
        }
        mFooterView.setBottomMargin(height);
    }

    private void resetFooterHeight() {
        int bottomMargin = mFooterView.getBottomMargin();
        // Animates the margin back to 0; with a margin of 0 or less nothing is started.
        if (bottomMargin > 0) {
            mScrollBack = SCROLLBACK_FOOTER;
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void startLoadMore() {
        // Stops a second load while one is running, whether it comes from a drag or a footer tap.
        if (mPullLoading || !mEnablePullLoad) {
            return;
        }
        mPullLoading = true;
        mFooterView.setState(PullToRefreshListFooter.STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds mLastY when the first event seen is not an ACTION_DOWN, so the first deltaY is 0.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mLastY = ev.getRawY();
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTouchState = TOUCH_STATE_NONE;
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Off-row touches give INVALID_POSITION, and getChildAt returns null for an
                // out-of-range index, so view may be null.
                View view = getChildAt(position - getFirstVisiblePosition());
                // A touch on any other row while a menu is open only closes that menu and consumes
                // the event, so the list neither scrolls nor clicks.
                if (mTouchView != null && mTouchView.isOpen() && view != mTouchView) {
                    // a touch elsewhere only closes the open menu
                    mTouchView.smoothCloseMenu();
                    mTouchView = null;
                    return true;
                }
                mTouchPosition = position;
                // Rows that are not SwipeMenuLayout, such as the header and footer, get no swipe.
                mTouchView = view instanceof SwipeMenuLayout ? (SwipeMenuLayout) view : null;
                if (mTouchView != null) {
                    mTouchView.onSwipe(ev);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // dx and dy are measured from the down point to choose the gesture, while deltaY
                // is the step since the last event, in raw screen coordinates, for pulling.
                float dy = Math.abs(ev.getY() - mDownY);
                float dx = Math.abs(ev.getX() - mDownX);
                if (mTouchState == TOUCH_STATE_X) {
                    if (mTouchView != null) {
                        mTouchView.onSwipe(ev);
                    }
                    // During a row swipe the selector is cleared and the list gets a CANCEL, so it
                    // neither scrolls nor shows a pressed row; the event is consumed.
                    getSelector().setState(new int[]{0});
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                } else if (mTouchState == TOUCH_STATE_NONE) {
                    if (dy > mMaxY) {
                        mTouchState = TOUCH_STATE_Y;
                    } else if (dx > mMaxX && mTouchView != null) {
                        mTouchState = TOUCH_STATE_X;
                        if (mOnSwipeListener != null) {
                            mOnSwipeListener.onSwipeStart(mTouchPosition);
                        }
                    }
                }
                if (mTouchState != TOUCH_STATE_X) {
                    // At the top, an already visible header or a downward move feeds the header,
                    // so an upward drag shrinks the header before the list itself scrolls.
                    if (getFirstVisiblePosition() == 0 && (mHeaderView.getVisiableHeight() > 0 || deltaY > 0)) {
                        if (mEnablePullRefresh) {
                            updateHeaderHeight(deltaY / OFFSET_RADIO);
                        }
                    } else if (getLastVisiblePosition() == mTotalItemCount - 1
                            && (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
                        if (mEnablePullLoad) {
                            updateFooterHeight(-deltaY / OFFSET_RADIO);
                        }
                    }
                }
                break;
            }
            default: {
                // Covers ACTION_UP, ACTION_CANCEL and any other action: the gesture ends here.
                mLastY = -1;
                if (mTouchState == TOUCH_STATE_X) {
                    int swipedPosition = mTouchPosition;
                    if (mTouchView != null) {
                        mTouchView.onSwipe(ev);
                        // A menu left open keeps mTouchView, so the next touch elsewhere closes
                        // it.
                        if (!mTouchView.isOpen()) {
                            mTouchPosition = -1;
                            mTouchView = null;
                        }
                    }
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onSwipeEnd(swipedPosition);
                    }
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                }
                if (getFirstVisiblePosition() == 0) {
                    // Refresh starts only if the header was released taller than its content and
                    // no refresh is running; resetHeaderHeight then leaves it at its own height.
                    if (mEnablePullRefresh && !mPullRefreshing && mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
                        mPullRefreshing = true;
                        mHeaderView.setState(PullToRefreshListHeader.STATE_REFRESHING);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                if (getLastVisiblePosition() == mTotalItemCount - 1) {
                    // Load-more starts only if the footer margin is above 50 px; the margin slides
                    // back either way.
                    if (mEnablePullLoad && mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Called each frame while the Scroller runs; postInvalidate asks for the next frame until
        // computeScrollOffset returns false.
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == SCROLLBACK_HEADER) {
                mHeaderView.setVisiableHeight(mScroller.getCurrY());
            } else {
                mFooterView.setBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }
}
