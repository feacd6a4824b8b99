/*
 * Wires the combination list fragment's RecyclerView from its inflated layout and clears that
 * reference again on unbind. The constructor must run after the layout exists, and unbind may run
 * only once.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class CombinationListFragment_ViewBinding<T extends CombinationListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CombinationListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws IllegalStateException when the layout has no view with this id or the view is not a
    // RecyclerView.
    target.rv_combination_list = Utils.findRequiredViewAsType(source, R.id.rv_combination_list, "field 'rv_combination_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_combination_list = null;

    this.target = null;
  }
}
