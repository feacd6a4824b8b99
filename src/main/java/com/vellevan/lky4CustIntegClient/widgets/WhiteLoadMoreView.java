/*
 * A load-more footer for the BaseRecyclerViewAdapter library with a white layout. It maps the
 * loading, failed and end states to view ids in that layout, and it keeps the end view shown
 * instead of removing it. convert fills in the end text and shows or hides three extra footer
 * views from flags set in the constructor and the setters. The setters only store values, so they
 * take effect the next time the adapter binds the footer through convert.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.vellevan.lky4CustIntegClient.R;

public class WhiteLoadMoreView extends LoadMoreView {
    private BaseViewHolder holder;
    private String loadMoreEndText = "已显示全部";
    private Context mContext;
    /**
     * Chosen at construction; controls the linesfoot view, which is shown only when this is true.
     */
    private Boolean footlineview=false;
    private boolean lineVisible=false;


    private int marginBottom=0;

    public WhiteLoadMoreView(Context context) {
        mContext = context;
    }

    public WhiteLoadMoreView(Context context,Boolean footview){
        mContext=context;
        footlineview=footview;
    }

    public void setLoadMoreEndText(String titleText) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_white;
    }

    @Override
    public boolean isLoadEndGone() {
        // Returning false keeps the "all shown" end view in the list rather than removing the
        // footer when loading ends.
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
        super.convert(holder);
        this.holder = holder;
        // A nonzero bottom margin only makes empty_view visible; the height value itself is not
        // used here. linesfoot follows the constructor flag, and R.id.line follows
        // setLineVisible (hidden by default).
        if (holder != null){
            // The text view is looked up inside the end-state container, so it changes only the
            // end state's text.
            TextView t = (TextView) holder.getView(R.id.load_more_load_end).findViewById(R.id.load_more_load_end_text);
            t.setText(loadMoreEndText);
            if (marginBottom != 0){
                View bottomView = holder.getView(R.id.empty_view);
                bottomView.setVisibility(View.VISIBLE);
            }
            holder.getView(R.id.linesfoot).setVisibility(footlineview?View.VISIBLE:View.GONE);
            holder.getView(R.id.line).setVisibility(lineVisible?View.VISIBLE:View.GONE);

        }
    }

    public void setFooterMarginBottom(int height) {
        marginBottom = height;
    }

    /**
     * Stored for the next convert; the line view stays hidden until this is set to true.
     */
    public void setLineVisible(boolean v){
        lineVisible=v;
    }
}
