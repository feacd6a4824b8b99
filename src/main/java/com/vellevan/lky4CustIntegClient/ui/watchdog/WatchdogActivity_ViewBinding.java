/*
 * Connects the activity's tab and pager fields, plus its back-icon click, to views found under a
 * given root view. The constructor looks up each view by id and fails if one is missing. unbind
 * clears the fields and the listener, and calling it a second time throws.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class WatchdogActivity_ViewBinding<T extends WatchdogActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener that was set on it.
   */
  private View ivBackView;

  @UiThread
  public WatchdogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    // The debouncing listener drops rapid repeated taps before it calls onBack.
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tl_tabs = null;
    target.vp_pager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
