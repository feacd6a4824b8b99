/*
 * Fills InformationListFragment's root layout, SpringView and news RecyclerView fields from its
 * inflated view, and nulls them in unbind. Each lookup throws if its id is missing or has another
 * type. Unbinding twice throws.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class InformationListFragment_ViewBinding<T extends InformationListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InformationListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The view with id layout_root must be a RelativeLayout for this lookup to succeed.
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    // Uses the same id as NewsFragment's list, so the two layouts can share list markup without
    // clashing, since each binding searches only its own source view.
    target.recyclerView_news = Utils.findRequiredViewAsType(source, R.id.recyclerView_news, "field 'recyclerView_news'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutRoot = null;
    target.springView = null;
    target.recyclerView_news = null;

    this.target = null;
  }
}
