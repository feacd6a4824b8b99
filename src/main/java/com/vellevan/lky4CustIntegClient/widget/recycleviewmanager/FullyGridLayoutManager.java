/*
 * Replaces measurement for vertical grids whose height isn't fixed. It fills rows span by span,
 * measures each item at its column width, and adds up the tallest item of each row plus padding.
 * Horizontal grids, exact heights and empty lists use GridLayoutManager's own measure. Each view
 * measured here goes back to the recycler.
 */
package com.vellevan.lky4CustIntegClient.widget.recycleviewmanager;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * GridLayoutManager that, inside a scroll view (where the list gets an unbounded height), makes
 * the list as tall as all its rows, so every item shows.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int count = state.getItemCount();
        if (getOrientation() != VERTICAL || heightMode == View.MeasureSpec.EXACTLY || count == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        int spanCount = getSpanCount();
        // Each column gets an integer share of the width: 1080px wide with no padding and 3 spans
        // gives 360px, so an item spanning 2 is measured at 720px.
        int columnWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / spanCount);
        int height = 0;
        int rowHeight = 0;
        int spanInRow = 0;
        for (int i = 0; i < count; i++) {
            int spanSize = getSpanSizeLookup().getSpanSize(i);
            // A row closes when the next item's span won't fit. With 2 spans and item spans
            // 2,1,1,1 the rows are [0], [1,2] and [3], so the height is h0 + max(h1,h2) + h3.
            if (spanInRow + spanSize > spanCount) {
                height += rowHeight;
                rowHeight = 0;
                spanInRow = 0;
            }
            int itemHeight = measureItemHeight(recycler, i, columnWidth * spanSize);
            rowHeight = Math.max(rowHeight, itemHeight);
            spanInRow += spanSize;
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // Under AT_MOST the total is capped at the height offered.
        if (heightMode == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, View.MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(width, height);
    }

    private int measureItemHeight(RecyclerView.Recycler recycler, int position, int width) {
        try {
            View view = recycler.getViewForPosition(position);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The width is exact, minus the item's margins. The height follows the item's own
            // layout height against an unbounded parent, so wrap_content items get their natural
            // height.
            int childWidthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, width - p.leftMargin - p.rightMargin), View.MeasureSpec.EXACTLY);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, p.height);
            view.measure(childWidthSpec, childHeightSpec);
            Rect insets = new Rect();
            // Decoration insets, such as bottom spacing, count toward the row's height.
            calculateItemDecorationsForChild(view, insets);
            int h = view.getMeasuredHeight() + p.topMargin + p.bottomMargin + insets.top + insets.bottom;
            recycler.recycleView(view);
            return h;
        } catch (IndexOutOfBoundsException e) {
            return 0;
        }
    }
}
