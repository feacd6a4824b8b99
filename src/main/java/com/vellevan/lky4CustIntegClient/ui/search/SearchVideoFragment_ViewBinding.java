/*
 * Connects SearchVideoFragment's list, id rv_search_video, to its mRecyclerView field; unbind()
 * clears the field and the target, so it can succeed only once per binding.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
/**
 * Binds the annotated views of SearchVideoFragment, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class SearchVideoFragment_ViewBinding<T extends SearchVideoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchVideoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The view under rv_search_video must be a RecyclerView, or this lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_video, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
