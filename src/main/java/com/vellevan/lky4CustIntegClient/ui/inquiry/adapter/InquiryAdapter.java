/*
 * Binds each ObjectProduct to an item_inquiry row: the thumbnail is loaded through GlideUtil with
 * a placeholder drawable on error, followed by the title and a price line.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public class InquiryAdapter extends BaseQuickAdapter<ObjectProduct, BaseViewHolder> {
    /**
     * When non-empty, this one value is shown as the price on every row, replacing each product's
     * own price.
     */
    private String price;

    public void setPrice(String price) {
        this.price = price;
        // Rebinds all rows so the new override shows at once.
        notifyDataSetChanged();
    }

    public InquiryAdapter(@Nullable List<ObjectProduct> data) {
        super(R.layout.item_inquiry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectProduct item) {
        GlideUtil.loadImageViewErr(MyApplication.getContext(), UrlUtil.getImageUrl(item.getThumbnail()), (ImageView) helper.getView(R.id.iv_product), R.drawable.bg_product_no_page);
        helper.setText(R.id.tv_title, item.getTitle());
        // Fallback order: the override price, then the product's own price, then the fixed
        // placeholder text.
        if (TextUtils.isEmpty(price)) {
            if (TextUtils.isEmpty(item.getProductPrice())) {
                helper.setText(R.id.tv_price, "暂无报价");
            } else {
                helper.setText(R.id.tv_price, item.getProductPrice());
            }
        }else{
            helper.setText(R.id.tv_price,price);
        }

    }
}
