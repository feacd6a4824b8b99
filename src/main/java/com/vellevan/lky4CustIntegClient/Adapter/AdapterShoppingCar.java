/*
 * Lists shopping-cart entries per company using the shared list_item_company layout. convert sets
 * the company name, the logo or a default, and a count badge, and turns the layout's optional
 * elements on or off for this use. showIndustry is a separate helper that strips brackets from an
 * industry name and shows it in an outlined tag coloured by industry.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.BadgeView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.ShoppingCarList;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

import java.util.List;

public class AdapterShoppingCar extends BaseQuickAdapter<ShoppingCarList.PurchaseListBean, BaseViewHolder> {
    public AdapterShoppingCar(@Nullable List<ShoppingCarList.PurchaseListBean> data) {
        super(R.layout.list_item_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarList.PurchaseListBean item) {
        // The shared company layout is adapted here, hiding imageview_more and line and showing
        // line2.
        helper.setVisible(R.id.imageview_more, false).setVisible(R.id.line2, true).setVisible(R.id.line, false);
        ImageView iv_more = helper.getView(R.id.imageview_more);
        // A new BadgeView attached to iv_more is built on every bind.
        BadgeView badge = new BadgeView(MyApplication.getContext(), iv_more);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(11);
        if (item.getDftStatusOrderCount() > 0) {
            // Counts above 99 show "99+", e.g. 120 gives "99+" and 5 gives "5"; zero or below
            // hides the badge.
            badge.setText(item.getDftStatusOrderCount() > 99 ? "99+" : item.getDftStatusOrderCount() + "");
            badge.show();
        } else {
            badge.hide();
        }
        helper.setText(R.id.textview_name, item.getCompanyNm());
        // With a null logo nothing is loaded, and image_head shows the default company logo.
        if (item.getLogo() != null) {
            Glide.with(MyApplication.getContext())
                    .load(AppModel.app_url_profix + "/" + item.getLogo())
                    .error(R.drawable.default_company_logo)
                    .fitCenter()
                    .into((ImageView) helper.getView(R.id.image_head));
        } else {
            // Clearing the Glide request first keeps an earlier load into this recycled view from
            // replacing the default logo.
            Glide.clear((View) helper.getView(R.id.image_head));
            helper.setImageResource(R.id.image_head, R.drawable.default_company_logo);
        }
        helper.setVisible(R.id.iv_bussiness, true);
        helper.setVisible(R.id.image_default, false);
        helper.setVisible(R.id.line_default, false);
        helper.setVisible(R.id.iv_company_default, false);
        helper.setVisible(R.id.iv_icon_brand, false);
    }

    public void showIndustry(CustomTextView textView, String industryName) {
        // Every "[" and "]" is removed wherever it occurs and the result is trimmed, e.g. "[Food]"
        // gives "Food" while "[]" becomes empty and hides the tag; a null name throws.
        String s = industryName.replace("[", "").replace("]", "").trim();
        if (!TextUtils.isEmpty(s)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(s);
            // The same industry colour is applied to the text and to a stroke of width argument 1.
            int color = ColorUtil.getIndustryColor(s);
            textView.setTextColor(color);
            textView.setStrokeColorAndWidth(1, color);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
