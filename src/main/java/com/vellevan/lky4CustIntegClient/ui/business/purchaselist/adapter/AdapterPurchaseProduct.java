/*
 * Binds one product row inside a company's purchase list: brand and name, spec, price, count,
 * minimum order quantity, image, first promotion, a marker for products that are not enabled, and
 * an optional platform coupon line. It only registers which child views are clickable; the taps
 * are handled by the child-click listener set by the enclosing adapter. showBtnStatus picks the
 * plus and minus button backgrounds from the count and the minimum, and getTime shortens the
 * coupon dates.
 */
package com.vellevan.lky4CustIntegClient.ui.business.purchaselist.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean.PurchaseProductBean;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdapterPurchaseProduct extends BaseQuickAdapter<PurchaseProductBean,BaseViewHolder> {

    public AdapterPurchaseProduct(@Nullable List<PurchaseProductBean> data) {
        super(R.layout.item_purchase_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseProductBean data) {
        ImageView imageSelect = helper.getView(R.id.iv_product_select);
        // The overlay and the select icon both follow the bean's select flag, which the enclosing
        // adapter flips before it refreshes this row.
        helper.setVisible(R.id.fl_over_product_select,data.isSelect());
        imageSelect.setSelected(data.isSelect());
        // The brand is prefixed with a trailing space only when present, so a missing brand adds
        // no leading space.
        String brandName = TextUtils.isEmpty(data.getBrandName())?"":data.getBrandName()+" ";
        helper.setText(R.id.tv_product_name,brandName+ data.getProdName())
                .setText(R.id.tv_product_brand,TextUtils.isEmpty(data.getProductModelName())?"":"规格："+data.getProductModelName())
                .setText(R.id.tv_product_price,TextUtils.isEmpty(data.getProdPrice())?"":"¥"+data.getProdPrice())
                .setText(R.id.btn_number,data.getCountNo()+"")
                .setText(R.id.tv_min_number, "起订量:"+data.getMinimumOrderQuantity())
                .addOnClickListener(R.id.ib_left_sub)
                .addOnClickListener(R.id.btn_number)
                .addOnClickListener(R.id.ib_right_add)
                .addOnClickListener(R.id.layout_purchase_product)
                .addOnClickListener(R.id.iv_product_select)
                .addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.tv_select_platform_coupon);
        ImageView productImage = helper.getView(R.id.iv_product_image);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) productImage.getLayoutParams();
        // The margins on the image are cleared in code on every bind, whatever the layout sets.
        lp.setMargins(0, 0, 0, 0);
        productImage.setLayoutParams(lp);
        GlideUtil.loadImageView(mContext,UrlUtil.getImageUrl(data.getProdImgUrl()),productImage);
        // Only the first promotion is shown; a null or empty list hides the promotion area.
        if (data.getPromotionList() != null && data.getPromotionList().size() > 0){
           helper.setVisible(R.id.layout_promotion,true)
                   .setText(R.id.tv_promotion,data.getPromotionList().get(0).getPromotionDesc());
           LinearLayout layoutPromotion = helper.getView(R.id.layout_promotion);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) layoutPromotion.getLayoutParams();
            llp.setMargins(0, 0, 0, 0);
            layoutPromotion.setLayoutParams(llp);
        }else {
           helper.setVisible(R.id.layout_promotion,false);
        }
        // A nonzero isEnabled shows the marker and greys the name; zero keeps the marker hidden
        // and the name dark.
        helper.setVisible(R.id.tv_product_enable,data.getIsEnabled()==0?false:true);
        helper.setTextColor(R.id.tv_product_name,data.getIsEnabled()==0?mContext.getResources().getColor(R.color.textcolor_333333):mContext.getResources().getColor(R.color.textcolor_999999));
        //特供平台优惠券 1表示 有优惠券
        if (data.getFirstSpecPlatformCoupon()==1){
            helper.setVisible(R.id.layout_platfor_coupon,true);
            CouponInfo couponInfo = data.getSpecPlatformCoupon();
            if (couponInfo!=null){
                helper.setText(R.id.tv_coupou_name,couponInfo.getDesc()+"("+getTime(couponInfo.getCouponStartDate())+"-"+getTime(couponInfo.getCouponEndDate())+")");
                // The button reads "领券" for the "drwaCoupon" type and "凑单" for any other type,
                // matching the branches in the enclosing adapter's click handler.
                if (couponInfo.getCouponOperationType().equals("drwaCoupon")){//判断卡券操作类型,领券
                    helper.setText(R.id.tv_select_platform_coupon,"领券");
                }else {                                                       //凑单
                    helper.setText(R.id.tv_select_platform_coupon,"凑单");
                }
            }
        }else {
            helper.setVisible(R.id.layout_platfor_coupon,false);
        }

        // This runs last, after the count and minimum are bound, so the button looks match the
        // values just shown.
        showBtnStatus(data.getCountNo(),helper.getView(R.id.ib_right_add),helper.getView(R.id.ib_left_sub),data.getMinimumOrderQuantity());
    }

    /**
     * 根据数量 设置增加减少按钮图片
     * @param number 数量
     * @param right 右边加号按钮
     * @param left  减号按钮
     */
    private void showBtnStatus(int number, ImageButton right, ImageButton left,int mineNumber) {
        // A minimum of 0 is treated as 1. For example, with a minimum of 5, a count of 5 shows the
        // minus button as not pressable and a count of 6 shows it as active.
        if (number<=(mineNumber== 0? 1:mineNumber)){
            left.setBackgroundResource(R.drawable.share_price_left_nopress);
        }else {
            left.setBackgroundResource(R.drawable.share_price_left);
        }

        // Only exactly 9999, the highest count updateCount allows, shows the plus button as not
        // pressable.
        if (number==9999){
            right.setBackgroundResource(R.drawable.share_price_right_nopress);
        }else {
            right.setBackgroundResource(R.drawable.share_price_right);
        }
    }
    /**
     * Turns a "yyyy-MM-dd" string into "yyyy.MM.dd", then removes the current year's "yyyy."
     * prefix, so dates in this year show only as "MM.dd". A string that fails to parse gives an
     * empty result.
     */
    private String getTime(String date) {
        String s = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
            Date d =sdf.parse(date);
            String year = new SimpleDateFormat("yyyy.").format(new Date());
            s = sdf2.format(d).replace(year, "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }
}
