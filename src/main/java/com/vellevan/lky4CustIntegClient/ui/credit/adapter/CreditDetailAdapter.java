/*
 * Binds each CreditHistory record to one row of item_credit_detail: a formatted time, the item
 * name as the title, and the signed credit change coloured by its sign. The first row alone gets a
 * background with rounded top corners.
 */
package com.vellevan.lky4CustIntegClient.ui.credit.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.imrecords.FirstDayUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditHistory;

import java.util.Locale;

public class CreditDetailAdapter extends BaseQuickAdapter<CreditHistory, BaseViewHolder> {

    public CreditDetailAdapter() {
        super(R.layout.item_credit_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditHistory item) {
        helper.setText(R.id.tv_time, FirstDayUtils.getShowTime(item.add_date));
        if (item.item != null && !TextUtils.isEmpty(item.item.name)) {
            helper.setText(R.id.tv_title, item.item.name);
        }

        // Both branches set a background, so a recycled row view that moves away from position 0
        // loses the rounded top shape.
        if(helper.getAdapterPosition() == 0){
            helper.setBackgroundRes(R.id.cl_parent, R.drawable.shape_round_ffffff_solid_top_corner_12);
        }else{
            helper.setBackgroundRes(R.id.cl_parent, R.color.white);
        }

        // Positive changes get an explicit plus sign and two decimals, so 9.0 shows as +9.00. Zero
        // shows as 0.00, and -3.5 shows as -3.50 because the format keeps the minus sign itself.
        helper.setText(R.id.tv_change_count, item.change_credit > 0.0 ? String.format(Locale.CHINA, "+%1$.2f", item.change_credit) : String.format(Locale.CHINA, "%1$.2f", item.change_credit));
        helper.setTextColor(R.id.tv_change_count, item.change_credit > 0.0 ? MyApplication.getContext().getResources().getColor(R.color.color_ff4200) : MyApplication.getContext().getResources().getColor(R.color.color_black_333333));
    }

}
