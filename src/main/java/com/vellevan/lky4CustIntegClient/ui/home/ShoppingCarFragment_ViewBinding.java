/*
 * Fills the fragment's view fields from its inflated layout and makes a title click call scroll();
 * unbind() clears all of this again.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class ShoppingCarFragment_ViewBinding<T extends ShoppingCarFragment> implements Unbinder {
  protected T target;

  private View titleView;

  @UiThread
  public ShoppingCarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequired helper throws if the id is missing from the layout or is of another type,
    // naming the field in its message.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'scroll'");
    target.title = view;
    titleView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has finished
    // posting, so a quick double tap scrolls only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scroll();
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
    target.mEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyImage'", ImageView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpringView = null;
    target.mRecyclerView = null;
    target.title = null;
    target.mEmptyView = null;
    target.mEmptyImage = null;
    target.mEmptyText = null;

    // titleView is kept only so that its listener can be removed here.
    titleView.setOnClickListener(null);
    titleView = null;

    this.target = null;
  }
}
