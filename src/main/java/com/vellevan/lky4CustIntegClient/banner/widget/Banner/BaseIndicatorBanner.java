/*
 * Builds a dot indicator for the banner base. The constructor reads the dot size, gap, corner
 * radius, colours and drawable resources from XML attributes. onCreateIndicator makes one
 * ImageView per source item in a horizontal row, and setCurrentIndicator repaints every dot as
 * selected or unselected. The style picks either two drawable resources shown at their own size,
 * or rounded rectangles of a fixed size filled with one of two colours. Both methods share the
 * list of dot views, so setCurrentIndicator only has dots to paint after onCreateIndicator has
 * filled that list.
 */
package com.vellevan.lky4CustIntegClient.banner.widget.Banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.base.BaseBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner whose indicator is a row of dots: rounded rectangles in two colours, or two drawable
 * resources given with {@link #setIndicatorSelectorRes(int, int)}.
 */
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {
    /**
     * Style that paints dots from mSelectRes and mUnselectRes; setIndicatorSelectorRes switches to
     * it.
     */
    public static final int STYLE_DRAWABLE_RESOURCE = 0;
    /**
     * Default style: rounded rectangles of mIndicatorWidth by mIndicatorHeight, filled with
     * mSelectColor or mUnselectColor.
     */
    public static final int STYLE_CORNER_RECTANGLE = 1;

    /**
     * Dots of the current indicator in item order, so index i stands for source item i.
     */
    private final List<ImageView> mIndicatorViews = new ArrayList<>();
    private int mIndicatorStyle;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mIndicatorGap;
    private int mIndicatorCornerRadius;
    private int mSelectColor;
    private int mUnselectColor;
    private int mSelectRes;
    private int mUnselectRes;

    public BaseIndicatorBanner(Context context) {
        this(context, null, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseIndicatorBanner);
        mIndicatorStyle = ta.getInt(R.styleable.BaseIndicatorBanner_bb_indicatorStyle, STYLE_CORNER_RECTANGLE);
        // Sizes default to 6 dp: at density 2 each dot is 12 px square with 12 px between dots,
        // and the 3 dp (6 px) radius makes it round.
        mIndicatorWidth = ta.getDimensionPixelSize(R.styleable.BaseIndicatorBanner_bb_indicatorWidth, dp2px(6));
        mIndicatorHeight = ta.getDimensionPixelSize(R.styleable.BaseIndicatorBanner_bb_indicatorHeight, dp2px(6));
        mIndicatorGap = ta.getDimensionPixelSize(R.styleable.BaseIndicatorBanner_bb_indicatorGap, dp2px(6));
        mIndicatorCornerRadius = ta.getDimensionPixelSize(R.styleable.BaseIndicatorBanner_bb_indicatorCornerRadius, dp2px(3));
        mSelectColor = ta.getColor(R.styleable.BaseIndicatorBanner_bb_indicatorSelectColor, Color.WHITE);
        mUnselectColor = ta.getColor(R.styleable.BaseIndicatorBanner_bb_indicatorUnselectColor, Color.parseColor("#88ffffff"));
        // 0 means no resource was given in XML; setIndicatorSelectorRes replaces both ids.
        mSelectRes = ta.getResourceId(R.styleable.BaseIndicatorBanner_bb_indicatorSelectRes, 0);
        mUnselectRes = ta.getResourceId(R.styleable.BaseIndicatorBanner_bb_indicatorUnselectRes, 0);
        ta.recycle();
    }

    /** Shows the two drawables as unselected and selected dots. */
    @SuppressWarnings("unchecked")
    public T setIndicatorSelectorRes(int unselectRes, int selectRes) {
        mUnselectRes = unselectRes;
        mSelectRes = selectRes;
        mIndicatorStyle = STYLE_DRAWABLE_RESOURCE;
        return (T) this;
    }

    @Override
    public View onCreateIndicator() {
        LinearLayout container = new LinearLayout(mContext);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Emptied first because startScroll may call this again, and leftover dots would shift the
        // indexes that setCurrentIndicator uses.
        mIndicatorViews.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView iv = new ImageView(mContext);
            // Drawable dots take their size from the resource, so their views wrap content;
            // rectangle dots get a fixed size here and in dot().
            LinearLayout.LayoutParams lp = mIndicatorStyle == STYLE_DRAWABLE_RESOURCE
                    ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
            // The gap goes only before each dot after the first: three 6 dp dots with 6 dp gaps
            // take 3*6 + 2*6 = 30 dp.
            lp.leftMargin = i == 0 ? 0 : mIndicatorGap;
            container.addView(iv, lp);
            mIndicatorViews.add(iv);
        }
        // Marks the dot of the stored position so a freshly built row is not drawn with every dot
        // unselected.
        setCurrentIndicator(mCurrentPositon);
        return container;
    }

    @Override
    public void setCurrentIndicator(int position) {
        for (int i = 0; i < mIndicatorViews.size(); i++) {
            boolean selected = i == position;
            ImageView iv = mIndicatorViews.get(i);
            // Every dot is repainted on each call, so a change of style or colour shows at the
            // next page change.
            if (mIndicatorStyle == STYLE_DRAWABLE_RESOURCE) {
                iv.setImageResource(selected ? mSelectRes : mUnselectRes);
            } else {
                // A new drawable is made for each dot on each call.
                iv.setImageDrawable(dot(selected ? mSelectColor : mUnselectColor));
            }
        }
    }

    private Drawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(mIndicatorCornerRadius);
        drawable.setColor(color);
        // Gives the drawable an intrinsic size that the ImageView can measure; it matches the
        // fixed layout size set in onCreateIndicator.
        drawable.setSize(mIndicatorWidth, mIndicatorHeight);
        return drawable;
    }
}
