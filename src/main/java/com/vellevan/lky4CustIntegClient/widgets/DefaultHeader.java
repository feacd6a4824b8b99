/*
 * Builds the header in code and drives it through the SpringView callbacks. getView() creates the
 * arrow, spinner, title and time views; the callbacks then switch their texts, rotation and
 * visibility. The view fields stay null until getView() has run, so every callback relies on it
 * having been called first. Subclasses change only the wording, through the three text methods,
 * and the colour through textColor(). The time of the last finished refresh is kept in
 * lastRefreshTime and shown at the start of the next drag.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Pull header of a {@link SpringView}: an arrow that turns when the pull is far enough, the
 * state text ("下拉刷新", "松开刷新", "正在刷新") and the time of the last refresh; a spinner
 * replaces the arrow while refreshing.
 */
public class DefaultHeader extends BaseHeader {
    protected final Context context;
    private ImageView headerArrow;
    private ProgressBar headerProgressbar;
    protected TextView headerTitle;
    private TextView headerTime;
    /**
     * Stays zero until the first onFinishAnim; while it is zero, the time line stays hidden.
     */
    private long lastRefreshTime;

    public DefaultHeader(Context context) {
        this.context = context;
    }

    /** Title while pulling, past the spring height, and while refreshing. */
    protected String pullText() {
        return "下拉刷新";
    }

    protected String releaseText() {
        return "松开刷新";
    }

    protected String refreshingText() {
        return "正在刷新";
    }

    protected int textColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Pixels per dp, truncated to int: at density 2.75 this is 2, so the sizes below come out
        // smaller than their dp values.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60 * dp));

        headerArrow = new ImageView(context);
        headerArrow.setImageResource(android.R.drawable.arrow_down_float);
        root.addView(headerArrow, new LinearLayout.LayoutParams(20 * dp, 20 * dp));
        headerProgressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        headerProgressbar.setVisibility(View.GONE);
        // The spinner sits beside the arrow but starts GONE, so it takes no space until
        // onStartAnim swaps the two.
        root.addView(headerProgressbar, new LinearLayout.LayoutParams(20 * dp, 20 * dp));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        headerTitle = new TextView(context);
        headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        headerTitle.setTextColor(textColor());
        headerTitle.setText(pullText());
        headerTime = new TextView(context);
        headerTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        headerTime.setTextColor(textColor());
        // Hidden until a first refresh has finished, because onPreDrag shows it only when
        // lastRefreshTime is set.
        headerTime.setVisibility(View.GONE);
        texts.addView(headerTitle);
        texts.addView(headerTime);
        LinearLayout.LayoutParams textsLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textsLp.leftMargin = 12 * dp;
        root.addView(texts, textsLp);
        return root;
    }

    @Override
    public void onPreDrag(View rootView) {
        if (lastRefreshTime > 0) {
            headerTime.setVisibility(View.VISIBLE);
            // Shows month, day, hour and minute in 24-hour form, written anew at the start of
            // every drag.
            headerTime.setText("最近更新：" + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(lastRefreshTime)));
        }
    }

    @Override
    public void onDropAnim(View rootView, int dy) {
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        // When upORdown is true the pull has passed the limit, so the arrow turns 180 degrees to
        // point up and the title asks the user to release; false puts both back.
        headerTitle.setText(upORdown ? releaseText() : pullText());
        headerArrow.setRotation(upORdown ? 180 : 0);
    }

    @Override
    public void onStartAnim() {
        headerTitle.setText(refreshingText());
        headerArrow.setVisibility(View.GONE);
        headerProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishAnim() {
        // Recorded when the refresh finishes, so the next drag shows this time. The title, arrow
        // and spinner go back to their pulling state for the next pull.
        lastRefreshTime = System.currentTimeMillis();
        headerTitle.setText(pullText());
        headerArrow.setRotation(0);
        headerArrow.setVisibility(View.VISIBLE);
        headerProgressbar.setVisibility(View.GONE);
    }
}
