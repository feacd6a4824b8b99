/*
 * Binds CouponInfo items to item_company_coupon rows, showing the discount price in a font from
 * assets, the description, and whether the coupon can still be taken.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;

import java.util.List;

public class CompanyCouponAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {


    public CompanyCouponAdapter(@Nullable List<CouponInfo> data) {
        super(R.layout.item_company_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        // The Impact typeface is read from assets on every bind and applied to the price text.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(),"fonts/impact.ttf");
        ((TextView)helper.getView(R.id.tv_coupon_price)).setTypeface(typeFace);
        helper.setText(R.id.tv_coupon_price, CommonUtil.subZeroAndDot(item.getDiscount_price()+""))
                .addOnClickListener(R.id.tv_get)
                .setText(R.id.tv_describle,item.getDesc());
        //是否已领取
        if("1".equals(item.getCanReceive())){
            helper.setVisible(R.id.iv_coupon_get,true);
            helper.setVisible(R.id.ll_receive,false);
        }else{
            helper.setVisible(R.id.iv_coupon_get,false);
            helper.setVisible(R.id.ll_receive,true);
        }
        // For coupon style "4" the description set above is replaced with couponStyleDesc.
        if(item.getCoupon_style().equals("4")){
            helper.setText(R.id.tv_describle, item.getCouponStyleDesc());
        }
    }
}
