/*
 * Connects CouponListActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each view, stores it on the target and attaches click listeners that call
 * useIntroduce and back. unbind reverses this work and may run only once.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;

public class CouponListActivity_ViewBinding<T extends CouponListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener set on tv_edit.
   */
  private View view2131298549;

  /**
   * Kept so unbind can remove the listener set on iv_back.
   */
  private View view2131297046;

  @UiThread
  public CouponListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time, with a message naming the field, if the layout lacks
    // the view.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
    // tv_edit is looked up once and serves both as the textRight field and as the click source for
    // useIntroduce.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'textRight' and method 'useIntroduce'");
    target.textRight = Utils.castView(view, R.id.tv_edit, "field 'textRight'", TextView.class);
    view2131298549 = view;
    // DebouncingOnClickListener drops clicks posted in quick succession, so a fast double tap
    // opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useIntroduce();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_card_bag, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_card_bag, "field 'mViewPager'", ViewPager.class);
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
    // A second unbind throws, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.textRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // click handlers.
    view2131298549.setOnClickListener(null);
    view2131298549 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
