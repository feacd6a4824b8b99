/*
 * Shows each district's short_name in an item_district row.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.DistrictBean;

import java.util.List;

public class AdapterDistrict extends BaseQuickAdapter<DistrictBean, BaseViewHolder> {


    public AdapterDistrict(@Nullable List<DistrictBean> data) {
        super(R.layout.item_district, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DistrictBean item) {
        // Only the short name is shown; no other district field reaches the row.
        helper.setText(R.id.tv_district,item.getShort_name());

    }
}
