/*
 * Shows text under a line cap with a toggle label beneath it, built from two child TextViews in a
 * vertical LinearLayout. setText and clicks only change mCollapsed and the cap, then request
 * layout; onMeasure decides on each pass whether the label shows, by measuring the text uncapped
 * first.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text that shows at most a few lines, with a "展开"/"收起" label below it that expands or
 * collapses the rest. The label shows only when the text has more lines than the collapsed
 * count.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_COLLAPSED_LINES = 3;

    private TextView mTvContent;
    private TextView mTvToggle;
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The content view is built from this layout's own attributes so XML text settings reach
        // it; the id, padding and background those attributes also carry are cleared so they stay
        // on the outer view only.
        mTvContent = new TextView(context, attrs);
        mTvContent.setId(View.NO_ID);
        mTvContent.setPadding(0, 0, 0, 0);
        mTvContent.setBackground(null);
        mTvContent.setVisibility(VISIBLE);
        mTvContent.setMaxLines(MAX_COLLAPSED_LINES);
        mTvContent.setEllipsize(TextUtils.TruncateAt.END);
        addView(mTvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mTvToggle = new TextView(context);
        mTvToggle.setText("展开");
        mTvToggle.setTextColor(Color.parseColor("#3a8ee6"));
        mTvToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTvToggle.setGravity(Gravity.END);
        mTvToggle.setVisibility(GONE);
        mTvToggle.setOnClickListener(this);
        addView(mTvToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * New text always starts collapsed.
     */
    public void setText(CharSequence text) {
        mCollapsed = true;
        mTvContent.setMaxLines(MAX_COLLAPSED_LINES);
        mTvContent.setText(text);
        mTvToggle.setText("展开");
        requestLayout();
    }

    public CharSequence getText() {
        return mTvContent.getText();
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        // Flips between the 3-line cap and no cap (Integer.MAX_VALUE); the label text follows.
        mTvContent.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        mTvToggle.setText(mCollapsed ? "展开" : "收起");
        requestLayout();
    }

    /**
     * Two passes: with 5 lines of text the uncapped first pass sees 5 > 3, shows the label,
     * reapplies the cap when collapsed and measures again; with 2 lines the label stays gone and
     * only one pass runs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure the text without a cap to learn whether the label is needed.
        mTvContent.setMaxLines(Integer.MAX_VALUE);
        mTvToggle.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTvContent.getLineCount() > MAX_COLLAPSED_LINES) {
            mTvToggle.setVisibility(VISIBLE);
            if (mCollapsed) {
                mTvContent.setMaxLines(MAX_COLLAPSED_LINES);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
