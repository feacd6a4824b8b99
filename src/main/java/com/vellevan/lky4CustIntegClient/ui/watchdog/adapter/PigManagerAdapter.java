/*
 * Fills pig record rows with values made up on each bind: the row's position sets a date counted
 * back from today, while temperature, weight and pig number come from a fresh Random, so they
 * change whenever a row is rebound and the item object is never read.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.DateUtil;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class PigManagerAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public PigManagerAdapter() {
        super(R.layout.item_pig_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        Calendar calendar = Calendar.getInstance();
        Random random = new Random();
        // Position 0 shows today and position 3 shows three days earlier.
        calendar.add(Calendar.DAY_OF_MONTH, helper.getAdapterPosition() * -1);
        helper.setText(R.id.tv_record_date, DateUtil.formatMMDDTime(calendar.getTimeInMillis()));
        helper.setText(R.id.tv_temperature, String.format(Locale.getDefault(), "%1$.2f", 38.5d + random.nextFloat()));
        helper.setText(R.id.tv_weight, String.format("%1$s", 213 - random.nextInt(20)));
        helper.setText(R.id.tv_pig_num, String.format("生猪编号：%1$s", 2934875-random.nextInt(100000)));
    }
}
