/*
 * Binds duration options to text rows and marks the one whose durationId matches the adapter's
 * durationId. Instead of a border drawable, it uses pixel margins plus contrasting background
 * colours so gaps between rows show as lines.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PricePlotBean;

import java.util.List;

public class AdapterDisplayDuration extends BaseQuickAdapter<PricePlotBean.DisplayDurationListBean, BaseViewHolder> {
    /**
     * Selected duration id, compared with each item in convert; it starts at 0.
     */
    private int durationId;

    public AdapterDisplayDuration(@Nullable List<PricePlotBean.DisplayDurationListBean> data) {
        super(R.layout.item_display_duration,data);
    }

    public int getDurationId() {
        return durationId;
    }

    public void setDurationId(int durationId) {
        this.durationId = durationId;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PricePlotBean.DisplayDurationListBean item) {
        helper.setText(R.id.tv_display_duration,item.getDurationName());
        TextView textView = (TextView) helper.getView(R.id.tv_display_duration);
        // The cast requires the text view's parent in item_display_duration to be a LinearLayout.
        LinearLayout.LayoutParams mLayoutParams= (LinearLayout.LayoutParams) textView.getLayoutParams();

        // Example with three items and the middle one selected: row 0 gets margins (1,1,0,0), row
        // 1 gets (1,0,0,0), and row 2, the last, gets (1,1,1,0). The selected row drops its top
        // margin, and it has no right margin even when it is last.
        if(item.getDurationId()==durationId){
            mLayoutParams.setMargins(1,0,0,0);
            textView.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.white));
            textView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.textcolor_666666));

        }else{
            // getPosition(helper) is compared with the last index of mData, so the extra right
            // margin goes only on the final unselected row.
            if(getPosition(helper)==mData.size()-1){
                mLayoutParams.setMargins(1,1,1,0);
            } else {
                mLayoutParams.setMargins(1,1,0,0);
            }

            textView.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.color_f9fafb));
            textView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.textcolor_999999));


        }
        // The edited params are set back on the view so the new margins take effect.
        textView.setLayoutParams(mLayoutParams);
    }
}
