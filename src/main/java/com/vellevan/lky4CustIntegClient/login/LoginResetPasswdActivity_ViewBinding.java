/*
 * Wires LoginResetPasswdActivity's two password inputs and its confirm button to a view hierarchy.
 * After the base binding, the constructor stores the inputs in newPasswd and repeatPasswd and
 * routes debounced confirm clicks to resetConfirm. unbind clears both fields and detaches the
 * listener, relying on the constructor having stored the confirm view.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;

public class LoginResetPasswdActivity_ViewBinding<T extends LoginResetPasswdActivity> extends BaseLoginActivity_ViewBinding<T> {
  /**
   * The only handle to the confirm view, kept so unbind can remove its click listener.
   */
  private View view2131297942;

  @UiThread
  public LoginResetPasswdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.newPasswd = Utils.findRequiredViewAsType(source, R.id.reset_passwd_tel, "field 'newPasswd'", ClearEditTextView.class);
    target.repeatPasswd = Utils.findRequiredViewAsType(source, R.id.reset_passwd_edit, "field 'repeatPasswd'", ClearEditTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reset_passwd_confirm, "method 'resetConfirm'");
    view2131297942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.newPasswd = null;
    target.repeatPasswd = null;

    // The listener is removed before the reference is dropped, so later clicks no longer reach the
    // released activity.
    view2131297942.setOnClickListener(null);
    view2131297942 = null;
  }
}
