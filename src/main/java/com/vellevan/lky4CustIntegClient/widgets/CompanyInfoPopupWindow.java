/*
 * Shows one company record in a full-screen popup, rebuilt on each showCompanyWindow call. The
 * window is displayed first and then filled: a rounded logo, the HTML-decoded name, up to six
 * coloured industry tags, and phone, email, address and introduction rows that are revealed only
 * when non-empty. Taps on the background or close button dismiss it. The logo reports the company
 * id to OnCompanyChange. Share checks the network and then opens WXShareWindow. The phone and
 * email rows pass their values to OpenThirdAppUtil.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.GlideRoundTransform;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.weixinbean.WXShareWindow;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectCompanyList;

public class CompanyInfoPopupWindow {
    private Activity context;
    /**
     * Called from the logo tap without a null check, so it must be set for that tap to work.
     */
    private OnCompanyChange listener;
    /**
     * Anchor for showAtLocation, and the view handed to WXShareWindow when sharing.
     */
    private View mScanView;

    /**
     * Holds the popup from the latest showCompanyWindow call; each click handler reads this field
     * at the moment it is tapped.
     */
    PopupWindow popupWindowCompany;
    private View view_info;

    public CompanyInfoPopupWindow(Activity context, View scanView, OnCompanyChange listener) {
        this.context = context;
        this.mScanView = scanView;
        this.listener = listener;
    }

    /**
     * Expects non-null data, because its logo and name are read directly.
     */
    public void showCompanyWindow(final ObjectCompanyList.RsListBean data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view_info = inflater.inflate(R.layout.popupwindow_company_info, null);
        // The WxtPopupWindow is used as a full-screen, focusable PopupWindow. The empty background
        // enables closing on an outside touch.
        popupWindowCompany = new WxtPopupWindow(view_info, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindowCompany.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCompany.setAnimationStyle(R.style.popupAnimation2);
        popupWindowCompany.setFocusable(true);
        popupWindowCompany.setOutsideTouchable(true);
        popupWindowCompany.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        RelativeLayout realayout_foot = (RelativeLayout) view_info.findViewById(R.id.layout_bg);
        // Drawable alpha runs from 0 to 255, so 50 leaves the background layer about 20% opaque,
        // acting as a dim.
        realayout_foot.getBackground().setAlpha(50);

        // Shown before the fields are filled. Texts and visibilities set afterwards still appear,
        // because the views update in place.
        popupWindowCompany.showAtLocation(mScanView, Gravity.CENTER, 0, 0);

        ImageView img_comp_logo = (ImageView) view_info.findViewById(R.id.img_comp_logo);
        TextView tv_company_name = (TextView) view_info.findViewById(R.id.tv_company_name);
        //属性
        CustomTextView tv_industry_name01 = (CustomTextView) view_info.findViewById(R.id.tv_industry_name01);
        CustomTextView tv_industry_name02 = (CustomTextView) view_info.findViewById(R.id.tv_industry_name02);
        CustomTextView tv_industry_name03 = (CustomTextView) view_info.findViewById(R.id.tv_industry_name03);
        CustomTextView tv_industry_name04 = (CustomTextView) view_info.findViewById(R.id.tv_industry_name04);
        CustomTextView tv_industry_name05 = (CustomTextView) view_info.findViewById(R.id.tv_industry_name05);
        CustomTextView tv_industry_name06 = (CustomTextView) view_info.findViewById(R.id.tv_industry_name06);

        LinearLayout layout_phone = (LinearLayout) view_info.findViewById(R.id.layout_phone);
        LinearLayout layout_email = (LinearLayout) view_info.findViewById(R.id.layout_email);
        LinearLayout layout_address = (LinearLayout) view_info.findViewById(R.id.layout_address);
        LinearLayout layout_info = (LinearLayout) view_info.findViewById(R.id.layout_info);
        TextView tv_phone = (TextView) view_info.findViewById(R.id.tv_phone);
        TextView tv_email = (TextView) view_info.findViewById(R.id.tv_email);
        TextView tv_address = (TextView) view_info.findViewById(R.id.tv_address);
        TextView tv_info = (TextView) view_info.findViewById(R.id.tv_info);
        TextView tv_share = (TextView) view_info.findViewById(R.id.tv_share);
        ImageButton imgbtn_close = (ImageButton) view_info.findViewById(R.id.imgbtn_close);
        // Tapping the dimmed background closes the window.
        view_info.findViewById(R.id.layout_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCompany.dismiss();
            }
        });
        // The logo URL comes from UrlUtil, the corners are rounded by GlideRoundTransform with 10,
        // and a failed load shows default_company_logo.
        Glide.with(context).load(UrlUtil.getImageUrl(data.getCompLogo())).transform(new GlideRoundTransform(context, 10)).error(R.drawable.default_company_logo).into(img_comp_logo);
        // Html.fromHtml strips markup and decodes entities; for example, 'A&amp;B' shows as 'A&B'.
        tv_company_name.setText(Html.fromHtml(data.getCompNm()).toString());
        // compTyDesc is a comma-separated list that fills up to six tag slots in order. split
        // drops trailing empty entries, and anything past the sixth is ignored. Example:
        // 'Food,,Tea,' gives [Food, '', Tea], so slot 1 shows Food, slot 2 keeps its layout state
        // and slot 3 shows Tea.
        if (data != null && !TextUtils.isEmpty(data.getCompTyDesc())) {
            String[] industry = data.getCompTyDesc().split(",");
            if (industry.length > 0 && !TextUtils.isEmpty(industry[0])) {
                showIndustryColor(tv_industry_name01, industry[0]);
            }
            if (industry.length > 1 && !TextUtils.isEmpty(industry[1])) {
                showIndustryColor(tv_industry_name02, industry[1]);
            }
            if (industry.length > 2 && !TextUtils.isEmpty(industry[2])) {
                showIndustryColor(tv_industry_name03, industry[2]);
            }
            if (industry.length > 3 && !TextUtils.isEmpty(industry[3])) {
                showIndustryColor(tv_industry_name04, industry[3]);
            }
            if (industry.length > 4 && !TextUtils.isEmpty(industry[4])) {
                showIndustryColor(tv_industry_name05, industry[4]);
            }
            if (industry.length > 5 && !TextUtils.isEmpty(industry[5])) {
                showIndustryColor(tv_industry_name06, industry[5]);
            }
        }
        // Each contact row is revealed only when its value is non-empty; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(data.getAccountMobile())) {
            layout_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(data.getAccountMobile());
        }
        if (!TextUtils.isEmpty(data.getAccountEmail())) {
            layout_email.setVisibility(View.VISIBLE);
            tv_email.setText(data.getAccountEmail());
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            layout_address.setVisibility(View.VISIBLE);
            tv_address.setText(data.getAddress());
        }
        if (!TextUtils.isEmpty(data.getIntroduction())) {
            layout_info.setVisibility(View.VISIBLE);
            tv_info.setText(data.getIntroduction());
        }
        imgbtn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCompany.dismiss();
            }
        });
        // The logo tap closes the window first, then passes the company id to the listener as a
        // string; for example, 42 becomes '42'.
        img_comp_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCompany.dismiss();
                listener.changeToCompany(data.getCompId() + "");

            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection, a toast is shown and the window stays open.
                if (CheckNetWorkTools()) {
                    popupWindowCompany.dismiss();
                    // The introduction is copied into the domain field, and the name is decoded
                    // the same way as the title.
                    ObjectCompInfo objectCompInfo = new ObjectCompInfo();
                    objectCompInfo.setCompanyId(data.getCompId() + "");
                    objectCompInfo.setCompanyName(Html.fromHtml(data.getCompNm()).toString());
                    objectCompInfo.setDomain(data.getIntroduction());
                    objectCompInfo.setCompLogo(data.getCompLogo());
                    WXShareWindow wxShareWindow = new WXShareWindow(context, mScanView, objectCompInfo);
                    wxShareWindow.getShareInfo();
                }

            }
        });
        // The phone and email rows close the window before handing their value to
        // OpenThirdAppUtil.
        layout_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCompany.dismiss();
                OpenThirdAppUtil.OpenPhone(data.getAccountMobile(), context);
            }
        });
        layout_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCompany.dismiss();
                OpenThirdAppUtil.OpenEmail(data.getAccountEmail(), context);
            }
        });

    }

    //根据产品产业名称，匹配颜色显示
    private void showIndustryColor(CustomTextView tv, String value) {
        // Setting VISIBLE here is what reveals a tag slot; slots never passed to this method keep
        // the layout's visibility. The fill colour comes from ColorUtil, keyed by the tag text,
        // and all four corners get radius 3.
        tv.setText(value);
        tv.setSolidColor(ColorUtil.getIndustryColor(value));
        tv.setVisibility(View.VISIBLE);
        tv.setRadius(3, 3, 3, 3);
    }

    //检查有没有网络
    public Boolean CheckNetWorkTools() {
        // A new NetWorkUtil is built on the application context on each call. The result is true
        // unless checkNetConn fails, in which case the no-connection toast is shown and false is
        // returned.
        NetWorkUtil networkTools = new NetWorkUtil(MyApplication.mContext);
        Boolean b = true;
        if (!networkTools.checkNetConn()) {
            CustomToast.showToast(MyApplication.getContext().getString(R.string.internet_no_connect));
            b = false;
        }
        return b;
    }
}
