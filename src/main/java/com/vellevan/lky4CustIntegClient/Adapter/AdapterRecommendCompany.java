/*
 * Binds a list of plain strings to list_item_recommend_company rows, each string becoming the text
 * of one row, while BaseQuickAdapter handles inflation and recycling.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;

import java.util.List;

public class AdapterRecommendCompany extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdapterRecommendCompany(List<String> data) {
        super(R.layout.list_item_recommend_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_recommend_company, item);
    }
}
