/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by a registry): the load-more row
 * that BaseQuickAdapter shows when its caller sets none (layout stubs_load_more).
 */
package com.chad.library.adapter.base.loadmore;

import com.vellevan.lky4CustIntegClient.R;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.stubs_load_more;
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
}
