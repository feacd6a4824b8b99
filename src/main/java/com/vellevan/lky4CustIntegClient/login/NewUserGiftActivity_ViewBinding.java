/*
 * Connects NewUserGiftActivity's three display views and its "my coupon" link to views in the
 * given source view, and routes clicks on the link and on the close icon to the activity's
 * myCoupon and close. As it has no superclass binding, it owns target itself. unbind clears every
 * bound field, removes both listeners and drops target, so it can run only once.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class NewUserGiftActivity_ViewBinding<T extends NewUserGiftActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are held only so their listeners can be removed in unbind.
   */
  private View view2131298648;

  private View view2131297062;

  @UiThread
  public NewUserGiftActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvGiftUser = Utils.findRequiredViewAsType(source, R.id.tv_gift_user, "field 'tvGiftUser'", TextView.class);
    target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_desc, "field 'tvGiftDesc'", TextView.class);
    target.rvGiftCoupon = Utils.findRequiredViewAsType(source, R.id.rv_gift_coupon, "field 'rvGiftCoupon'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_my_coupon, "field 'tvMyCoupon' and method 'myCoupon'");
    target.tvMyCoupon = Utils.castView(view, R.id.tv_my_coupon, "field 'tvMyCoupon'", TextView.class);
    view2131298648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of touching
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGiftUser = null;
    target.tvGiftDesc = null;
    target.rvGiftCoupon = null;
    target.tvMyCoupon = null;

    // Removing the listeners breaks the links from the views back to the activity through the
    // anonymous listeners.
    view2131298648.setOnClickListener(null);
    view2131298648 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;

    // Cleared last; this is what makes a second unbind call throw.
    this.target = null;
  }
}
