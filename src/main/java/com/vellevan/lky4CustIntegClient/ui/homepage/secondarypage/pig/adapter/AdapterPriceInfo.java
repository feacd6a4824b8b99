/*
 * Shows each NewsModel's title as one text row in the item_price_info layout.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.NewsModel;

import java.util.List;

public class AdapterPriceInfo extends BaseQuickAdapter<NewsModel, BaseViewHolder> {


    public AdapterPriceInfo(@Nullable List<NewsModel> data) {
        super(R.layout.item_price_info, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NewsModel item) {
        // Only the title is bound.
        helper.setText(R.id.tv_price_info, item.getTitle());

    }
}
