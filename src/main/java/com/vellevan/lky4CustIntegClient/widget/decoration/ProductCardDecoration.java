/*
 * Spaces items in pairs after a set number of header rows. The header count is subtracted from the
 * position. An even result gets a 3dp right inset, an odd result gets a 3dp left inset, and every
 * item gets a 5dp bottom inset.
 */
package com.vellevan.lky4CustIntegClient.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellevan.lky4CustIntegClient.util.UIUtils;

public class ProductCardDecoration extends RecyclerView.ItemDecoration {
    private int mHeaderCount = 0;

    public ProductCardDecoration() {

    }

    public ProductCardDecoration(int mHeaderCount) {
        this.mHeaderCount = mHeaderCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with one header: adapter position 1 becomes 0 and gets the right inset, and
        // position 4 becomes 3 and gets the left inset. The header itself becomes -1, and because
        // -1 % 2 is -1 in Java, it takes the odd, left-inset branch.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() - mHeaderCount;
        if (position < 2){
            outRect.top = UIUtils.dip2px(0);
        }

        if (position % 2 == 0){
            outRect.right =  UIUtils.dip2px(3);
        }else {
            outRect.left = UIUtils.dip2px(3);
        }
        outRect.bottom = UIUtils.dip2px(5);
    }
}
