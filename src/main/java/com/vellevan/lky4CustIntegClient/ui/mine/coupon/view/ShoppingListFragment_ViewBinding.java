/*
 * Binds the fragment's SpringView and RecyclerView fields from the inflated layout when
 * constructed and clears them in unbind. findRequiredViewAsType fails when an id is missing or of
 * another type, and the quoted string names the field in that error. unbind can run only once,
 * since it nulls target at the end.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class ShoppingListFragment_ViewBinding<T extends ShoppingListFragment> implements Unbinder {
    protected T target;


    @UiThread
    public ShoppingListFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rcv_coupon, "field 'mRecycleView'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mSpringView = null;
        target.mRecycleView = null;
        this.target = null;
    }
}
