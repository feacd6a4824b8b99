/*
 * Binds each video category to one text row of a BaseQuickAdapter list, showing its name and
 * colouring the text by the item's own selected flag.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.bean.VideoCategoryBean;

import java.util.List;

/**
 * Video categories of the category pop-up; the selected one (its isSelect flag) is highlighted.
 */
public class VideoTabSelectAdapter extends BaseQuickAdapter<VideoCategoryBean, BaseViewHolder> {

    public VideoTabSelectAdapter(@Nullable List<VideoCategoryBean> data) {
        // BaseQuickAdapter inflates this layout for each row and then calls convert with the item
        // at that position.
        super(R.layout.item_list_video_tab_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCategoryBean item) {
        TextView tv = helper.getView(R.id.tv_item_video_tab_select);
        tv.setText(item.getCatgName());
        // Both branches set a colour because rows are recycled: a row that last showed a selected
        // item would otherwise keep the highlight.
        if (item.isSelect()) {
            tv.setTextColor(MyApplication.getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            tv.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_text_3e4d5c));
        }
    }
}
