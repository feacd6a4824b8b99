/*
 * Binds a list of display categories to row views, showing each entry's displayName and
 * highlighting the one whose id equals the adapter's displayId. The selection is held only in the
 * displayId field, which convert compares against each item as rows are bound.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PricePlotBean;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

import java.util.List;

public class AdapterDisplayCategory extends BaseQuickAdapter<PricePlotBean.DisplayCategoryList1Bean, BaseViewHolder> {

    /**
     * Selected display id; the default 0 highlights any item whose id is 0 until a caller sets
     * another value.
     */
    private int displayId = 0;

    public AdapterDisplayCategory(@Nullable List<PricePlotBean.DisplayCategoryList1Bean> data) {
        super(R.layout.view_display_category,data);
    }

    public int getDisplayId() {
        return displayId;
    }

    /**
     * Only stores the id: rows already bound keep their old colours until they are bound again.
     */
    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PricePlotBean.DisplayCategoryList1Bean item) {

        helper.setText(R.id.tv_display_category,item.getDisplayName());
        CustomTextView textView = (CustomTextView) helper.getView(R.id.tv_display_category);
        // Selected row: white text on the primary fill; every other row gets dark text on a white
        // fill, so both colours are reset on each bind.
        if (item.getDisplayId()==displayId){
            textView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_white));
            textView.setSolidColor(MyApplication.getContext().getResources().getColor(R.color.colorPrimary));
        }else {
            textView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_text_3e4d5c));
            textView.setSolidColor(MyApplication.getContext().getResources().getColor(R.color.color_white));
        }
    }
}
