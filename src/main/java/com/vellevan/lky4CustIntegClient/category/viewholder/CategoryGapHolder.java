/*
 * Holder for gap rows; it binds nothing and only wraps the item view.
 */
package com.vellevan.lky4CustIntegClient.category.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CategoryGapHolder extends RecyclerView.ViewHolder{
    public CategoryGapHolder(View itemView) {
        super(itemView);
    }
}
