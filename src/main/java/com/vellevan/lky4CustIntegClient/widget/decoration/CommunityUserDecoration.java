/*
 * Adds a left inset to every list item: 10dp before the item at adapter position 0 and 6dp before
 * each later item.
 */
package com.vellevan.lky4CustIntegClient.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellevan.lky4CustIntegClient.util.UIUtils;

public class CommunityUserDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getViewAdapterPosition returns -1 (NO_POSITION) for an item that is being removed, so
        // that item also falls under position < 1 and gets 10dp.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (position < 1){
            outRect.left = UIUtils.dip2px(10);
        }else {
            outRect.left = UIUtils.dip2px(6);
        }
    }
}
