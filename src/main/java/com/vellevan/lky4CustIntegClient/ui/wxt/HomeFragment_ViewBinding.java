/*
 * Fills HomeFragment's recyclerView and springView fields from its inflated view, and nulls them
 * in unbind. unbind may run only once per binding.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The field is named recyclerView but the id is recyclerHome. Renaming either side means
    // changing this lookup, or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerHome, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.springView = null;

    this.target = null;
  }
}
