/*
 * Binds the target's single industry RecyclerView in the constructor and clears it in unbind. A
 * missing or mistyped rv_industy view throws during binding, and a second unbind throws
 * IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
/**
 * Binds the annotated views of IndustrySelectActivity, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class IndustrySelectActivity_ViewBinding<T extends IndustrySelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IndustrySelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rv_industy = Utils.findRequiredViewAsType(source, R.id.rv_industy, "field 'rv_industy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_industy = null;

    // Nulling target marks the binding as cleared, which the check above relies on.
    this.target = null;
  }
}
