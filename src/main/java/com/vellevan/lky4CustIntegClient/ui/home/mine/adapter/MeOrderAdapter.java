/*
 * Binds each MeOrderBean to one row of me_order_recycler_item: a badge built from its count, its
 * name, and an image loaded through GlideUtil.
 */
package com.vellevan.lky4CustIntegClient.ui.home.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.home.mine.model.MeOrderBean;
import com.vellevan.lky4CustIntegClient.widget.bagdeview.BadgeUtil;

import java.util.List;

public class MeOrderAdapter extends BaseQuickAdapter<MeOrderBean, BaseViewHolder> {
    public MeOrderAdapter(@Nullable List<MeOrderBean> data) {
        super(R.layout.me_order_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeOrderBean item) {
        FrameLayout tvCounter = helper.getView(R.id.tv_count);
        // The count arrives as a string and is parsed here. A null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException, which stops binding of the row.
        BadgeUtil.showMeOrderBadge(mContext, tvCounter, Integer.parseInt(item.getCount()));
        helper.setText(R.id.tv_name, item.getName());
        GlideUtil.loadImageView(mContext, item.getRes(), (ImageView) helper.getView(R.id.iv_image));
    }
}
