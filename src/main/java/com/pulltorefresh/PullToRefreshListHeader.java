/*
 * Builds a list header whose inflated content sits in a container that starts at zero height, so
 * raising that height uncovers the content from its lower edge. setVisiableHeight sets how much
 * shows, getVisiableHeight reads it back, and getContentHeight gives the content's full natural
 * height to compare against. setState swaps the arrow and progress bar and sets the hint text, and
 * setRefreshTime shows the given time text.
 */
package com.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

/**
 * The pull-to-refresh header of a list: a hint that follows the pull (pull down / release /
 * refreshing), a progress bar while refreshing and the time of the last refresh. Its visible
 * height grows with the pull.
 */
public class PullToRefreshListHeader extends LinearLayout {

    /**
     * The three values setState acts on; because mState starts at STATE_NORMAL, a first
     * setState(STATE_NORMAL) changes nothing.
     */
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_REFRESHING = 2;

    private final LinearLayout mContainer;
    private final View mArrowImageView;
    private final View mProgressBar;
    private final TextView mHintTextView;
    private final TextView mTimeView;
    private int mState = STATE_NORMAL;

    public PullToRefreshListHeader(Context context) {
        super(context);
        // the header starts with no height and grows while it is pulled
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        // With a null root the inflated layout's own root params are not used; the container
        // instead gets lp with height 0, which setVisiableHeight later replaces.
        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
        addView(mContainer, lp);
        // Keeps the container at the bottom of this header whenever the header is taller than it.
        setGravity(Gravity.BOTTOM);
        // These lookups search this header's children, which means the inflated content.
        mArrowImageView = findViewById(R.id.xlistview_header_arrow);
        mHintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        mProgressBar = findViewById(R.id.xlistview_header_progressbar);
        mTimeView = (TextView) findViewById(R.id.xlistview_header_time);
    }

    public void setState(int state) {
        // A repeated state is ignored, so visibility, rotation and hint are only touched on a
        // change.
        if (state == mState) {
            return;
        }
        // Only STATE_REFRESHING hides the arrow and shows the progress bar; any other value, even
        // one outside the three constants, shows the arrow.
        if (state == STATE_REFRESHING) {
            mArrowImageView.setVisibility(View.INVISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mArrowImageView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
        }
        switch (state) {
            case STATE_NORMAL:
                // The arrow is turned directly between 0 and 180 degrees to tell pull from
                // release, with no animation.
                mArrowImageView.setRotation(0);
                mHintTextView.setText(R.string.xlistview_header_hint_normal);
                break;
            case STATE_READY:
                mArrowImageView.setRotation(180);
                mHintTextView.setText(R.string.xlistview_header_hint_ready);
                break;
            case STATE_REFRESHING:
                // The arrow keeps its last rotation, but it is hidden while refreshing.
                mHintTextView.setText(R.string.xlistview_header_hint_loading);
                break;
        }
        // Stored even for a value no case matches; such a value only changes the arrow and
        // progress bar visibility.
        mState = state;
    }

    public void setVisiableHeight(int height) {
        // A negative height clamps to 0, which hides the content entirely.
        if (height < 0) {
            height = 0;
        }
        // The cast holds because the constructor gave the container LinearLayout params.
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public int getVisiableHeight() {
        // Gives the height last set rather than a measured one; it is 0 until setVisiableHeight is
        // first called.
        return mContainer.getLayoutParams().height;
    }

    /**
     * The height at which releasing starts a refresh: the content's own height.
     */
    public int getContentHeight() {
        View content = findViewById(R.id.xlistview_header_content);
        // Measuring UNSPECIFIED in both directions gives the content's natural height no matter
        // how tall the container currently is, even 0.
        content.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return content.getMeasuredHeight();
    }

    public void setRefreshTime(String time) {
        mTimeView.setText(time);
    }
}
