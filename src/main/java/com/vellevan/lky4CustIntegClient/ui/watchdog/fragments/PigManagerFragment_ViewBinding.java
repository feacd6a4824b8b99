/*
 * Puts the RecyclerView with id rv_pig_list into PigManagerFragment's field and sets it back to
 * null in unbind. A second unbind throws.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class PigManagerFragment_ViewBinding<T extends PigManagerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PigManagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This throws when binding if the layout lacks the id or the view is not a RecyclerView,
    // instead of leaving the field null.
    target.rv_pig_list = Utils.findRequiredViewAsType(source, R.id.rv_pig_list, "field 'rv_pig_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_pig_list = null;

    this.target = null;
  }
}
