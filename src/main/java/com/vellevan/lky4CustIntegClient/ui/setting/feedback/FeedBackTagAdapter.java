/*
 * Binds feedback type entries into tag views. Each tag shows the entry's name with matching text
 * and one-unit outline colors: the primary color when the entry is checked, a grey otherwise. The
 * checked flag is set elsewhere, for example by FeedBackUtil.checkType, and the adapter only
 * reflects it on each bind.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.feedback;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

import java.util.List;

public class FeedBackTagAdapter extends BaseQuickAdapter<FeedBackTypeBean.Type,BaseViewHolder> {
    public FeedBackTagAdapter(@Nullable List<FeedBackTypeBean.Type> data) {
        super(R.layout.layout_feed_back_flowlayout_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackTypeBean.Type item) {
        CustomTextView textView = helper.getView(R.id.tv_tag);
        textView.setText(item.getName());
        // Both branches set the text color and the stroke, so a recycled view never keeps the
        // previous item's highlight.
        if (item.isChecked()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            textView.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            textView.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.textcolor_666666));
            textView.setTextColor(mContext.getResources().getColor(R.color.textcolor_666666));
        }

    }
}
