/*
 * Looks up the category screen's list, pull-to-refresh container, share area, title and
 * back-to-top button in the given root view, stores them in the activity's fields and hooks four
 * taps to activity methods. The constructor fills everything at once; unbind later drops the field
 * references and listeners together, and a second unbind throws.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the views and click handlers of CommunityCategoryActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class CommunityCategoryActivity_ViewBinding<T extends CommunityCategoryActivity> implements Unbinder {
  protected T target;

  /**
   * Each viewXxx field keeps a clicked view only so that unbind can remove its listener, since
   * those listeners hold the activity.
   */
  private View viewIbBack;

  private View viewIbShare;

  private View viewTvPublish;

  private View viewIvTop;

  @UiThread
  public CommunityCategoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.shareContent = Utils.findRequiredView(source, R.id.layout_share, "field 'shareContent'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that this same
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'goTop'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    viewIvTop = view;
    // The debouncing listener ignores a tap that arrives before the main thread re-enables clicks
    // after the previous one, so a double tap does not run goTop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_share, "method 'share'");
    viewIbShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'publishCommunity'");
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishCommunity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: target is set to null at the end, so repeated unbinding fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpringView = null;
    target.mRecyclerView = null;
    target.shareContent = null;
    target.tvTitle = null;
    target.ivTop = null;

    // The listener closures capture the activity, so leaving them on the views would keep it
    // reachable after unbind.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewIbShare.setOnClickListener(null);
    viewIbShare = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewIvTop.setOnClickListener(null);
    viewIvTop = null;

    this.target = null;
  }
}
