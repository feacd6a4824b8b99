/*
 * Binds each ProductsBean of an order to a list_item_order_product row through BaseQuickAdapter's
 * convert hook. It fills spec, brand-prefixed name, unit price, quantity, a styled total from
 * ProductManager, the product image, the first promotion and a logistics note. The selector and
 * divider are hidden and the count is shown. Taps on layout_product are registered with
 * addOnClickListener, so they reach the adapter's child-click listener rather than an item-click
 * listener.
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
import com.vellevan.lky4CustIntegClient.entity.OrderDetailEntity;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterOrderDetail extends BaseQuickAdapter<OrderDetailEntity.ProductsBean, BaseViewHolder> {


    public AdapterOrderDetail(@Nullable List<OrderDetailEntity.ProductsBean> data) {
        // The row layout is fixed here. The list is handed to BaseQuickAdapter as given.
        super(R.layout.list_item_order_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailEntity.ProductsBean item) {

        // The spec text shows the model name, and is cleared when there is none.
        if (!TextUtils.isEmpty(item.getProductModelName()))
            helper.setText(R.id.tv_brand, "规格：" + item.getProductModelName());
        else
            helper.setText(R.id.tv_brand, "");

        // Freight price is hidden on every row of this list.
        helper.setVisible(R.id.tv_price_freight,false);

        // A brand is joined to the name with one space. For example, brand "B1" and name "Pen"
        // give "B1 Pen", and an empty brand gives just "Pen".
        String brandName =  TextUtils.isEmpty(item.getProdcutBrandName()) ? "" : item.getProdcutBrandName() + " ";


        // The total is turned into a string by concatenation and passed, with the two size values,
        // to ProductManager, which returns the styled text.
        helper.setText(R.id.tv_productName, brandName + item.getProductName())
                .setText(R.id.tv_price, "¥" + item.getProdcutUnitPrice())
                .setText(R.id.tv_count, "x" + item.getProdcutQuantity())
                .setText(R.id.tv_price_total, ProductManager.getInstance().getSpannableProductPrice("" + item.getProductTotalAmount(), 16, 12))
                .setVisible(R.id.layout, true)
                .setVisible(R.id.layout_selector, false)
                .setVisible(R.id.view_divider, false)
                .setVisible(R.id.tv_count, true)
                .addOnClickListener(R.id.layout_product);

        // The image path goes through UrlUtil.getImageUrl. If the load fails, no_image_homepage is
        // shown.
        Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item.getProductImageUrl())).error(R.drawable.no_image_homepage).into((ImageView) helper.getView(R.id.iv_product));

        // Only the first promotion's description is shown, even when the list holds several. A
        // null or empty list hides the block.
        if (item.getPromotionList() != null && item.getPromotionList().size() > 0) {
            helper.setVisible(R.id.layout_promotion, true)
                    .setText(R.id.tv_promotion, item.getPromotionList().get(0).getPromotionDesc());
        } else {
            helper.setVisible(R.id.layout_promotion, false);
        }
        // The logistics block is shown only for a non-empty description, and hidden otherwise so
        // recycled rows do not keep it.
        if (!TextUtils.isEmpty(item.getLogiDescription())) {
            helper.setVisible(R.id.layout_express_description, true);
            helper.setText(R.id.tv_express_description, item.getLogiDescription());
        } else {
            helper.setVisible(R.id.layout_express_description, false);
        }


    }


}
