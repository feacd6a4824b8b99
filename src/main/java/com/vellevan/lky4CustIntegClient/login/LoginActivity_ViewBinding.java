/*
 * Butter Knife binding for LoginActivity, built with the activity and its root view. The
 * constructor first lets the base binding attach its own views, then fills the activity's view
 * fields and wires each clickable view to an activity method. unbind reverses this: it clears the
 * same fields and detaches every listener it set. The constructor and unbind are meant to run once
 * each, in that order, for one binding. Any view id missing from the layout makes construction
 * fail before the activity can use its fields.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseLoginActivity_ViewBinding<T> {
  /**
   * Views that were given click listeners are kept here only so unbind can remove those listeners
   * later.
   */
  private View view2131625523;

  private View view2131625517;

  private View view2131625518;

  private View view2131625090;

  private View view2131625091;

  private View view2131625525;

  private View view2131625519;

  private View view2131625524;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.loginEmail = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'loginEmail'", LinearLayout.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", LinearLayout.class);
    // get_otp is both a field and a click target, so it is looked up once untyped and then cast
    // for the field, and the same view gets the listener.
    View view = Utils.findRequiredView(source, R.id.get_otp, "field 'getOtp' and method 'getOtp'");
    target.getOtp = Utils.castView(view, R.id.get_otp, "field 'getOtp'", TextView.class);
    view2131625523 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on the button
    // triggers getOtp once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOtp();
      }
    });
    target.nameID = Utils.findRequiredViewAsType(source, R.id.login_id, "field 'nameID'", ClearEditTextView.class);
    target.passwd = Utils.findRequiredViewAsType(source, R.id.login_passwd, "field 'passwd'", ClearEditTextView.class);
    target.loginOtp = Utils.findRequiredViewAsType(source, R.id.login_otp, "field 'loginOtp'", ClearEditTextView.class);
    target.loginInputPhone = Utils.findRequiredViewAsType(source, R.id.login_input_phone, "field 'loginInputPhone'", ClearEditTextView.class);
    // findRequiredView throws when the id is absent, so every id bound here must exist in the
    // layout passed as source.
    view = Utils.findRequiredView(source, R.id.login_forget_passwd, "method 'handleForgetPasswd'");
    view2131625517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleForgetPasswd();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_commit, "method 'handleCommit'");
    view2131625518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.textclose, "method 'closeActivity'");
    view2131625090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "method 'handleRegister'");
    view2131625091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleRegister();
      }
    });
    // Both the account and number buttons call loginWaySwitch, so that method has to work out the
    // new mode itself rather than rely on which button was tapped.
    view = Utils.findRequiredView(source, R.id.login_by_account, "method 'loginWaySwitch'");
    view2131625525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWaySwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_by_number, "method 'loginWaySwitch'");
    view2131625519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWaySwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_commit_otp, "method 'loginWithoutPassword'");
    view2131625524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWithoutPassword();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local before super.unbind so the fields below can still be cleared
    // after the base class has unbound.
    T target = this.target;

    super.unbind();
    target.loginEmail = null;
    target.loginPhone = null;
    target.getOtp = null;
    target.nameID = null;
    target.passwd = null;
    target.loginOtp = null;
    target.loginInputPhone = null;

    // Removing listeners drops the anonymous listeners, which hold the activity, from views that
    // might outlive it; after this the view fields are null, so unbind must not run twice.
    view2131625523.setOnClickListener(null);
    view2131625523 = null;
    view2131625517.setOnClickListener(null);
    view2131625517 = null;
    view2131625518.setOnClickListener(null);
    view2131625518 = null;
    view2131625090.setOnClickListener(null);
    view2131625090 = null;
    view2131625091.setOnClickListener(null);
    view2131625091 = null;
    view2131625525.setOnClickListener(null);
    view2131625525 = null;
    view2131625519.setOnClickListener(null);
    view2131625519 = null;
    view2131625524.setOnClickListener(null);
    view2131625524 = null;
  }
}
