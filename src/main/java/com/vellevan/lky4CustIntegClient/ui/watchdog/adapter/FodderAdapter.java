/*
 * Binds rows of the fodder management list layout; convert leaves each inflated row unchanged, so
 * rows show only the layout's static content.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;

public class FodderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public FodderAdapter() {
        super(R.layout.item_fodder_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }
}
