/*
 * Builds a horizontally scrolling row of tab views, one per ViewPager page, and keeps it in step
 * with the pager. setViewPager stores the pager and any titles, registers this view as the pager's
 * page-change listener and rebuilds the tabs. During swipes, onPageScrolled records the left page
 * and the swipe fraction in shared fields. scrollToCurrentTab and onDraw both read those fields
 * through calcIndicatorRect, which places the indicator and centres the tab. onPageSelected and
 * setCurrentTab recolour titles through updateTabStyles, and styling comes from XML attributes
 * read once in the constructor.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.listener.OnTabSelectListener;
import com.vellevan.lky4CustIntegClient.util.UnreadMsgUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Scrollable tab bar bound to a ViewPager: one title per page, an indicator under the current
 * tab that follows the pager while it is swiped, the current tab kept in view. A tap on a tab
 * shows its page (and tells the listener), a tap on the current tab reports a reselect.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final Context mContext;
    private ViewPager mViewPager;
    private final ArrayList<String> mTitles = new ArrayList<>();
    private final LinearLayout mTabsContainer;
    /**
     * Index the indicator and scroll are based on; during a swipe it is the page at the left edge,
     * not necessarily the selected page.
     */
    private int mCurrentTab;
    /**
     * Swipe fraction from 0 to 1 toward the tab after mCurrentTab, as reported by the pager; 0
     * when settled.
     */
    private float mCurrentPositionOffset;
    /**
     * Number of tab views built by the last notifyDataSetChanged; loops and bounds checks use this
     * rather than asking the container.
     */
    private int mTabCount;
    private OnTabSelectListener mListener;
    /**
     * Last x passed to scrollTo, so repeated scroll callbacks that land on the same x do not
     * scroll again.
     */
    private int mLastScrollX;

    /**
     * Only left and right are ever set, in container coordinates; onDraw adds the left padding and
     * picks the vertical position from the gravity.
     */
    private final Rect mIndicatorRect = new Rect();
    private final GradientDrawable mIndicatorDrawable = new GradientDrawable();
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used only to measure title text for title-width indicators, with its size set to mTextsize
     * just before measuring.
     */
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mTabPadding;
    private boolean mTabSpaceEqual;
    private float mTabWidth;
    private int mIndicatorColor;
    private float mIndicatorHeight;
    /**
     * A fixed indicator width in pixels; the default -1, like any value not above 0, makes the
     * indicator span the tab or its title instead.
     */
    private float mIndicatorWidth;
    private float mIndicatorCornerRadius;
    private float mIndicatorMarginBottom;
    /**
     * Only Gravity.BOTTOM is tested in onDraw; any other value puts the indicator at the top.
     */
    private int mIndicatorGravity;
    private boolean mIndicatorWidthEqualTitle;
    private int mUnderlineColor;
    private float mUnderlineHeight;
    /**
     * As with the indicator, anything other than Gravity.BOTTOM draws the underline along the top.
     */
    private int mUnderlineGravity;
    private int mDividerColor;
    private float mDividerWidth;
    private float mDividerPadding;
    private float mTextsize;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    /**
     * Values other than 1 and 2, such as the default 0, leave every title unbolded.
     */
    private int mTextBold;
    private boolean mTextAllCaps;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport stretches the container to this view's width, which equal-weight tabs need
        // to share the full width when they are narrower than the view.
        setFillViewport(true);
        // A scroll view with no background would otherwise skip onDraw, and the dividers,
        // underline and indicator would not be drawn.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        mContext = context;
        mTabsContainer = new LinearLayout(context);
        // The scroll view's single child; every tab view is added to it, and tab positions are
        // measured relative to it.
        addView(mTabsContainer);
        obtainAttributes(context, attrs);
    }

    /**
     * Each attribute falls back to a default when unset; dp and sp defaults are converted with the
     * current display metrics.
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        // defaults that read on the white bars of the screens: primary colour for the current tab
        int primary = android.support.v4.content.ContextCompat.getColor(context, R.color.colorPrimary);
        mIndicatorColor = ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, primary);
        mIndicatorHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp2px(2));
        mIndicatorWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, -1);
        mIndicatorCornerRadius = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, 0);
        mIndicatorMarginBottom = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom, 0);
        mIndicatorGravity = ta.getInt(R.styleable.SlidingTabLayout_tl_indicator_gravity, Gravity.BOTTOM);
        mIndicatorWidthEqualTitle = ta.getBoolean(R.styleable.SlidingTabLayout_tl_indicator_width_equal_title, false);
        mUnderlineColor = ta.getColor(R.styleable.SlidingTabLayout_tl_underline_color, Color.parseColor("#ffffff"));
        mUnderlineHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_underline_height, 0);
        mUnderlineGravity = ta.getInt(R.styleable.SlidingTabLayout_tl_underline_gravity, Gravity.BOTTOM);
        mDividerColor = ta.getColor(R.styleable.SlidingTabLayout_tl_divider_color, Color.parseColor("#ffffff"));
        mDividerWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_divider_width, 0);
        mDividerPadding = ta.getDimension(R.styleable.SlidingTabLayout_tl_divider_padding, dp2px(12));
        mTextsize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textsize, sp2px(14));
        mTextSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, primary);
        mTextUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#666666"));
        mTextBold = ta.getInt(R.styleable.SlidingTabLayout_tl_textBold, 0);
        mTextAllCaps = ta.getBoolean(R.styleable.SlidingTabLayout_tl_textAllCaps, false);
        mTabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        // dp2px(-1) yields a negative width, for example -2 at density 2, which addTab treats as
        // "no fixed width".
        mTabWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, dp2px(-1));
        // Reads mTabSpaceEqual and mTabWidth, so it must stay after them: wrap-content tabs
        // default to 20dp of side padding, while equal or fixed-width tabs default to none.
        mTabPadding = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, mTabSpaceEqual || mTabWidth > 0 ? dp2px(0) : dp2px(20));
        ta.recycle();
    }

    /** Titles from the pager adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        mViewPager = vp;
        // An empty title list is the signal for notifyDataSetChanged to take the count and titles
        // from the adapter.
        mTitles.clear();
        bindPager();
    }

    /** Titles given; there must be one per page of the pager's adapter. */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        // Once titles are given, notifyDataSetChanged takes the tab count from them, so this check
        // ties the tabs one-to-one to the pages.
        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        mViewPager = vp;
        mTitles.clear();
        Collections.addAll(mTitles, titles);
        bindPager();
    }

    /** Gives the pager an adapter of the fragments, with the titles. */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        if (vp == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        mViewPager = vp;
        mViewPager.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        mTitles.clear();
        Collections.addAll(mTitles, titles);
        bindPager();
    }

    private void bindPager() {
        // Removing before adding keeps this view registered only once when setViewPager is called
        // again with the same pager.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Throws away and recreates every tab view, so badges shown earlier start hidden again. A
     * pager must already be set. Call it after the adapter or the titles change.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        mTabCount = mTitles.isEmpty() ? mViewPager.getAdapter().getCount() : mTitles.size();
        for (int i = 0; i < mTabCount; i++) {
            // A null page title from the adapter becomes an empty tab text rather than failing.
            CharSequence pageTitle = mTitles.isEmpty() ? mViewPager.getAdapter().getPageTitle(i) : mTitles.get(i);
            addTab(i, pageTitle == null ? "" : pageTitle.toString());
        }
        // Takes the pager's current page so the highlighted tab matches it after a rebuild.
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabStyles();
    }

    /**
     * Builds a RelativeLayout with a centred single-line title and a hidden badge to the title's
     * right. updateTabStyles, calcIndicatorRect, showMsg and hideMsg find these children again by
     * the two ids set here.
     */
    private void addTab(final int position, String title) {
        RelativeLayout tabView = new RelativeLayout(mContext);
        TextView tv = new TextView(mContext);
        tv.setId(R.id.tv_tab_title);
        tv.setText(title);
        tv.setSingleLine();
        tv.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams tvLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tabView.addView(tv, tvLp);
        MsgView msg = new MsgView(mContext);
        msg.setId(R.id.rtv_msg_tip);
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.5f);
        msg.setVisibility(GONE);
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgLp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_tab_title);
        msgLp.topMargin = (int) dp2px(4);
        tabView.addView(msg, msgLp);

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared with the pager rather than mCurrentTab, because mCurrentTab follows the
                // left page during a swipe. A tap on the page already shown reports a reselect
                // instead.
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        // Equal spacing gives every tab zero width and weight 1, so the tabs split the container
        // evenly. A positive mTabWidth then replaces either choice with that fixed width.
        LinearLayout.LayoutParams lp = mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mTabWidth > 0) {
            lp = new LinearLayout.LayoutParams((int) mTabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mTabsContainer.addView(tabView, position, lp);
    }

    /**
     * Called after a rebuild and whenever the selection changes. It reapplies padding, text size
     * and colour to every tab, so that only mCurrentTab gets the selected colour.
     */
    private void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            View v = mTabsContainer.getChildAt(i);
            v.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            TextView tv = (TextView) v.findViewById(R.id.tv_tab_title);
            boolean selected = i == mCurrentTab;
            tv.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
            if (mTextAllCaps) {
                // Upper-casing replaces the stored text, so later indicator measurements in
                // calcIndicatorRect measure the capitalised title.
                tv.setText(tv.getText().toString().toUpperCase());
            }
            // 1: bold when selected, 2: always bold
            tv.getPaint().setFakeBoldText(mTextBold == 2 || (mTextBold == 1 && selected));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Scrolls so that the current tab sits in the middle where it can. */
    private void scrollToCurrentTab() {
        if (mTabCount <= 0 || mTabsContainer.getChildAt(mCurrentTab) == null) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        int newScrollX = tab.getLeft() + offset;
        // When settled on the first tab no centring is applied, and the scroll stays at that tab's
        // left edge.
        if (mCurrentTab > 0 || offset > 0) {
            newScrollX -= getWidth() / 2 - getPaddingLeft();
            // Uses the same tab and offset as the scroll, so the half-width added is that of the
            // interpolated indicator.
            calcIndicatorRect();
            newScrollX += (mIndicatorRect.right - mIndicatorRect.left) / 2;
        }
        if (newScrollX != mLastScrollX) {
            mLastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    /**
     * Moves both edges linearly from the current tab toward the next by mCurrentPositionOffset.
     * Example: tab 1 at 100..220, tab 2 at 220..300 and offset 0.25 give left 130 and right 240.
     * The last tab has no next tab, so its own bounds are used.
     */
    private void calcIndicatorRect() {
        View currentTabView = mTabsContainer.getChildAt(mCurrentTab);
        if (currentTabView == null) {
            return;
        }
        float left = currentTabView.getLeft();
        float right = currentTabView.getRight();
        float margin = 0;
        if (mIndicatorWidthEqualTitle) {
            TextView tv = (TextView) currentTabView.findViewById(R.id.tv_tab_title);
            mTextPaint.setTextSize(mTextsize);
            // The margin is the space on each side of the measured title, for example (120 - 80) /
            // 2 = 20 for a 120px tab with 80px of text.
            margin = (right - left - mTextPaint.measureText(tv.getText().toString())) / 2;
        }
        if (mCurrentTab < mTabCount - 1) {
            View nextTabView = mTabsContainer.getChildAt(mCurrentTab + 1);
            float nextLeft = nextTabView.getLeft();
            float nextRight = nextTabView.getRight();
            left = left + mCurrentPositionOffset * (nextLeft - left);
            right = right + mCurrentPositionOffset * (nextRight - right);
            if (mIndicatorWidthEqualTitle) {
                TextView nextTv = (TextView) nextTabView.findViewById(R.id.tv_tab_title);
                float nextMargin = (nextRight - nextLeft - mTextPaint.measureText(nextTv.getText().toString())) / 2;
                // The title margin is blended the same way, so the indicator narrows or widens
                // smoothly between titles of different lengths.
                margin = margin + mCurrentPositionOffset * (nextMargin - margin);
            }
        }
        mIndicatorRect.left = (int) (left + margin);
        mIndicatorRect.right = (int) (right - margin);
        // A fixed width overrides both the tab span and the title margins, centred on the
        // interpolated tab span.
        if (mIndicatorWidth > 0) {
            float center = (left + right) / 2;
            mIndicatorRect.left = (int) (center - mIndicatorWidth / 2);
            mIndicatorRect.right = (int) (mIndicatorRect.left + mIndicatorWidth);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layout preview and an empty tab row both skip the custom drawing.
        if (isInEditMode() || mTabCount <= 0) {
            return;
        }
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        if (mDividerWidth > 0) {
            mDividerPaint.setStrokeWidth(mDividerWidth);
            mDividerPaint.setColor(mDividerColor);
            // Draws one divider at the right edge of each tab except the last, inset vertically by
            // mDividerPadding at both ends.
            for (int i = 0; i < mTabCount - 1; i++) {
                View tab = mTabsContainer.getChildAt(i);
                canvas.drawLine(paddingLeft + tab.getRight(), mDividerPadding, paddingLeft + tab.getRight(), height - mDividerPadding, mDividerPaint);
            }
        }
        if (mUnderlineHeight > 0) {
            mRectPaint.setColor(mUnderlineColor);
            if (mUnderlineGravity == Gravity.BOTTOM) {
                canvas.drawRect(paddingLeft, height - mUnderlineHeight, mTabsContainer.getWidth() + paddingLeft, height, mRectPaint);
            } else {
                canvas.drawRect(paddingLeft, 0, mTabsContainer.getWidth() + paddingLeft, mUnderlineHeight, mRectPaint);
            }
        }
        calcIndicatorRect();
        if (mIndicatorHeight > 0) {
            mIndicatorDrawable.setColor(mIndicatorColor);
            // Top gravity ignores mIndicatorMarginBottom and draws from y 0.
            int top = mIndicatorGravity == Gravity.BOTTOM
                    ? (int) (height - mIndicatorHeight - mIndicatorMarginBottom) : 0;
            mIndicatorDrawable.setBounds(paddingLeft + mIndicatorRect.left, top,
                    paddingLeft + mIndicatorRect.right, top + (int) mIndicatorHeight);
            mIndicatorDrawable.setCornerRadius(mIndicatorCornerRadius);
            mIndicatorDrawable.draw(canvas);
        }
    }

    /** Selects the tab and shows its page. */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
        invalidate();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabCount;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Shows the count on the tab's badge; 0 or less shows a dot. */
    public void showMsg(int position, int num) {
        // Positions outside the built tabs are ignored, as in hideMsg.
        if (position < 0 || position >= mTabCount) {
            return;
        }
        MsgView tipView = (MsgView) mTabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip);
        UnreadMsgUtils.show(tipView, num);
    }

    public void hideMsg(int position) {
        if (position < 0 || position >= mTabCount) {
            return;
        }
        mTabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip).setVisibility(GONE);
    }

    /**
     * Scales by display density; for example, 2dp at density 3 is 6px.
     */
    protected float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Uses scaledDensity, so text sizes also follow the user's font-scale setting.
     */
    protected float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Serves the given fragments in list order, with titles looked up by the same index. It holds
     * the list and array it was given rather than copies.
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
