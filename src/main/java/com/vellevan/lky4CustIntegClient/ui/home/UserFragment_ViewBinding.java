/*
 * Sets UserFragment's single scrollView field from the inflated view and clears it on unbind. The
 * lookup fails at once if scroll_view is absent or is not a PullToZoomScrollViewEx. unbind throws
 * on a second call because the target is already null.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.PullToZoomScrollViewEx;
/**
 * Binds the annotated views of UserFragment, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", PullToZoomScrollViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;

    this.target = null;
  }
}
