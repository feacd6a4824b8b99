/*
 * Binds WriteOrderActivity's title, list, express price and price views, and routes debounced taps
 * on iv_back to back() and on btn_order_commit to commit(). The two click views are kept in fields
 * so unbind can remove their listeners. unbind clears the activity's fields, then the listeners,
 * then target, and throws if called again.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
/**
 * Binds the annotated views and click handlers of WriteOrderActivity, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class WriteOrderActivity_ViewBinding<T extends WriteOrderActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  private View viewBtnOrderCommit;

  @UiThread
  public WriteOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The field name is spelled mTextExpresPrice; that spelling must match the field declared in
    // WriteOrderActivity.
    target.mTextExpresPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'mTextExpresPrice'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTextPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_commit, "method 'commit'");
    viewBtnOrderCommit = view;
    // The debounce drops a second tap that comes before the main thread has run again, so a fast
    // double tap on the commit button reaches commit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.mRecyclerView = null;
    target.mTextExpresPrice = null;
    target.mTextPrice = null;

    // Listeners go before the references, since after the reference is nulled the view could no
    // longer be reached to detach them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnOrderCommit.setOnClickListener(null);
    viewBtnOrderCommit = null;

    this.target = null;
  }
}
