/*
 * Binds CouponInfo items to item_coupon_list rows and styles each row by the coupon's state and by
 * the CouponListStyle chosen at construction. Two values set by the owner steer the binding:
 * setSelectNumber picks the row drawn as selected in CouponOrder style, and setCanUseCount picks
 * the one row in state 1 or 2 that shows the ll_line divider. Neither setter redraws anything, so
 * the owner has to refresh the adapter before a change appears.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * Position of the selected row in CouponOrder style; the default of 0 means the first row
     * starts selected.
     */
    private int mSelectNumber = 0;
    private CouponListStyle mCouponListStyle;
    /**
     * Layout position that states 1 and 2 compare against to decide where ll_line appears; it is
     * set through setCanUseCount.
     */
    private int num;

    /**
     * CouponList keeps the plain state styling, CouponPurchase adds receive handling to state 0,
     * and CouponOrder swaps the use button for a select mark.
     */
    public enum CouponListStyle{
        CouponList,
        CouponPurchase,
        CouponOrder,
    }
    public CouponAdapter(Context context, List<CouponInfo> data,CouponListStyle couponListStyle) {
        super(R.layout.item_coupon_list, data);
        mContext = context;
        mCouponListStyle = couponListStyle;
    }


    /**
     * 设置可用优惠券个数
     * @param count
     */
    public void setCanUseCount(int count){
        num=count;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(),"fonts/impact.ttf");
        ((TextView)helper.getView(R.id.tv_coupon_price)).setTypeface(typeFace);
        // ll_item is registered for the owner's child-click listener, and ll_line starts hidden so
        // that only the state branches below can show it.
        helper.addOnClickListener(R.id.ll_item);
        helper.setVisible(R.id.ll_line,false);
        helper.setText(R.id.tv_coupon_price, CommonUtil.subZeroAndDot(item.getDiscount_price()+""));
        helper.setText(R.id.tv_name, item.getFull_name())
                .setText(R.id.tv_time, DateUtil.getYYHHmm(item.getStart_time_s())+"至"+DateUtil.getYYHHmm(item.getEnd_time_s()));//设置时间
        helper.setText(R.id.tv_describle, item.getDesc())
                .setVisible(R.id.tv_coupon_desc,!TextUtils.isEmpty(item.getCouponStyleDesc()))
                .setText(R.id.tv_coupon_desc,item.getCouponStyleDesc());

        // Each state sets the price background, the text colours, tv_use and iv_coupon_expired.
        // State 3 and any unknown state change nothing beyond the common fields set above.
        switch (item.getState()){
            case 0:
                helper.setBackgroundRes(R.id.ll_coupon_price,R.drawable.shape_coupon_left_red);
                helper.setTextColor(R.id.tv_name,UIUtils.getColor(R.color.color_black_333333));
                helper.setTextColor(R.id.tv_time,UIUtils.getColor(R.color.color_999999));
                helper.setVisible(R.id.tv_use,true);
                helper.setVisible(R.id.iv_coupon_expired,false);
                if(mCouponListStyle == CouponListStyle.CouponOrder){
                    helper.setVisible(R.id.tv_use,false).setVisible(R.id.iv_select_coupon,true);
                    ImageView select = helper.getView(R.id.iv_select_coupon);
                    // Only the row whose getPosition equals mSelectNumber is drawn selected; for
                    // example, after setSelectNumber(2) only the row at position 2 is marked.
                    if(getPosition(helper) == mSelectNumber){
                        select.setSelected(true);
                    }else{
                        select.setSelected(false);
                    }

                }else if(mCouponListStyle == CouponListStyle.CouponPurchase){
                    // Null is checked first, so a missing canReceive falls to the else branch. A
                    // value of "1" hides tv_use and shows the icon_coupon_get image on a light red
                    // background; anything else sets tv_use to "立即领取".
                    if(item.getCanReceive() != null && item.getCanReceive().equals("1")){
                        helper.setVisible(R.id.tv_use,false);
                        helper.setVisible(R.id.iv_coupon_expired,true);
                        helper.setBackgroundRes(R.id.ll_coupon_price,R.drawable.shape_coupon_left_light_red);
                        helper.setImageResource(R.id.iv_coupon_expired,R.drawable.icon_coupon_get);
                    }else{
                        helper.setText(R.id.tv_use,"立即领取");
                    }

                }
                break;
            case 1:
                helper.setBackgroundRes(R.id.ll_coupon_price,R.drawable.shape_coupon_left_gray);
                helper.setTextColor(R.id.tv_name,UIUtils.getColor(R.color.color_999999));
                helper.setTextColor(R.id.tv_time,UIUtils.getColor(R.color.textcolor_cccccc));
                helper.setVisible(R.id.tv_use,false);
                helper.setVisible(R.id.ll_line,false);
                // With setCanUseCount(3), only a row at layout position 3 shows ll_line, and every
                // other row in this state keeps it hidden.
                if(helper.getLayoutPosition()==num){
                    helper.setVisible(R.id.ll_line,true);
                }else{
                    helper.setVisible(R.id.ll_line,false);
                }

                // State 1 puts the icon_coupon_userd image over the row.
                helper.setImageResource(R.id.iv_coupon_expired,R.drawable.icon_coupon_userd)
                        .setVisible(R.id.iv_coupon_expired,true);

                break;
            case 2:
                helper.setBackgroundRes(R.id.ll_coupon_price,R.drawable.shape_coupon_left_gray);
                helper.setTextColor(R.id.tv_name,UIUtils.getColor(R.color.color_999999));
                helper.setTextColor(R.id.tv_time,UIUtils.getColor(R.color.textcolor_cccccc));
                helper.setVisible(R.id.tv_use,false);
                helper.setVisible(R.id.ll_line,false);
                // Same divider rule as state 1, with the icon_coupon_expired image instead.
                if(helper.getLayoutPosition()==num){
                    helper.setVisible(R.id.ll_line,true);
                }else{
                    helper.setVisible(R.id.ll_line,false);
                }

                helper.setImageResource(R.id.iv_coupon_expired,R.drawable.icon_coupon_expired)
                        .setVisible(R.id.iv_coupon_expired,true);
                break;
            case 3:
                break;

            case 4:
                // State 4 gets the same light red background and icon_coupon_get image as a
                // receivable coupon in CouponPurchase style, whatever the list style is.
                helper.setVisible(R.id.tv_use,false);
                helper.setVisible(R.id.iv_coupon_expired,true);
                helper.setBackgroundRes(R.id.ll_coupon_price,R.drawable.shape_coupon_left_light_red);
                helper.setImageResource(R.id.iv_coupon_expired,R.drawable.icon_coupon_get);
                break;
            default:
                break;
        }

    }

    /**
     * 设置选择的优惠卷
     * @param selectNumber
     */
    public void setSelectNumber(int selectNumber) {
        // Only the index is stored; rows pick it up the next time they are bound.
        this.mSelectNumber = selectNumber;

    }
}
