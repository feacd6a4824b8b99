/*
 * Fills HistoryProdFragment's RecyclerView and SpringView fields from its inflated view, and sets
 * them back to null in unbind. Each binding may be unbound only once.
 */
package com.vellevan.lky4CustIntegClient.ui.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class HistoryProdFragment_ViewBinding<T extends HistoryProdFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryProdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id, or if that view has
    // another type, so a layout mismatch fails when binding rather than leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_visit, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_product_visit, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSpringView = null;

    this.target = null;
  }
}
