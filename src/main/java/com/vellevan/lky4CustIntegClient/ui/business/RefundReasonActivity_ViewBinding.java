/*
 * Connects the three bound fields and two click handlers of RefundReasonActivity to views found in
 * a source view, and undoes this in unbind. The constructor assigns the title, list and heading
 * views, routes taps on tv_commit_apply to apply and taps on iv_back to back, and keeps both
 * clicked views so that unbind can clear their listeners.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class RefundReasonActivity_ViewBinding<T extends RefundReasonActivity> implements Unbinder {
  protected T target;

  private View view2131298484;

  private View view2131297046;

  @UiThread
  public RefundReasonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_refund_reason, "field 'recyclerView'", RecyclerView.class);
    target.textRefundTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_title, "field 'textRefundTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit_apply, "method 'apply'");
    view2131298484 = view;
    // DebouncingOnClickListener passes each accepted tap to the activity method through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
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
    // A second unbind finds target null and throws, because the first call clears every field,
    // both listeners and the target itself.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.recyclerView = null;
    target.textRefundTitle = null;

    view2131298484.setOnClickListener(null);
    view2131298484 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
