/*
 * Wires the payment-password screen's views into EditPayPasswordActivity's fields and hooks three
 * click targets to its getCode, onConfirm and back methods. Each required view is looked up in the
 * source view and cast to its declared type, so a missing id or a wrong class stops binding at
 * once. unbind reverses all of this and can run only once.
 */
package com.vellevan.lky4CustIntegClient.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

public class EditPayPasswordActivity_ViewBinding<T extends EditPayPasswordActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null here afterwards signals that the bindings were
   * cleared.
   */
  protected T target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View getCodeView;

  private View confirmView;

  private View backView;

  @UiThread
  public EditPayPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_mobile_phone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'et_mobile_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_password_confirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'et_password_confirm'", EditText.class);
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
    // ctv_get_code is both a field and a click source, so it is found untyped, cast, and saved.
    view = Utils.findRequiredView(source, R.id.ctv_get_code, "field 'ctv_get_code' and method 'getCode'");
    target.ctv_get_code = Utils.castView(view, R.id.ctv_get_code, "field 'ctv_get_code'", CustomTextView.class);
    getCodeView = view;
    // The debouncing listener suppresses rapid repeated taps, which helps keep a double tap from
    // sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.ll_code_wrapper = Utils.findRequiredViewAsType(source, R.id.ll_code_wrapper, "field 'll_code_wrapper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ctv_confirm, "field 'ctv_confirm' and method 'onConfirm'");
    target.ctv_confirm = Utils.castView(view, R.id.ctv_confirm, "field 'ctv_confirm'", CustomTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back arrow has a click handler but no field in the activity, so it is found but never
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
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
    // A second unbind throws here, before it reaches the click views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_mobile_phone = null;
    target.et_code = null;
    target.et_password = null;
    target.et_password_confirm = null;
    target.et_old_password = null;
    target.ctv_get_code = null;
    target.ll_code_wrapper = null;
    target.ctv_confirm = null;
    target.tv_title = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Setting target to null last marks this binding as finished.
    this.target = null;
  }
}
