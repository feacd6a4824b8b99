/*
 * Fills the fragment's five view fields from its layout when constructed, and sets them back to
 * null on unbind so the fragment holds no views after its layout is gone. The constructor runs
 * once, before any unbind, and unbind works only once.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the views and click handlers of LiveGoodQuestionFragment; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class LiveGoodQuestionFragment_ViewBinding<T extends LiveGoodQuestionFragment> implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public LiveGoodQuestionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description only labels the exception Butter Knife throws when this lookup fails.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_live_person_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_live_tile, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_live_content, "field 'tv_content'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_title = null;
    target.tv_content = null;
    target.mWebView = null;
    target.mScrollView = null;

    // Dropping the target lets the fragment be collected even if this binding object lives on.
    this.target = null;
  }
}
