/*
 * Connects HistoryCompFragment to its layout: the pull-to-refresh list, a plain view with id
 * view_popupWindow and three empty-state views go into its fields, and unbind() nulls all five. No
 * click handlers are set, so there are no listeners to remove.
 */
package com.vellevan.lky4CustIntegClient.ui.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class HistoryCompFragment_ViewBinding<T extends HistoryCompFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryCompFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The list type is the app's own class, named in full here; a view of another type under
    // listview_comp throws.
    target.listview_comp = Utils.findRequiredViewAsType(source, R.id.listview_comp, "field 'listview_comp'", com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView.class);
    // Bound as a plain View, so no type is checked.
    target.view_popupWindow = Utils.findRequiredView(source, R.id.view_popupWindow, "field 'view_popupWindow'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // The field name differs from the id: relative_empty is filled from layout_empty_view, which
    // must be a RelativeLayout.
    target.relative_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'relative_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview_comp = null;
    target.view_popupWindow = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.relative_empty = null;

    // Clearing target last makes a second unbind() fail the null check above.
    this.target = null;
  }
}
