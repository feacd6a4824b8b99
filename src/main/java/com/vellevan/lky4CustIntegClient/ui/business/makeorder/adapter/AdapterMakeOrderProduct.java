/*
 * Binds each product row of a company's order for display only: name with brand, spec, unit price,
 * the minimum order quantity and the count shown as "x" plus the number. The count-editing layout
 * is hidden and the plain count shown. Only the whole-row layout is registered for child clicks.
 * The image URL comes from UrlUtil and is loaded with GlideUtil. The first promotion and the
 * freight description each get their own row, shown only when present.
 */
package com.vellevan.lky4CustIntegClient.ui.business.makeorder.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.OrderProduct;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterMakeOrderProduct extends BaseQuickAdapter<OrderProduct.ProductsBean, BaseViewHolder> {


    public AdapterMakeOrderProduct(@Nullable List<OrderProduct.ProductsBean> data) {
        super(R.layout.item_make_order_product, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderProduct.ProductsBean item) {
        // The brand is a prefix followed by a space; brand "A" and product "B" give "A B", and
        // with no brand only "B" is shown.
        String name=TextUtils.isEmpty(item.getBrandName())?"":item.getBrandName()+" ";
        // Spec and price show empty text when missing; a price such as "12.5" is shown as "¥12.5".
        helper.setText(R.id.tv_product_name,name+ item.getProductName()).setText(R.id.tv_product_brand, TextUtils.isEmpty(item.getProductModelName()) ? "" : "规格：" + item.getProductModelName()).setText(R.id.tv_product_price,
                TextUtils.isEmpty(item.getUnitPrice()) ? "" : "¥" + item.getUnitPrice()).setText(R.id.btn_number, item.getCounts() + "").setText(R.id.tv_min_number, "起订量:" + item.getMinimumOrderQuantity()).setVisible(
                R.id.layout_edit_number, false).setVisible(R.id.tv_product_number, true).setText(R.id.tv_product_number, "x" + item.getCounts()).addOnClickListener(R.id.layout_product);

        LinearLayout layout_bg = helper.getView(R.id.layout_product);
        layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f8f8));
        GlideUtil.loadImageView(mContext,UrlUtil.getImageUrl(item.getProdImgUrl()), (ImageView) helper.getView(R.id.iv_product_image));
        //促销说明
        if (item.getPromotionList() != null && item.getPromotionList().size() > 0) {
            helper.setVisible(R.id.layout_promotion, true).setText(R.id.tv_promotion, item.getPromotionList().get(0).getPromotionDesc());
        } else {
            helper.setVisible(R.id.layout_promotion, false);
        }
        //显示运费说明
        if (!TextUtils.isEmpty(item.getLogiDescription())) {
            helper.setVisible(R.id.layout_express_description, true);
            helper.setText(R.id.tv_express_description, item.getLogiDescription());
        } else {
            helper.setVisible(R.id.layout_express_description, false);
        }
    }

    /**
     * The minus button looks disabled at or below the minimum, and the plus button at 9999, the
     * largest count updateCount in AdapterMakeOrder accepts.
     */
    private void showBtnStatus(int num, ImageButton ib_right, ImageButton ib_left, int minNum) {
        if (num <= minNum) {
            ib_left.setBackgroundResource(R.drawable.share_price_left_nopress);
        } else {
            ib_left.setBackgroundResource(R.drawable.share_price_left);
        }
        //设置增加按钮的图标
        if (num == 9999) {
            ib_right.setBackgroundResource(R.drawable.share_price_right_nopress);
        } else {
            ib_right.setBackgroundResource(R.drawable.share_price_right);
        }
    }
}
