/*
 * Binds MyOrderSearchActivity's text view at iv_back and its ClearEditText at user_name, and calls
 * right() on a debounced tap on iv_back. A single view serves both as mTextRight and as the click
 * source, found twice by the same id.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
/**
 * Binds the annotated views and click handlers of MyOrderSearchActivity, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class MyOrderSearchActivity_ViewBinding<T extends MyOrderSearchActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  @UiThread
  public MyOrderSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The view at iv_back must be a TextView in this layout, or the typed lookup throws at
    // construction.
    target.mTextRight = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mTextRight'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mEditText'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mTextRight' and method 'right'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise hit the null viewIvBack.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextRight = null;
    target.mEditText = null;

    // Detaching first removes the captured activity from the view before both references are
    // cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
