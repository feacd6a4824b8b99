/*
 * Binds one company row per item for a BaseQuickAdapter list. Each row gets a name rendered from
 * HTML, the business model, the domain, a logo loaded with Glide and several badge icons chosen
 * from string flags. The two flags passed to the constructors decide whether the "more" button
 * shows and whether companies that VisitManager reports as visited get a grey name. Taps on the
 * more button and the logo are registered as child clicks, so the host handles them through the
 * adapter's item-child-click listener and tells them apart by view id.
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
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.VisitManager;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.model.ObjectCompanyList;

import java.util.List;

/**
 * 公司列表适配器
 */
public class AdapterCompany extends BaseQuickAdapter<ObjectCompanyList.RsListBean, BaseViewHolder> {
    /**
     * Set once by either constructor and applied to imageview_more on every bind.
     */
    boolean showMore;//是否显示“更多”按钮
    /**
     * Defaults to false, and only the three-argument constructor sets it; while it is false,
     * visited companies keep the normal name colour.
     */
    boolean showHistory=false;//是否显示已查看
    public AdapterCompany(@Nullable List<ObjectCompanyList.RsListBean> data, boolean showmore) {
        super(R.layout.list_item_company, data);
        showMore = showmore;
    }

    public AdapterCompany(@Nullable List<ObjectCompanyList.RsListBean> data, boolean showmore,boolean history) {
        super(R.layout.list_item_company, data);
        showMore = showmore;
        showHistory=history;
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectCompanyList.RsListBean item) {
        // Registered on every bind, because BaseQuickAdapter reports child clicks only for ids
        // added to the holder.
        helper.addOnClickListener(R.id.imageview_more).addOnClickListener(R.id.image_head);
        // The name is parsed as HTML, so markup inside it is rendered as styling. A null or empty
        // name sets the text to "" explicitly, because a recycled row would otherwise keep the
        // previous company's name.
        if (!TextUtils.isEmpty(item.getCompNm())) {
            helper.setText(R.id.textview_name, Html.fromHtml(item.getCompNm()));
        } else {
            helper.setText(R.id.textview_name, "");
        }
        //显示经营模式
        helper.setVisible(R.id.tv_company_type, !TextUtils.isEmpty(item.getBusinessModel()));
        helper.setText(R.id.tv_company_type, item.getBusinessModel());
        // Strings.nullToEmpty turns a null domain into "", so Html.fromHtml always gets a string.
        helper.setText(R.id.tv_type, Html.fromHtml(Strings.nullToEmpty(item.getDomain())));
        helper.setVisible(R.id.imageview_more, showMore);
        // The brand icon shows for any value other than "0", a null flag included.
        if (item.getIsBrandSelect() != null) {
            helper.setVisible(R.id.iv_icon_brand, !item.getIsBrandSelect().equals("0"));
        } else {
            helper.setVisible(R.id.iv_icon_brand, true);
        }

        if (item.getCompLogo() != null) {
            // default_company_logo is shown when the load fails or the logo is null.
            Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item.getCompLogo())).error(R.drawable.default_company_logo).fitCenter().into((ImageView) helper.getView(R.id.image_head));

        } else {
            Glide.with(MyApplication.getContext()).load(R.drawable.default_company_logo).into((ImageView) helper.getView(R.id.image_head));
        }
        // Only the exact string "true" shows the three default-company markers and hides the plain
        // divider. Any other value, including "false" or "TRUE", does the reverse, and so does a
        // null flag.
        if (item.getIsDefaultComp() != null) {
            helper.setVisible(R.id.image_default, item.getIsDefaultComp().equals("true"));
            helper.setVisible(R.id.line_default, item.getIsDefaultComp().equals("true"));
            helper.setVisible(R.id.iv_company_default, item.getIsDefaultComp().equals("true"));
            helper.setVisible(R.id.line, item.getIsDefaultComp().equals("true") ? false : true);
        } else {
            helper.setVisible(R.id.image_default, false);
            helper.setVisible(R.id.line_default, false);
            helper.setVisible(R.id.iv_company_default, false);
            helper.setVisible(R.id.line, true);
        }
        // The open-trade icon shows only for "1"; any other value or null hides it.
        if(item.getIsOpenTrade()!=null)
        {
            helper.setVisible(R.id.iv_bussiness, item.getIsOpenTrade().equals("1"));
        }
        else
        {
            helper.setVisible(R.id.iv_bussiness,false);
        }

        // The company id is turned into a string key for VisitManager. The name is greyed only
        // when that company has been visited and showHistory is also true.
        if(VisitManager.getInstance().getVisitState(""+item.getCompId())&&showHistory){
            helper.setTextColor(R.id.textview_name, MyApplication.getContext().getResources().getColor(R.color.gray));
        }else {
            helper.setTextColor(R.id.textview_name, MyApplication.getContext().getResources().getColor(R.color.login_text_color));
        }
        // Calling equals on the literal "1" makes a null flag simply hide the verified icon.
        if("1".equals(item.getIsCompAddrVerfied())){
            helper.setVisible(R.id.iv_comp_verfied,true);
        }else {
            helper.setVisible(R.id.iv_comp_verfied,false);
        }

    }
    /**
     * 显示行业标签，文字与边框使用行业颜色
     *
     * @param textView
     * @param text
     */
    public void showIndustry(CustomTextView textView, String text) {
        // Shows the label with the text and uses the same ColorUtil industry colour for the text
        // and the border. Null or empty text hides the label with GONE, so it takes no layout
        // space. convert does not call this method.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);

            int color = ColorUtil.getIndustryColor(text);
            textView.setTextColor(color);
            textView.setStrokeColorAndWidth(1, color);
        } else
            textView.setVisibility(View.GONE);
    }
}
