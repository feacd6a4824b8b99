/*
 * Binds each CouponInfo to one row of the shopping coupon list. The price is drawn in the Impact
 * font, and the description joins the coupon text with its start and end times. The coupon's state
 * picks the left background, the use button and the stamp image. The hosting screen passes a row
 * position through setCanUseCount, and convert shows the divider only on a used or expired row at
 * that position.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.util.DateUtil;

import java.util.List;

public class ShoppingAdapter extends BaseQuickAdapter<CouponInfo,BaseViewHolder>{

    private Context mContext;
    /**
     * Row position whose used or expired coupon shows ll_line; it stays 0 until setCanUseCount is
     * called.
     */
    private int num;
    public void setCanUseCount(int num){
        this.num = num;
    }

    public ShoppingAdapter(Context context, List<CouponInfo> data) {
        super(R.layout.item_shopping_coupon_list,data);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        Typeface typeFace =Typeface.createFromAsset(mContext.getAssets(),"fonts/impact.ttf");
        TextView tv=(TextView)helper.getView(R.id.tv_coupon_price);
        tv.setTypeface(typeFace);

        helper.addOnClickListener(R.id.ll_item);
        // Registers child clicks on the whole row and on the use button, which BaseQuickAdapter
        // reports to its item-child click listener.
        helper.addOnClickListener(R.id.ll_item).addOnClickListener(R.id.tv_use);

        // The description is desc, a newline, then both timestamps formatted by DateUtil.getYYHHmm
        // and joined by 至.
        helper.setText(R.id.tv_coupon_price, CommonUtil.subZeroAndDot(item.getDiscount_price()+""))
            .setText(R.id.tv_describle,item.getDesc()+"\n" +
            DateUtil.getYYHHmm(item.getStart_time_s())+"至"+DateUtil.getYYHHmm(item.getEnd_time_s()));
        // state
            //1：已使用
            //2：已过期
        if(item.getState()==0){
            // State 0 gets the red background and the use button, with the stamp and the divider
            // hidden.
            helper.setBackgroundRes(R.id.ll_coupon_price,R.drawable.shape_coupon_left_red);
            helper.setVisible(R.id.tv_use,true);
            helper.setVisible(R.id.iv_coupon_expired,false);
            helper.setVisible(R.id.ll_line,false);
        } else if(item.getState()==1||item.getState()==2){
            helper.setBackgroundRes(R.id.ll_coupon_price,R.drawable.shape_coupon_left_gray);
            helper.setVisible(R.id.tv_use,false);
            helper.setVisible(R.id.iv_coupon_expired,true);
            // getLayoutPosition is the RecyclerView position, so with num 3 only the fourth row
            // shows the divider, and only if its coupon is used or expired.
            if(helper.getLayoutPosition()==num){
                helper.setVisible(R.id.ll_line,true);
            }else{
                helper.setVisible(R.id.ll_line,false);
            }
            if(item.getState()==1){
                helper.setImageResource(R.id.iv_coupon_expired,R.drawable.icon_coupon_userd).setVisible(R.id.iv_coupon_expired,true);
            }else if(item.getState()==2){
                helper.setImageResource(R.id.iv_coupon_expired,R.drawable.icon_coupon_expired).setVisible(R.id.iv_coupon_expired,true);
            }

        }else if(item.getState()==3){
            helper.setBackgroundRes(R.id.ll_coupon_price,R.drawable.shape_coupon_left_red);
            // State 3 reuses the use button and replaces its text with 立即领取.
            helper.setVisible(R.id.tv_use,true).setText(R.id.tv_use,"立即领取");
            helper.setVisible(R.id.iv_coupon_expired,false);
            helper.setVisible(R.id.ll_line,false);
        }else if(item.getState()==4){
            // State 4 hides the button, shows the stamp with the get icon and uses the light red
            // background; the divider's visibility is not set here.
            helper.setVisible(R.id.tv_use,false);
            helper.setVisible(R.id.iv_coupon_expired,true);
            helper.setBackgroundRes(R.id.ll_coupon_price,R.drawable.shape_coupon_left_light_red);
            helper.setImageResource(R.id.iv_coupon_expired,R.drawable.icon_coupon_get);
        }
    }
}
