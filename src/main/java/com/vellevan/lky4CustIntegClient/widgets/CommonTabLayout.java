/*
 * Keeps a horizontal LinearLayout of tab views inside a FrameLayout and draws dividers, underline
 * and indicator over it in onDraw. Attributes are read once in the constructor. setTabData copies
 * the entities, and notifyDataSetChanged builds one tab view per entity. After that,
 * updateTabStyles is the place where each title, colour, boldness and icon is made to match
 * mCurrentTab. Tab clicks go through setCurrentTab, which restyles the tabs and then either
 * animates the indicator between tab bounds or leaves onDraw to place it. The badge methods and
 * updateTab index the built tab views, so they only act once tabs exist.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.listener.CustomTabEntity;
import com.vellevan.lky4CustIntegClient.listener.OnTabSelectListener;
import com.vellevan.lky4CustIntegClient.util.UnreadMsgUtils;

import java.util.ArrayList;

/**
 * Tab bar not tied to a ViewPager: one tab per {@link CustomTabEntity} with its title and, when
 * it has icons, its selected or unselected icon; an indicator line under the current tab that
 * slides to a newly chosen one; a badge (count or dot) on each tab. A tap on a tab selects it and
 * tells the listener, a tap on the current tab reports a reselect.
 */
public class CommonTabLayout extends FrameLayout {
    private final Context mContext;
    /**
     * This is the layout's own copy of the entities, which setTabData replaces. After a rebuild,
     * index i describes child i of mTabsContainer.
     */
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private final LinearLayout mTabsContainer;
    private int mCurrentTab;
    /**
     * The tab the indicator slides away from when setCurrentTab animates.
     */
    private int mLastTab;
    /**
     * The number of tab views built at the last rebuild. Styling, drawing and the badge bounds use
     * it rather than the list size.
     */
    private int mTabCount;
    private OnTabSelectListener mListener;

    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GradientDrawable mIndicatorDrawable = new GradientDrawable();
    /** Left and right of the indicator, moved by the animation. */
    private float mIndicatorLeft, mIndicatorRight;
    private ValueAnimator mAnimator;

