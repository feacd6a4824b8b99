/*
 * Adds to the login toolbar binding: the email field, the request button, and a debounced click on
 * the next button that calls handleCommit.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;

public class BindingEmailActivity_ViewBinding<T extends BindingEmailActivity> extends BaseLoginActivity_ViewBinding<T> {
  private View view2131297904;

  @UiThread
  public BindingEmailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tel = Utils.findRequiredViewAsType(source, R.id.register_tel, "field 'tel'", ClearEditText.class);
    target.verifyReq = Utils.findRequiredViewAsType(source, R.id.register_require, "field 'verifyReq'", Button.class);
    view = Utils.findRequiredView(source, R.id.register_next, "method 'handleCommit'");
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
    // Target is read before super.unbind, which sets this.target to null and throws if the
    // bindings were already cleared.
    T target = this.target;
    super.unbind();
    target.tel = null;
    target.verifyReq = null;

    view2131297904.setOnClickListener(null);
    view2131297904 = null;
  }
}
