/*
 * Connects LoginNewActivity to its layout. The constructor looks up six views into the activity's
 * fields and attaches click listeners that forward to its handler methods, and unbind undoes both.
 * Each clickable view is also kept in a field of this class so unbind can later remove its
 * listener. Every lookup is a required one, so a missing id or a view of the wrong type fails when
 * binding rather than at first use.
 */
package com.vellevan.lky4CustIntegClient.ui.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;

public class LoginNewActivity_ViewBinding<T extends LoginNewActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and that is how a second unbind is detected.
   */
  protected T target;

  private View view2131297062;

  private View view2131298754;

  private View view2131298638;

  private View view2131298576;

  private View view2131298637;

  private View view2131297128;

  private View view2131297126;

  private View view2131297127;

  private View view2131298428;

  private View view2131298696;

  @UiThread
  public LoginNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditUser = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'mEditUser'", ClearEditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEditPassword'", ClearEditText.class);
    target.mImagePassword = Utils.findRequiredViewAsType(source, R.id.iv_login_pass, "field 'mImagePassword'", ImageView.class);
    // A view that serves as both a field and a click target is looked up once, cast for the field
    // and then given its listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTextForget' and method 'forget'");
    target.mTextForget = Utils.castView(view, R.id.tv_forget_password, "field 'mTextForget'", TextView.class);
    view2131298576 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_code, "field 'mTextLoginType' and method 'loginWaySwitch'");
    target.mTextLoginType = Utils.castView(view, R.id.tv_login_by_code, "field 'mTextLoginType'", TextView.class);
    view2131298638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWaySwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTextAgreement' and method 'agreement'");
    target.mTextAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTextAgreement'", TextView.class);
    view2131298428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreement();
      }
    });
    // Views used only for clicks are not stored on the activity; they are kept only in this class.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'register'");
    view2131298754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'login'");
    view2131298637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // The three third-party icons share thirdPartLogin and pass the clicked view, which lets it
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_login_wx, "method 'thirdPartLogin'");
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdPartLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'thirdPartLogin'");
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdPartLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_weibo, "method 'thirdPartLogin'");
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdPartLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'privacy'");
    view2131298696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the views.
    target.mEditUser = null;
    target.mEditPassword = null;
    target.mImagePassword = null;
    target.mTextForget = null;
    target.mTextLoginType = null;
    target.mTextAgreement = null;

    // Listeners are removed so the views no longer hold anonymous classes that refer to the
    // activity.
    view2131298576.setOnClickListener(null);
    view2131298576 = null;
    view2131298638.setOnClickListener(null);
    view2131298638 = null;
    view2131298428.setOnClickListener(null);
    view2131298428 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131298754.setOnClickListener(null);
    view2131298754 = null;
    view2131298637.setOnClickListener(null);
    view2131298637 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131298696.setOnClickListener(null);
    view2131298696 = null;

    // Cleared last, since this is the value the null check above tests.
    this.target = null;
  }
}
