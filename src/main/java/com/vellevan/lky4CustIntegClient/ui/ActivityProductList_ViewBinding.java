/*
 * Looks up six views of the product list screen by id in the constructor and writes them into the
 * target's fields; unbind later nulls the same fields and drops the target. findRequiredViewAsType
 * throws if an id is missing or the view has the wrong type, so layout ids and field types must
 * stay in step. Calling unbind a second time throws IllegalStateException because target is
 * already null.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
/**
 * Binds the annotated views of ActivityProductList, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class ActivityProductList_ViewBinding<T extends ActivityProductList> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityProductList_ViewBinding(final T target, View source) {
    this.target = target;

    // The iv_back id is bound to a TextView field, so the layout's iv_back view must be a TextView
    // or binding fails at this line.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'tvBack'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.mRecycleView = null;
    target.mSpringView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.layoutEmptyView = null;

    this.target = null;
  }
}
