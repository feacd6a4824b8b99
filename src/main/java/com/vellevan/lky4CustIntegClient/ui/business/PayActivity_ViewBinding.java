/*
 * Connects PayActivity's annotated view fields and its pay and back handlers to views in the
 * inflated layout, and undoes that wiring in unbind. The constructor looks up every id and fails
 * if a required view is absent; unbind nulls the fields, detaches the click listeners and clears
 * target, so a second call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View view2131298679;

  private View view2131297046;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // stated type, naming the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTextPrice'", TextView.class);
    target.tv_credit_balance = Utils.findRequiredViewAsType(source, R.id.tv_credit_balance, "field 'tv_credit_balance'", TextView.class);
    target.rg_pay_way = Utils.findRequiredViewAsType(source, R.id.rg_pay_way, "field 'rg_pay_way'", RadioGroup.class);
    target.rb_credit_pay = Utils.findRequiredViewAsType(source, R.id.rb_credit_pay, "field 'rb_credit_pay'", RadioButton.class);
    target.rb_wechat_pay = Utils.findRequiredViewAsType(source, R.id.rb_wechat_pay, "field 'rb_wechat_pay'", RadioButton.class);
    target.rb_ali_pay = Utils.findRequiredViewAsType(source, R.id.rb_ali_pay, "field 'rb_ali_pay'", RadioButton.class);
    target.rb_union_pay = Utils.findRequiredViewAsType(source, R.id.rb_union_pay, "field 'rb_union_pay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'pay'");
    view2131298679 = view;
    // DebouncingOnClickListener drops a further click that arrives before the first one has been
    // handled, so a double tap does not start pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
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
    // target is cleared at the end of the first call, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.mTextPrice = null;
    target.tv_credit_balance = null;
    target.rg_pay_way = null;
    target.rb_credit_pay = null;
    target.rb_wechat_pay = null;
    target.rb_ali_pay = null;
    target.rb_union_pay = null;

    // Removing the listeners releases their references to target along with the views.
    view2131298679.setOnClickListener(null);
    view2131298679 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
