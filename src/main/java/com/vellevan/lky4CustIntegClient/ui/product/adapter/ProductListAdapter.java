/*
 * Product list adapter that shows each ProductBean in one of two layouts, chosen by its item type.
 * Rows are built by AdapterProduct.displayItem and cards by ProductCardAdapter.displayItem; both
 * fill the holder from the wrapped ObjectProduct.
 */
package com.vellevan.lky4CustIntegClient.ui.product.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.ProductCardAdapter;
import com.vellevan.lky4CustIntegClient.ui.product.bean.ProductBean;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectProduct;

import java.util.List;

/**
 * 商品列表 adapter
 */
@Deprecated
public class ProductListAdapter extends BaseMultiItemQuickAdapter<ProductBean, BaseViewHolder> {
    /**
     * Maps PRODUCT_ONE_LINE to the list_item_product row layout and PRODUCT_TWO_LINE to the
     * item_product_card layout. Each bean's getItemType() picks one of them.
     */
    public ProductListAdapter(List<ProductBean> data) {
        super(data);
        addItemType(ProductBean.PRODUCT_ONE_LINE, R.layout.list_item_product);
        addItemType(ProductBean.PRODUCT_TWO_LINE, R.layout.item_product_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ObjectProduct product = item.getProduct();

        String bredName = "";
        if (!TextUtils.isEmpty(product.getBrandName())) {
            bredName = product.getBrandName() + " ";
        }
        String thumb = "";
        if (!TextUtils.isEmpty(product.getThumbnail())) {
            thumb = UrlUtil.getImageUrl(product.getThumbnail());
        } else {
            thumb = UrlUtil.getImageUrl(product.getThumb());
        }
        // Only PRODUCT_ONE_LINE uses the row display. Any other type, including an unset 0, falls
        // through to the card display.
        if (item.getItemType() == ProductBean.PRODUCT_ONE_LINE) {
            AdapterProduct.displayItem(helper, product, false);
        } else {
            ProductCardAdapter.displayItem(helper, product);
        }
    }
}
