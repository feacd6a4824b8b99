/*
 * Adapter for a list of strings that inflates item_inquiry_delivery_date for each row.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;

import java.util.List;

/**
 * 交货期
 */
public class InquiryDeliveryDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InquiryDeliveryDateAdapter(@Nullable List<String> data) {
        super(R.layout.item_inquiry_delivery_date, data);
    }

    /**
     * Binds nothing, so each row shows the layout as inflated and the String item is not
     * displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
