/*
 * Binds RecommendProductListModel items to list_item_product_two cells through BaseQuickAdapter's
 * convert callback. Each cell gets a brand-prefixed name, a thumbnail, a verified badge, sales
 * text and a price. It also gets margins that alternate by position parity, a struck-through
 * original price in certain activity cases, and up to four activity tags. Every optional view is
 * explicitly shown or hidden on each bind because holders are reused.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.model.RecommendProductListModel;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

/**
 * @deprecated
 * 商品列表
 */
@Deprecated
public class AdapterProdList extends BaseQuickAdapter<RecommendProductListModel, BaseViewHolder> {
    /**
     * The raw List is passed straight to BaseQuickAdapter with the cell layout id.
     */
    public AdapterProdList(List data) {
        super(R.layout.list_item_product_two, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecommendProductListModel item) {
        //品牌字体
        String brandname;
        // A non-empty brand is joined with a space, e.g. brand "X" and name "Drill" give "X
        // Drill". An empty brand leaves the name alone.
        if (TextUtils.isEmpty(item.getBrandName())) {
            brandname = "";
        } else {
            brandname = item.getBrandName() + " ";
        }
        helper.setText(R.id.tv_product_name, brandname + item.getProductName());


        CommonUtils.setGlideImage(UrlUtil.getImageUrl(item.getPhotoThumbPath()), (ImageView) helper.getView(R.id.iv_product));

        // The verified badge shows only when the flag equals 1; any other value hides it.
        if (item.getIsCompAddrVerfied() == 1) {
            helper.setVisible(R.id.iv_product_verfied, true);
        } else {
            helper.setVisible(R.id.iv_product_verfied, false);
        }


        TextView tvSales = helper.getView(R.id.tv_sales);
        // Empty or "0" sales show nothing rather than a zero count.
        if (TextUtils.isEmpty(item.getProductSales()) || item.getProductSales().equals("0")) {
            tvSales.setText("");
        } else {
            tvSales.setText("销量:" + item.getProductSales());
        }

        View view = helper.getView(R.id.layout_product);
        // The cast requires the cell to sit in a RecyclerView. Odd positions get a 5dp left
        // margin, so position 0 is flush and position 1 is spaced from it. Every cell gets a 5dp
        // bottom margin.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (getPosition(helper) % 2 == 1) {
            //右
            lp.setMargins(UIUtils.dip2px(5), 0, 0, UIUtils.dip2px(5));
        } else {
            //左
            lp.setMargins(0, 0, 0, UIUtils.dip2px(5));
        }

        //价格
        String productPrice = item.getProductPrice();
        // A price range is cut at its first dash and suffixed with "起" (from): "10-20" becomes
        // "10起".
        if (productPrice != null && productPrice.contains("-")) {
            productPrice = productPrice.substring(0, productPrice.indexOf("-")) + "起";
        }
        // Emptiness is checked on the raw price, but the shortened form is what gets displayed.
        if (!TextUtils.isEmpty(item.getProductPrice())) {
            helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(productPrice, 17, 13));
        } else {
            helper.setText(R.id.tv_product_price, "");
        }

        // The original price is shown only when there is exactly one activity code and it is "0"
        // or "1". In that case a non-empty real price replaces the displayed price. Every other
        // path hides tv_price_original.
        if (item.getProductActivity() != null) {
            if (item.getProductActivity().size() == 1) {
                if (item.getProductActivity().get(0).equals("0") || item.getProductActivity().get(0).equals("1")) {
                    //展示现价和原价
                    if (!TextUtils.isEmpty(item.getProdRealPrice())) {
                        String price = item.getProdRealPrice();
                        if (price.contains("-")) {
                            price = price.substring(0, price.indexOf("-")) + "起";
                        }
                        helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(price, 17, 13));
                    }
                    // The struck-through text uses the shortened product price. For product
                    // "20-30" and real "15-25", the cell shows "15起" with "¥20起" struck out. It
                    // appears only when the raw real and product strings differ.
                    if (!TextUtils.isEmpty(item.getProdRealPrice()) && !item.getProdRealPrice().equals(item.getProductPrice())) {
                        SpannableString spanStr = new SpannableString("¥" + productPrice);
                        // The strikethrough spans the whole string, including the ¥ sign.
                        spanStr.setSpan(new StrikethroughSpan(), 0, spanStr.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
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
        } else {
            helper.setVisible(R.id.tv_price_original, false);
        }

        // All four tags are hidden first so a reused holder drops its old tags. The loop then
        // re-shows one tag per recognised code "0" to "3", ignoring unknown codes, and several
        // codes can show several tags.
        helper.setVisible(R.id.tv_tag1,false);
        helper.setVisible(R.id.tv_tag2,false);
        helper.setVisible(R.id.tv_tag3,false);
        helper.setVisible(R.id.tv_tag4,false);
        if (item.getProductActivity() != null && item.getProductActivity().size() > 0) {
            for (String s : item.getProductActivity()) {
                if (s.equals("0")) {
                    helper.setVisible(R.id.tv_tag1,true);
                } else if (s.equals("1")) {
                    helper.setVisible(R.id.tv_tag2,true);
                } else if (s.equals("2")) {
                    helper.setVisible(R.id.tv_tag3,true);
                } else if (s.equals("3")) {
                    helper.setVisible(R.id.tv_tag4,true);
                }
            }
        }
    }
}
