/*
 * Connects LoginRegisterInfoActivity's widgets and click handlers to a view hierarchy. After the
 * base class binds its part, the constructor looks up four ClearEditText inputs, the skip TextView
 * and the RoundImage by id. It then wires debounced click listeners that call skip, selectImage
 * and handleConfirm on the target. unbind reverses this by clearing the target's fields and
 * detaching each listener, so it expects the constructor to have stored all three listener views
 * first.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;

public class LoginRegisterInfoActivity_ViewBinding<T extends LoginRegisterInfoActivity> extends BaseLoginActivity_ViewBinding<T> {
  /**
   * This field and the two below are the only handles to the three clickable views, kept so unbind
   * can remove their listeners.
   */
  private View view2131296313;

  private View view2131297098;

  private View view2131297899;

  @UiThread
  public LoginRegisterInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A required lookup fails with an error naming the quoted field when the id is missing or has
    // another type, so a layout lacking any of these ids stops binding here.
    target.name = Utils.findRequiredViewAsType(source, R.id.register_info_name, "field 'name'", ClearEditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.register_info_tel, "field 'tel'", ClearEditText.class);
    target.comp = Utils.findRequiredViewAsType(source, R.id.register_info_comp, "field 'comp'", ClearEditText.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.register_info_position, "field 'position'", ClearEditText.class);
    View view;
    // The skip view serves both a field and a click method, so it is fetched untyped once, cast
    // for the field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.actionbar_black_right, "field 'mTextSkip' and method 'skip'");
    target.mTextSkip = Utils.castView(view, R.id.actionbar_black_right, "field 'mTextSkip'", TextView.class);
    view2131296313 = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap calls skip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mRoundImage' and method 'selectImage'");
    target.mRoundImage = Utils.castView(view, R.id.iv_head, "field 'mRoundImage'", RoundImage.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    // Only a click handler is bound for confirm; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.register_info_confirm, "method 'handleConfirm'");
    view2131297899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.name = null;
    target.tel = null;
    target.comp = null;
    target.position = null;
    target.mTextSkip = null;
    target.mRoundImage = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls into
    // the released activity.
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
  }
}
