/*
 * A vertical LinearLayout that shows a text block cut to a set number of lines (one, from init),
 * with a label below it that animates the block open and closed. setText flags a relayout and
 * shows the layout only for non-empty text; the next onMeasure counts the lines, records the full
 * text height and the collapsed height, and shows the expand label when the text does not fit.
 * onClick flips mCollapsed and runs a ValueAnimator that sets this layout's height on each frame,
 * while mAnimating makes onInterceptTouchEvent take touches away from the children. The child
 * views come from findViews, which runs only from onFinishInflate, so they exist only after XML
 * inflation.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

/**
 * A TextView which can be collapsed to or expanded from a specific line number.
 * it shows an expand label below its content, if content lines exceed the
 * maximum collapsed line number. It does nothing if line number of the content is
 * not more than the maximum collapsed line number.
 * <p/>
 * Note: only vertical orientation is supported.
 * </p>
 *
 * @see {@link #findViews()}
 * @see {@link #onClick(android.view.View)}
 * @see {@link #onMeasure(int, int)}
 */
public class ExpandableCategoryTextView extends LinearLayout implements View.OnClickListener {

    /**
     * Called from the animator's end callback with the content TextView; isExpanded is the
     * negation of mCollapsed at that moment.
     */
    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse animation has been finished
         *
         * @param textView   - the TextView which got expanded or collapsed
         * @param isExpanded - true for expand, false for collapse
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    protected TextView mTvContent;
    protected TextView mTvExpandCollapse;
    private TextView mTvExpandCollapseClose;
    /**
     * Height of this layout minus the content TextView's height, taken after a collapsed layout
     * pass; each animation frame subtracts it so the text's max height leaves room for what sits
     * below it.
     */
    private int mMarginBetweenTxtAndBottom;
    private int mPosition;

    /**
     * Set by setText and cleared by onMeasure; only while it is true does onMeasure redo the line
     * count and the height bookkeeping.
     */
    private boolean mRelayout;
    private boolean mCollapsed = true; // Show short version as default.
    private int mMaxCollapsedLines;
    private int mAnimationDuration;
    private OnExpandStateChangeListener mListener;
    /**
     * True from a click until the animation ends; onInterceptTouchEvent returns it directly.
     */
    private boolean mAnimating;
    /**
     * Full height of every text line plus compound padding, from getRealTextViewHeight; the expand
     * animation grows the layout by this minus the current text height.
     */
    private int mTextHeightWithMaxLines;
    /**
     * Measured height of the whole layout in collapsed state; it is the end value of the collapse
     * animation.
     */
    private int mCollapsedHeight;
    /**
     * Assigned in the constructors before init and written into the two labels by
     * setDrawbleAndText.
     */
    private String textExpand ;
    private String textExpandClose ;

    public ExpandableCategoryTextView(Context context) {
        this(context, null);
    }

