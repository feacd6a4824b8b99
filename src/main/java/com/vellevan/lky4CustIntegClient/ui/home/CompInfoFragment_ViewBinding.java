/*
 * Binds CompInfoFragment's views: the coordinator layout, the company IM text, the verified icon
 * and the expand text become fragment fields, and three views get debounced click listeners that
 * call im, expand and category. A lookup fails with the quoted field or method description if a
 * required view is absent. The View fields keep each clicked view so unbind can remove its
 * listener. unbind nulls every bound field and the target, and throws if called again.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class CompInfoFragment_ViewBinding<T extends CompInfoFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  protected T target;

  private View view2131298490;

  private View view2131298552;

  private View view2131298489;

  @UiThread
  public CompInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'rootView'", CoordinatorLayout.class);
    // tv_company_im is both a field and the im click target, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_company_im, "field 'tvCompanyIm' and method 'im'");
    target.tvCompanyIm = Utils.castView(view, R.id.tv_company_im, "field 'tvCompanyIm'", TextView.class);
    view2131298490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.im();
      }
    });
    target.imageCompVerfied = Utils.findRequiredViewAsType(source, R.id.iv_comp_verfied, "field 'imageCompVerfied'", ImageView.class);
    // tv_expand is likewise both the mTextExpand field and the expand click target.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTextExpand' and method 'expand'");
    target.mTextExpand = Utils.castView(view, R.id.tv_expand, "field 'mTextExpand'", TextView.class);
    view2131298552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expand();
      }
    });
    // tv_company_category is only a click target; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.tv_company_category, "method 'category'");
    view2131298489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.category();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.tvCompanyIm = null;
    target.imageCompVerfied = null;
    target.mTextExpand = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound fragment.
    view2131298490.setOnClickListener(null);
    view2131298490 = null;
    view2131298552.setOnClickListener(null);
    view2131298552 = null;
    view2131298489.setOnClickListener(null);
    view2131298489 = null;

    this.target = null;
  }
}
