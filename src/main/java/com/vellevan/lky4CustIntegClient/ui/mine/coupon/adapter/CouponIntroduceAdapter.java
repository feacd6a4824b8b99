/*
 * Supplies one item_coupon_introduce row per string in the list; convert writes nothing into the
 * row, so each row shows the layout as inflated.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;

import java.util.List;

public class CouponIntroduceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CouponIntroduceAdapter(@Nullable List<String> data) {
        super(R.layout.item_coupon_introduce, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
