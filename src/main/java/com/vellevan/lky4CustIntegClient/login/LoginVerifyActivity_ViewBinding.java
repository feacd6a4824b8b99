/*
 * Connects LoginVerifyActivity's code input, phone label and two buttons to views in the given
 * source view, after the superclass constructor binds its own views. The request button is kept
 * both as a field and for its click handler, verifyRequire. The next button only routes clicks to
 * nextHandle. unbind undoes all of this.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;

public class LoginVerifyActivity_ViewBinding<T extends LoginVerifyActivity> extends BaseLoginActivity_ViewBinding<T> {
  private View view2131298906;

  private View view2131298905;

  @UiThread
  public LoginVerifyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.verify = Utils.findRequiredViewAsType(source, R.id.verify_edit, "field 'verify'", ClearEditTextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.verify_tel, "field 'tel'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the found
    // view really is a Button.
    view = Utils.findRequiredView(source, R.id.verify_require, "field 'verifyReq' and method 'verifyRequire'");
    target.verifyReq = Utils.castView(view, R.id.verify_require, "field 'verifyReq'", Button.class);
    view2131298906 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyRequire();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_next, "method 'nextHandle'");
    view2131298905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextHandle();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the activity's fields are still reachable after the
    // superclass has run.
    T target = this.target;

    super.unbind();
    target.verify = null;
    target.tel = null;
    target.verifyReq = null;

    view2131298906.setOnClickListener(null);
    view2131298906 = null;
    view2131298905.setOnClickListener(null);
    view2131298905 = null;
  }
}
