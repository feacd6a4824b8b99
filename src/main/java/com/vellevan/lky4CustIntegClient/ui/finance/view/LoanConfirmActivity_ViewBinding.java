/*
 * Binds LoanConfirmActivity's title and seven detail text fields to views of the inflated layout,
 * and routes taps on the back and apply-now views to the activity's back and applyNow methods.
 * Every lookup is required, so the constructor fails if the layout lacks any of these ids or holds
 * a non-TextView under one. unbind nulls the eight fields, removes both listeners and then the
 * target, so it can run only once.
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

public class LoanConfirmActivity_ViewBinding<T extends LoanConfirmActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are held only so unbind can detach their listeners, which reach the
   * activity.
   */
  private View viewIvBack;
  private View viewCtvApplyNow;

  @UiThread
  public LoanConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view before it is stored in its own field.
    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tv_user_mobile'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_industry_name = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tv_industry_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_apply_now, "method 'applyNow'");
    viewCtvApplyNow = view;
    // The debouncing listener ignores a rapid second tap, so a double tap does not call applyNow
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;
    target.tv_product_name = null;
    target.tv_rate = null;
    target.tv_company_name = null;
    target.tv_username = null;
    target.tv_user_mobile = null;
    target.tv_area = null;
    target.tv_industry_name = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewCtvApplyNow.setOnClickListener(null);
    viewCtvApplyNow = null;

    this.target = null;
  }
}
