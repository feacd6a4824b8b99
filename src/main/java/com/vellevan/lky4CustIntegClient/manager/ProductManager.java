/*
 * Builds display text for products: price strings with size spans, brand-prefixed names in red,
 * capped view counts, and intents that open the product web page. Each price method puts "¥" in
 * front of the raw string and then finds its spans from the positions of "." and "-". So the
 * layout depends on the price coming either as one decimal number or as a "low-high" range. The
 * three price methods differ only in which parts get the large or small size and in how a range is
 * cut short.
 */
package com.vellevan.lky4CustIntegClient.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;

public class ProductManager {
    /**
     * Shared instance created lazily by the synchronized getInstance. The class holds no other
     * state.
     */
    private static ProductManager instance;

    public synchronized static ProductManager getInstance() {
        if (instance == null) {
            instance = new ProductManager();
        }
        return instance;
    }

    /**
     * 包装商品价格
     *
     * @param productPrice
     * @param bigSize
     * @param smallSize
     * @return
     */
    public Spannable getSpannableProductPrice(String productPrice, int bigSize, int smallSize) {
        productPrice = "¥" + productPrice;
        int indexOfFirstDot = productPrice.indexOf(".");
        int indexOfSecondDot = productPrice.lastIndexOf(".");
        int indexOfHeng = productPrice.indexOf("-");
        int len = productPrice.length();

        Spannable spannableString = new SpannableString(productPrice);
        spannableString.setSpan(new AbsoluteSizeSpan(smallSize, true),
                0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if (indexOfFirstDot > 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(bigSize, true),
                    1, indexOfFirstDot, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // The range layout needs a dash and a second dot after the first one. A range with
            // only one decimal part uses the single-price branch below.
            if (indexOfHeng > 0 && indexOfSecondDot > 0 && indexOfFirstDot < indexOfSecondDot) {
                spannableString.setSpan(new AbsoluteSizeSpan(smallSize, true),
                        indexOfFirstDot, indexOfHeng, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(bigSize, true),
                        indexOfHeng, indexOfSecondDot, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(smallSize, true),
                        indexOfSecondDot, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(smallSize, true),
                        indexOfFirstDot, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } else {
            spannableString.setSpan(new AbsoluteSizeSpan(smallSize, true),
                    1, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 包装商品价格,无积分
     *
     * @param productPrice
     * @param bigSize
     * @param smallSize
     * @return
     */
    public Spannable getSpannableProductPriceWithoutScore(String productPrice, int bigSize, int smallSize) {
        productPrice = "¥" + productPrice;
        int indexOfHeng = productPrice.indexOf("-");

        // The low end is cut first, so the later dot and length checks work on the shortened text.
        if (indexOfHeng != -1) {
            String price = productPrice.substring(0, indexOfHeng);
            productPrice = price + "起";
        }

        // 在截断后的价格上计算位置
        int indexOfFirstDot = productPrice.indexOf(".");
        int len = productPrice.length();

        Spannable spannableString = new SpannableString(productPrice);
        spannableString.setSpan(new AbsoluteSizeSpan(smallSize, true),
                0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // For a negotiated-price label only the sign gets a span. The words keep the view's own
        // text size.
        if(!productPrice.contains("价格面议")) {
            if (indexOfFirstDot > 0) {
                spannableString.setSpan(new AbsoluteSizeSpan(bigSize, true),
                        1, indexOfFirstDot, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(bigSize, true),
                        1, indexOfHeng != -1 ? len - 1 : len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 包装商品名称
     *
     * @param brandName
     * @param productName
     * @return
     */

    public CharSequence getProductNameByBrand(@Nullable String brandName, @NonNull String productName) {
        if (TextUtils.isEmpty(brandName)) {
            return productName;
        } else {
            String modifyName = "【" + brandName + "】" + productName;
            Spannable spannableString = new SpannableString(modifyName);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.color_e04647));
            spannableString.setSpan(foregroundColorSpan,
                    0, 1 + brandName.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return spannableString;
        }
    }

    /**
     * 包装商品浏览量
     *
     * @param visitNum
     * @return
     */

    public CharSequence getProductVisitNum(int visitNum) {
        // Values over 10000 show "1万+人浏览", so exactly 10000 still shows the number. Zero and
        // negative values both show "0人浏览".
        StringBuilder visitNumbuilder = new StringBuilder();
        if (visitNum > 10000) {
            visitNumbuilder.append("1万+人浏览");
        } else if (visitNum > 0) {
            visitNumbuilder.append(visitNum).append("人浏览");
        } else {
            visitNumbuilder.append("0人浏览");
        }
        return visitNumbuilder.toString();
    }

    /**
     * 包装商品价格
     *
     * @param productPrice
     * @param bigSize
     * @param smallSize
     * @return
     */
    public Spannable getSpannableProductPriceBigStart(String productPrice, int bigSize, int smallSize) {
        productPrice = "¥" + productPrice;
        int indexOfFirstDot = productPrice.indexOf(".");
        int indexOfSecondDot = productPrice.lastIndexOf(".");
        int indexOfHeng = productPrice.indexOf("-");
        int len = productPrice.length();

        Spannable spannableString = new SpannableString(productPrice);
        spannableString.setSpan(new AbsoluteSizeSpan(bigSize, true),
                0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if (indexOfFirstDot > 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(bigSize, true),
                    1, indexOfFirstDot, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (indexOfHeng > 0 && indexOfSecondDot > 0 && indexOfFirstDot < indexOfSecondDot) {
                spannableString.setSpan(new AbsoluteSizeSpan(bigSize, true),
                        indexOfFirstDot, indexOfHeng, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(bigSize, true),
                        indexOfHeng, indexOfSecondDot, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(smallSize, true),
                        indexOfSecondDot, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(smallSize, true),
                        indexOfFirstDot, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } else {
            spannableString.setSpan(new AbsoluteSizeSpan(smallSize, true),
                    1, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Hands off to ProductWebViewActivity.startProduct, not to the static startProduct in this
     * class.
     */
    public void showProductDetail(String companyId, String productName, String productId, Activity fromActivity) {
        ProductWebViewActivity.startProduct(companyId, productName, productId, fromActivity);
    }


    /**
     * Opens the product page with no parent tag. Because the tag is empty, no "parentTag" extra is
     * added.
     */
    public static void startProduct(String companyId, String productName, String productId, Context fromActivity) {
        openProductPage(companyId, productName, productId, fromActivity, "");
    }

    /**
     * The parent tag is put on the intent only when it is non-empty, so the receiving screen must
     * allow the extra to be absent.
     */
    public static void openProductPage(String companyId, String productName, String productId, Context fromActivity, String parentTag) {
        Intent intent = new Intent(fromActivity, ProductWebViewActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("productName", productName);
        intent.putExtra("productId", productId);
        if (!TextUtils.isEmpty(parentTag)) {
            intent.putExtra("parentTag", parentTag);
        }
        fromActivity.startActivity(intent);
    }
}
