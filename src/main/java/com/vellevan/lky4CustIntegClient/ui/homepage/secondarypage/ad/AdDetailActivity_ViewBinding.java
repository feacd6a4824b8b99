/*
 * Butter Knife binder for AdDetailActivity. Its constructor looks up each required view in the
 * source, assigns it to the activity's bound fields and wires the back and title clicks to back
 * and scrollToTop. unbind reverses all of this by clearing those fields and click listeners, and
 * it must be called only once.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.ad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class AdDetailActivity_ViewBinding<T extends AdDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The click-bound views are kept so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View titleView;

  @UiThread
  public AdDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or has the wrong type,
    // and its message names the field.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
    target.recyclerViewAd = Utils.findRequiredViewAsType(source, R.id.rv_ad_detail, "field 'recyclerViewAd'", RecyclerView.class);
    target.springViewAd = Utils.findRequiredViewAsType(source, R.id.sv_ad_detail, "field 'springViewAd'", SpringView.class);
    target.viewShare = Utils.findRequiredView(source, R.id.layout_share, "field 'viewShare'");
    target.mImageShare = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mImageShare'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'scrollToTop'");
    titleView = view;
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
    // target is cleared at the end of unbind, so a second call fails here rather than
    // dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.recyclerViewAd = null;
    target.springViewAd = null;
    target.viewShare = null;
    target.mImageShare = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    titleView.setOnClickListener(null);
    titleView = null;

    this.target = null;
  }
}
