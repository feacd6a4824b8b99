/*
 * Draws a count badge as a separate view layered over a target. bindTarget puts the target into a
 * BadgeContainer, a FrameLayout that takes the target's place and sizes the badge exactly to the
 * target. As a result, onDraw only has to place a rounded rectangle at the gravity corner of its
 * own bounds. The setters change paint, size or placement, invalidate, and return the badge for
 * chaining.
 */
package com.vellevan.lky4CustIntegClient.widget.bagdeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Count badge drawn over the corner of another view (comment counts, order counts). Binding puts
 * the target and the badge into a frame of their own in the target's place; the badge then draws
 * the number on a rounded background at the chosen corner. 0 hides it, counts above the maximum
 * read "99+".
 */
public class QBadgeView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private final Rect mTextBounds = new Rect();
    /**
     * 0 hides the badge, a negative value draws a dot without text, and a positive value draws the
     * number capped by mMaxNum.
     */
    private int mBadgeNumber;
    private int mMaxNum = 99;
    private float mPadding;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX, mOffsetY;
    private float mStrokeWidth;

    public QBadgeView(Context context) {
        super(context);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(dp(11));
        mBackgroundPaint.setColor(Color.parseColor("#E84E40"));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mPadding = dp(5);
        mOffsetX = dp(1);
        mOffsetY = dp(1);
    }

    private float dp(float value) {
        // Converts by screen density: 11 dp at density 2 is 22 px.
        return value * getResources().getDisplayMetrics().density;
    }

    private float size(float value, boolean isDp) {
        return isDp ? dp(value) : value;
    }

    /** Puts the badge over the target: both go into a frame that takes the target's place. */
    public QBadgeView bindTarget(View target) {
        // Leaves any earlier parent first, so the badge sits over one target at a time.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // A target without a ViewGroup parent cannot be wrapped, so the badge is returned unbound.
        if (!(target.getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        // The target is already wrapped, so the badge joins that container.
        if (parent instanceof BadgeContainer) {
            parent.addView(this);
            return this;
        }
        // The container goes in at the target's index with the target's layout params, so the
        // parent places it where the target was.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        BadgeContainer container = new BadgeContainer(getContext());
        parent.addView(container, index, targetParams);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        mBadgeNumber = number;
        // Any non-zero value makes the badge visible, a negative one included.
        setVisibility(number == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    /** The text on show: the count, or max+ above the maximum, empty for a dot (negative). */
    public String getBadgeText() {
        if (mBadgeNumber < 0) {
            return "";
        }
        // With the maximum at 99, 150 reads "99+" and 99 reads "99".
        return mBadgeNumber > mMaxNum ? mMaxNum + "+" : String.valueOf(mBadgeNumber);
    }

    public QBadgeView maxNum(int maxNum) {
        mMaxNum = maxNum;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isDp) {
        mTextPaint.setTextSize(size(size, isDp));
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDp) {
        mPadding = size(padding, isDp);
        invalidate();
        return this;
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDp) {
        mOffsetX = size(offsetX, isDp);
        mOffsetY = size(offsetY, isDp);
        invalidate();
        return this;
    }

    /** A shadow under the badge; this badge is drawn flat either way. */
    public QBadgeView setShowShadow(boolean showShadow) {
        return this;
    }

    public QBadgeView stroke(int color, float width, boolean isDp) {
        mStrokePaint.setColor(color);
        mStrokeWidth = size(width, isDp);
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        String text = getBadgeText();
        // An empty text (a dot) is measured as "0" so the bounds are filled, though the dot's
        // height uses only the padding.
        mTextPaint.getTextBounds(text.isEmpty() ? "0" : text, 0, text.isEmpty() ? 1 : text.length(), mTextBounds);
        float height = text.isEmpty() ? mPadding * 2 : mTextBounds.height() + mPadding * 2;
        // Width is never below height, so short text gives a circle and longer text a pill. For
        // example, padding 10 and 16 px high text give height 36, and a 40 px wide "99+" gives
        // width 60.
        float width = text.isEmpty() ? height : Math.max(height, mTextPaint.measureText(text) + mPadding * 2);
        // START and END are resolved by layout direction, so the default END means right in a
        // left-to-right layout.
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Left gravity counts the offset from the left edge, centre ignores the offset, and
        // anything else sits at the right edge less the offset; vertical placement works the same
        // way.
        float left = horizontal == Gravity.LEFT ? mOffsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2 : getWidth() - width - mOffsetX;
        float top = vertical == Gravity.TOP ? mOffsetY
                : vertical == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2 : getHeight() - height - mOffsetY;
        mBadgeRect.set(left, top, left + width, top + height);
        // A radius of half the height makes both ends semicircles.
        float radius = height / 2;
        canvas.drawRoundRect(mBadgeRect, radius, radius, mBackgroundPaint);
        // The border is drawn over the fill only after stroke() has set a positive width.
        if (mStrokeWidth > 0) {
            canvas.drawRoundRect(mBadgeRect, radius, radius, mStrokePaint);
        }
        if (!text.isEmpty()) {
            float x = mBadgeRect.centerX() - mTextPaint.measureText(text) / 2;
            // ascent is negative, so this centres the glyph box: ascent -20 and descent 5 put the
            // baseline 7.5 px below the centre.
            float y = mBadgeRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(text, x, y, mTextPaint);
        }
    }

    /** Frame holding a target and its badge, sized as the target would be in its place. */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View target = null;
            for (int i = 0; i < getChildCount(); i++) {
                // The target is the last child that is not a badge.
                if (!(getChildAt(i) instanceof QBadgeView)) {
                    target = getChildAt(i);
                }
            }
            if (target == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            // The target is measured with the container's own specs, as it would be in the parent.
            target.measure(widthMeasureSpec, heightMeasureSpec);
            int width = target.getMeasuredWidth();
            int height = target.getMeasuredHeight();
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof QBadgeView) {
                    // Each badge gets exactly the target's size, so its gravity corners are the
                    // target's corners.
                    getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
