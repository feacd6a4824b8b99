/*
 * Keeps one float, mScrollY, as the wheel position. Dragging changes it directly, while a release,
 * a tap or a fling goes through settleAt, which animates it to a whole item. mSelected and the
 * listener are updated only when that animation ends without being cancelled. onDraw derives the
 * visible items and the highlighted one from mScrollY alone, and any new touch or setCurrentItem
 * cancels a running settle.
 */
package com.vellevan.lky4CustIntegClient.view.wheelView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Vertical wheel of text items: drag or fling it, it settles on the nearest item, and the item
 * between the two divider lines is the selected one.
 */
public class WheelView extends View {
    /**
     * This is the number of item rows the measured height holds; the middle one sits between the
     * dividers.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mItemHeight;
    /** Scroll offset in pixels; item i is centred when it equals i * mItemHeight. */
    private float mScrollY;
    private float mLastY;
    private int mSelected;
    private ValueAnimator mAnimator;
    private final GestureDetector mGestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        int colorOut = 0xFFA8A8A8;
        int colorCenter = 0xFF2A2A2A;
        int dividerColor = 0xFFD5D5D5;
        float lineSpacing = 2.0f;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        textSize = a.getDimension(R.styleable.WheelView_wheelview_textSize, textSize);
        colorOut = a.getColor(R.styleable.WheelView_wheelview_textColorOut, colorOut);
        colorCenter = a.getColor(R.styleable.WheelView_wheelview_textColorCenter, colorCenter);
        dividerColor = a.getColor(R.styleable.WheelView_wheelview_dividerColor, dividerColor);
        lineSpacing = a.getFloat(R.styleable.WheelView_wheelview_lineSpacingMultiplier, lineSpacing);
        a.recycle();
        mPaintOuter.setTextSize(textSize);
        mPaintOuter.setColor(colorOut);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setTextSize(textSize);
        mPaintCenter.setColor(colorCenter);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintDivider.setColor(dividerColor);
        // For example, 18 sp at density 2 is 36 px; with the default spacing of 2.0, mItemHeight
        // is 72 px.
        mItemHeight = textSize * lineSpacing;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // travel about a third of a second at the fling speed
                settleAt(Math.round((mScrollY - velocityY / 3) / mItemHeight));
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        // Every new adapter starts at item 0.
        setCurrentItem(0);
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int index) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // With no items the clamp gives 0: min(-1, index) is at most -1, and max(0, that) is 0.
        mSelected = clampIndex(index);
        mScrollY = mSelected * mItemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return mSelected;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clampIndex(int index) {
        // count() - 1 is the last valid index.
        return Math.max(0, Math.min(count() - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits five items plus padding unless the parent's spec limits it.
        int height = resolveSize((int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float top = centerY - mItemHeight / 2;
        float bottom = centerY + mItemHeight / 2;
        // The dividers are drawn even with no items, marking the selection slot.
        canvas.drawLine(0, top, getWidth(), top, mPaintDivider);
        canvas.drawLine(0, bottom, getWidth(), bottom, mPaintDivider);
        int n = count();
        if (n == 0) {
            return;
        }
        // One extra item is drawn on each side, so rows partly scrolled in at the edges still
        // appear. For example, mScrollY 144 with height 72 gives first -1 and last 6, and the loop
        // then clamps these to 0 and n-1.
        int first = (int) Math.floor(mScrollY / mItemHeight) - VISIBLE_ITEMS / 2 - 1;
        int last = first + VISIBLE_ITEMS + 2;
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        // Shifting by the average of ascent and descent centres the glyphs on y, not on the
        // baseline.
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int i = Math.max(0, first); i <= Math.min(n - 1, last); i++) {
            float y = centerY + i * mItemHeight - mScrollY;
            Object item = mAdapter.getItem(i);
            String text = item == null ? "" : item.toString();
            // Whichever item lies within half an item of the centre uses the centre colour, so the
            // highlight moves during a drag before any selection is made.
            boolean center = Math.abs(y - centerY) < mItemHeight / 2;
            canvas.drawText(text, centerX, y + baselineShift, center ? mPaintCenter : mPaintOuter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        // When the detector reports a fling, the up branch below is skipped, so the fling's settle
        // target is not overridden.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mLastY = event.getY();
                // The parent may not intercept, so a scrolling container cannot take the vertical
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mScrollY += mLastY - event.getY();
                float max = (count() - 1) * mItemHeight;
                // The drag may run one item past either end; the settle on release pulls it back
                // into range.
                mScrollY = Math.max(-mItemHeight, Math.min(max + mItemHeight, mScrollY));
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dy = event.getY() - getHeight() / 2f;
                // A tap is an up within 200 ms while the wheel rests within 1 px of an item. dy is
                // rounded to whole items, so a tap 80 px below the centre with item height 72
                // moves one item down.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 200
                        && Math.abs(mScrollY - Math.round(mScrollY / mItemHeight) * mItemHeight) < 1) {
                    // a tap on an item above or below the centre selects it
                    settleAt(Math.round(mScrollY / mItemHeight) + Math.round(dy / mItemHeight));
                } else {
                    settleAt(Math.round(mScrollY / mItemHeight));
                }
                break;
        }
        return true;
    }

    private void settleAt(int index) {
        // The target is clamped, so an overscroll or a long fling settles on the first or last
        // item.
        final int target = clampIndex(index);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mScrollY, target * mItemHeight);
        mAnimator.setDuration(250);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScrollY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // The flag belongs to this animator only. A cancel from a new touch or from
            // setCurrentItem therefore skips the end handler and leaves mSelected unchanged.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Snapping to the exact multiple removes any float drift left by the animation.
                mScrollY = target * mItemHeight;
                mSelected = target;
                if (mListener != null) {
                    mListener.onItemSelected(target);
                }
            }
        });
        mAnimator.start();
    }
}
