/*
 * Connects WatchdogManageFragment's list and refresh fields to their views in the inflated layout
 * and clears them again. The constructor looks up each view by id and casts it, failing at once if
 * a required view is absent, and unbind may be called only once.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.R;

public class WatchdogManageFragment_ViewBinding<T extends WatchdogManageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WatchdogManageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_watchdog_list = Utils.findRequiredViewAsType(source, R.id.rv_watchdog_list, "field 'rv_watchdog_list'", RecyclerView.class);
    target.sv_refresh = Utils.findRequiredViewAsType(source, R.id.sv_refresh, "field 'sv_refresh'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_watchdog_list = null;
    target.sv_refresh = null;

    this.target = null;
  }
}
