package com.vellevan.lky4CustIntegClient.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellevan.lky4CustIntegClient.util.UIUtils;

/**
 * Spacing of the two-column product cards of the mall pages: the cards of a row meet with a 6dp
 * gap, and each card has 5dp below it.
 */
public class MallCardDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (position < 0) {
            return;
        }
        if (position % 2 == 0) {
            outRect.right = UIUtils.dip2px(3);
        } else {
            outRect.left = UIUtils.dip2px(3);
        }
        outRect.bottom = UIUtils.dip2px(5);
    }
}
