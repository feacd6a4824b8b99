/*
 * Draws a fixed number of outlined boxes in place of the text and fills one dot per character,
 * taking input only through addPassword and deletePassword rather than through focus and the soft
 * keyboard. The box count read from the attributes sets both the length filter and the drawing
 * grid, so the text never holds more characters than there are boxes. When addPassword brings the
 * text to exactly that length, the full listener gets the whole string.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Pay password field: a row of boxes, one per digit, with a dot in each box that holds a digit.
 * Digits come from a {@link PasswordKeyboardView} through {@link #addPassword(String)}; when all
 * boxes are full the listener gets the password.
 */
public class PasswordEditText extends AppCompatEditText {
    /**
     * Box count and maximum text length, 6 by default; it must be above zero, since onDraw divides
     * the width by it.
     */
    private int mPasswordNumber;
    private int mPasswordColor;
    private float mPasswordRadius;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private PasswordFullListener mListener;

    public interface PasswordFullListener {
        void passwordFull(String password);
    }

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        mPasswordNumber = a.getInt(R.styleable.PasswordEditText_passwordNumber, 6);
        mPasswordColor = a.getColor(R.styleable.PasswordEditText_passwordColor, Color.parseColor("#333333"));
        mPasswordRadius = a.getDimension(R.styleable.PasswordEditText_passwordRadius, 4 * density);
        a.recycle();
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.parseColor("#D5D5D5"));
        mDotPaint.setColor(mPasswordColor);
        // The length filter caps the text at the box count on every edit path, not only in
        // addPassword.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPasswordNumber)});
        // the digits come from the pay keyboard only
        setFocusable(false);
        setCursorVisible(false);
        setBackground(null);
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        mListener = listener;
    }

    /** Appends a digit; when the boxes are full, hands the password to the listener. */
    public void addPassword(String number) {
        // Ignores input once the boxes are full, so the listener cannot fire twice for the same
        // full password.
        if (getText() == null || getText().length() >= mPasswordNumber) {
            return;
        }
        append(number);
        // Fires only when this append lands exactly on the box count; deleting a digit and adding
        // another fires it again.
        if (getText().length() == mPasswordNumber && mListener != null) {
            mListener.passwordFull(getText().toString());
        }
    }

    /** Removes the last digit. */
    public void deletePassword() {
        int length = getText() == null ? 0 : getText().length();
        if (length > 0) {
            getText().delete(length - 1, length);
        }
    }

    /**
     * The superclass draw is never called, so the characters themselves never appear; only the box
     * outlines and one dot per character are painted. With 600 px of inner width and 6 boxes,
     * boxWidth is 100 and the dots sit at x = 50, 150, ... 550 past the left padding.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float boxWidth = (float) width / mPasswordNumber;
        // Insets the outer rectangle by half the stroke so its border lies fully inside the padded
        // area instead of being cut at the edges.
        float half = mBoxPaint.getStrokeWidth() / 2;
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half, getPaddingLeft() + width - half, getPaddingTop() + height - half);
        canvas.drawRect(mRect, mBoxPaint);
        // Draws one divider fewer than the box count; the outer rectangle supplies the two ends.
        for (int i = 1; i < mPasswordNumber; i++) {
            float x = getPaddingLeft() + i * boxWidth;
            canvas.drawLine(x, getPaddingTop(), x, getPaddingTop() + height, mBoxPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < length; i++) {
            float cx = getPaddingLeft() + boxWidth * i + boxWidth / 2;
            canvas.drawCircle(cx, cy, mPasswordRadius, mDotPaint);
        }
    }
}
