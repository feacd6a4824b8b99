package com.vellevan.lky4CustIntegClient.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of a grid of cards: space between columns and below each row, edge at the left of the
 * first and the right of the last column. Items that span the whole row (headers, footers) get
 * no spacing.
 */
public class ItemDecorationMeRecommend extends RecyclerView.ItemDecoration {
    private final int space;
    private final int edge;
    private final int spanCount;

    public ItemDecorationMeRecommend(int space, int edge, int spanCount) {
        this.space = space;
        this.edge = edge;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (lp.getSpanSize() >= spanCount || lp.getSpanIndex() < 0) {
            return;
        }
        int column = lp.getSpanIndex();
        // the total width taken by edges and spaces is shared out equally among the columns
        int total = 2 * edge + (spanCount - 1) * space;
        int perItem = total / spanCount;
        outRect.left = edge + column * (space - perItem);
        outRect.right = perItem - outRect.left;
        outRect.bottom = space;
    }
}
