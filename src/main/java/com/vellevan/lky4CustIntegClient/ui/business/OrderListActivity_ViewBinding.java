/*
 * Attaches a click listener on iv_back that calls back on the target, and keeps that view so
 * unbind can remove the listener. unbind then clears the target, so a second call throws
 * IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  private View view2131297046;

  @UiThread
  public OrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back, so binding fails at construction.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
