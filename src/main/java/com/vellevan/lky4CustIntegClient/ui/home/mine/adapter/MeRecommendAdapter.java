/*
 * Binds one recommended product into an item_me_product row of a BaseQuickAdapter list, filling in
 * the name, image, sales, verified badge, price, struck-through original price and up to four
 * activity tags. convert runs for each visible row on a recycled holder, so every branch either
 * writes or hides each view. A price range is shortened to its lower bound plus "起". The activity
 * price takes priority over the list price.
 */
package com.vellevan.lky4CustIntegClient.ui.home.mine.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.model.RecommendProductListModel;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class MeRecommendAdapter extends BaseQuickAdapter<RecommendProductListModel, BaseViewHolder> {

    public MeRecommendAdapter(List<RecommendProductListModel> productListModels) {
        super(R.layout.item_me_product, productListModels);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendProductListModel item) {
        // The brand gets a trailing space so it reads as a prefix: brand "A" and product "B" give
        // "A B". A null or empty brand leaves only the product name.
        String brandname;
        if (TextUtils.isEmpty(item.getBrandName())) {
            brandname = "";
        } else {
            brandname = item.getBrandName()+" ";
        }
        String url = UrlUtil.getImageUrl(item.getThumb());
        helper.setText(R.id.tv_product_name, brandname + item.getProductName());
        // The activity-price block below writes tv_product_price again in every case, so the final
        // price text comes from there.
        if (item.getProductPrice() != null && !TextUtils.isEmpty(item.getProductPrice().trim())) {
            String s = item.getProductPrice();
            if (s.contains("-")) {
                // Only the text before the first hyphen is kept, so "59-99" becomes "59起".
                s = s.substring(0, s.indexOf("-")) + "起";
            }
            helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(s,
                    17, 13));
        } else {
            helper.setText(R.id.tv_product_price, "");
        }
        CommonUtils.setGlideImage(url, helper.getView(R.id.iv_product));

        // Only the value 1 shows the badge. Any other value hides it, which also clears a badge
        // left on a recycled row.
        if (item.getIsCompAddrVerfied() == 1) {
            helper.setVisible(R.id.iv_product_verfied, true);
        } else {
            helper.setVisible(R.id.iv_product_verfied, false);
        }
        TextView textView = (TextView) helper.getView(R.id.tv_sales);
        // A count of exactly "0" is treated as missing and leaves the label blank. For example,
        // "12" shows "销量:12".
        if (!TextUtils.isEmpty(item.getProductSales()) && !item.getProductSales().equals("0")) {
            textView.setText("销量:" + item.getProductSales());
        } else {
            textView.setText("");
        }

        //活动价格
        if (!TextUtils.isEmpty(item.getProdRealPrice())) {
            String s = item.getProdRealPrice();
            if (s.contains("-")) {
                s = s.substring(0, s.indexOf("-")) + "起";
            }
            helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(s,
                    17, 13));
        } else {
            if (item.getProductPrice() != null && !TextUtils.isEmpty(item.getProductPrice().trim())) {
                String s = item.getProductPrice();
                if (s.contains("-")) {
                    s = s.substring(0, s.indexOf("-")) + "起";
                }
                helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(s,
                        17, 13));
            } else {
                helper.setText(R.id.tv_product_price, "");
            }
        }
        //原价
        if (item.getProductActivity() != null) {
            // The original price appears only when the activity list is exactly ["0"] and an
            // activity price exists that differs from the list price. For example, ["0"] with
            // activity price "80" and list price "100" shows "¥100" crossed out, while ["0","1"]
            // hides it.
            if (item.getProductActivity().size() == 1 &&
                    item.getProductActivity().get(0).equals("0")) {
                if (!TextUtils.isEmpty(item.getProdRealPrice()) && !item.getProdRealPrice().equals(item.getProductPrice())) {
                    SpannableString spanStr = new SpannableString("¥" + item.getProductPrice());
                    spanStr.setSpan(new StrikethroughSpan(), 0, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setVisible(R.id.tv_price_original, true).setText(R.id.tv_price_original, spanStr);
                } else {
                    helper.setVisible(R.id.tv_price_original, false);
                }
            } else {
                helper.setVisible(R.id.tv_price_original, false);
            }
        } else {
            helper.setVisible(R.id.tv_price_original, false);
        }

        //产品活动
        helper.setVisible(R.id.tv_tag1, false);
        helper.setVisible(R.id.tv_tag2, false);
        helper.setVisible(R.id.tv_tag3, false);
        helper.setVisible(R.id.tv_tag4, false);
        if (item.getProductActivity() != null && item.getProductActivity().size() > 0) {
            // Codes "0" to "3" map to tv_tag1 to tv_tag4. Other codes are ignored, and a repeated
            // code shows the same tag again.
            for (String s : item.getProductActivity()) {
                if (s.equals("0")) {
                    helper.setVisible(R.id.tv_tag1, true);
                } else if (s.equals("1")) {
                    helper.setVisible(R.id.tv_tag2, true);
                } else if (s.equals("2")) {
                    helper.setVisible(R.id.tv_tag3, true);
                } else if (s.equals("3")) {
                    helper.setVisible(R.id.tv_tag4, true);
                }
            }
        }


    }
}
