/*
 * Links FinanceDetailActivity's apply button and title fields to views under the given root view
 * and sends apply and back taps to applyNow and onBack through DebouncingOnClickListener. unbind
 * releases all of this. The stored View fields exist so unbind can remove those listeners. unbind
 * clears the bound fields and then the target, and throws IllegalStateException if it is called
 * again.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class FinanceDetailActivity_ViewBinding<T extends FinanceDetailActivity> implements Unbinder {
  protected T target;

  private View view2131296564;

  private View view2131297046;

  @UiThread
  public FinanceDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ctv_apply_now is both a field and a click source, so it is found once as a View and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.ctv_apply_now, "field 'ctv_apply_now' and method 'applyNow'");
    target.ctv_apply_now = Utils.castView(view, R.id.ctv_apply_now, "field 'ctv_apply_now'", TextView.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyNow();
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctv_apply_now = null;
    target.mTextTitle = null;

    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
