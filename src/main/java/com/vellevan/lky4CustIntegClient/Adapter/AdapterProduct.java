/*
 * Binds ObjectProduct items into RecyclerView rows through BaseQuickAdapter, using either the
 * normal product layout or the favourites layout. convert delegates to the static displayItem,
 * which takes the favourites flag as an argument so any BaseViewHolder can be filled the same way.
 * displayItem sets the name, image, verification, sales, visit count, location, price with an
 * optional struck-through original, four activity tags and two coupon tags. Each optional view is
 * explicitly shown or hidden because holders are recycled. In favourites mode the delete button is
 * shown and it and the row layout are registered as child clicks for the adapter's listener.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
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

public class AdapterProduct extends BaseQuickAdapter<ObjectProduct, BaseViewHolder> {

    /**
     * Turns on favourites binding: delete button, child click registration and an image URL built
     * from the thumb path.
     */
    public boolean favProduct = false;

    public AdapterProduct(List<ObjectProduct> data) {
        super(R.layout.list_item_product, data);
    }

    /**
     * Always uses the favourites layout and sets favProduct to true.
     */
    public AdapterProduct(List<ObjectProduct> data, boolean favProduct) {
        super(R.layout.list_item_product_fav, data);
        this.favProduct = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectProduct item) {
        displayItem(helper, item, favProduct);
    }

    public static void displayItem(BaseViewHolder helper, ObjectProduct item, boolean favProduct) {


        // addOnClickListener registers these child ids so taps reach BaseQuickAdapter's item-child
        // click listener instead of a plain item click.
        if (favProduct) {
            helper.setVisible(R.id.btn_delete, true)
                    .addOnClickListener(R.id.btn_delete)
                    .addOnClickListener(R.id.layout_product);
        }

        String brandname = TextUtils.isEmpty(item.getBrandName()) ? "" : item.getBrandName() + " ";

        String url = "";
        // The thumbnail is preferred; the thumb path is used only when the thumbnail is empty, and
        // both go through UrlUtil.getImageUrl.
        if (!TextUtils.isEmpty(item.getThumbnail())) {
            url = UrlUtil.getImageUrl(item.getThumbnail());
        } else {
            url = UrlUtil.getImageUrl(item.getThumb());
        }
        // Html.fromHtml renders markup and entities in the brand and product name rather than
        // showing them as raw text.
        helper.setText(R.id.tv_product_name, Html.fromHtml(brandname + item.getProductName()));

        //收藏列表的主图地址需要自己拼接
        if (favProduct) {
            // In favourites mode the URL from above is replaced by one built from the thumb: e.g.
            // company 12 and "/product/a.jpg" give prefix + "/12/product/a.jpg", any other path
            // becomes prefix + "/" + thumb.
            if (item.getThumb().startsWith("/product")) {
                url = AppModel.app_url_profix + "/" + item.getCompanyId() + item.getThumb();
            } else {
                url = AppModel.app_url_profix + "/" + item.getThumb();
            }
        }


        CommonUtils.setGlideImage(url, (ImageView) helper.getView(R.id.iv_product));
        helper.setVisible(R.id.tv_product_verfied, item.getIsCompAddrVerfied() == 1 ? true : false);
        // Sales text and visibility use the same test: shown only when the value is non-empty and
        // not "0".
        helper.setText(R.id.tv_sales, (!TextUtils.isEmpty(item.getProductSales()) && !item.getProductSales().equals("0")) ? "销量:" + (item.getProductSales()) : "");
        helper.setVisible(R.id.tv_sales, (!TextUtils.isEmpty(item.getProductSales()) && !item.getProductSales().equals("0")) ? true : false);
        helper.setText(R.id.tv_visit, ProductManager.getInstance().getProductVisitNum(item.getVisitNum()));
        String city = (!TextUtils.isEmpty(item.getProvinceName()) ? item.getProvinceName() + " " : "") + (!TextUtils.isEmpty(item.getCityName()) ? item.getCityName() : "");
        helper.setText(R.id.tv_city, city);
        // The location view is hidden only when both province and city are empty.
        helper.setVisible(R.id.tv_city, TextUtils.isEmpty(item.getProvinceName()) && TextUtils.isEmpty(item.getCityName()) ? false : true);

        helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(item.getProductPrice(), 17, 13));
        if (item.getProductActivity() != null) {
            // The real price is used only for a single activity entry of "0" or "1"; the original
            // price is struck through when it differs as a string, e.g. real "80" and list "100"
            // show 80 over a struck "¥100".
            if (item.getProductActivity().size() == 1 && (item.getProductActivity().get(0).equals("0") || item.getProductActivity().get(0).equals("1"))) {
                if (!TextUtils.isEmpty(item.getProdRealPrice())) {
                    helper.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(item.getProdRealPrice(), 17, 13));
                }
                if (item.getProdRealPrice() != null && !item.getProdRealPrice().equals(item.getProductPrice())) {
                    SpannableString spanStr = new SpannableString("¥" + item.getProductPrice());
                    StrikethroughSpan mStrikethroughSpan = new StrikethroughSpan();
                    spanStr.setSpan(mStrikethroughSpan, 0, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                    helper.setVisible(R.id.tv_price_original, true)
                            .setText(R.id.tv_price_original, spanStr);
                } else {
                    helper.setVisible(R.id.tv_price_original, false);
                }
            } else {
                helper.setVisible(R.id.tv_price_original, false);
            }
        } else {
            helper.setVisible(R.id.tv_price_original, false);
        }
        // Tags are reset before the loop so a recycled holder does not keep the previous item's
        // tags.
        helper.setVisible(R.id.tv_tag1, false);
        helper.setVisible(R.id.tv_tag2, false);
        helper.setVisible(R.id.tv_tag3, false);
        helper.setVisible(R.id.tv_tag4, false);
        if (item.getProductActivity() != null) {
            if (item.getProductActivity().size() > 0) {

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


        helper.setVisible(R.id.iv_tag5, false);
        helper.setVisible(R.id.iv_tag6, false);

        if (item.getCouponActivity() != null) {
            if (item.getCouponActivity().size() > 0) {
                // Coupon code "1" shows iv_tag5 and "2" shows iv_tag6; other codes are ignored.
                for (String s : item.getCouponActivity()) {
                    if (s.equals("1")) {
                        helper.setVisible(R.id.iv_tag5, true);
                    } else if (s.equals("2")) {
                        helper.setVisible(R.id.iv_tag6, true);
                    }

                }

                // With exactly two entries iv_tag6 is forced off after the loop, so ["1","2"]
                // shows only iv_tag5, while ["2"] alone still shows iv_tag6.
                if (item.getCouponActivity().size() == 2) {
                    helper.setVisible(R.id.iv_tag6, false);
                }
            }
        }


    }

}
