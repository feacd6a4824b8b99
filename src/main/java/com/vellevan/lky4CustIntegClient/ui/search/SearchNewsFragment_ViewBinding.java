/*
 * Connects SearchNewsFragment's list view, id recyclerView_news, to its recyclerView_news field;
 * unbind() nulls it and clears the target, so the binding can be unbound only once.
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
 * Binds the annotated views of SearchNewsFragment, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class SearchNewsFragment_ViewBinding<T extends SearchNewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchNewsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The RecyclerView type check means a view of another type under this id throws here instead
    // of at first use.
    target.recyclerView_news = Utils.findRequiredViewAsType(source, R.id.recyclerView_news, "field 'recyclerView_news'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView_news = null;

    this.target = null;
  }
}
