/*
 * Holds the left and right checkboxes of one category child row, so an adapter can bind both
 * entries of the row without repeating view lookups.
 */
package com.vellevan.lky4CustIntegClient.category.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.vellevan.lky4CustIntegClient.R;

public class CategoryChildlHolder extends RecyclerView.ViewHolder {
    private CheckBox leftView;
    private CheckBox rightView;

    /**
     * The casts need both ids to resolve to CheckBox views in the inflated row layout.
     */
    public CategoryChildlHolder(View itemView) {
        super(itemView);
        leftView = (CheckBox) itemView.findViewById(R.id.category_child_item_left);
        rightView = (CheckBox) itemView.findViewById(R.id.category_child_item_right);
    }

    public CheckBox getLeftView() {
        return leftView;
    }

    public CheckBox getRightView() {
        return rightView;
    }
}
