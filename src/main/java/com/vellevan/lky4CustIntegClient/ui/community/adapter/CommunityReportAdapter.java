/*
 * Shows report reasons as rows, each holding the reason text and an indicator image whose selected
 * state follows the item's isSelect flag.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityReportBean;

import java.util.List;

public class CommunityReportAdapter extends BaseQuickAdapter<CommunityReportBean, BaseViewHolder> {

    public CommunityReportAdapter(@Nullable List<CommunityReportBean> data) {
        super(R.layout.item_community_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityReportBean item) {
        helper.setText(R.id.tv_auditing, item.getCategoryDesc());
        ImageView imageView = helper.getView(R.id.iv_auditing);
        // Both states are set on each bind, so a recycled row that was selected before is cleared
        // when its new item is not selected.
        if (item.isSelect()) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }
}
