/*
 * Attaches the notice screen's sliding tab layout and view pager to the activity's fields, and
 * sends taps on the clear and back views to clear() and back(). All lookups happen in the
 * constructor; unbind reverses them once and throws on a repeat call.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;

/**
 * Binds the views and click handlers of CommunityNoticeActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class CommunityNoticeActivity_ViewBinding<T extends CommunityNoticeActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields hold the clicked views only so that unbind can take their listeners off
   * again.
   */
  private View viewTvClear;

  private View viewIvBack;

  @UiThread
  public CommunityNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_community_notice, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_community, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clear'");
    viewTvClear = view;
    // Debouncing drops a tap that arrives before the main thread re-enables clicks, so a double
    // tap does not run clear() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    // Both listeners hold the activity; removing them stops the views from keeping it reachable.
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
