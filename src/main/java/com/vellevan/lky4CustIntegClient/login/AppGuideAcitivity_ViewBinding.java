package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the guide's pager. The lookup throws when the view is missing from source or has a
 * different type.
 */
public class AppGuideAcitivity_ViewBinding<T extends AppGuideAcitivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppGuideAcitivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appViewPager = Utils.findRequiredViewAsType(source, R.id.app_guide_viewpager, "field 'appViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appViewPager = null;

    this.target = null;
  }
}
