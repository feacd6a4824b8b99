/*
 * Sets SplashFragment's ad image and skip text fields from the inflated view through two required
 * lookups, which fail at construction when a view is missing or of another type. unbind clears
 * both fields and then the target. The null target is what makes a repeated unbind throw instead
 * of silently doing nothing.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.adpopup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
/**
 * Binds the annotated views of SplashFragment, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class SplashFragment_ViewBinding<T extends SplashFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SplashFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivAds = Utils.findRequiredViewAsType(source, R.id.iv_ads, "field 'ivAds'", ImageView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAds = null;
    target.tvSkip = null;

    this.target = null;
  }
}
