/*
 * Binds RefundDetailActivity's list, title and cancel layout, and wires two debounced clicks:
 * tv_cancle_refund to cancle() and iv_back to back(). Both click views are kept so unbind can
 * strip their listeners. unbind then clears the activity's fields and may run only once.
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
/**
 * Binds the annotated views and click handlers of RefundDetailActivity, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class RefundDetailActivity_ViewBinding<T extends RefundDetailActivity> implements Unbinder {
  protected T target;

  private View viewTvCancleRefund;

  private View viewIvBack;

  @UiThread
  public RefundDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_cancel_refund here and tv_cancle_refund below are separate ids, and each must exist in
    // the layout, or construction throws with the quoted description.
    target.mLayoutCancel = Utils.findRequiredView(source, R.id.tv_cancel_refund, "field 'mLayoutCancel'");
    View view;
    // Lookups run in order, so if this one throws, the three fields above are already set on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_cancle_refund, "method 'cancle'");
    viewTvCancleRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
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
    // A second call throws here because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tv_title = null;
    target.mLayoutCancel = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    viewTvCancleRefund.setOnClickListener(null);
    viewTvCancleRefund = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
