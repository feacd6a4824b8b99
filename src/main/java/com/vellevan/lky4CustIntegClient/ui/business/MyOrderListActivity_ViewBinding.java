/*
 * Looks up MyOrderListActivity's tab strip, view pager, title and right-hand image in the given
 * layout and stores them in the activity's fields. It also routes clicks on three views to the
 * activity's search, back and scrollTop methods. The constructor does all the binding at once, and
 * unbind undoes it exactly once. Each clicked view is kept in a private field so that unbind can
 * detach its listener later.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.CommonTabLayout;
/**
 * Binds the annotated views and click handlers of MyOrderListActivity, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class MyOrderListActivity_ViewBinding<T extends MyOrderListActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null here as its already-cleared
   * marker.
   */
  protected T target;

  private View viewRlSearch;

  private View viewRlReturn;

  private View viewIvBackTop;

  @UiThread
  public MyOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_common, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field and the id differ: iv_search is filled from the view whose id is iv_right.
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_search'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'search'");
    viewRlSearch = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has run again
    // after the last accepted one, so a fast double tap calls search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'back'");
    viewRlReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_top, "method 'scrollTop'");
    viewIvBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollTop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing later on the view fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_title = null;
    target.iv_search = null;

    // Removing the listener cuts the view's path to the activity through the captured target, so
    // the activity can be collected even if the view lives on.
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewRlReturn.setOnClickListener(null);
    viewRlReturn = null;
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;

    this.target = null;
  }
}
