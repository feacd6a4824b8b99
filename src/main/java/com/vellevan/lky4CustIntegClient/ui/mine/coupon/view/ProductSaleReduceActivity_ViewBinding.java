/*
 * Connects ProductSaleReduceActivity's bound fields and back handler to its views. The constructor
 * looks up title_name and rcv_product as required, typed views, and wires iv_back to target.back
 * through a debouncing click listener. unbind reverses this by clearing the fields and the
 * listener.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class ProductSaleReduceActivity_ViewBinding<T extends ProductSaleReduceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view2131297046;

  @UiThread
  public ProductSaleReduceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'textTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'mRecycleView'", RecyclerView.class);
    View view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.mRecycleView = null;

    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
