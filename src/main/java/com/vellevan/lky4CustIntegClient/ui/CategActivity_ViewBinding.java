/*
 * Binds CategActivity's three view fields by id when constructed, and clears them again on unbind.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class CategActivity_ViewBinding<T extends CategActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CategActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has a different view type, naming
    // the field in the message.
    target.category_recycler_view = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'category_recycler_view'", RecyclerView.class);
    target.category_confirm_btn = Utils.findRequiredViewAsType(source, R.id.category_confirm_btn, "field 'category_confirm_btn'", Button.class);
    target.category_reset_btn = Utils.findRequiredViewAsType(source, R.id.category_reset_btn, "field 'category_reset_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null on the first unbind, so a second call throws here rather than clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.category_recycler_view = null;
    target.category_confirm_btn = null;
    target.category_reset_btn = null;

    this.target = null;
  }
}
