/*
 * Connects HistoryActivity to its layout: the pager and tab layout go into the activity's fields,
 * and three views call back(), clear() and scrooToTop() when tapped. unbind() nulls the two
 * fields, then removes the three listeners, and works only once per binding.
 */
package com.vellevan.lky4CustIntegClient.ui.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class HistoryActivity_ViewBinding<T extends HistoryActivity> implements Unbinder {
  protected T target;

  /**
   * None of these three views has a field in the activity, so these saved references are the only
   * way unbind() can reach them.
   */
  private View viewRlayoutBack;
  private View viewTvClear;
  private View viewRlayoutTop;

  @UiThread
  public HistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The tab layout must be the design library's TabLayout; a view of another type under this id
    // throws.
    target.tablayout_history = Utils.findRequiredViewAsType(source, R.id.tablayout_history, "field 'tablayout_history'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rlayout_back, "method 'back'");
    viewRlayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clear'");
    viewTvClear = view;
    // The debouncing listener drops a quick second tap, so a double tap on the clear view runs
    // clear() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // Tapping rlayout_top calls scrooToTop() on the activity.
    view = Utils.findRequiredView(source, R.id.rlayout_top, "method 'scrooToTop'");
    viewRlayoutTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrooToTop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.tablayout_history = null;

    // All three listeners are removed so none of these views keeps the activity captured by its
    // listener.
    viewRlayoutBack.setOnClickListener(null);
    viewRlayoutBack = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewRlayoutTop.setOnClickListener(null);
    viewRlayoutTop = null;

    this.target = null;
  }
}
