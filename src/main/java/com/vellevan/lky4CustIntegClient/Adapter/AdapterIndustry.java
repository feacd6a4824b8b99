/*
 * Binds each industry row to its name text and an icon that the model supplies as a drawable
 * resource id.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.model.ObjectIndustry;

import java.util.List;

public class AdapterIndustry extends BaseQuickAdapter<ObjectIndustry, BaseViewHolder> {
    public AdapterIndustry(List<ObjectIndustry> data) {
        super(R.layout.list_item_industy, data);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder holder, ObjectIndustry data) {
        holder.setText(R.id.tv_industry_name, data.getCompany_industry());
        ImageView imageView = holder.getView(R.id.iv_industry);
        // The icon comes from a local resource id rather than a URL, so no image loading library
        // is involved.
        imageView.setImageResource(data.getIndustryResourse());
    }
}
