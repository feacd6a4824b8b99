/*
 * Connects ProdEvaluationActivity's ButterKnife fields and its back-button handler to views in the
 * given source view, and undoes that in unbind. The constructor looks up evaluation_recycler and
 * springView and throws if either is missing or of the wrong type. It then attaches a debounced
 * click listener on iv_back that calls goBack.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class ProdEvaluationActivity_ViewBinding<T extends ProdEvaluationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the iv_back view.
   */
  private View view2131297046;

  @UiThread
  public ProdEvaluationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.evaluationRecycler = Utils.findRequiredViewAsType(source, R.id.evaluation_recycler, "field 'evaluationRecycler'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view2131297046 = view;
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.evaluationRecycler = null;
    target.springView = null;

    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
