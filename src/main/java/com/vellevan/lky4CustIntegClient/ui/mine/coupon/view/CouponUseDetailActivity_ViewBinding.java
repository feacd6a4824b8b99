/*
 * Binds CouponUseDetailActivity's coupon list, title, refresh container and divider line, and
 * gives the back view a debounced listener that calls back(). Unbind nulls the four fields,
 * detaches that listener and drops the target, so the activity no longer refers to its views.
 * Unbind may be called once only.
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
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class CouponUseDetailActivity_ViewBinding<T extends CouponUseDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the back listener; the activity has no field for this view.
   */
  private View viewIvBack;

  @UiThread
  public CouponUseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The field is named mRecycleView on the activity, and the binding must use that exact name.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rcv_use_coupon, "field 'mRecycleView'", RecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'textTitle'", TextView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    // viewLine is bound as a plain View, so any class of view with that id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.textTitle = null;
    target.mSpringView = null;
    target.viewLine = null;

    // Detaching first means a click arriving after unbind no longer calls back() on a torn-down
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
