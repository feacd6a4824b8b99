/*
 * Shows coupons in item_combination_coupon rows with price, description and a get-or-use button.
 * The divider is hidden after every third row and on the last row.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;

import java.util.List;

public class CombinationCouponListAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {

    /**
     * Taken once from the constructor's list, or 0 when that list is null; convert uses it to find
     * the last row.
     */
    private int dataSize;

    public CombinationCouponListAdapter(@Nullable List<CouponInfo> data) {
        super(R.layout.item_combination_coupon, data);
        dataSize = data == null ? 0 : data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        helper.setText(R.id.tv_price, CommonUtil.subZeroAndDot("" + item.getDiscount_price()))
                .setText(R.id.tv_desc, item.getDesc());
        // The drawn flag must be a numeric string: 0 shows the get button and any other value
        // shows the use button. Taps on it go to the child click listener.
        helper.setImageResource(R.id.iv_use_coupon,
                Integer.parseInt(item.getIsDrewCoupon()) == 0 ? com.vellevan.lky4CustIntegClient.R.mipmap.btn_combination_get_coupon : R.mipmap.btn_combination_use_coupon
        ).addOnClickListener(R.id.iv_use_coupon);

        // Positions are zero-based, so with five items the divider is hidden at positions 2 and 4.
        if ((helper.getAdapterPosition() + 1) % 3 == 0 || ((helper.getAdapterPosition() + 1 == dataSize))) {
            helper.setVisible(R.id.line_coupon, false);
        } else {
            helper.setVisible(R.id.line_coupon, true);
        }

    }
}
