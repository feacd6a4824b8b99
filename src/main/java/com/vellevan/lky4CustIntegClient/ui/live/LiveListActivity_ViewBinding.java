/*
 * Binds LiveListActivity's views by id and connects three clicks: the search icon to search(), the
 * back view to back() and the title view to scrollToTop(). Each required lookup throws if its id
 * is absent from the layout. unbind() reverses every binding and is valid only once.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * Keeps the activity and the clickable views so unbind can clear what the constructor set.
 */
public class LiveListActivity_ViewBinding<T extends LiveListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View searchView;

  private View backView;

  private View scrollToTopView;

  @UiThread
  public LiveListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The search icon is bound both as the imageSearch field and as the search() click target, so
    // one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_right_two, "field 'imageSearch' and method 'search'");
    target.imageSearch = Utils.castView(view, R.id.iv_right_two, "field 'imageSearch'", ImageView.class);
    searchView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_live, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgShare = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mImgShare'", ImageView.class);
    target.mLayoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'mLayoutFrame'", FrameLayout.class);
    target.tl_main_category = Utils.findRequiredViewAsType(source, R.id.tl_category, "field 'tl_main_category'", TabLayout.class);
    target.tl_sub_category = Utils.findRequiredViewAsType(source, R.id.tl_sub_category, "field 'tl_sub_category'", TabLayout.class);
    target.ll_main_category = Utils.findRequiredViewAsType(source, R.id.ll_main_category, "field 'll_main_category'", LinearLayout.class);
    target.ll_sub_category = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'll_sub_category'", LinearLayout.class);
    target.iv_main_category = Utils.findRequiredViewAsType(source, R.id.iv_main_category, "field 'iv_main_category'", ImageView.class);
    target.iv_sub_category = Utils.findRequiredViewAsType(source, R.id.iv_sub_category, "field 'iv_sub_category'", ImageView.class);
    // back and title are click targets only, with no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'scrollToTop'");
    scrollToTopView = view;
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
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.imageSearch = null;
    target.mSpringView = null;
    target.mRecyclerView = null;
    target.mImgShare = null;
    target.mLayoutFrame = null;
    target.tl_main_category = null;
    target.tl_sub_category = null;
    target.ll_main_category = null;
    target.ll_sub_category = null;
    target.iv_main_category = null;
    target.iv_sub_category = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
    scrollToTopView.setOnClickListener(null);
    scrollToTopView = null;

    // Marks the binding as cleared.
    this.target = null;
  }
}
