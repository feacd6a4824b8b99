/*
 * Wires WatchdogSettingReviseActivity to its layout. The edit field and the title go into the
 * activity's fields, and the cancel and done views call onCancel and onConfirm through debouncing
 * click listeners. Both clickable views are kept privately so unbind can detach their listeners
 * before it nulls them and the target. A second unbind throws.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.vellevan.lky4CustIntegClient.R;

public class WatchdogSettingReviseActivity_ViewBinding<T extends WatchdogSettingReviseActivity> implements Unbinder {
  protected T target;

  private View viewTvCancel;
  private View viewTvDone;

  @UiThread
  public WatchdogSettingReviseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the view with id et_content is not a ClearableEditTextWithIcon, findRequiredViewAsType
    // throws here.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", ClearableEditTextWithIcon.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onConfirm'");
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the constructor's target directly, so it would still reach the
        // activity after unbind if it stayed attached. unbind clears it for that reason.
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_content = null;
    target.tv_title = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;

    this.target = null;
  }
}
