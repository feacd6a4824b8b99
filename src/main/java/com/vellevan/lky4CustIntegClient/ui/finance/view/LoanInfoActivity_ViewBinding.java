/*
 * Binds LoanInfoActivity's annotated fields to views found under a source view and wires three
 * click handlers (apply, edit and back) through DebouncingOnClickListener. The constructor looks
 * up each required view by id and casts it to the field's type. unbind reverses this: it nulls
 * every field, clears the three listeners and drops the target. A second unbind call throws
 * IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

public class LoanInfoActivity_ViewBinding<T extends LoanInfoActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Views that get click listeners here. They are kept so unbind can remove exactly those
   * listeners.
   */
  private View view2131298435;

  private View view2131296564;

  private View view2131297046;

  @UiThread
  public LoanInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present and the view to have the given type. The
    // description string names the field when that fails.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_lender = Utils.findRequiredViewAsType(source, R.id.et_lender, "field 'et_lender'", EditText.class);
    target.et_lender_phone = Utils.findRequiredViewAsType(source, R.id.et_lender_phone, "field 'et_lender_phone'", EditText.class);
    target.et_ver_code = Utils.findRequiredViewAsType(source, R.id.et_ver_code, "field 'et_ver_code'", EditText.class);
    // One lookup serves both the ctv_apply_now field and the applyNow click. The view is cast
    // separately and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ctv_apply_now, "field 'ctv_apply_now' and method 'applyNow'");
    target.ctv_apply_now = Utils.castView(view, R.id.ctv_apply_now, "field 'ctv_apply_now'", CustomTextView.class);
    view2131296564 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one tap
    // triggers at most one applyNow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyNow();
      }
    });
    target.ctv_code = Utils.findRequiredViewAsType(source, R.id.ctv_code, "field 'ctv_code'", CustomTextView.class);
    target.tv_ver_code_tag = Utils.findRequiredViewAsType(source, R.id.tv_ver_code_tag, "field 'tv_ver_code_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_application_edit, "field 'tv_application_edit' and method 'edit'");
    target.tv_application_edit = Utils.castView(view, R.id.tv_application_edit, "field 'tv_application_edit'", TextView.class);
    view2131298435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    // iv_back has no field, only the back click handler.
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
    // A repeated call throws here, so the listener fields below are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;
    target.et_company_name = null;
    target.et_lender = null;
    target.et_lender_phone = null;
    target.et_ver_code = null;
    target.ctv_apply_now = null;
    target.ctv_code = null;
    target.tv_ver_code_tag = null;
    target.tv_application_edit = null;

    // Clearing the listeners stops these views from calling into the activity after unbind.
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131298435.setOnClickListener(null);
    view2131298435 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
