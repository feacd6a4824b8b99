/*
 * Wires BindingTelActivity's annotated fields to views under source and sends clicks on
 * register_require to handleForgetPasswd and on register_next to handleCommit; unbind clears the
 * fields and detaches both listeners.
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

public class BindingTelActivity_ViewBinding<T extends BindingTelActivity> extends BaseLoginActivity_ViewBinding<T> {
  /**
   * Each clickable view is kept only so that unbind can remove its listener.
   */
  private View view2131297905;

  private View view2131297904;

  @UiThread
  public BindingTelActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The "required" lookups fail with the quoted description if the layout lacks the id or the
    // view has the wrong type.
    target.tel = Utils.findRequiredViewAsType(source, R.id.register_tel, "field 'tel'", ClearEditTextView.class);
    target.verify = Utils.findRequiredViewAsType(source, R.id.register_edit_verify, "field 'verify'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.register_require, "field 'verifyReq' and method 'handleForgetPasswd'");
    target.verifyReq = Utils.castView(view, R.id.register_require, "field 'verifyReq'", Button.class);
    view2131297905 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleForgetPasswd();
      }
    });
    target.actionbar_black_right = Utils.findRequiredViewAsType(source, R.id.actionbar_black_right, "field 'actionbar_black_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_next, "field 'register_next' and method 'handleCommit'");
    target.register_next = Utils.castView(view, R.id.register_next, "field 'register_next'", Button.class);
    view2131297904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCommit();
      }
    });
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind, so the subclass fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.tel = null;
    target.verify = null;
    target.verifyReq = null;
    target.actionbar_black_right = null;
    target.register_next = null;

    view2131297905.setOnClickListener(null);
    view2131297905 = null;
    view2131297904.setOnClickListener(null);
    view2131297904 = null;
  }
}
