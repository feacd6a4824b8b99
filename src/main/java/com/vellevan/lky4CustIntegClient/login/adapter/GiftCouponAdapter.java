/*
 * Binds coupon records to rows of a quick-adapter list. Each row shows the discount in an asset
 * font, the validity period and a use button whose clicks reach the adapter's child-click
 * listener. Cross-store coupons (status 2) hide the logo image, while other coupons show the
 * company name and load its logo.
 */
package com.vellevan.lky4CustIntegClient.login.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

/**
 * <b>优惠券列表适配器</b>
 */

public class GiftCouponAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {


    public GiftCouponAdapter(@Nullable List<CouponInfo> data) {
        super(R.layout.item_gift_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        // The typeface is read from the assets on each bind and applied to the price view before
        // its text is set.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(),"fonts/impact.ttf");
        TextView title_price = (TextView) helper.getView(R.id.tv_coupon_price);
        title_price.setTypeface(typeFace);

        helper.setText(R.id.tv_coupon_price, CommonUtil.subZeroAndDot(item.getDiscount_price()+ ""))
                .setText(R.id.tv_coupon_time, "有效期 " + DateUtil.format(item.getStart_time_s())
                + "至" + DateUtil.format(item.getEnd_time_s()))
                .addOnClickListener(R.id.tv_use);

        // Both branches set the image visibility explicitly because recycled rows can still carry
        // the previous item's state. A status-2 row puts the description where the company name
        // goes and uses a fixed label as its type.
        if(item.getStatus() == 2){
            //全店优惠，不显示头像
            helper.setText(R.id.tv_company_name,item.getDesc())
                    .setText(R.id.tv_coupon_type,"跨店满减券")
                    .setVisible(R.id.roundImage,false);
        }else{
            //单店优惠，显示头像和公司名称
            helper.setText(R.id.tv_company_name,item.getFull_name())
                    .setText(R.id.tv_coupon_type,item.getDesc())
                    .setVisible(R.id.roundImage,true);
            // Only the single-store branch fetches an image, using the application context and a
            // full URL built from the relative logo path.
            GlideUtil.loadImageView(MyApplication.getContext(),
                    UrlUtil.getImageUrl(item.getLogoUrl()),
                    (ImageView) helper.getView(R.id.roundImage));
        }
    }
}
