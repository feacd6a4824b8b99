/*
 * Binds CategoryFragment's views from its inflated layout: the constructor looks up the two
 * RecyclerViews and the header, failing if any required view is missing, and attaches debounced
 * click listeners that call backTotop and search. The two View fields keep the clicked views so
 * unbind can detach their listeners. unbind clears every bound field and can run only once.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  private View view2131298360;

  private View view2131298035;

  @UiThread
  public CategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycler_category_main = Utils.findRequiredViewAsType(source, R.id.recycler_category_main, "field 'recycler_category_main'", RecyclerView.class);
    target.recycler_category_detail = Utils.findRequiredViewAsType(source, R.id.recycler_category_detail, "field 'recycler_category_detail'", RecyclerView.class);
    // The same view serves as the title field and as the click target for backTotop, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'backTotop'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", RelativeLayout.class);
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTotop();
      }
    });
    // The search view is only a click target and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.search, "method 'search'");
    view2131298035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_category_main = null;
    target.recycler_category_detail = null;
    target.title = null;

    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131298035.setOnClickListener(null);
    view2131298035 = null;

    this.target = null;
  }
}
