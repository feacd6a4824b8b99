/*
 * Looks up the recommend fragment's single list view and assigns it, then releases it again on
 * unbind.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideTopRecyclerView;
/**
 * Binds the annotated views of MallRecommendFragment, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class MallRecommendFragment_ViewBinding<T extends MallRecommendFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MallRecommendFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Same grid_view id as the promotion fragment, so both layouts must declare it with this
    // widget type; a miss throws IllegalStateException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'recyclerView'", SideTopRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when called again after the binding was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
