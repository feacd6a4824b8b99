/*
 * ButterKnife binding for ProductWebViewActivity: the constructor finds the required iv_back view
 * in source and sends its debounced clicks to target.onBack(), and unbind removes that listener
 * and drops both references.
 */
package com.vellevan.lky4CustIntegClient.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class ProductWebViewActivity_ViewBinding<T extends ProductWebViewActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  @UiThread
  public ProductWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
