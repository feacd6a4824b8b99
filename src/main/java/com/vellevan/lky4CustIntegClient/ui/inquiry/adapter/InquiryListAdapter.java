/*
 * Binds each InquiryBean to an enquiry row. It loads the user logo and product thumbnail with
 * fallback drawables and fills the quantity, inquirer name, title, time and company. It also
 * builds the product line, shows an urgent icon and a spec line, toggles an expiry marker, and
 * registers cl_product for child-click callbacks.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.adapter;

import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.InquiryBean;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class InquiryListAdapter extends BaseQuickAdapter<InquiryBean, BaseViewHolder> {
    public InquiryListAdapter(@Nullable List<InquiryBean> data) {
        super(R.layout.item_recyelerview_enquiry, data);
    }

    /**
     * setCompoundDrawablesRelativeWithIntrinsicBounds, used for the urgent icon, needs API level
     * 17.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void convert(BaseViewHolder helper, InquiryBean item) {
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getUserLogo()), (ImageView) helper.getView(R.id.imageView12), R.drawable.head_normal);
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getThumbnail()), (ImageView) helper.getView(R.id.imageView20), R.drawable.bg_product_no_page);


        helper.setText(R.id.textView16, "数量："+item.getPurchaseQuantity())
                .setText(R.id.textView7, item.getInquiryName())//用户名字
                .setText(R.id.textView15, item.getInquiryTitle())
                .setText(R.id.textView9, DateUtil.getDetailTime(item.getInquiryTime()))
                .setText(R.id.textView8, item.getInquirerCompany());
        // With a brand, it is prefixed with a space. For example, brand "X" and title "Y" give "X
        // Y".
        if (TextUtils.isEmpty(item.getBrand())){
            helper.setText(R.id.textView18, item.getProductTtile());
        }else {
            helper.setText(R.id.textView18, item.getBrand()+" "+item.getProductTtile());
        }

        // Only "1" shows the icon at the start of the title. The else branch clears it so a
        // recycled row does not keep a previous urgent icon.
        if ("1".equals(item.getUrgent())) { //加急图标
            ((TextView) helper.getView(R.id.textView15)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_urgent, 0, 0, 0);
        } else {
            ((TextView) helper.getView(R.id.textView15)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // An empty or null spec shows the fixed "none" label instead of a bare prefix.
        if (TextUtils.isEmpty(item.getSpec())){
            ((TextView) helper.getView(R.id.textView17)).setText("规格：无");
        }else {
            ((TextView) helper.getView(R.id.textView17)).setText("规格："+item.getSpec());
        }


        // The expiry marker is shown only when getOverdue() equals "1"; null or any other value
        // hides it.
        helper.setVisible(R.id.iv_expire, "1".equals(item.getOverdue()));

        // Taps on cl_product go to the adapter's child-click listener, not the row's item-click
        // listener.
        helper.addOnClickListener(R.id.cl_product);
    }
}
