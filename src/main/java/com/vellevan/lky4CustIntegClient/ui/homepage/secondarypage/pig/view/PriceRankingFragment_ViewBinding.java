/*
 * Looks up the price text, ranking list, "more" layout and top layout in a price-ranking
 * fragment's view and stores them in the target's fields. It also makes the "more" text call the
 * target's more() through a debounced click listener. unbind() later reverses both steps.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class PriceRankingFragment_ViewBinding<T extends PriceRankingFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the "more" text view so that unbind() can take its click listener off again.
   */
  private View view2131298646;

  @UiThread
  public PriceRankingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTextPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_price_ranking, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutMore = Utils.findRequiredView(source, R.id.layout_more, "field 'mLayoutMore'");
    target.mLayoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'mLayoutTop'");
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'more'");
    view2131298646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
  }

  /**
   * Must run at most once: it nulls the four fields, detaches the click listener, and then clears
   * target, which marks the bindings as cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextPrice = null;
    target.mRecyclerView = null;
    target.mLayoutMore = null;
    target.mLayoutTop = null;

    view2131298646.setOnClickListener(null);
    view2131298646 = null;

    this.target = null;
  }
}
