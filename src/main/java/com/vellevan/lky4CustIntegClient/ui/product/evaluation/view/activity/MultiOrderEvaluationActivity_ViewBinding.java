/*
 * Copies MultiOrderEvaluationActivity's SpringView, title and list into its fields, and sends taps
 * on iv_back to goBack. unbind clears them and detaches the listener.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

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
 * Binds the views and click handlers of MultiOrderEvaluationActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class MultiOrderEvaluationActivity_ViewBinding<T extends MultiOrderEvaluationActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  @UiThread
  public MultiOrderEvaluationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The recyclerView field is filled from the recyclerView_news id, so the layout must keep that
    // id even though the field name differs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_news, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    // Kept only so unbind can remove the listener, since the activity has no field for the back
    // view.
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.springView = null;
    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's hold on target, so a tap after unbind no
    // longer reaches goBack.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
