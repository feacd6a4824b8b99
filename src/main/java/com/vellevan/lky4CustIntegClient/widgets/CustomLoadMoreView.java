/*
 * A load-more footer for the quick adapter library. It supplies the view_load_more layout and the
 * view ids for the loading, failed and end states. After the base class binds the current state,
 * convert sets the end-of-list text, shows the bottom spacer when a margin was set, and shows or
 * hides the two divider lines.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.vellevan.lky4CustIntegClient.R;

public class CustomLoadMoreView extends LoadMoreView {
    private Context mContext;
    /**
     * Text placed in the end view on every convert.
     */
    private String loadMoreEndText = "已显示全部";
    private BaseViewHolder holder;
    /**
     * Set only by the two-argument constructor; it decides whether linesfoot is shown.
     */
    private Boolean footlineview = false;
    private boolean lineVisible = false;
    /**
     * convert only checks this against zero: any nonzero height, for example 48, makes empty_view
     * visible.
     */
    private int marginBottom = 0;

    public CustomLoadMoreView(Context context) {
        this.mContext = context;
    }

    public CustomLoadMoreView(Context context, Boolean footview) {
        this.mContext = context;
        this.footlineview = footview;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public boolean isLoadEndGone() {
        return false;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // The base class picks which state view is visible; the customisations below are applied
        // after it.
        super.convert(holder);
        this.holder = holder;
        if (null == holder) return;
        View loadEnd = holder.getView(R.id.load_more_load_end);
        TextView loadEndTv = (TextView) loadEnd.findViewById(R.id.load_more_load_end_text);
        loadEndTv.setText(loadMoreEndText);
        if (marginBottom != 0) {
            View bottomView = holder.getView(R.id.empty_view);
            bottomView.setVisibility(View.VISIBLE);
        }
        // linesfoot follows the constructor flag, and line follows setLineVisible (hidden by default).
        holder.getView(R.id.linesfoot).setVisibility(footlineview ? View.VISIBLE : View.GONE);
        holder.getView(R.id.line).setVisibility(lineVisible ? View.VISIBLE : View.GONE);
    }

    public void setLoadMoreEndText(String titleText) {
    }

    public void setFooterMarginBottom(int height) {
        // Takes effect the next time the adapter calls convert.
        this.marginBottom = height;
    }


    public void setLineVisible(boolean visible) {
        // Takes effect the next time the adapter calls convert.
        this.lineVisible = visible;
    }
}
