/*
 * Copies ProductActivity's title text and content FrameLayout into its fields, and sends taps on
 * the title and on the header back image to clickTitle and back. unbind nulls the fields and
 * removes both listeners.
 */
package com.vellevan.lky4CustIntegClient.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the views and click handlers of ProductActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class ProductActivity_ViewBinding<T extends ProductActivity> implements Unbinder {
  protected T target;

  private View viewIvHeaderBack;

  private View viewTvTitle;

  @UiThread
  public ProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title is both a field and a click target, so it is looked up once and castView then
    // checks its type before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'clickTitle'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Both clickable views are held so unbind can detach their listeners; the back image has no
    // field on the activity.
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle();
      }
    });
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'back'");
    viewIvHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.layout_content = null;

    // The two listeners are independent of each other, so the order of removal here does not
    // matter.
    viewIvHeaderBack.setOnClickListener(null);
    viewIvHeaderBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;

    this.target = null;
  }
}
