/*
 * Shows product search results in a list, one list_item_product row per ObjectProduct, with the
 * product's child views cached in a ViewHolder kept as the row's tag. getView rebuilds every field
 * of a row on each call: brand-prefixed name, thumbnail, verification badge, sales, location,
 * price, struck-through original price and up to four activity tags. Any field left unset would
 * keep the previous product's value, because views are recycled. The adapter reads from the
 * caller's list reference directly, so changes to that list appear on the next bind.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.model.ObjectProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商品
 */
@Deprecated
public class AdapterSearchProducts extends BaseAdapter {
    private LayoutInflater mInflater = null;
    /**
     * The empty list is replaced in the constructor by the caller's list, which is stored as-is; a
     * null argument would make getCount throw.
     */
    private List<ObjectProduct> data = new ArrayList<ObjectProduct>();


    public AdapterSearchProducts(Context context, List<ObjectProduct> data) {
        this.data = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ObjectProduct getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The layout is inflated and its children looked up only for a new row; a recycled row
        // reuses the holder from its tag, which is why every view below is set again on each bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.list_item_product, null);
            holder.iv_product = (ImageView) convertView.findViewById(R.id.iv_product);
            holder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            holder.tv_sales = (TextView) convertView.findViewById(R.id.tv_sales);
            holder.tv_product_price = (TextView) convertView.findViewById(R.id.tv_product_price);
            holder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
            holder.tv_product_verfied = (TextView) convertView.findViewById(R.id.tv_product_verfied);
            holder.tv_tag1 = (CustomTextView) convertView.findViewById(R.id.tv_tag1);
            holder.tv_tag2 = (CustomTextView) convertView.findViewById(R.id.tv_tag2);
            holder.tv_tag3 = (CustomTextView) convertView.findViewById(R.id.tv_tag3);
            holder.tv_tag4 = (CustomTextView) convertView.findViewById(R.id.tv_tag4);
            holder.tv_price_original = (TextView) convertView.findViewById(R.id.tv_price_original);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        //加入品牌名称
        String brandname;
        // An empty or null brand adds nothing, otherwise a trailing space is added, e.g. brand "A"
        // and product "B" give "A B".
        if (TextUtils.isEmpty(data.get(position).getBrandName())) {
            brandname = "";
        } else {
            brandname = data.get(position).getBrandName() + " ";
        }

        holder.tv_product_name.setText(brandname + data.get(position).getProductName());


        // The thumbnail path is joined to AppModel.app_url_profix with a "/" between them.
        CommonUtils.setGlideImage(AppModel.app_url_profix + "/" + data.get(position).getThumbnail(),
                holder.iv_product);


        //公司认证
        if (data.get(position).getIsCompAddrVerfied() == 1) {
            // The badge shows only when the flag equals 1; the else branch must hide it, or a
            // recycled row would keep it.
            holder.tv_product_verfied.setVisibility(View.VISIBLE);
        } else {
            holder.tv_product_verfied.setVisibility(View.GONE);
        }

        //产品销量
        if (!TextUtils.isEmpty(data.get(position).getProductSales()) && !data.get(position).getProductSales().equals("0")) {
            // Sales are hidden when empty or exactly the string "0", e.g. "12" shows "销量:12".
            holder.tv_sales.setText("销量:" + data.get(position).getProductSales());
        } else {
            holder.tv_sales.setText("");
        }

        //产品所在地
        String city = (!TextUtils.isEmpty(data.get(position).getProvinceName()) ? data.get(position).getProvinceName() + " " : "") + (!TextUtils
                .isEmpty(data.get(position).getCityName()) ? data.get(position).getCityName() : "");

        // Province and city are joined by a space, e.g. "P" and "C" give "P C", only "C" gives
        // "C", and only "P" gives "P ".
        holder.tv_city.setText(city);

        // The view is hidden only when both parts are empty.
        if (TextUtils.isEmpty(data.get(position).getProvinceName()) && TextUtils.isEmpty(data.get(position).getCityName())) {
            holder.tv_city.setVisibility(View.GONE);
        } else {
            holder.tv_city.setVisibility(View.VISIBLE);
        }


        ObjectProduct mObjectProduct = data.get(position);

        // The list price is the default and is overwritten below only when the single-activity
        // rule applies and a real price exists; the same 17 and 13 arguments are used in both
        // calls.
        holder.tv_product_price.setText(ProductManager.getInstance().getSpannableProductPrice(mObjectProduct.getProductPrice(), 17, 13));
        /*设置活动标签及价格显示*/
        if (mObjectProduct.getProductActivity() != null) {
            //仅有一个活动且为 "0" 或 "1" 时，价格栏显示真实售价，灰色价格栏显示原始售价
            if (mObjectProduct.getProductActivity().size() == 1 &&
                    (mObjectProduct.getProductActivity().get(0).equals("0") ||
                            mObjectProduct.getProductActivity().get(0).equals("1")
                    )) {
                //价格栏显示真实售价
                if (!TextUtils.isEmpty(mObjectProduct.getProdRealPrice())) {
                    // The real price replaces the default in the main price field.
                    holder.tv_product_price.setText(ProductManager.getInstance().getSpannableProductPrice(mObjectProduct.getProdRealPrice(), 17, 13));
                }
                //灰色价格栏显示产品的原始售价
                if (!TextUtils.isEmpty(mObjectProduct.getProdRealPrice())
                        && !mObjectProduct.getProdRealPrice().equals(mObjectProduct.getProductPrice())) {
                    // The whole string, "¥" included, gets the strike-through, e.g. list price
                    // "99" with real price "79" shows 79 in the main field and a struck "¥99"
                    // here.
                    SpannableString costprice_string = new SpannableString("¥" + mObjectProduct.getProductPrice());
                    StrikethroughSpan strikesPan = new StrikethroughSpan();
                    costprice_string.setSpan(strikesPan, 0, costprice_string
                            .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tv_price_original.setVisibility(View.VISIBLE);
                    holder.tv_price_original.setText(costprice_string);
                } else {
                    // The original price is hidden when the real price is empty or equals the list
                    // price as a string.
                    holder.tv_price_original.setVisibility(View.GONE);
                }
            } else { // 不显示灰色原始价格栏
                // With several activities, or one activity other than "0" or "1", no original
                // price is shown even if the real price differs.
                holder.tv_price_original.setVisibility(View.GONE);
            }
        } else {
            holder.tv_price_original.setVisibility(View.GONE);
        }


        // All four tags are hidden first, so tags from a recycled row's earlier product do not
        // remain.
        holder.tv_tag1.setVisibility(View.GONE);
        holder.tv_tag2.setVisibility(View.GONE);
        holder.tv_tag3.setVisibility(View.GONE);
        holder.tv_tag4.setVisibility(View.GONE);

        if (mObjectProduct.getProductActivity() != null && mObjectProduct.getProductActivity().size() > 0) {
            // Codes "0" to "3" reveal tags 1 to 4; other codes are ignored, and repeated codes
            // just set the same tag visible again.
            for (String str : mObjectProduct.getProductActivity()) {
                if (str.equals("0")) {
                    holder.tv_tag1.setVisibility(View.VISIBLE);
                    continue;
                }
                if (str.equals("1")) {
                    holder.tv_tag2.setVisibility(View.VISIBLE);
                    continue;
                }
                if (str.equals("2")) {
                    holder.tv_tag3.setVisibility(View.VISIBLE);
                    continue;
                }
                if (str.equals("3")) {
                    holder.tv_tag4.setVisibility(View.VISIBLE);
                }
            }
        }




        return convertView;
    }

    /**
     * Holds the child views of one inflated row so getView can skip findViewById on recycled rows.
     */
    public static class ViewHolder {
        public ImageView iv_product;
        public TextView tv_product_name;
        public TextView tv_sales;
        public TextView tv_product_price;
        public TextView tv_city;
        public TextView tv_product_verfied;

        public TextView tv_price_original;
        public CustomTextView tv_tag1;
        public CustomTextView tv_tag2;
        public CustomTextView tv_tag3;
        public CustomTextView tv_tag4;
    }

}
