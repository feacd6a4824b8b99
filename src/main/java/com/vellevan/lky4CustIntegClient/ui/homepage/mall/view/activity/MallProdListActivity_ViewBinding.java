/*
 * Binds a MallProdListActivity's views to its fields and click handlers. The constructor looks up
 * the title image and the product list and stores them on the target, then wires the back, toolbar
 * and share views to onBack, scrollToTop and share through debouncing listeners. The three clicked
 * views are kept in fields so that unbind can detach their listeners, clear the target's view
 * fields and drop the target. The order is construct once, then unbind once.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class MallProdListActivity_ViewBinding<T extends MallProdListActivity> implements Unbinder {
  protected T target;

  private View view2131297046;

  private View view2131298392;

  private View view2131297184;

  @UiThread
  public MallProdListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source, and the quoted string names
    // the field or method in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ImageView.class);
    target.prodRecycler = Utils.findRequiredViewAsType(source, R.id.prod_recycler, "field 'prodRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'scrollToTop'");
    view2131298392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, before touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.prodRecycler = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131298392.setOnClickListener(null);
    view2131298392 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;

    this.target = null;
  }
}
