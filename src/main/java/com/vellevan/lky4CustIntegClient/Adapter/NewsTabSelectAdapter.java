/*
 * Lists news tabs in item_list_news_tab_select rows, colouring each name colorPrimary when its
 * InformationTab is marked selected and color_text_3e4d5c otherwise. Selection is stored on the
 * items themselves, not as a position in the adapter.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;

import java.util.List;

public class NewsTabSelectAdapter extends BaseQuickAdapter<InformationTab, BaseViewHolder> {


    public NewsTabSelectAdapter(@Nullable List<InformationTab> data) {
        super(R.layout.item_list_news_tab_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationTab item) {
        TextView tv = helper.getView(R.id.tv_item_news_tab_select);
        tv.setText(item.getCategoryName());

        // Both branches set a colour so a recycled row never keeps the previous tab's colour.
        if (item.isSelect()) {
            tv.setTextColor(MyApplication.getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            tv.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_text_3e4d5c));
        }
    }
}
