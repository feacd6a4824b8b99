/*
 * Draws a two-state switch in onDraw from one progress value between 0 and 1, which sets both the
 * track colour and the thumb position. setChecked and the end of a drag both go through animateTo.
 * It runs a ValueAnimator from the current progress to the target end, or jumps there when the
 * view has no window or the duration is not positive. onTouchEvent moves the progress directly
 * during a horizontal drag and leaves taps to CompoundButton's click handling, which toggles the
 * state through setChecked.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import com.vellevan.lky4CustIntegClient.R;

/**
 * On/off switch: a rounded track, coloured with the tint colour when on and grey when off, and a
 * round thumb that slides to the right when on. A tap toggles it; the thumb can also be dragged,
 * and where it is let go decides the state. Changes reach the OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBackRect = new RectF();
    /**
     * Pixels a finger must move sideways before a touch counts as a drag rather than a tap.
     */
    private final int mTouchSlop;
    private int mTintColor;
    private int mBackColor;
    private int mThumbColor;
    private int mThumbMargin;
    private int mThumbWidth;
    private int mThumbHeight;
    private float mBackMeasureRatio;
    private long mAnimationDuration;
    /** Thumb position from 0 (off, left) to 1 (on, right). */
    private float mProgress;
    /**
     * Stays null until the first animation starts while attached; setChecked relies on that null
     * to force a first sync.
     */
    private ValueAnimator mAnimator;
    /**
     * mStartX is the down position, used for the slop test; mLastX is the previous event's x, so
     * each move adds only its own delta.
     */
    private float mStartX, mLastX;
    private boolean mDragging;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        mTintColor = ta.getColor(R.styleable.SwitchButton_kswTintColor, Color.parseColor("#3A8EE6"));
        mBackColor = ta.getColor(R.styleable.SwitchButton_kswBackColor, Color.parseColor("#D5D5D5"));
        mThumbColor = ta.getColor(R.styleable.SwitchButton_kswThumbColor, Color.WHITE);
        // Defaults are in dp scaled by density; at density 3 the margin is 6 px and the thumb 72
        // px wide.
        mThumbMargin = ta.getDimensionPixelSize(R.styleable.SwitchButton_kswThumbMargin, (int) (2 * density));
        mThumbWidth = ta.getDimensionPixelSize(R.styleable.SwitchButton_kswThumbWidth, (int) (24 * density));
        mThumbHeight = ta.getDimensionPixelSize(R.styleable.SwitchButton_kswThumbHeight, mThumbWidth);
        mBackMeasureRatio = ta.getFloat(R.styleable.SwitchButton_kswBackMeasureRatio, 1.8f);
        mAnimationDuration = ta.getInt(R.styleable.SwitchButton_kswAnimationDuration, 250);
        ta.recycle();
        mThumbPaint.setColor(mThumbColor);
        setClickable(true);
        setFocusable(true);
        // no default check mark or text drawing
        setButtonDrawable(null);
        setBackground(null);
        // Places the thumb at the end that matches the current checked state, without animation.
        mProgress = isChecked() ? 1 : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a 72 px thumb, ratio 1.8 and a 6 px margin, the natural size is 129 + 12 = 141 px
        // wide and 84 px high; resolveSize then lets an exact or at-most parent size win.
        int width = (int) (mThumbWidth * mBackMeasureRatio) + 2 * mThumbMargin + getPaddingLeft() + getPaddingRight();
        int height = mThumbHeight + 2 * mThumbMargin + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setChecked(boolean checked) {
        // Compared before super, because super.setChecked changes isChecked().
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // Also runs when no animator has ever been made, so the first call brings mProgress in
        // line with the state.
        if (changed || mAnimator == null) {
            animateTo(checked ? 1 : 0);
        }
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            // The progress stays where the cancelled animation left it, and the new one starts
            // from there.
            mAnimator.cancel();
        }
        if (getWindowToken() == null || mAnimationDuration <= 0) {
            mProgress = target;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        // Scaled by the distance left, so going from 0.6 to 1 with 250 ms takes 100 ms.
        mAnimator.setDuration((long) (mAnimationDuration * Math.abs(target - mProgress)));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    /**
     * A 141 px view with no padding, 6 px margins and a 72 px thumb gives 57 px; the result is
     * zero or negative when the view is too narrow.
     */
    private float travel() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mThumbMargin - mThumbWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = mLastX = event.getX();
                mDragging = false;
                // Stops a scrolling parent from taking the gesture once the finger moves sideways.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mStartX) > mTouchSlop) {
                    mDragging = true;
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                }
                if (mDragging && travel() > 0) {
                    // Adds the finger's delta as a share of travel, clamped to 0..1; with 57 px of
                    // travel a 19 px move adds one third. The travel() > 0 check avoids dividing
                    // by zero or a negative value.
                    mProgress = Math.max(0, Math.min(1, mProgress + (event.getX() - mLastX) / travel()));
                    invalidate();
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Exactly 0.5 counts as off.
                    boolean newChecked = mProgress > 0.5f;
                    if (newChecked != isChecked()) {
                        playSoundEffect(android.view.SoundEffectConstants.CLICK);
                        setChecked(newChecked);
                    } else {
                        animateTo(newChecked ? 1 : 0);
                    }
                    // Consuming the release keeps super from turning the drag into a click, which
                    // would toggle the state a second time.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        mBackRect.set(left, top, right, bottom);
        float radius = mBackRect.height() / 2;
        mBackPaint.setColor(blend(mBackColor, mTintColor, mProgress));
        if (!isEnabled()) {
            // Set after setColor, this replaces the blended alpha with 120 of 255.
            mBackPaint.setAlpha(120);
        }
        canvas.drawRoundRect(mBackRect, radius, radius, mBackPaint);
        // At progress 0.5 with 57 px of travel and a 6 px margin, the left edge is at 34.5 and a
        // 72 px thumb's centre is at 70.5.
        float thumbLeft = left + mThumbMargin + travel() * mProgress;
        float cx = thumbLeft + mThumbWidth / 2f;
        float cy = (top + bottom) / 2;
        canvas.drawCircle(cx, cy, Math.min(mThumbWidth, mThumbHeight) / 2f, mThumbPaint);
    }

    /**
     * Interpolates each ARGB channel linearly; a channel going from 200 to 100 at f 0.25 gives
     * 175, and the int cast drops fractions.
     */
    private static int blend(int from, int to, float f) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }
}
