/*
 * Binds an ObjectProduct into an item_me_recomend_recycler row of a BaseQuickAdapter list, setting
 * the name, image, sales, verified badge, price, struck-through original price and up to four
 * activity tags. convert runs on recycled holders, so each view is written or hidden on every
 * call. The price is set once: the activity price is used when present, and the list price
 * otherwise.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter;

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
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public class MallRecommendAdapter extends BaseQuickAdapter<ObjectProduct, BaseViewHolder> {

    public MallRecommendAdapter(List<ObjectProduct> ProductListModels) {
        super(R.layout.item_me_recomend_recycler, ProductListModels);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectProduct item) {
        String brandname;
        if (TextUtils.isEmpty(item.getBrandName())) {
            brandname = "";
        } else {
            // A non-empty brand becomes a prefix with one space, as in "A B". A null or empty
            // brand adds nothing.
            brandname = item.getBrandName()+" ";
        }
        String url = UrlUtil.getImageUrl(item.getThumb());
        helper.setText(R.id.tv_product_name, brandname + item.getProductName());
        CommonUtils.setGlideImage(url, (ImageView) helper.getView(R.id.iv_product));

        // Any value other than 1 hides the badge, which resets recycled rows.
        if (item.getIsCompAddrVerfied() == 1) {
            helper.setVisible(R.id.iv_product_verfied, true);
        } else {
            helper.setVisible(R.id.iv_product_verfied, false);
        }
        TextView textView = (TextView) helper.getView(R.id.tv_sales);
        // Exactly "0" is treated like a missing count, and the label is left empty rather than
        // hidden.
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
            // A list price made only of spaces counts as missing and gives blank text.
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
            // The struck-through original price needs an activity list of exactly ["0"] and an
            // activity price that differs from the list price. For example, activity price "80"
            // and list price "100" show "¥100" crossed out. Any other list hides it.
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
            // Codes "0" to "3" reveal tv_tag1 to tv_tag4 in that order. Unknown codes are ignored,
            // and duplicates are harmless.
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
