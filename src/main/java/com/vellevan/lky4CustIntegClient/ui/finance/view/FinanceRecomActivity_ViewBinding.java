/*
 * Wires FinanceRecomActivity's recommended-product list, title text and back button to an inflated
 * view, and undoes it on unbind. A tap on the back view calls the activity's back method. unbind
 * clears the two fields, removes that listener and drops the target, after which another unbind
 * throws.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class FinanceRecomActivity_ViewBinding<T extends FinanceRecomActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener, which holds the activity through the captured target.
   */
  private View viewIvBack;

  @UiThread
  public FinanceRecomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recom_product, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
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

    target.mRecyclerView = null;
    target.mTextTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
