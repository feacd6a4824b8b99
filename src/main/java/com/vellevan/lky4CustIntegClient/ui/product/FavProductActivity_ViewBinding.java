/*
 * Copies FavProductActivity's title, list and SpringView from the source view into its fields, and
 * routes taps on the header back image to its back method. unbind undoes both.
 */
package com.vellevan.lky4CustIntegClient.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * Binds the views and click handlers of FavProductActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class FavProductActivity_ViewBinding<T extends FavProductActivity> implements Unbinder {
  protected T target;

  private View viewIvHeaderBack;

  @UiThread
  public FavProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv_products, "field 'springView'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'back'");
    // Kept only so unbind can remove the listener, because the activity has no field for this
    // view.
    viewIvHeaderBack = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls back only once.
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

    target.mTextTitle = null;
    target.recyclerView = null;
    target.springView = null;

    // Removing the listener drops the anonymous class's hold on target, so the view cannot call
    // back into the activity after unbind.
    viewIvHeaderBack.setOnClickListener(null);
    viewIvHeaderBack = null;

    this.target = null;
  }
}
