/*
 * Binds each MeToolBean to one row of me_tool_recycler_item, showing its name, its image and, for
 * one tool only, a capped counter.
 */
package com.vellevan.lky4CustIntegClient.ui.home.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.home.mine.model.MeToolBean;

import java.util.List;

public class MeToolAdapter extends BaseQuickAdapter<MeToolBean, BaseViewHolder> {
    public MeToolAdapter(@Nullable List<MeToolBean> data) {
        super(R.layout.me_tool_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeToolBean item) {
        TextView tvCounter = helper.getView(R.id.tv_count);
        // Only the item whose name matches "我的互动", ignoring case, can show a counter. Every other
        // branch sets GONE explicitly, because recycled holders may still carry VISIBLE from an
        // earlier row.
        if (item.getName().equalsIgnoreCase("我的互动")) {
            if (Integer.parseInt(item.getCount()) > 0) {
                tvCounter.setVisibility(View.VISIBLE);
                // Counts above 99 are capped in the text: "150" shows "99+", "42" shows as is, and
                // "0" or a negative count hides the view.
                if (Integer.parseInt(item.getCount()) > 99) {
                    helper.setText(R.id.tv_count, "99+");
                } else {
                    helper.setText(R.id.tv_count, item.getCount());
                }
            } else {
                tvCounter.setVisibility(View.GONE);
            }
        } else {
            tvCounter.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getName());
        GlideUtil.loadImageView(mContext, item.getRes(), (ImageView) helper.getView(R.id.iv_image));
    }
}
