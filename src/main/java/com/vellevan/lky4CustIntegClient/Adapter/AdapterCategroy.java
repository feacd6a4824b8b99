/*
 * A sectioned adapter for a category picker: header rows from list_item_category_header show a
 * title and an "all" label, and item rows from list_item_categroy show a category title. Both
 * kinds of row colour their text R.color.order when the section entity's isSelect is true and
 * textcolor_666666 otherwise. Both branches are always set, so a recycled holder never keeps the
 * colour of another entry.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.CategorySection;
import com.vellevan.lky4CustIntegClient.entity.ObjectCategory;

import java.util.List;

public class AdapterCategroy extends BaseSectionQuickAdapter<CategorySection, BaseViewHolder> {
    /**
     * Holds the same list reference that is passed to the base adapter.
     */
    private List<CategorySection> data;
    public AdapterCategroy(List<CategorySection> data) {
        super(R.layout.list_item_categroy,R.layout.list_item_category_header, data);
        this.data=data;
    }

    @Override
    protected void convertHead(BaseViewHolder holder, CategorySection categorySection) {
        holder.setText(R.id.tv_category_head,categorySection.getTitle());
        // Only the "all" label is coloured by selection; the header title keeps its layout colour.
        TextView tv_category_all = holder.getView(R.id.tv_category_all);

        if(categorySection.isSelect()){
            // Colours are resolved through the application context, so the adapter needs no
            // context of its own.
            tv_category_all.setTextColor(MyApplication.getContext().getResources().getColor(R.color.order));
        }else {
            tv_category_all.setTextColor(MyApplication.getContext().getResources().getColor(R.color.textcolor_666666));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CategorySection categorySection) {
        ObjectCategory objectCategory = categorySection.t;
        TextView tv_category_name = holder.getView(R.id.tv_category_name);
        tv_category_name.setText(objectCategory.getTitle());
        if(categorySection.isSelect()){
            tv_category_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.order));
        }else {
            tv_category_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.textcolor_666666));
        }

        // Mirrors the selection flag onto the view's selected state, so any state-based resources
        // on the view follow it too.
        tv_category_name.setSelected(categorySection.isSelect());
    }
}
