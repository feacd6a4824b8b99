/*
 * Binds LoginRegisterActivity's fields and click handlers. The constructor looks up each required
 * view in source and stores register_edit_verify, register_require, register_tel and
 * register_lky_statement in the activity's fields. It gives register_require,
 * register_lky_statement, iv_back, register_next and tv_screate a DebouncingOnClickListener that
 * calls requireVerify, statement, back, handleNext and secreate. Each clicked view is also kept in
 * a private field so unbind can detach its listener.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;

public class LoginRegisterActivity_ViewBinding<T extends LoginRegisterActivity> implements Unbinder {
  /**
   * Set to null once unbind finishes; a second unbind then sees null and throws.
   */
  protected T target;

  private View requireVerifyView;

  private View statementView;

  private View backView;

  private View handleNextView;

  private View secreateView;

  @UiThread
  public LoginRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.registerVerify = Utils.findRequiredViewAsType(source, R.id.register_edit_verify, "field 'registerVerify'", ClearEditText.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button before storing it.
    view = Utils.findRequiredView(source, R.id.register_require, "field 'verifyReq' and method 'requireVerify'");
    target.verifyReq = Utils.castView(view, R.id.register_require, "field 'verifyReq'", Button.class);
    requireVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requireVerify();
      }
    });
    target.register_tel = Utils.findRequiredViewAsType(source, R.id.register_tel, "field 'register_tel'", ClearEditText.class);
    // Handled in the same way: the view fills register_lky_statement and also receives the
    // statement click listener.
    view = Utils.findRequiredView(source, R.id.register_lky_statement, "field 'register_lky_statement' and method 'statement'");
    target.register_lky_statement = Utils.castView(view, R.id.register_lky_statement, "field 'register_lky_statement'", TextView.class);
    statementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statement();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_next, "method 'handleNext'");
    handleNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screate, "method 'secreate'");
    secreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secreate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerVerify = null;
    target.verifyReq = null;
    target.register_tel = null;
    target.register_lky_statement = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    requireVerifyView.setOnClickListener(null);
    requireVerifyView = null;
    statementView.setOnClickListener(null);
    statementView = null;
    backView.setOnClickListener(null);
    backView = null;
    handleNextView.setOnClickListener(null);
    handleNextView = null;
    secreateView.setOnClickListener(null);
    secreateView = null;

    // Cleared last, which marks the binding as released for the guard above.
    this.target = null;
  }
}
