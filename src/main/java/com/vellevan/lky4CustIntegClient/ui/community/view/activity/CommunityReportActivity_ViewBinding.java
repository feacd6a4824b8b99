/*
 * Binds the report screen's RecyclerView, links the back and commit views to back() and commit(),
 * and undoes this on unbind. The constructor expects the inflated layout, and unbind may run only
 * once.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the views and click handlers of CommunityReportActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class CommunityReportActivity_ViewBinding<T extends CommunityReportActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  private View viewTvCommit;

  @UiThread
  public CommunityReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // commit() goes through a debouncing listener, so a second tap delivered before the main
    // thread re-enables clicks is ignored.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind again throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    // The listeners capture the activity, so they are detached before the view references are
    // dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;

    this.target = null;
  }
}
