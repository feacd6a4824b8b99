/*
 * Binds PriceInfoFragment's three view fields from its inflated layout with ButterKnife, and
 * clears them again in unbind. Each lookup throws if its id is absent or the view has the wrong
 * type, and unbind throws if it is called a second time.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class PriceInfoFragment_ViewBinding<T extends PriceInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PriceInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_price_info, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_price_info, "field 'mSpringView'", SpringView.class);
    target.mRecyclerViewHome = Utils.findRequiredViewAsType(source, R.id.rv_price_info_home, "field 'mRecyclerViewHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing the fields once the fragment's view is gone keeps the fragment from holding the old
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mRecyclerViewHome = null;

    this.target = null;
  }
}
