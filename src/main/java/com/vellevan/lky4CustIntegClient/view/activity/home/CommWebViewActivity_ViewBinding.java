/*
 * Looks up the activity's views by id from the source view, stores them in the target's fields,
 * and routes clicks on the share and back icons to onShare and onBack. The clickable views are
 * also kept in this object. unbind can then null the target's fields and remove both listeners; it
 * must be called at most once.
 */
package com.vellevan.lky4CustIntegClient.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the views of CommWebViewActivity and its back and share buttons. Each lookup throws when
 * the view is missing from source or has a different type.
 */
public class CommWebViewActivity_ViewBinding<T extends CommWebViewActivity> implements Unbinder {
  /**
   * The target is held until unbind and is null afterwards; unbind uses that null to detect a
   * second call.
   */
  protected T target;

  private View viewBack;

  private View viewShare;

  @UiThread
  public CommWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'webview'", WebView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'rlTitle'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is found once and then cast, so one lookup serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onShare'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    viewShare = view;
    // The debouncing listener guards against rapid repeated clicks before it calls the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    target.layout_frame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layout_frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mViewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'mViewBackground'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.rlTitle = null;
    target.tv_title = null;
    target.iv_share = null;
    target.layout_frame = null;
    target.iv_back = null;
    target.mViewBackground = null;
    target.mViewLine = null;

    // Removing the listeners means the views no longer reference the listener objects, which hold
    // the target.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
