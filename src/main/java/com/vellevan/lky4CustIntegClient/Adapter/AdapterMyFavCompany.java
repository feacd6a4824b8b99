/*
 * BaseQuickAdapter version of the favorite-company row, bound through BaseViewHolder helpers in
 * convert. Clicks on the more icon and the logo are registered as child clicks, so they reach the
 * base adapter's child-click listener rather than a listener passed in here. Besides name and
 * logo, the row shows the business model, domain, brand, default, trade and verification markers.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.model.ObjectCompanyFavList;

import java.util.List;

public class AdapterMyFavCompany extends BaseQuickAdapter<ObjectCompanyFavList.DataBean, BaseViewHolder> {


    public AdapterMyFavCompany(@Nullable List<ObjectCompanyFavList.DataBean> data) {
        super(R.layout.list_item_company, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ObjectCompanyFavList.DataBean item) {
        helper.addOnClickListener(R.id.imageview_more)
                .addOnClickListener(R.id.image_head);

        helper.setText(R.id.textview_name, item.getCompName());
        helper.setVisible(R.id.tv_company_type, !TextUtils.isEmpty(item.getBusinessModel()));
        helper.setText(R.id.tv_company_type, item.getBusinessModel());

        // The domain is rendered as HTML, and a null domain becomes an empty string before
        // parsing.
        helper.setText(R.id.tv_type, Html.fromHtml(Strings.nullToEmpty(item.getDomain())));
        helper.setVisible(R.id.iv_icon_brand, item.getIsBrandSelect() != 0);

        // The logo URL is the app prefix, a slash and the stored path. A null path loads nothing,
        // so the error drawable shows the default logo.
        if (item.getLogoUrl() != null) {
            Glide.with(MyApplication.getContext())
                    .load(AppModel.app_url_profix + "/" + item.getLogoUrl())
                    .error(R.drawable.default_company_logo)
                    .fitCenter()
                    .into((ImageView) helper.getView(R.id.image_head));
        } else {
            Glide.with(MyApplication.getContext())
                    .load((String) null)
                    .error(R.drawable.default_company_logo)
                    .into((ImageView) helper.getView(R.id.image_head));
        }

        // When the default flag is null, these four views keep whatever visibility they had.
        // Otherwise exactly "true" shows the default markers and hides the plain divider.
        if (item.getIsDefaultCom() != null) {
            helper.setVisible(R.id.image_default, item.getIsDefaultCom().equals("true"));
            helper.setVisible(R.id.line_default, item.getIsDefaultCom().equals("true"));
            helper.setVisible(R.id.iv_company_default, item.getIsDefaultCom().equals("true"));

            helper.setVisible(R.id.line, !item.getIsDefaultCom().equals("true"));

        }

        // The trade icon shows only for "1" and is left unchanged when the flag is null.
        if (item.getIsOpenTrade() != null) {
            helper.setVisible(R.id.iv_bussiness, item.getIsOpenTrade().equals("1"));
        }

        // Only "1" shows the verified-address icon, and any other value hides it.
        if (item.getIsCompAddrVerfied().equals("1")) {
            helper.setVisible(R.id.iv_comp_verfied, true);
        } else {
            helper.setVisible(R.id.iv_comp_verfied, false);
        }

    }

    /**
     * 显示行业
     *
     * @param textView
     * @param industryName
     */
    public void showIndustry(CustomTextView textView, String industryName) {
        // Same rule as in the ListView adapter: an empty name hides the label, and any other name
        // gets ColorUtil's color on the text and on a stroke of width 1.
        if (!TextUtils.isEmpty(industryName)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(industryName);
            int color = ColorUtil.getIndustryColor(industryName);
            textView.setTextColor(color);
            textView.setStrokeColorAndWidth(1, color);

        } else {
            textView.setVisibility(View.GONE);
        }
    }

}
