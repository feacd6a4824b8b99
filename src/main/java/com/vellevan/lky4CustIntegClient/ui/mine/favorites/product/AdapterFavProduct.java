/*
 * Binds one favorited ObjectProduct to a list_item_product_fav row: a name with optional brand
 * prefix, an image, a verification badge, sales, location, a price with an optional struck-through
 * original, and up to four activity tags. Taps on btn_delete and layout_product go to the
 * adapter's item-child click listener, not to a per-row handler. Every view that can be shown is
 * also hidden explicitly on the other branch, so a recycled row never keeps the previous item's
 * state.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.product;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectProduct;

import java.util.List;

@Deprecated
public class AdapterFavProduct extends BaseQuickAdapter<ObjectProduct, BaseViewHolder> {

    public AdapterFavProduct(@Nullable List<ObjectProduct> data) {
        super(R.layout.list_item_product_fav, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectProduct item) {

        // The delete button and the whole product layout are both registered as child-click
        // targets, so one OnItemChildClickListener receives both taps and tells them apart by view
        // id.
        helper.setVisible(R.id.btn_delete, true).addOnClickListener(R.id.btn_delete).addOnClickListener(R.id.layout_product);
        // A trailing space is added only when a brand exists, so brand "Acme" and name "Pump" give
        // "Acme Pump", and a missing brand gives just "Pump".
        String brandname = "";
        if (!TextUtils.isEmpty(item.getBrandName()))
            brandname = item.getBrandName() + " ";

        String imgurl = "";

        // The thumbnail is preferred; thumb is only the fallback.
        if (!TextUtils.isEmpty(item.getThumbnail())) //商品缩略图
            imgurl = UrlUtil.getImageUrl(item.getThumbnail());
        else
            imgurl = UrlUtil.getImageUrl(item.getThumb());

        // Html.fromHtml renders any markup in the brand or name as styled text instead of raw
        // tags.
        helper.setText(R.id.tv_product_name, Html.fromHtml(brandname + item.getProductName()));

        // When there is no thumbnail, the UrlUtil result is replaced with the prefix form. For
        // companyId 42 and thumb "/product/a.jpg" this gives prefix + "/42/product/a.jpg"; any
        // other thumb gives prefix + "/" + thumb.
        if (!TextUtils.isEmpty(item.getThumbnail())) {
            // The thumbnail URL chosen above is kept.
        } else if (item.getThumb().startsWith("/product")) {
            imgurl = AppModel.app_url_profix + "/" + item.getCompanyId() + item.getThumb();
        } else {
            imgurl = AppModel.app_url_profix + "/" + item.getThumb();
        }

        CommonUtils.setGlideImage(imgurl, (ImageView) helper.getView(R.id.iv_product));

        // Both branches set visibility because rows are recycled; setting it only when verified
        // would leave the badge on reused rows.
        if (item.getIsCompAddrVerfied() == 1) { //是否认证
            helper.setVisible(R.id.tv_product_verfied, true);
        } else {
            helper.setVisible(R.id.tv_product_verfied, false);
        }

        // The sales text stays empty when the value is missing or exactly "0".
        helper.setText(R.id.tv_sales, !TextUtils.isEmpty(item.getProductSales()) && !item.getProductSales().equals("0") ? "销量:" + item.getProductSales() : "");

        // Province "P" and city "C" give "P C", a city alone gives "C", and a province alone gives
        // "P " with a trailing space.
        String city = (!TextUtils.isEmpty(item.getProvinceName()) ? item.getProvinceName() + " " : "") + (!TextUtils.isEmpty(item.getCityName()) ? item.getCityName() : "");
        helper.setText(R.id.tv_city, city);

        helper.setVisible(R.id.tv_city, !TextUtils.isEmpty(item.getProvinceName()) || !TextUtils.isEmpty(item.getCityName()) ? true : false);

        //商品是否下架
        helper.setTextColor(R.id.tv_product_name, item.getIsEnabled() == 1 ? mContext.getResources().getColor(R.color.textcolor_999999) : mContext.getResources().getColor(R.color.textcolor_333333));
        // When getIsEnabled() is 1, the name turns 999999 and the tv_product_enable label shows;
        // any other value uses 333333 and hides the label.
        helper.setVisible(R.id.tv_product_enable, item.getIsEnabled() == 1); //已下架标示


        // The list price is written first and may be replaced below by the real price, using the
        // same 17 and 13 sizes.
        helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(item.getProductPrice(), 17, 13));

        if (item.getProductActivity() != null) {
            // The real price is used only when there is exactly one activity and it is "0" or "1".
            // For ["0"], real "80" and price "100", the row shows 80 beside a struck "¥100"; for
            // ["0","2"] it keeps the list price and hides the original.
            if (item.getProductActivity().size() == 1 && (item.getProductActivity().get(0).equals("0") || item.getProductActivity().get(0).equals("1"))) {
                if (!TextUtils.isEmpty(item.getProdRealPrice()))
                    helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(item.getProdRealPrice(), 17, 13));


                //判断价格是否相等
                if (!TextUtils.isEmpty(item.getProdRealPrice()) && !item.getProdRealPrice().equals(item.getProductPrice())) {
                    SpannableString spanStr = new SpannableString("¥" + item.getProductPrice());
                    spanStr.setSpan(new StrikethroughSpan(), 0, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//中划线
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


        // All four tags are reset, then the loop shows the tag for each code present. Codes
        // outside "0" to "3" are ignored, and repeated codes only set the same tag visible again.
        helper.setVisible(R.id.tv_tag1, false);
        helper.setVisible(R.id.tv_tag2, false);
        helper.setVisible(R.id.tv_tag3, false);
        helper.setVisible(R.id.tv_tag4, false);

        if (item.getProductActivity() != null && item.getProductActivity().size() > 0) {
            for (String type : item.getProductActivity()) {
                if (type.equals("0")) {
                    helper.setVisible(R.id.tv_tag1, true);
                } else if (type.equals("1")) {
                    helper.setVisible(R.id.tv_tag2, true);
                } else if (type.equals("2")) {
                    helper.setVisible(R.id.tv_tag3, true);
                } else if (type.equals("3")) {
                    helper.setVisible(R.id.tv_tag4, true);
                }
            }
        }
    }
}
