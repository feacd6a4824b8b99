/*
 * Keeps a horizontal row of title TextViews in step with a ViewPager. setViewPager must come
 * first: it registers a page listener and builds the tabs through notifyDataSetChanged, which
 * needs the pager's adapter. The listener records currentPosition and currentPositionOffset,
 * scrolls the row and invalidates; onDraw then blends the indicator between the current and next
 * tab from those two fields. Styling setters store their value and restyle the tabs only once a
 * pager is set.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Row of tab titles for a ViewPager, one per page title, with an indicator line under the
 * current tab that follows the pager as it scrolls, and a thin underline along the bottom.
 * Clicking a title shows its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager pager;
    private int tabCount;
    private int currentPosition;
    /**
     * Fraction, from 0 up to just under 1, of the way from currentPosition's page to the next, as
     * ViewPager reports it.
     */
    private float currentPositionOffset;

    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int scrollOffset;
    private int tabPadding;
    private boolean shouldExpand;
    private int tabTextSize;
    private int tabTextColor = 0xFF666666;
    /**
     * Last scroll position set, so repeated calls with the same value skip scrollTo.
     */
    private int lastScrollX;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill-viewport stretches the tab row to at least the visible width, which with weighted
        // tabs spreads them across it; onDraw must run for the lines to be painted.
        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Defaults in dp, converted to pixels here, then overridden by any styled attributes
        // below.
        indicatorHeight = dp(3);
        underlineHeight = dp(1);
        scrollOffset = dp(52);
        tabPadding = dp(12);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        shouldExpand = true;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        indicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, indicatorColor);
        underlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, underlineColor);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, indicatorHeight);
        underlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, underlineHeight);
        tabPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, tabPadding);
        scrollOffset = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsScrollOffset, scrollOffset);
        shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, shouldExpand);
        a.recycle();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The adapter supplies the tab count and titles, so one must be set before this call.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                if (tabsContainer.getChildAt(position) != null) {
                    // Scrolls by the same fraction of the current tab's width: 0.5 of the way past
                    // a 200 px tab gives an offset of 100 px.
                    scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
                }
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // A settled selection has no fraction, and the text colours move to the new tab.
                currentPositionOffset = 0;
                updateTabStyles();
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // When scrolling stops, the row snaps to the current tab with no partial
                    // offset.
                    scrollToChild(PagerSlidingTabStrip.this.pager.getCurrentItem(), 0);
                }
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds all tabs from scratch; call it again after the adapter's page count or titles
        // change.
        tabsContainer.removeAllViews();
        tabCount = pager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = pager.getAdapter().getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting the page here triggers the listener above, which moves the
                    // indicator and recolours the titles.
                    pager.setCurrentItem(position);
                }
            });
            // Expanding tabs get width 0 with weight 1, so they split the row equally; otherwise
            // each is as wide as its text plus padding.
            LinearLayout.LayoutParams lp = shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, lp);
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View v = tabsContainer.getChildAt(i);
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                // the current tab takes the indicator colour, the others the text colour
                tab.setTextColor(i == pager.getCurrentItem() ? indicatorColor : tabTextColor);
            }
        }
    }

    /**
     * Scrolls so the target point sits scrollOffset pixels from the left edge, except the first
     * tab at rest, which stays flush left. Example: a tab at left 400 with offset 0 and
     * scrollOffset 156 gives 244; HorizontalScrollView clamps values outside its scroll range,
     * such as a negative result for an early tab.
     */
    private void scrollToChild(int position, int offset) {
        if (tabCount == 0 || tabsContainer.getChildAt(position) == null) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw in the layout editor or before any tabs exist.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        final int height = getHeight();
        View currentTab = tabsContainer.getChildAt(currentPosition);
        if (currentTab != null) {
            float lineLeft = currentTab.getLeft();
            float lineRight = currentTab.getRight();
            // Blends the edges toward the next tab: with the current tab at 0–200, the next at
            // 200–400 and an offset of 0.25, the line spans 50–250. The bound check keeps the last
            // tab from reading a next tab that does not exist.
            if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
                View nextTab = tabsContainer.getChildAt(currentPosition + 1);
                lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
                lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
            }
            rectPaint.setColor(indicatorColor);
            canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);
        }
        rectPaint.setColor(underlineColor);
        // The underline spans the full tab row, which may be wider than the visible area, and is
        // drawn after the indicator, so it covers the indicator's bottom rows where they overlap.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);
    }

    /** Text size of the titles, in pixels. */
    public void setTextSize(int textSizePx) {
        // Before setViewPager the size is only stored; notifyDataSetChanged applies it when the
        // tabs are built.
        this.tabTextSize = textSizePx;
        if (pager != null) {
            updateTabStyles();
        }
    }

    public void setTextColor(int textColor) {
        this.tabTextColor = textColor;
        if (pager != null) {
            updateTabStyles();
        }
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }
}
