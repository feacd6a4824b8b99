/*
 * Fills ProductListFragment's list and frame fields from its inflated view, and nulls both in
 * unbind. Each binding may be unbound only once.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;

public class ProductListFragment_ViewBinding<T extends ProductListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProductListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The view with id listView must be a PullToRefreshSwipeMenuListView, not a plain ListView, or
    // this lookup throws when binding.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PullToRefreshSwipeMenuListView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.frameLayout = null;

    this.target = null;
  }
}
