/*
 * Links FinanceActivity's annotated fields and click methods to views found under the given root
 * view, and undoes those links in unbind. The constructor looks up each required view by id and
 * casts it where the field has a declared type. It wraps share, onBack and recom in
 * DebouncingOnClickListener handlers. The three View fields keep the clickable views only so
 * unbind can detach their listeners. unbind clears every bound field and works once; a second call
 * throws IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.view;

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
import com.youth.banner.Banner;

public class FinanceActivity_ViewBinding<T extends FinanceActivity> implements Unbinder {
  protected T target;

  private View view2131297174;

  private View view2131297046;

  private View view2131297091;

  @UiThread
  public FinanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_right serves both the iv_share field and the share click, so it is found once as a plain
    // View and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_share' and method 'share'");
    target.iv_share = Utils.castView(view, R.id.iv_right, "field 'iv_share'", ImageView.class);
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.tv_filter_money = Utils.findRequiredViewAsType(source, R.id.tv_filter_money, "field 'tv_filter_money'", TextView.class);
    target.tv_filter_deadline = Utils.findRequiredViewAsType(source, R.id.tv_filter_deadline, "field 'tv_filter_deadline'", TextView.class);
    target.tv_filter_area = Utils.findRequiredViewAsType(source, R.id.tv_filter_area, "field 'tv_filter_area'", TextView.class);
    target.rv_finance = Utils.findRequiredViewAsType(source, R.id.rv_finance, "field 'rv_finance'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.b_banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finance_bottom, "method 'recom'");
    view2131297091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recom();
      }
    });
  }

  /**
   * target is cleared last, after its fields and the stored views' listeners, so these views no
   * longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.iv_share = null;
    target.tv_filter_money = null;
    target.tv_filter_deadline = null;
    target.tv_filter_area = null;
    target.rv_finance = null;
    target.banner = null;

    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297091.setOnClickListener(null);
    view2131297091 = null;

    this.target = null;
  }
}
