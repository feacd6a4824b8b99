/*
 * Binds ObjectProduct items to item_product_card rows through the static displayItem, which uses
 * only the holder and item it is given. It writes the name, image, verified mark, sales, visit
 * count and price, then uses the item's activity and coupon code lists to choose a struck-through
 * original price and the tag views. Each optional view is either set or hidden on every bind, so a
 * recycled row keeps nothing from its previous product.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter;

import android.text.Spannable;
import android.text.SpannableString;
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

public class ProductCardAdapter extends BaseQuickAdapter<ObjectProduct, BaseViewHolder> {

    public ProductCardAdapter(List<ObjectProduct> products) {
        super(R.layout.item_product_card, products);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectProduct item) {
        displayItem(helper, item);
    }

    public static void displayItem(BaseViewHolder helper, ObjectProduct item) {
        // An empty or null brand adds nothing; otherwise the brand and a space go before the
        // product name, so "Brand" and "Pen" give "Brand Pen".
        String brandname = TextUtils.isEmpty(item.getBrandName()) ? "" : item.getBrandName() + " ";
        String url = UrlUtil.getImageUrl(item.getThumb());
        helper.setText(R.id.tv_product_name, brandname + item.getProductName());
        CommonUtils.setGlideImage(url, (ImageView) helper.getView(R.id.iv_product));
        if (item.getIsCompAddrVerfied() == 1) {
            helper.setVisible(R.id.iv_product_verfied, true);
        } else {
            helper.setVisible(R.id.iv_product_verfied, false);
        }
        TextView tvSales = helper.getView(R.id.tv_sales);
        // The sales text is blank when the field is empty or "0"; for example, "25" shows as
        // "销量:25".
        if (!TextUtils.isEmpty(item.getProductSales()) && !item.getProductSales().equals("0")) {
            tvSales.setText("销量:" + item.getProductSales());
        } else {
            tvSales.setText("");
        }

        TextView tv_sales_left = helper.getView(R.id.tv_sales_left);
        tv_sales_left.setText(ProductManager.getInstance().getProductVisitNum(item.getVisitNum()));

        // The list price is shown first, and the activity branch below may overwrite it with the
        // real price.
        if (!TextUtils.isEmpty(item.getProductPrice())) {
            helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPriceWithoutScore(item.getProductPrice(), 17, 13));
        } else {
            helper.setText(R.id.tv_product_price, "");
        }

        if (item.getProductActivity() != null) {
            // Only a single activity code of "0" or "1" switches to the real price; several codes,
            // or any other code, keep the list price and hide the original price.
            if (item.getProductActivity().size() == 1 && (item.getProductActivity().get(0).equals("0") || item.getProductActivity().get(0).equals("1"))) {
                if (!TextUtils.isEmpty(item.getProdRealPrice())) {
                    String price = item.getProdRealPrice();
                    // 价格区间只显示起始价
                    if (price.contains("-")) {
                        price = price.substring(0, price.indexOf("-")) + "起";
                    }

                    helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(price, 17, 13));
                }

                // The original price is struck through only when the real price is non-empty and
                // differs from the list price; for example, real "80" with list "100" shows "¥100"
                // crossed out.
                if (!TextUtils.isEmpty(item.getProdRealPrice()) && !item.getProdRealPrice().equals(item.getProductPrice())) {
                    SpannableString spanStr = new SpannableString("¥" + item.getProductPrice());
                    spanStr.setSpan(new StrikethroughSpan(), 0, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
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
        // All four activity tags are hidden first, then each code "0" to "3" in the list shows
        // tv_tag1 to tv_tag4; any other code is ignored.
        helper.setVisible(R.id.tv_tag1, false);
        helper.setVisible(R.id.tv_tag2, false);
        helper.setVisible(R.id.tv_tag3, false);
        helper.setVisible(R.id.tv_tag4, false);

        if (item.getProductActivity() != null && item.getProductActivity().size() > 0) {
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

        // Coupon codes "1" and "2" show iv_tag5 and iv_tag6, but a list of exactly two codes hides
        // iv_tag6 again, so ["1","2"] shows only iv_tag5.
        helper.setVisible(R.id.iv_tag5, false);
        helper.setVisible(R.id.iv_tag6, false);
        if (item.getCouponActivity() != null && item.getCouponActivity().size() > 0) {
            for (String coupon : item.getCouponActivity()) {
                if (coupon.equals("1")) {
                    helper.setVisible(R.id.iv_tag5, true);
                } else if (coupon.equals("2")) {
                    helper.setVisible(R.id.iv_tag6, true);
                }
            }
            if (item.getCouponActivity().size() == 2) {
                helper.setVisible(R.id.iv_tag6, false);
            }
        }
    }

}
