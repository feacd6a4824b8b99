/*
 * Binds MyFavCompanyActivity's list, its refresh container, its content frame and its title, and
 * attaches debounced click listeners that call back() and scrollToTop(). The two clickable views
 * are kept here so that unbind can detach their listeners after nulling the activity's fields.
 * After unbind the target is null, and calling unbind again throws.
 */
package com.vellevan.lky4CustIntegClient.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class MyFavCompanyActivity_ViewBinding<T extends MyFavCompanyActivity> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind; the activity itself keeps no reference to these two views.
   */
  private View viewBtnleftmenu;
  private View viewSelectAndScrollTop;

  @UiThread
  public MyFavCompanyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The four field lookups run before the listeners are attached, so a missing view throws
    // before any listener exists.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameContent'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeftMenu, "method 'back'");
    viewBtnleftmenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The scroll-to-top view is looked up only to attach a click listener, so it never appears
    // among the activity's fields.
    view = Utils.findRequiredView(source, R.id.select_and_scroll_top, "method 'scrollToTop'");
    viewSelectAndScrollTop = view;
    // The debounce flag is static and shared by every DebouncingOnClickListener, so if this view
    // and the back button are tapped almost together, only the first tap runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToTop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mFrameContent = null;
    target.tv_title = null;

    // Clearing each listener before its field is nulled keeps the views from holding the activity
    // through the listener's captured target.
    viewBtnleftmenu.setOnClickListener(null);
    viewBtnleftmenu = null;
    viewSelectAndScrollTop.setOnClickListener(null);
    viewSelectAndScrollTop = null;

    this.target = null;
  }
}
