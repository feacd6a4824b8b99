/*
 * Keeps the category name TextView of a row, so an adapter can set the title while binding without
 * searching the view again.
 */
package com.vellevan.lky4CustIntegClient.category.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

public class CategoryNameHolder extends RecyclerView.ViewHolder{
    private TextView name;
    public CategoryNameHolder(View itemView) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.category_name_text);
    }

    public TextView getNameView() {
        return name;
    }
}
