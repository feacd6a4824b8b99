/*
 * Each constructor passes straight to the matching GridLayoutManager one. The only change is the
 * answer to supportsPredictiveItemAnimations.
 */
package com.vellevan.lky4CustIntegClient.widget.recycleviewmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * GridLayoutManager without predictive item animations (see {@link NpaLinearLayoutManager}).
 */
public class NpaGridLayoutManager extends GridLayoutManager {
    public NpaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NpaGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false means RecyclerView runs no pre-layout pass for adapter changes, and items
     * animate only from their final positions.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
