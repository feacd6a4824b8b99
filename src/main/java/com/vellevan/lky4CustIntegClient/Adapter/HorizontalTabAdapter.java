/*
 * Renders a horizontal strip of information tabs. The selected tab is tracked by adapter position
 * in selectPosition rather than on the items, and convert highlights the row whose layout position
 * matches it. setSelectPosition only stores the index, so rows repaint only when they are rebound.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

import java.util.List;

public class HorizontalTabAdapter extends BaseQuickAdapter<InformationTab, BaseViewHolder> {


    /**
     * The first tab is selected by default.
     */
    private int selectPosition = 0;

    /**
     * Returns the same value as getSelectPosition.
     */
    public int isSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public HorizontalTabAdapter(@Nullable List<InformationTab> data) {
        super(R.layout.item_list_info_tab, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, InformationTab item) {
        CustomTextView tv = helper.getView(R.id.tv_tab_name);
        tv.setText(item.getCategoryName());
        // The selected tab gets white text, 4 dp corner radii and a colorPrimary fill; the others
        // get color_707070 text on a white fill.
        if (helper.getLayoutPosition() == selectPosition) {
            tv.setTextColor(MyApplication.getContext().getResources().getColor(R.color.white));
            tv.setRadius(UIUtils.dip2px(4),UIUtils.dip2px(4),UIUtils.dip2px(4),UIUtils.dip2px(4));
            tv.setSolidColor(UIUtils.getColor(R.color.colorPrimary));

        } else {
            tv.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_707070));
            tv.setSolidColor(UIUtils.getColor(R.color.white));
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
