/*
 * Renders the best-product grid cells: name, thumbnail, one price string and at most one promotion
 * tag. The tag comes from the first entry of the product's activity list. The shown price prefers
 * the real price over the list price, and a price range such as "12.00-30.00" is cut to its lower
 * bound with 起 appended. For activity codes "0" and "1" the list price is also shown struck
 * through.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public class MallBestProdAdapter extends BaseQuickAdapter<ObjectProduct, BaseViewHolder> {
    public MallBestProdAdapter(@Nullable List<ObjectProduct> data) {
        super(R.layout.item_mall_best_prod_recycler, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectProduct item) {

        helper.setText(R.id.prod_name, item.getProductName());
        ImageView prodImg = helper.getView(R.id.prod_img);
        GlideUtil.loadImageView(mContext, UrlUtil.getImageUrl(item.getThumb()), prodImg);
        String productPrice = item.getProductPrice();
        // Cuts a range to its start, so "12.00-30.00" becomes "12.00起". The cut value is reused
        // below both as the fallback price and as the struck-through original.
        if (!TextUtils.isEmpty(productPrice) && productPrice.contains("-")) {
            productPrice = productPrice.substring(0, productPrice.indexOf("-")) + "起";
        }
        // A real price wins when present and is cut the same way, so "9.9-20" shows as "9.9起".
        if (!TextUtils.isEmpty(item.getProdRealPrice())) {
            String price = item.getProdRealPrice();
            if (price.contains("-")) {
                price = price.substring(0, price.indexOf("-")) + "起";
            }
            helper.setText(R.id.prod_price, ProductManager.getInstance().getSpannableProductPrice(price, 16, 12));
        } else if (!TextUtils.isEmpty(item.getProductPrice())) {
            helper.setText(R.id.prod_price, ProductManager.getInstance().getSpannableProductPrice(productPrice, 16, 12));
        } else {
            // The text is cleared because holders are recycled and would otherwise keep the
            // previous product's price.
            helper.setText(R.id.prod_price, "");
        }
        // The original price starts hidden and only codes "0" and "1" turn it back on, so a reused
        // cell never keeps a stale original price.
        helper.setVisible(R.id.tv_price_original, false);

        View tagView = helper.getView(R.id.tv_tag1);

        // Only the first activity code decides the tag; any later codes are ignored.
        if (item.getProductActivity() != null && item.getProductActivity().size() > 0) {
            String s = item.getProductActivity().get(0);

            if(!TextUtils.isEmpty(s)){
                tagView.setVisibility(View.VISIBLE);
                // Codes "0" and "1" both strike through the list price. For example, productPrice
                // "12.00-30.00" shows as "¥12.00起" with a line through it.
                if (s.equals("0")) {
                    helper.setText(R.id.tv_tag1,"促销");
                    SpannableString spanStr = new SpannableString("¥"+productPrice);
                    spanStr.setSpan(new StrikethroughSpan(), 0, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setVisible(R.id.tv_price_original, true).setText(R.id.tv_price_original,spanStr);
                } else if (s.equals("1")) {
                    helper.setText(R.id.tv_tag1,"折扣");
                    SpannableString spanStr = new SpannableString("¥"+productPrice);
                    spanStr.setSpan(new StrikethroughSpan(), 0, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setVisible(R.id.tv_price_original, true).setText(R.id.tv_price_original,spanStr);
                } else if (s.equals("2")) {
                    helper.setText(R.id.tv_tag1,"满减");
                }else if(s.equals("3")){
                    helper.setText(R.id.tv_tag1,"买赠");
                } else {
                    // Unknown codes make the tag INVISIBLE rather than GONE, so it keeps its space
                    // and the cell layout does not shift.
                    tagView.setVisibility(View.INVISIBLE);
                }
            }else {
                tagView.setVisibility(View.INVISIBLE);
            }
        } else {
            helper.setVisible(R.id.tv_price_original, false);
            tagView.setVisibility(View.INVISIBLE);
        }
    }
}
