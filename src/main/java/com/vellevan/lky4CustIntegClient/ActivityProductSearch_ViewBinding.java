/*
 * Connects the fields of the product search screen to views in an inflated layout, and later
 * disconnects them. The constructor fills five fields of the target from source. unbind() sets the
 * same five fields to null and drops the target, so a second unbind() throws.
 */
package com.vellevan.lky4CustIntegClient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * Binds the list, its pull-to-refresh frame and the empty-list views of ActivityProductSearch.
 * Each lookup throws when the view is missing from source or has a different type.
 */
public class ActivityProductSearch_ViewBinding<T extends ActivityProductSearch> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityProductSearch_ViewBinding(T target, View source) {
    this.target = target;

    // The string argument names the field in the exception message when a lookup fails.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, and a second call is treated as a state error
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.mSpringView = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.layoutEmptyView = null;

    this.target = null;
  }
}
