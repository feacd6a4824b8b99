/*
 * Draws category titles in list_item_category_01 rows. Each item's own isSelect flag picks between
 * a white background with category_select text and a comapnymessage background with
 * main_text_color text. A selection change therefore shows only after the items are updated and
 * the rows rebound.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CategoryTitle;

import java.util.List;

public class AdapterTitle extends BaseQuickAdapter<CategoryTitle, BaseViewHolder> {
    /**
     * Used only to resolve colour resources in convert.
     */
    private Context context;
    public AdapterTitle(List<CategoryTitle> data, Context context) {
        super(R.layout.list_item_category_01, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryTitle item) {
        // Logs once for every row bound.
        Log.i("AdapterTitle", "convert: ");
        TextView tv = (TextView) helper.getView(R.id.category_name);
        View view = helper.getView(R.id.layout_bg);
        tv.setText(item.getCategoryName());
        // Both branches set both colours, so a recycled row never keeps the highlight of an
        // earlier item.
        if (item.isSelect()){
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
            tv.setTextColor(context.getResources().getColor(R.color.category_select));
        }else {
            view.setBackgroundColor(context.getResources().getColor(R.color.comapnymessage));
            tv.setTextColor(context.getResources().getColor(R.color.main_text_color));
        }
    }
}
