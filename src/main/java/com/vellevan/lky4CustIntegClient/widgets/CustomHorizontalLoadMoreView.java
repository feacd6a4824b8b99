package com.vellevan.lky4CustIntegClient.widgets;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.vellevan.lky4CustIntegClient.R;

/**
 * Load-more footer for horizontal lists: a narrow column at the end of the row that shows
 * loading, a retry on failure, or nothing once all is loaded.
 */
public class CustomHorizontalLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_horizontal;
    }

    @Override
    public boolean isLoadEndGone() {
        return true;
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
        return 0;
    }
}
