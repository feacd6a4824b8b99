/*
 * Assigns the price screen's title text and routes taps on the back image to back(); unbind clears
 * the field and the listener.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
/**
 * Binds the annotated views and click handlers of PriceInfoActivity, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class PriceInfoActivity_ViewBinding<T extends PriceInfoActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  @UiThread
  public PriceInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws IllegalStateException if tv_title is missing or not a TextView.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    // Debounced, so a quick double tap on back calls back() once.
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
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;

    // Detached so the view no longer refers to the listener, which captured the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
