/*
 * Copies MyEvaluationListActivity's title, SpringView, list, and empty-state image, text and
 * container into its fields, and sends taps on iv_back to goBack. unbind clears them and detaches
 * the listener.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * Binds the views and click handlers of MyEvaluationListActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class MyEvaluationListActivity_ViewBinding<T extends MyEvaluationListActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  @UiThread
  public MyEvaluationListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    // The recyclerView field comes from the recyclerView_news id, so the layout must keep that id
    // even though the names differ.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_news, "field 'recyclerView'", RecyclerView.class);
    // The empty-state image, text and their RelativeLayout are all required, so a layout without
    // an empty view fails at bind time.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    // Held only so unbind can detach its listener, since the activity has no field for the back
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
    // A second unbind throws here rather than failing later on the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.springView = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.layoutEmptyView = null;

    // Removing the listener drops the anonymous class's hold on target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
