/*
 * Fills NewsFragment's recyclerView_news and springView fields from its inflated view, and nulls
 * them in unbind. unbind may run only once per binding.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class NewsFragment_ViewBinding<T extends NewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // This throws when binding if the layout lacks recyclerView_news or that view is not a
    // RecyclerView.
    target.recyclerView_news = Utils.findRequiredViewAsType(source, R.id.recyclerView_news, "field 'recyclerView_news'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView_news = null;
    target.springView = null;

    this.target = null;
  }
}
