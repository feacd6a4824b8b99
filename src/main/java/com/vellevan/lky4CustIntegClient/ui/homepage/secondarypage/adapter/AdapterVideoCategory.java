/*
 * Renders a row of category tabs from VideoCategoryBean items, showing each name and colouring it
 * by the item's own selected flag.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.bean.VideoCategoryBean;

import java.util.List;

public class AdapterVideoCategory extends BaseQuickAdapter<VideoCategoryBean, BaseViewHolder> {


    public AdapterVideoCategory(@Nullable List<VideoCategoryBean> data) {
        super(R.layout.item_list_info_tab, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoCategoryBean item) {

        TextView tv_tab_name = helper.getView(R.id.tv_tab_name);
        tv_tab_name.setText(item.getCatgName());

        // Highlight comes only from isSelect on the bean, so switching tabs means updating those
        // flags on the data and notifying the adapter; both branches set a colour, so recycled
        // rows never keep an old one.
        if (item.isSelect()) {
            tv_tab_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            tv_tab_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_text_78828c));
        }
    }
}
