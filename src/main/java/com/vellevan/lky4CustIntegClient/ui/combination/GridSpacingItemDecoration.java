/*
 * Adds spacing around RecyclerView items. In a GridLayoutManager, an item at the start or end of a
 * row gets a full space on its outer side and half a space toward its neighbours, and only the
 * first row gets a top gap. Every item, in any layout, gets a full space below it.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {


    private int space = 0;

    GridSpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View child,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, child, parent, state);
        int position = parent.getChildLayoutPosition(child);

        int left = 0;//左间距
        int right = 0;//右间距
        int top = 0;//上间距

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();//利用它来获取布局类型
        //都是在本身某一项的基础上设置间距的
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            int spanCount = glm.getSpanCount();
            //获取当前项的SpanSize
            int spanSize = glm.getSpanSizeLookup().getSpanSize(position);
            //获取当前Item的索引
            int spanIndex = glm.getSpanSizeLookup().getSpanIndex(position, glm.getSpanCount());
            //如果是每行第一项则左间距为space，否则为space/2；右间距类似
            if (spanIndex == 0) {
                left = space;
            } else {
                left = space / 2;
            }
            // Worked example with spanCount 3, spanSize 1 and space 10. At spanIndex 0 the offsets
            // are left 10, right 5. At spanIndex 1 they are 5 and 5. At spanIndex 2, 2+1 equals 3,
            // so they are 5 and 10. Integer division makes an odd space lose one: with space 5 the
            // half value is 2.
            if (spanIndex + spanSize == spanCount) {
                right = space;
            } else {
                right = space / 2;
            }

            // The span group index is the row number, so only items in row 0 get a top gap. Lower
            // rows rely on the bottom gap of the row above.
            if (glm.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0){
                //如果是第一行，则设置top为space
                top = space;
            }else{
                top = 0;
            }

        }

        // For layout managers other than GridLayoutManager, left, right and top stay 0, and only
        // the bottom space applies.
        outRect.left = left;
        outRect.right = right;
        outRect.top = top;
        outRect.bottom = space;
    }
}
