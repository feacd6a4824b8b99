/*
 * Does for a FragmentActivity what the swipe-back AppCompatActivity does: SwipeBackActivityHelper
 * is built and called in onCreate and called again in onPostCreate, and the swipe gesture and
 * swipe-to-finish go through the helper's SwipeBackLayout.
 */
package com.vellevan.lky4CustIntegClient;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.vellevan.commonlib.swipeback.SwipeBackLayout;
import com.vellevan.commonlib.swipeback.Utils;
import com.vellevan.commonlib.swipeback.app.SwipeBackActivityBase;
import com.vellevan.commonlib.swipeback.app.SwipeBackActivityHelper;

/**
 * A screen (FragmentActivity) that the user can close by swiping it away from the left edge.
 */
public class SwipeBackFragment extends FragmentActivity implements SwipeBackActivityBase {

    /**
     * Null until onCreate, so getSwipeBackLayout and the calls relying on it fail before then.
     */
    private SwipeBackActivityHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    /**
     * Falls back to the helper's lookup when the activity's own content has no view with this id;
     * mHelper is checked because this can run before onCreate.
     */
    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && mHelper != null) {
            return mHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    /**
     * Makes the activity translucent before the swipe layout scrolls it away.
     */
    @Override
    public void scrollToFinishActivity() {
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
