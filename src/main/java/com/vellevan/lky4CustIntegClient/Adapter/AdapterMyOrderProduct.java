/*
 * Binds one product line of an order inside the nested list that AdapterMyOrderlist creates: spec,
 * brand plus name, unit price, quantity, thumbnail and the first promotion.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.MyOrderEntity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterMyOrderProduct extends BaseQuickAdapter<MyOrderEntity.ProductsBean, BaseViewHolder> {


    public AdapterMyOrderProduct(@Nullable List<MyOrderEntity.ProductsBean> data) {
        super(R.layout.list_item_order_product, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyOrderEntity.ProductsBean item) {
        String productBraneModel = "";
        // The spec line shows the model name, and is cleared when there is none.
        if (!TextUtils.isEmpty(item.getProductModelName()))
            helper.setText(R.id.tv_brand, "规格：" + item.getProductModelName());
        else
            helper.setText(R.id.tv_brand, "");
        // The name is the brand, a space, then the product name. For example, brand "A" and name
        // "B" give "A B", while an empty brand gives just "B".
        if (TextUtils.isEmpty(item.getProductBrandName())) {
            productBraneModel = "";
        } else {
            productBraneModel = item.getProductBrandName() + " ";
        }
        productBraneModel = productBraneModel + item.getProductName();
        // The price is shown as "¥" plus the unit price and the count as "x" plus the quantity.
        // The layout and layout_selector views are hidden, and the count is shown in this row.
        helper.setText(R.id.tv_productName, productBraneModel)
                .setText(R.id.tv_price, "¥" + item.getProdcutUnitPrice())
                .setText(R.id.tv_count, "x" + item.getProdcutQuantity())
                .setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.main_text_color))
                .setVisible(R.id.layout, false)
                .setVisible(R.id.layout_selector, false)
                .setVisible(R.id.tv_count, true);

        // The divider is hidden only for the item flagged as last, which AdapterMyOrderlist sets
        // on each order's final product.
        helper.setVisible(R.id.view_divider, !item.isLastOne());
        Glide.with(MyApplication.getContext())
                .load(UrlUtil.getImageUrl(item.getThumb()))
                .error(R.drawable.no_image_homepage)
                .into((ImageView) helper.getView(R.id.iv_product));
        //##################################促销################################
        if (item.getPromotionList() != null && item.getPromotionList().size() > 0) {//有促销
            // Only the first promotion's description is displayed, and a null or empty list hides
            // the promotion area.
            helper.setVisible(R.id.layout_promotion, true)
                    .setText(R.id.tv_promotion, item.getPromotionList().get(0).getPromotionDesc());
        } else {
            helper.setVisible(R.id.layout_promotion, false);
        }
    }

}
