/*
 * Connects LoginSetPasswdActivity's two password inputs and its confirm button to views in the
 * given source view, after the superclass constructor has bound its own views. Clicks on the
 * button reach handleNext through a debouncing listener. unbind clears both input fields and
 * removes that listener.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;

public class LoginSetPasswdActivity_ViewBinding<T extends LoginSetPasswdActivity> extends BaseLoginActivity_ViewBinding<T> {
  private View view2131296513;

  @UiThread
  public LoginSetPasswdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // missing field fails here rather than later.
    target.newPasswd = Utils.findRequiredViewAsType(source, R.id.confirm_passwd_tel, "field 'newPasswd'", ClearEditTextView.class);
    target.repatePasswd = Utils.findRequiredViewAsType(source, R.id.confirm_passwd_repeat, "field 'repatePasswd'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_passwd_confirm, "method 'handleNext'");
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNext();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below are cleared on the same
    // activity, whatever the superclass does to this.target.
    T target = this.target;

    super.unbind();
    target.newPasswd = null;
    target.repatePasswd = null;

    // The kept view reference exists only so the listener can be removed here.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
