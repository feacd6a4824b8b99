/*
 * Fills MyOrderListFragment's refresh container, list, bottom bar and pay label from the
 * fragment's root view, and sends debounced taps on the pay label to pay(). The click view is kept
 * in viewTvPay so unbind can remove its listener before clearing the fragment's fields. unbind may
 * run once; a second call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
/**
 * Binds the annotated views and click handlers of MyOrderListFragment, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class MyOrderListFragment_ViewBinding<T extends MyOrderListFragment> implements Unbinder {
  protected T target;

  private View viewTvPay;

  @UiThread
  public MyOrderListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView without a type leaves mLayoutBottom as a plain View, so any view class at
    // that id fits.
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_order_bottom, "field 'mLayoutBottom'");
    target.mTextPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTextPay'", CustomTextView.class);
    View view;
    // tv_pay is looked up a second time for the click; both lookups return the same view, which is
    // why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTextPay' and method 'pay'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpringView = null;
    target.mRecyclerView = null;
    target.mLayoutBottom = null;
    target.mTextPay = null;

    // The listener is removed before the reference is dropped, because it captures the fragment
    // and would keep it reachable from the view.
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;

    this.target = null;
  }
}
