/*
 * Connects SettingActivity's annotated fields and click methods to views found under a root view.
 * The constructor looks up each required view by id and casts it to the field's type. For each
 * clickable view it keeps a reference and installs a DebouncingOnClickListener that calls the
 * matching method on the target. unbind reverses this: it nulls the target's fields, removes every
 * listener and clears the stored views, and a second call throws because target is already null.
 */
package com.vellevan.lky4CustIntegClient.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SwitchButton;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; null marks the binding as released.
   */
  protected T target;

  /**
   * Each view field below holds a clicked view so unbind can remove its listener; for iv_back,
   * layout_feedback and layout_about_us these are the only references, since the activity has no
   * field for them.
   */
  private View view2131298639;

  private View view2131297259;

  private View view2131297046;

  private View view2131298783;

  private View view2131297313;

  private View view2131297232;

  private View view2131297271;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the error raised when a required view is
    // absent.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_logout is both a field and a click target, so it is found once, cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'logout'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view2131298639 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap opens the logout
    // confirmation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.logout();
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_edit_pw, "field 'layout_edit_pw' and method 'editPw'");
    target.layout_edit_pw = Utils.castView(view, R.id.layout_edit_pw, "field 'layout_edit_pw'", RelativeLayout.class);
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.editPw();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_person, "field 'layout_person' and method 'person'");
    target.layout_person = Utils.castView(view, R.id.layout_person, "field 'layout_person'", RelativeLayout.class);
    view2131297313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.person();
      }
    });
    target.switchbutton_notify = Utils.findRequiredViewAsType(source, R.id.switchbutton_notify, "field 'switchbutton_notify'", SwitchButton.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_pay_password, "field 'tv_set_pay_password' and method 'setPayPassword'");
    target.tv_set_pay_password = Utils.castView(view, R.id.tv_set_pay_password, "field 'tv_set_pay_password'", TextView.class);
    view2131298783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setPayPassword();
      }
    });
    // The back arrow is bound for its click only.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'feedback'");
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_us, "method 'aboutus'");
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.aboutus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_logout = null;
    target.tv_version = null;
    target.layout_edit_pw = null;
    target.layout_person = null;
    target.switchbutton_notify = null;
    target.password = null;
    target.tv_set_pay_password = null;

    // Removing the listeners stops the views from holding callbacks that refer to the activity.
    view2131298639.setOnClickListener(null);
    view2131298639 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
    view2131298783.setOnClickListener(null);
    view2131298783 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;

    // Cleared last, so the null check above rejects any later unbind.
    this.target = null;
  }
}
