/*
 * Shows a list of items as pages of a ViewPager, with a bar along the bottom that holds an
 * optional title and an indicator built by the subclass. Callers set the source and options
 * through chained setters and then call startScroll. That sets a new adapter, rebuilds the
 * indicator, moves to the first page and posts the auto-scroll task on a main-thread handler. With
 * looping on and two or more items, the adapter reports a thousand times the item count and maps
 * each page back to an item by modulo. Page changes update the current position, the indicator,
 * the title and the bar's visibility. Touches, detach and attach pause and resume the scrolling.
 */
package com.vellevan.lky4CustIntegClient.banner.widget.Banner.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged banner: a ViewPager of item views that can loop and scroll on its own, with a bottom bar
 * holding an optional title and the indicator view made by the subclass.
 *
 * @param <E> item type of the source list
 * @param <T> the subclass, returned by the chained setters
 */
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {
    /** Virtual page count factor used when looping. */
    private static final int LOOP_FACTOR = 1000;

    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    /**
     * Source items; setSource never stores null, though getItemCount still checks.
     */
    protected List<E> mDatas = new ArrayList<>();
    protected ViewPager mViewPager;
    /** Position in mDatas of the page on show, and the one before it. */
    protected int mCurrentPositon;
    protected int mLastPositon;
    protected TextView mTvTitle;
    /** Bottom bar that holds the title and the indicator. */
    protected LinearLayout mLlBottomBar;
    protected LinearLayout mLlIndicatorContainer;
    /** Bottom padding of the bar in dp; apply a change with {@link #setIndicatorPadding()}. */
    protected int indicatorPaddingBottom;

    /**
     * Height-to-width ratio used by onMeasure; the default -1, or any value at or below 0, leaves
     * the height to the layout.
     */
    private float mScale;
    private boolean mIsLoopEnable;
    /**
     * mDelay and mPeriod are in seconds and are multiplied by 1000 when posted to the handler.
     */
    private long mDelay;
    private long mPeriod;
    private boolean mIsAutoScrollEnable;
    /**
     * When false, the bottom bar is hidden while the last item is on show.
     */
    private boolean mIsBarShowWhenLast;
    private boolean mIsTitleShow;
    private boolean mIsIndicatorShow;
    private int mBarPaddingLeft, mBarPaddingTop, mBarPaddingRight;
    /**
     * True while mScrollTask is posted or running; the task stops rescheduling itself once this
     * turns false.
     */
    private boolean mIsScrolling;
    /**
     * Set by startScroll; goOnScroll posts nothing before it, so a touch or attach before the
     * first start does not begin scrolling.
     */
    private boolean mStarted;
    /**
     * Bound to the main looper so the scroll task moves the pager on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnItemClickL mOnItemClickL;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            // Ends the chain after pauseScroll, or when the source has shrunk below two items.
            if (!mIsScrolling || getItemCount() < 2) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            // Without looping, the pager jumps from the last page back to the first. With looping
            // and 3 items there are 3000 pages, so the end is only reached after 1500 scrolls from
            // the start page.
            if (next >= mViewPager.getAdapter().getCount()) {
                next = 0;
            }
            mViewPager.setCurrentItem(next, true);
            // Re-posts itself, so one post from startScroll or goOnScroll keeps the pager moving
            // every mPeriod seconds.
            mHandler.postDelayed(this, mPeriod * 1000);
        }
    };

    public BaseBanner(Context context) {
        this(context, null, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseBanner);
        mScale = ta.getFloat(R.styleable.BaseBanner_bb_scale, -1);
        mIsLoopEnable = ta.getBoolean(R.styleable.BaseBanner_bb_isLoopEnable, true);
        mDelay = ta.getInt(R.styleable.BaseBanner_bb_delay, 5);
        mPeriod = ta.getInt(R.styleable.BaseBanner_bb_period, 5);
        mIsAutoScrollEnable = ta.getBoolean(R.styleable.BaseBanner_bb_isAutoScrollEnable, true);
        int barColor = ta.getColor(R.styleable.BaseBanner_bb_barColor, Color.TRANSPARENT);
        mIsBarShowWhenLast = ta.getBoolean(R.styleable.BaseBanner_bb_isBarShowWhenLast, true);
        // CENTER puts the indicator in the middle of the bar and hides the title; any other value
        // is used as the bar's horizontal gravity.
        int indicatorGravity = ta.getInt(R.styleable.BaseBanner_bb_indicatorGravity, Gravity.CENTER);
        mBarPaddingLeft = ta.getDimensionPixelSize(R.styleable.BaseBanner_bb_barPaddingLeft, dp2px(10));
        mBarPaddingTop = ta.getDimensionPixelSize(R.styleable.BaseBanner_bb_barPaddingTop, dp2px(6));
        mBarPaddingRight = ta.getDimensionPixelSize(R.styleable.BaseBanner_bb_barPaddingRight, dp2px(10));
        // Stored in dp and turned back into pixels by setIndicatorPadding. At density 1.5 the
        // default is 9 px here, and 9 / 1.5 + 0.5 truncates to 6 dp again.
        indicatorPaddingBottom = px2dp(ta.getDimensionPixelSize(R.styleable.BaseBanner_bb_barPaddingBottom, dp2px(6)));
        int textColor = ta.getColor(R.styleable.BaseBanner_bb_textColor, Color.WHITE);
        float textSize = ta.getDimension(R.styleable.BaseBanner_bb_textSize, sp2px(12.5f));
        mIsTitleShow = ta.getBoolean(R.styleable.BaseBanner_bb_isTitleShow, true);
        mIsIndicatorShow = ta.getBoolean(R.styleable.BaseBanner_bb_isIndicatorShow, true);
        ta.recycle();

        mViewPager = new ViewPager(context);
        // Added first, so the bottom bar added later is drawn over the pages.
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the modulo below from dividing by zero when the source is empty.
                if (getItemCount() == 0) {
                    return;
                }
                mLastPositon = mCurrentPositon;
                // Maps a virtual page to an item: with 3 items, page 1501 gives 1501 % 3 = 2.
                mCurrentPositon = position % getItemCount();
                setCurrentIndicator(mCurrentPositon);
                onTitleSlect(mTvTitle, mCurrentPositon);
                // The bar is hidden only on the last item, and only when mIsBarShowWhenLast is
                // false.
                mLlBottomBar.setVisibility(mCurrentPositon == getItemCount() - 1 && !mIsBarShowWhenLast
                        ? GONE : VISIBLE);
            }
        });

        mLlBottomBar = new LinearLayout(context);
        mLlBottomBar.setOrientation(LinearLayout.HORIZONTAL);
        // CENTER becomes CENTER_HORIZONTAL, so the vertical part always stays CENTER_VERTICAL.
        mLlBottomBar.setGravity(Gravity.CENTER_VERTICAL | (indicatorGravity == Gravity.CENTER
                ? Gravity.CENTER_HORIZONTAL : indicatorGravity));
        mLlBottomBar.setBackgroundColor(barColor);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mLlBottomBar, barParams);

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(textColor);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTvTitle.setSingleLine(true);
        mTvTitle.setVisibility(mIsTitleShow && indicatorGravity != Gravity.CENTER ? VISIBLE : GONE);
        // Zero width with weight 1 lets the title take whatever space the indicator leaves, which
        // pushes the indicator to the end.
        mLlBottomBar.addView(mTvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mLlIndicatorContainer = new LinearLayout(context);
        mLlIndicatorContainer.setGravity(Gravity.CENTER);
        // When hidden, the container still receives the indicator in startScroll but does not show
        // it.
        mLlIndicatorContainer.setVisibility(mIsIndicatorShow ? VISIBLE : GONE);
        mLlBottomBar.addView(mLlIndicatorContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Applies the paddings once here; later changes to indicatorPaddingBottom need another
        // call.
        setIndicatorPadding();
    }

    /** Makes the view of the item at position. */
    public abstract View onCreateItemView(int position);

    /** Makes the indicator view shown in the bottom bar, or null for none. */
    public abstract View onCreateIndicator();

    /** Marks position as the current one in the indicator. */
    public abstract void setCurrentIndicator(int position);

    /** Shows the title of the item at position in tv. */
    public void onTitleSlect(TextView tv, int position) {
    }

    /** Applies the bar paddings, with {@link #indicatorPaddingBottom} at the bottom. */
    protected void setIndicatorPadding() {
        // Converts the stored dp value back to pixels each time the paddings are applied.
        mLlBottomBar.setPadding(mBarPaddingLeft, mBarPaddingTop, mBarPaddingRight, dp2px(indicatorPaddingBottom));
    }

    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        // Null becomes an empty list; any other list is kept as given, not copied.
        mDatas = list == null ? new ArrayList<E>() : list;
        return (T) this;
    }

    /** Delay before the first automatic scroll, in seconds. */
    @SuppressWarnings("unchecked")
    public T setDelay(long delay) {
        mDelay = delay;
        return (T) this;
    }

    /** Time between two automatic scrolls, in seconds. */
    @SuppressWarnings("unchecked")
    public T setPeriod(long period) {
        mPeriod = period;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setAutoScrollEnable(boolean isAutoScrollEnable) {
        mIsAutoScrollEnable = isAutoScrollEnable;
        // Turning it off also cancels a posted task. Turning it on posts nothing until
        // startScroll, a touch release or an attach.
        if (!isAutoScrollEnable) {
            pauseScroll();
        }
        return (T) this;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** Builds the pages and the indicator from the source, then starts scrolling if enabled. */
    public void startScroll() {
        // Removes any posted task first, so a restart never leaves two chains running.
        pauseScroll();
        mStarted = true;
        final int count = getItemCount();
        // A new adapter on each start makes the pager re-read the count and build every page again
        // from the current source.
        mViewPager.setAdapter(new InnerAdapter());
        mLlIndicatorContainer.removeAllViews();
        // An empty source gets no indicator; the subclass may also return null for none.
        View indicator = count > 0 ? onCreateIndicator() : null;
        if (indicator != null) {
            mLlIndicatorContainer.addView(indicator);
        }
        if (count == 0) {
            return;
        }
        mCurrentPositon = 0;
        mLastPositon = 0;
        // Looping starts in the middle of the virtual range on item 0: with 3 items that is page 3
        // * 500 = 1500, which leaves 1500 pages to swipe back.
        int first = isLooping() ? count * (LOOP_FACTOR / 2) : 0;
        // Setting the page already on show fires no selection, so in that case the else branch
        // marks item 0, its title and the bar directly.
        if (mViewPager.getCurrentItem() != first) {
            // the page listener marks the first page
            mViewPager.setCurrentItem(first, false);
        } else {
            setCurrentIndicator(0);
            onTitleSlect(mTvTitle, 0);
            // With one item, that item is also the last, so mIsBarShowWhenLast decides whether the
            // bar shows.
            mLlBottomBar.setVisibility(count - 1 == 0 && !mIsBarShowWhenLast
                    ? GONE : VISIBLE);
        }
        // A single item never auto-scrolls.
        if (mIsAutoScrollEnable && count > 1) {
            mIsScrolling = true;
            // The first scroll waits mDelay seconds; later ones wait mPeriod.
            mHandler.postDelayed(mScrollTask, mDelay * 1000);
        }
    }

    public void pauseScroll() {
        mIsScrolling = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    private void goOnScroll() {
        // Resumes only after startScroll, only when enabled and not already running, and only with
        // two or more items; the first wait is mPeriod, not mDelay.
        if (mStarted && mIsAutoScrollEnable && !mIsScrolling && getItemCount() > 1) {
            mIsScrolling = true;
            mHandler.postDelayed(mScrollTask, mPeriod * 1000);
        }
    }

    private boolean isLooping() {
        return mIsLoopEnable && getItemCount() > 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the pager gets the event, so a finger down stops the timer for the whole
        // gesture, taps on items included.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pauseScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                goOnScroll();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the handler from moving a pager that is no longer on screen.
        pauseScroll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes scrolling on re-attach if startScroll has run before.
        goOnScroll();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only when the parent does not fix the height: a width of 1080 px with a scale of
        // 0.5 gives an exact height of 540 px.
        if (mScale > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * mScale), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        mOnItemClickL = onItemClickL;
    }

    public interface OnItemClickL {
        void onItemClick(int position);
    }

    protected int dp2px(float dp) {
        // Adds 0.5 before truncating in order to round: 6 dp at density 2.75 is 16.5 + 0.5, which
        // gives 17 px.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int px2dp(float px) {
        return (int) (px / mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    protected float sp2px(float sp) {
        // Uses scaledDensity, so text follows the user's font size setting.
        return sp * mContext.getResources().getDisplayMetrics().scaledDensity;
    }

    private class InnerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLooping() ? getItemCount() * LOOP_FACTOR : getItemCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the item view itself, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the virtual page back to an item index; the click listener keeps that index,
            // not the virtual page.
            final int realPosition = position % getItemCount();
            View itemView = onCreateItemView(realPosition);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickL != null) {
                        mOnItemClickL.onItemClick(realPosition);
                    }
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are removed as the pager drops them, and instantiateItem makes a new view
            // every time a page is needed.
            container.removeView((View) object);
        }
    }
}
