/*
 * Builds a grid of four rows and three columns of text keys in code from a flat key table, and
 * turns each tap into a callback on the one registered listener. A digit key passes its own string
 * to onInsertKeyEvent, the delete key calls onDeleteKeyEvent, and the blank cell does nothing;
 * with no listener set, taps are ignored. The 1 dp gaps between keys let this layout's own
 * background show through as grid lines.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Number pad for the pay password: digits 1 to 9 and 0, and a delete key at the bottom right.
 * Key presses go to the {@link IOnKeyboardListener}.
 */
public class PasswordKeyboardView extends LinearLayout {
    /**
     * Read row by row at index row * 3 + col, so the table must hold exactly 12 entries: the empty
     * string marks the blank cell at bottom left and null marks the delete key at bottom right.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", null};

    private IOnKeyboardListener mListener;

    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();
    }

    public PasswordKeyboardView(Context context) {
        this(context, null);
    }

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordKeyboardView);
        int deleteBackground = a.getColor(R.styleable.PasswordKeyboardView_pkvDeleteBackgroundColor, Color.parseColor("#D2D5DB"));
        // May be null; then the delete key shows its label text instead of an icon.
        Drawable deleteDrawable = a.getDrawable(R.styleable.PasswordKeyboardView_pkvDeleteDrawable);
        a.recycle();
        setBackgroundColor(Color.parseColor("#D2D5DB"));
        // Both sizes are converted from dp to pixels: the gap is 1 dp and each key is 52 dp tall.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                final String key = KEYS[row * 3 + col];
                TextView keyView = new TextView(context);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                keyView.setTextColor(Color.parseColor("#333333"));
                if (key == null) {
                    // delete key
                    keyView.setText(deleteDrawable == null ? "删除" : "");
                    keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    // The description is set in both cases, so screen readers announce the key
                    // even when only the icon shows.
                    keyView.setContentDescription("删除");
                    keyView.setBackground(pressable(deleteBackground));
                    if (deleteDrawable != null) {
                        keyView.setCompoundDrawablesWithIntrinsicBounds(null, deleteDrawable, null, null);
                    }
                    keyView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onDeleteKeyEvent();
                            }
                        }
                    });
                } else if (key.isEmpty()) {
                    // The blank cell gets no click listener and a plain colour with no pressed
                    // state.
                    keyView.setBackgroundColor(deleteBackground);
                } else {
                    keyView.setText(key);
                    keyView.setBackground(pressable(Color.WHITE));
                    keyView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                // The captured string is the digit itself; for row 2, column 0 the
                                // index is 6 and the key is "7".
                                mListener.onInsertKeyEvent(key);
                            }
                        }
                    });
                }
                // Width 0 with weight 1 gives each of the three keys an equal share of what the
                // row has left after the gaps.
                LayoutParams lp = new LayoutParams(0, keyHeight, 1);
                // Only the second and third keys get a left margin, so each row has two gaps and
                // none at its edges.
                lp.setMargins(col == 0 ? 0 : gap, 0, 0, 0);
                line.addView(keyView, lp);
            }
            LayoutParams lineLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Every row, the first included, sits one gap below the view above it.
            lineLp.topMargin = gap;
            addView(line, lineLp);
        }
    }

    /**
     * The order of states matters: a state list picks the first entry that matches, and the empty
     * state set matches everything, so the pressed colour must be added first.
     */
    private Drawable pressable(int color) {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#E6E6E6")));
        d.addState(new int[]{}, new ColorDrawable(color));
        return d;
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        mListener = listener;
    }
}
