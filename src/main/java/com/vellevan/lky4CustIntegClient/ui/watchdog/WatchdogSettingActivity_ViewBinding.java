/*
 * Wires WatchdogSettingActivity to its layout. Two TextViews go into the activity's fields, and
 * four views get click listeners that call the activity's onCancel, navigateToNameRevise,
 * navigateToRemarkRevise and reverse. Each clickable view is kept in a private field so unbind can
 * remove its listener. unbind then nulls the fields and the target, and a second call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class WatchdogSettingActivity_ViewBinding<T extends WatchdogSettingActivity> implements Unbinder {
  protected T target;

  /**
   * These four are kept only so unbind can reach the views and detach their listeners, since the
   * activity has no fields for them.
   */
  private View viewIvBack;
  private View viewVNameWrapperV;
  private View viewVRemarkWrapperV;
  private View viewVReverseWrapperV;

  @UiThread
  public WatchdogSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onCancel'");
    viewIvBack = view;
    // DebouncingOnClickListener passes on a click and drops the clicks that follow right after it,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter, not this.target, so the listener would keep
        // calling the activity even after unbind nulls the field. For that reason unbind removes
        // each listener.
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_name_wrapper_v, "method 'navigateToNameRevise'");
    viewVNameWrapperV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToNameRevise();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_remark_wrapper_v, "method 'navigateToRemarkRevise'");
    viewVRemarkWrapperV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToRemarkRevise();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_reverse_wrapper_v, "method 'reverse'");
    viewVReverseWrapperV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reverse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_content = null;

    // Each listener is removed before its field is nulled, because the field is the only handle
    // this class has to the view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewVNameWrapperV.setOnClickListener(null);
    viewVNameWrapperV = null;
    viewVRemarkWrapperV.setOnClickListener(null);
    viewVRemarkWrapperV = null;
    viewVReverseWrapperV.setOnClickListener(null);
    viewVReverseWrapperV = null;

    this.target = null;
  }
}
