/*
 * Shows products in one of two row layouts, chosen by item type. TYPE_SPECIAL is a compact card
 * with the current price and either a sales note or the struck-through list price. TYPE_BEST is a
 * detailed row with brand, verification badge, sales, visit count, location, price and up to four
 * promotion tags. Each field is set or hidden on every bind because holders are reused across
 * items. Tapping either row opens the product detail through ProductManager, which casts the
 * adapter's context to Activity.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public class MallProdListAdapter extends BaseMultiItemQuickAdapter<ObjectProduct, BaseViewHolder> {

    /**
     * Each ObjectProduct must report one of these values as its item type; the constructor maps
     * each value to its layout.
     */
    public static final int TYPE_SPECIAL = 1;
    public static final int TYPE_BEST = 2;

    public MallProdListAdapter(List<ObjectProduct> products) {
        super(products);
        addItemType(TYPE_SPECIAL, R.layout.item_mall_prod_list_recycler);
        addItemType(TYPE_BEST, R.layout.item_mall_prod_list_best_recycler);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ObjectProduct item) {
        switch (helper.getItemViewType()) {
            case TYPE_SPECIAL:
                ImageView prodImg = helper.getView(R.id.prod_img);
                GlideUtil.loadImageView(mContext, UrlUtil.getImageUrl(item.getThumb()), prodImg);
                // Brand and name are joined with one space, so brand "X" and name "Y" give "X Y";
                // an empty brand leaves just the name.
                helper.setText(R.id.prod_name,String.format("%1$s%2$s",
                        TextUtils.isEmpty(item.getBrandName())?"":item.getBrandName()+" ",item.getProductName()));

                helper.setText(R.id.prod_price,
                        TextUtils.isEmpty(item.getProdRealPrice()) ? ProductManager.getInstance().getSpannableProductPrice(item.getProductPrice(),
                                17, 13) : ProductManager.getInstance().getSpannableProductPrice(item.getProdRealPrice(), 17, 13));
                // A sales description replaces the struck original price, so the two never show
                // together.
                if (!TextUtils.isEmpty(item.getSalesDesc())){
                    helper.setVisible(R.id.origin_price,false).setVisible(R.id.tv_sales_desc,true).setText(R.id.tv_sales_desc,item.getSalesDesc());
                }else {
                    helper.setVisible(R.id.tv_sales_desc,false);
                    helper.setText(R.id.origin_price,TextUtils.isEmpty(item.getProductPrice()) ? "¥" : "\u00a5"+item.getProductPrice())
                            .setVisible(R.id.origin_price,!TextUtils.isEmpty(item.getProdRealPrice()));
                }
                TextView iv = helper.getView(R.id.origin_price);
                // setFlags replaces all the paint's flags, so anti-aliasing has to be set again
                // next to the strikethrough.
                iv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // A new listener is attached on every bind so that it captures this item and not
                // one from an earlier use of the holder.
                helper.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast requires the adapter's context to be an Activity; any other
                        // context throws ClassCastException on tap. The ids are turned into
                        // strings by concatenation.
                        ProductManager.getInstance().showProductDetail(item.getCompanyId() + "", item.getProductName(), "" + item.getProductId(), (Activity) mContext);
                    }
                });
                break;
            case TYPE_BEST:
                helper.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductManager.getInstance().showProductDetail(item.getCompanyId() + "", item.getProductName(), "" + item.getProductId(), (Activity) mContext);
                    }
                });
                String brandname = TextUtils.isEmpty(item.getBrandName()) ? "" : (item.getBrandName() + " ");
                // The thumbnail is preferred, and thumb is used only when it is empty.
                String url = "";
                if (!TextUtils.isEmpty(item.getThumbnail())) {
                    url = UrlUtil.getImageUrl(item.getThumbnail());
                } else {
                    url = UrlUtil.getImageUrl(item.getThumb());
                }
                // Html.fromHtml makes markup inside brand or product names render as styled text.
                helper.setText(R.id.tv_product_name, Html.fromHtml(brandname + item.getProductName()));
                CommonUtils.setGlideImage(url, (ImageView) helper.getView(R.id.iv_product));

                if (item.getIsCompAddrVerfied() == 1) {
                    helper.setVisible(R.id.tv_product_verfied, true);
                } else {
                    helper.setVisible(R.id.tv_product_verfied, false);
                }
                // The sales text and its visibility follow the same rule: shown only for a
                // non-empty value other than "0", so "15" gives "销量:15".
                helper.setText(R.id.tv_sales, !TextUtils.isEmpty(item.getProductSales()) && !item.getProductSales().equals("0") ? "销量:" + item.getProductSales() : "");

                helper.setVisible(R.id.tv_sales, !TextUtils.isEmpty(item.getProductSales()) && !item.getProductSales().equals("0"));

                helper.setText(R.id.tv_visit, ProductManager.getInstance().getProductVisitNum(item.getVisitNum()));

                // Province and city are joined with a space. With only a province the text is that
                // name plus a trailing space, and with neither the view is hidden on the next
                // line.
                String city = ((!TextUtils.isEmpty(item.getProvinceName())) ? (item.getProvinceName() + " ") : "")
                        + ((!TextUtils.isEmpty(item.getCityName())) ? item.getCityName() : "");
                helper.setText(R.id.tv_city, city);
                helper.setVisible(R.id.tv_city, !TextUtils.isEmpty(item.getProvinceName()) || !TextUtils.isEmpty(item.getCityName()));

                // The list price is set first and is replaced by the real price only in the
                // single-discount case below.
                helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(
                        item.getProductPrice(), 17, 13));
                if (item.getProductActivity() != null) {
                    // Only a list with exactly one code, "0" or "1", counts as a discount. A list
                    // with "0" and "2" keeps the list price and hides the original.
                    if (item.getProductActivity().size() == 1 && (item.getProductActivity().get(0).equals("0") || item.getProductActivity().get(0).equals("1"))) {
                        if (!TextUtils.isEmpty(item.getProdRealPrice())) {
                            helper.setText(R.id.tv_product_price,
                                    ProductManager.getInstance().getSpannableProductPrice(item.getProdRealPrice(), 17, 13));

                        }
                        // The struck original shows only when the real price differs from the list
                        // price, so equal prices are not shown twice.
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
                // All four tags start hidden so a recycled row loses the tags of its previous
                // product.
                helper.setVisible(R.id.tv_tag1, false);
                helper.setVisible(R.id.tv_tag2, false);
                helper.setVisible(R.id.tv_tag3, false);
                helper.setVisible(R.id.tv_tag4, false);


                if (item.getProductActivity() != null && item.getProductActivity().size() > 0) {
                    // Each code turns on its own tag, "0" to "3" mapping to tv_tag1 to tv_tag4.
                    // Other codes are ignored and repeated codes change nothing further.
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
                break;
        }

    }
}
