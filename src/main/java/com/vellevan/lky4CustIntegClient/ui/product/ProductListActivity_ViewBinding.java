/*
 * Connects a ProductListActivity to the views inside a source view, and unbind undoes that link.
 * The constructor looks up each required view by id and stores it in a field of the activity. It
 * attaches debounced click listeners that call the activity's handler methods, and it loads the
 * drawables and colors the activity switches between. Each view that gets a listener is also kept
 * in a field of this class, so that unbind can detach the listeners, null the activity's view
 * fields and then clear target. A second unbind throws.
 */
package com.vellevan.lky4CustIntegClient.ui.product;

import android.content.Context;
import android.content.res.Resources;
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

public class ProductListActivity_ViewBinding<T extends ProductListActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. It stays set until unbind, which uses null here as
   * the sign that the bindings are already cleared.
   */
  protected T target;

  /**
   * Each of these fields holds one view that received a click listener. Several of them, the
   * layout_* rows and iv_back, have no field on the activity, so unbind needs these fields to
   * remove the listeners before nulling them.
   */
  private View view2131298817;

  private View view2131297118;

  private View view2131297174;

  private View view2131297360;

  private View view2131297349;

  private View view2131297323;

  private View view2131297272;

  private View view2131297046;

  /**
   * Must run on the UI thread. Every id looked up here is required. If source lacks a view, or the
   * view has a different type than asked, the Utils call throws, and the description string names
   * the field or method in the message.
   */
  @UiThread
  public ProductListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tv_title field and the clickTitle handler, so the description
    // mentions both.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'clickTitle'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    view2131298817 = view;
    // The debouncing listener lets one click through and drops further clicks until the main
    // thread has posted again, so a fast double tap calls clickTitle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle();
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTextSort'", TextView.class);
    target.mTextSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTextSales'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTextPrice'", TextView.class);
    target.mTextFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTextFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_change, "field 'mImageChange' and method 'changeLayout'");
    target.mImageChange = Utils.castView(view, R.id.iv_layout_change, "field 'mImageChange'", ImageView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLayout();
      }
    });
    target.mTabView = Utils.findRequiredView(source, R.id.layout_tab, "field 'mTabView'");
    target.mLayoutPopupBg = Utils.findRequiredView(source, R.id.layout_popup_bg, "field 'mLayoutPopupBg'");
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'share'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // The clickable layout rows and iv_back are bound only for their handlers, so only the field
    // in this class keeps each of these views.
    view = Utils.findRequiredView(source, R.id.layout_sort, "method 'sort'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sales, "method 'sales'");
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sales();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_price, "method 'prices'");
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prices();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'filter'");
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Drawables and colors are resolved against the source view's context theme, so themed
    // attributes match the screen they are shown on.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.downUnSelect = Utils.getDrawable(res, theme, R.drawable.icon_rank_down_unselect);
    target.downSelect = Utils.getDrawable(res, theme, R.drawable.icon_rank_down_select);
    target.filterSelect = Utils.getDrawable(res, theme, R.drawable.icon_filter_select);
    target.filterUnSelect = Utils.getDrawable(res, theme, R.drawable.icon_filter_unselect);
    target.priceDown = Utils.getDrawable(res, theme, R.drawable.icon_product_price_down);
    target.priceUp = Utils.getDrawable(res, theme, R.drawable.icon_product_price_up);
    target.pirceUnselect = Utils.getDrawable(res, theme, R.drawable.icon_product_price_unselect);
    target.productCard = Utils.getDrawable(res, theme, R.drawable.icon_product_card);
    target.productList = Utils.getDrawable(res, theme, R.drawable.icon_product_list);
    target.colorPrimary = Utils.getColor(res, theme, R.color.colorPrimary);
    target.colorGray = Utils.getColor(res, theme, R.color.color_text_999999);
  }

  /**
   * Undoes the constructor. The anonymous listeners capture target, so removing them and nulling
   * the view fields drops the references between the views and the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call finds target already null and throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.mSpringView = null;
    target.mRecyclerView = null;
    target.mTextSort = null;
    target.mTextSales = null;
    target.mTextPrice = null;
    target.mTextFilter = null;
    target.mImageChange = null;
    target.mTabView = null;
    target.mLayoutPopupBg = null;
    target.iv_right = null;

    // Each listener is detached before the view it was set on is dropped.
    view2131298817.setOnClickListener(null);
    view2131298817 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    // Cleared last, so any later unbind fails at the check above.
    this.target = null;
  }
}