    public ExpandableCategoryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The fields have no initializers, so they are set here, before findViews later reads
        // them.
        textExpand= "展开";
        textExpandClose= "收起";
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableCategoryTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        textExpand= "展开";
        textExpandClose= "收起";
        init(attrs);
    }

    /**
     * init calls this with VERTICAL, so the check is in force from construction; any call with
     * HORIZONTAL throws IllegalArgumentException.
     */
    @Override
    public void setOrientation(int orientation) {
        if (LinearLayout.HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * Starts GONE, so nothing shows until setText receives non-empty text; 200 is the animation
     * length in milliseconds.
     */
    private void init(AttributeSet attrs) {
    	mMaxCollapsedLines = 1;
    	
        mAnimationDuration = 200;
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        findViews();
    }

    /**
     * Inflates the item layout with this as root, so the children attach directly to this
     * LinearLayout; both labels share onClick, so either one flips the state.
     */
    private void findViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_category_expand_collapse, this);
        mTvContent = (TextView) findViewById(R.id.expandable_text);
        mTvExpandCollapse = (TextView) findViewById(R.id.expand_collapse);
        mTvExpandCollapseClose = (TextView) findViewById(R.id.expand_collapse_close);
        setDrawbleAndText();
        mTvExpandCollapse.setOnClickListener(this);
        mTvExpandCollapseClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The state is flipped first, so the branch below picks the direction from the new state.
        mCollapsed = !mCollapsed;
        mAnimating = true;

        ValueAnimator valueAnimator;
        if (mCollapsed) {
            valueAnimator = new ValueAnimator();
            // Collapsing animates from the current height back to the recorded collapsed height,
            // and the expand label goes back to one ellipsized line.
            valueAnimator = ValueAnimator.ofInt(getHeight(), mCollapsedHeight);
            mTvExpandCollapseClose.setVisibility(View.GONE);
            mTvExpandCollapse.setVisibility(View.VISIBLE);
            mTvExpandCollapse.setMaxLines(1);
            mTvExpandCollapse.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            mTvExpandCollapseClose.setVisibility(View.VISIBLE);
            mTvExpandCollapse.setVisibility(View.GONE);
            valueAnimator = new ValueAnimator();
            // Expanding adds the hidden part of the text: with a layout 100 px tall, a one-line
            // content of 40 px and a full text of 160 px, the target is 100 + 160 - 40 = 220 px.
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + mTextHeightWithMaxLines - mTvContent.getHeight());
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame caps the text height and writes the height into the layout params, so
                // the layout keeps that explicit pixel height after the animation ends.
                int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                mTvContent.setMaxHeight(height - mMarginBetweenTxtAndBottom);
                getLayoutParams().height = height;
                requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Clearing the flag lets touches reach the children again before the listener
                // hears the new state.
                mAnimating = false;
                if (null != mListener) {
                    mListener.onExpandStateChanged(mTvContent, !mCollapsed);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        valueAnimator.setDuration(mAnimationDuration);
        valueAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While animating, eat the events so that the ListView cannot be scrolled.
        return mAnimating;
    }

    /**
     * Without a pending relayout, or while GONE, this is a plain measure; otherwise it measures
     * twice, once unlimited to count lines and once with the collapsed setup.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure
        if (!mRelayout || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Cleared first, so the measure passes that requestLayout triggers during the animation
        // take the plain path and keep the animated max height.
        mRelayout = false;
        
        // Lifting the limit makes getLineCount report every line of the text at this width.
        mTvContent.setMaxLines(Integer.MAX_VALUE);

        // Setup with optimistic case
        // i.e. Everything fits. No button needed
        mTvExpandCollapseClose.setVisibility(View.GONE);
        mTvExpandCollapse.setVisibility(View.GONE);

        // Measure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The empty branch is the case where the text fits: both labels stay GONE and no heights
        // are recorded.
        if (mTvContent.getLineCount() <= mMaxCollapsedLines) {
        } else {
            // Doesn't fit in collapsed mode. Collapse text view as needed. Show
            // button.
            mTextHeightWithMaxLines = getRealTextViewHeight(mTvContent);

            // The line limit applies only when collapsed; when expanded the text keeps all its
            // lines.
            if (mCollapsed) {
                mTvContent.setMaxLines(mMaxCollapsedLines);
            }
            mTvExpandCollapse.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the close label still takes space in the second
            // measure.
            mTvExpandCollapseClose.setVisibility(View.INVISIBLE);

            // Re-measure with new setup
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            if (mCollapsed) {
                // Gets the margin between the TextView's bottom and the ViewGroup's bottom
                mTvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted because getHeight values exist only after layout; the result is
                        // the space between the text's bottom and this layout's bottom.
                        mMarginBetweenTxtAndBottom = getHeight() - mTvContent.getHeight();
                    }
                });
                // Saves the collapsed height of this ViewGroup
                mCollapsedHeight = getMeasuredHeight();
            }
        }
    }

    /**
     * The top of line index lineCount is the bottom of the last line, so this sums all line
     * heights; with 3 lines of 20 px and padding 4 + 4 it returns 68. It needs the TextView's
     * layout, which the preceding measure builds.
     */
    private static int getRealTextViewHeight(TextView textView) {
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    private void setDrawbleAndText() {
    	mTvExpandCollapse.setText(textExpand);
    	mTvExpandCollapseClose.setText(textExpandClose);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }
    
    /**
     * mRelayout is set before the text changes, so the measure pass that follows recounts lines;
     * null or empty text hides the whole view.
     */
    public void setText(CharSequence text) {
	        mRelayout = true;
	        mTvContent.setText(text);
	        boolean empty = TextUtils.isEmpty(text);
	        setVisibility(empty ? GONE : VISIBLE);
    }
    
    /**
     * Returns an empty string until the children are inflated.
     */
    public CharSequence getText() {
        return mTvContent == null ? "" : mTvContent.getText();
    }
}