    private float mTabPadding;
    private boolean mTabSpaceEqual;
    private float mTabWidth;
    private int mIndicatorColor;
    private float mIndicatorHeight;
    private float mIndicatorWidth;
    private float mIndicatorCornerRadius;
    private float mIndicatorMarginBottom;
    private int mIndicatorGravity;
    private boolean mIndicatorAnimEnable;
    private long mIndicatorAnimDuration;
    private int mUnderlineColor;
    private float mUnderlineHeight;
    private int mUnderlineGravity;
    private int mDividerColor;
    private float mDividerWidth;
    private float mDividerPadding;
    private float mTextsize;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    private int mTextBold;
    private boolean mTextAllCaps;
    private boolean mIconVisible;
    private int mIconGravity;
    private float mIconWidth;
    private float mIconHeight;
    private float mIconMargin;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw unless this flag is cleared, and the dividers, underline and
        // indicator are all drawn there.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        mContext = context;
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Attributes are read before any tab is built, because createTabView and addTab depend on
        // the icon gravity, tab width and equal spacing.
        obtainAttributes(context, attrs);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        // defaults that read on the white bars of the screens: primary colour for the current tab
        int primary = android.support.v4.content.ContextCompat.getColor(context, R.color.colorPrimary);
        mIndicatorColor = ta.getColor(R.styleable.CommonTabLayout_tl_indicator_color, primary);
        mIndicatorHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_height, dp2px(2));
        // The default of -1 means no fixed width, so the indicator then covers the whole tab.
        mIndicatorWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_width, -1);
        mIndicatorCornerRadius = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_corner_radius, 0);
        mIndicatorMarginBottom = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_margin_bottom, 0);
        mIndicatorGravity = ta.getInt(R.styleable.CommonTabLayout_tl_indicator_gravity, Gravity.BOTTOM);
        mIndicatorAnimEnable = ta.getBoolean(R.styleable.CommonTabLayout_tl_indicator_anim_enable, true);
        mIndicatorAnimDuration = ta.getInt(R.styleable.CommonTabLayout_tl_indicator_anim_duration, 200);
        mUnderlineColor = ta.getColor(R.styleable.CommonTabLayout_tl_underline_color, Color.parseColor("#ffffff"));
        mUnderlineHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_underline_height, 0);
        mUnderlineGravity = ta.getInt(R.styleable.CommonTabLayout_tl_underline_gravity, Gravity.BOTTOM);
        mDividerColor = ta.getColor(R.styleable.CommonTabLayout_tl_divider_color, Color.parseColor("#ffffff"));
        mDividerWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_divider_width, 0);
        mDividerPadding = ta.getDimension(R.styleable.CommonTabLayout_tl_divider_padding, dp2px(12));
        mTextsize = ta.getDimension(R.styleable.CommonTabLayout_tl_textsize, sp2px(13));
        mTextSelectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, primary);
        mTextUnselectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, Color.parseColor("#666666"));
        mTextBold = ta.getInt(R.styleable.CommonTabLayout_tl_textBold, 0);
        mTextAllCaps = ta.getBoolean(R.styleable.CommonTabLayout_tl_textAllCaps, false);
        mIconVisible = ta.getBoolean(R.styleable.CommonTabLayout_tl_iconVisible, true);
        mIconGravity = ta.getInt(R.styleable.CommonTabLayout_tl_iconGravity, Gravity.TOP);
        mIconWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_iconWidth, 0);
        mIconHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_iconHeight, 0);
        mIconMargin = ta.getDimension(R.styleable.CommonTabLayout_tl_iconMargin, dp2px(2.5f));
        mTabSpaceEqual = ta.getBoolean(R.styleable.CommonTabLayout_tl_tab_space_equal, true);
        // A negative default means no fixed tab width, so addTab falls back to equal or
        // wrap-content widths.
        mTabWidth = ta.getDimension(R.styleable.CommonTabLayout_tl_tab_width, dp2px(-1));
        // The default padding is 0 when tabs share the width or have a fixed width. It is 10dp
        // when tabs wrap their content, so neighbouring titles don't touch.
        mTabPadding = ta.getDimension(R.styleable.CommonTabLayout_tl_tab_padding, mTabSpaceEqual || mTabWidth > 0 ? dp2px(0) : dp2px(10));
        ta.recycle();
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            // A null or empty list is refused with an exception rather than building a bar with no
            // tabs.
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    /** Replaces the title and icons of one tab. */
    public void updateTab(int position, CustomTabEntity tabEntity) {
        // Out-of-range positions change nothing. Otherwise the entity is replaced and the title
        // set at once, then updateTabStyles applies the title again (upper-cased if set) along
        // with the new entity's icon for the tab's state.
        if (position < 0 || position >= mTabEntitys.size()) {
            return;
        }
        mTabEntitys.set(position, tabEntity);
        View tabView = mTabsContainer.getChildAt(position);
        ((TextView) tabView.findViewById(R.id.tv_tab_title)).setText(tabEntity.getTabTitle());
        updateTabStyles();
    }

    public void notifyDataSetChanged() {
        // Every tab view is rebuilt, so any badge shown before is lost.
        mTabsContainer.removeAllViews();
        mTabCount = mTabEntitys.size();
        for (int i = 0; i < mTabCount; i++) {
            addTab(i, createTabView());
        }
        // The current tab survives a rebuild unless it no longer exists: current tab 3 with 2 new
        // tabs becomes 0.
        if (mCurrentTab >= mTabCount) {
            mCurrentTab = 0;
        }
        updateTabStyles();
    }

    /** A tab: icon and title stacked in the middle, a badge at the top right of the title. */
    private View createTabView() {
        // The root is a RelativeLayout so the badge can be placed relative to the centred content.
        // The fixed ids are looked up inside each tab, so every tab can reuse them.
        RelativeLayout tab = new RelativeLayout(mContext);
        LinearLayout content = new LinearLayout(mContext);
        content.setId(R.id.ll_tap);
        content.setGravity(Gravity.CENTER);
        // TOP or BOTTOM stacks icon and title vertically, while other gravities put them side by
        // side. TOP and LEFT put the icon first.
        boolean vertical = mIconGravity == Gravity.TOP || mIconGravity == Gravity.BOTTOM;
        content.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        ImageView icon = new ImageView(mContext);
        icon.setId(R.id.iv_tab_icon);
        TextView title = new TextView(mContext);
        title.setId(R.id.tv_tab_title);
        // its own width, not the column's (a match-parent title is cut to the icon's width)
        title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title.setSingleLine();
        title.setGravity(Gravity.CENTER);
        boolean iconFirst = mIconGravity == Gravity.TOP || mIconGravity == Gravity.LEFT;
        if (iconFirst) {
            content.addView(icon);
            content.addView(title);
        } else {
            content.addView(title);
            content.addView(icon);
        }
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(content, contentLp);

        MsgView msg = new MsgView(mContext);
        msg.setId(R.id.rtv_msg_tip);
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.5f);
        msg.setVisibility(GONE);
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgLp.addRule(RelativeLayout.RIGHT_OF, R.id.ll_tap);
        msgLp.addRule(RelativeLayout.ALIGN_TOP, R.id.ll_tap);
        // The negative margin pulls the badge back over the content's top right corner instead of
        // leaving it beside the content. The badge stays hidden until showMsg.
        msgLp.leftMargin = -(int) dp2px(8);
        tab.addView(msg, msgLp);
        return tab;
    }

    private void addTab(final int position, View tabView) {
        // The position is captured per tab. A click on another tab selects it before telling the
        // listener, while a click on the current tab only reports a reselect.
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        // With equal spacing each tab gets weight 1 and zero width; otherwise tabs wrap their
        // content. A positive mTabWidth overrides both, so 80px makes every tab 80px wide.
        LinearLayout.LayoutParams lp = mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mTabWidth > 0) {
            lp = new LinearLayout.LayoutParams((int) mTabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mTabsContainer.addView(tabView, position, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            tabView.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            boolean selected = i == mCurrentTab;
            TextView title = (TextView) tabView.findViewById(R.id.tv_tab_title);
            CustomTabEntity entity = mTabEntitys.get(i);
            title.setText(mTextAllCaps ? entity.getTabTitle().toUpperCase() : entity.getTabTitle());
            title.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            // The unit is PX because mTextsize already holds pixels from getDimension or sp2px.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
            // 1: bold when selected, 2: always bold
            title.getPaint().setFakeBoldText(mTextBold == 2 || (mTextBold == 1 && selected));
            ImageView icon = (ImageView) tabView.findViewById(R.id.iv_tab_icon);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // A resource id of 0 for the tab's current state hides the icon, so a tab may, for
            // example, have an icon only when selected.
            if (mIconVisible && iconRes != 0) {
                icon.setVisibility(VISIBLE);
                icon.setImageResource(iconRes);
                // A zero or negative icon size means the icon wraps its drawable.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        mIconWidth <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) mIconWidth,
                        mIconHeight <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) mIconHeight);
                // The margin goes on the side facing the title. The else branch covers RIGHT and
                // any other gravity value.
                if (mIconGravity == Gravity.TOP) {
                    lp.bottomMargin = (int) mIconMargin;
                } else if (mIconGravity == Gravity.BOTTOM) {
                    lp.topMargin = (int) mIconMargin;
                } else if (mIconGravity == Gravity.LEFT) {
                    lp.rightMargin = (int) mIconMargin;
                } else {
                    lp.leftMargin = (int) mIconMargin;
                }
                icon.setLayoutParams(lp);
            } else {
                icon.setVisibility(GONE);
            }
        }
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        // The old tab is kept as the start point of the indicator animation.
        mLastTab = mCurrentTab;
        mCurrentTab = currentTab;
        updateTabStyles();
        // Animating needs laid-out tabs. Before the first layout the width is 0, and onDraw then
        // places the indicator at the current tab directly.
        if (mIndicatorAnimEnable && getWidth() > 0) {
            animateIndicator();
        } else {
            invalidate();
        }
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
        // Positions past the end go to the last tab (3 tabs, position 5 gives tab 2). Negative
        // positions, or having no tabs at all, do nothing.
        if (position >= mTabCount) {
            position = mTabCount - 1;
        }
        if (position < 0) {
            return;
        }
        MsgView tipView = (MsgView) mTabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip);
        if (tipView != null) {
            UnreadMsgUtils.show(tipView, num);
        }
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        // The position is clamped the same way as in showMsg before the badge is hidden.
        if (position >= mTabCount) {
            position = mTabCount - 1;
        }
        if (position < 0) {
            return;
        }
        View tipView = mTabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip);
        if (tipView != null) {
            tipView.setVisibility(GONE);
        }
    }

    public MsgView getMsgView(int position) {
        // Unlike showMsg, an out-of-range position returns null instead of the last tab.
        if (position < 0 || position >= mTabCount) {
            return null;
        }
        return (MsgView) mTabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip);
    }

    /**
     * Bounds are in container coordinates; onDraw adds the left padding. A fixed indicator width
     * is centred in the tab: left 200, tab width 180 and indicator 40 give 270 to 310. A missing
     * tab gives 0 to 0.
     */
    private float[] indicatorBounds(int position) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab == null) {
            return new float[]{0, 0};
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mIndicatorWidth > 0) {
            left = left + (tab.getWidth() - mIndicatorWidth) / 2;
            right = left + mIndicatorWidth;
        }
        return new float[]{left, right};
    }

    private void animateIndicator() {
        // Both ends are computed once at the start, so a layout change during the animation is not
        // followed.
        final float[] from = indicatorBounds(mLastTab);
        final float[] to = indicatorBounds(mCurrentTab);
        // Cancelling the previous run leaves only one animator writing the indicator fields.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mIndicatorAnimDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                // Each edge moves linearly with the animated fraction: going from 0–180 to
                // 360–540, the value 0.5 gives 180–360.
                mIndicatorLeft = from[0] + (to[0] - from[0]) * f;
                mIndicatorRight = from[1] + (to[1] - from[1]) * f;
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All decoration is skipped in the layout preview and when there are no tabs.
        if (isInEditMode() || mTabCount <= 0) {
            return;
        }
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        if (mDividerWidth > 0) {
            mDividerPaint.setStrokeWidth(mDividerWidth);
            mDividerPaint.setColor(mDividerColor);
            for (int i = 0; i < mTabCount - 1; i++) {
                View tab = mTabsContainer.getChildAt(i);
                // A divider sits at each tab's right edge except the last, inset from top and
                // bottom by mDividerPadding.
                canvas.drawLine(paddingLeft + tab.getRight(), mDividerPadding, paddingLeft + tab.getRight(), height - mDividerPadding, mDividerPaint);
            }
        }
        if (mUnderlineHeight > 0) {
            mRectPaint.setColor(mUnderlineColor);
            if (mUnderlineGravity == Gravity.BOTTOM) {
                // The underline spans the whole container width, at the bottom for BOTTOM and at
                // the top for any other gravity.
                canvas.drawRect(paddingLeft, height - mUnderlineHeight, mTabsContainer.getWidth() + paddingLeft, height, mRectPaint);
            } else {
                canvas.drawRect(paddingLeft, 0, mTabsContainer.getWidth() + paddingLeft, mUnderlineHeight, mRectPaint);
            }
        }
        // Without a running animation, the indicator snaps to the current tab on every draw. This
        // covers the first draw and follows later layout changes.
        if (mAnimator == null || !mAnimator.isRunning()) {
            float[] bounds = indicatorBounds(mCurrentTab);
            mIndicatorLeft = bounds[0];
            mIndicatorRight = bounds[1];
        }
        if (mIndicatorHeight > 0) {
            mIndicatorDrawable.setColor(mIndicatorColor);
            // BOTTOM lifts the indicator above the bottom edge by its height and margin: a 44px
            // bar with a 2px indicator and a 4px margin gives top 38. Any other gravity puts the
            // indicator at the top.
            int top = mIndicatorGravity == Gravity.BOTTOM
                    ? (int) (height - mIndicatorHeight - mIndicatorMarginBottom) : 0;
            mIndicatorDrawable.setBounds(paddingLeft + (int) mIndicatorLeft, top,
                    paddingLeft + (int) mIndicatorRight, top + (int) mIndicatorHeight);
            mIndicatorDrawable.setCornerRadius(mIndicatorCornerRadius);
            mIndicatorDrawable.draw(canvas);
        }
    }

    /**
     * Converts with the screen density. sp2px below uses scaledDensity, which also follows the
     * user's font scale.
     */
    protected float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    protected float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }
}
