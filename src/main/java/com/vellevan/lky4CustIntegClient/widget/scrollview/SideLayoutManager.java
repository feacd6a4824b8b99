/*
 * Grid layout manager with one extra query, isChildScrollToEnd. It reports true when the first
 * visible adapter position is 0 and the first laid-out child's top edge sits exactly on the top
 * padding.
 */
package com.vellevan.lky4CustIntegClient.widget.scrollview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

public class SideLayoutManager extends GridLayoutManager {
    private String TAG = "SideLayoutManager";

    public SideLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Example with top padding 8: a first child at top 8 gives true. After a 3-pixel scroll its
     * top is 5 and the result is false. Any first visible position other than 0 also gives false.
     */
    public boolean isChildScrollToEnd(){
        int firstVisibleItemPosition = findFirstVisibleItemPosition();
        boolean result = false;
        if (firstVisibleItemPosition == 0){
            View childAt = getChildAt(0);
            if (childAt != null){
                if (childAt.getTop() == getPaddingTop()){
                    result = true;
                }
                Log.d(TAG, "isChildScrollToEnd: " + result);
            }else {
                // no child laid out yet: treated as being at the top
                result = true;
                Log.d(TAG, "isChildScrollToEnd: 1234");
            }
        }else {
            Log.d(TAG, "isChildScrollToEnd: -1234");
        }
        return result;
    }
}
