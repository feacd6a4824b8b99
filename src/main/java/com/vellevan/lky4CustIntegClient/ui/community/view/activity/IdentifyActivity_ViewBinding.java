/*
 * Binds IdentifyActivity's annotated views and click handlers to a given root view, and later
 * releases them. The constructor looks up each required view by id, stores the four text views in
 * the target's fields, and attaches click listeners that call buyerClick, sellerClick, expertClick
 * and back. Each clicked view is also kept in a numbered field so that unbind can detach its
 * listener.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * T lets this binding serve IdentifyActivity or any subclass of it.
 */
public class IdentifyActivity_ViewBinding<T extends IdentifyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can clear the buyer row's listener. The next three fields do the same
   * for the seller row, the expert row and the back icon.
   */
  private View view2131298456;

  private View view2131298775;

  private View view2131298553;

  private View view2131297046;

  @UiThread
  public IdentifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is not found under source, using the quoted
    // description in the error message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buyer, "field 'tvBuyer' and method 'buyerClick'");
    target.tvBuyer = Utils.castView(view, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
    view2131298456 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller, "field 'tvSeller' and method 'sellerClick'");
    target.tvSeller = Utils.castView(view, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    view2131298775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sellerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expert, "field 'mExpert' and method 'expertClick'");
    target.mExpert = Utils.castView(view, R.id.tv_expert, "field 'mExpert'", TextView.class);
    view2131298553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expertClick();
      }
    });
    // The back icon has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Must be called at most once; a second call throws because target is already null. It nulls the
   * target's view fields, removes each listener and drops the target reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mTitleName = null;
    target.tvBuyer = null;
    target.tvSeller = null;
    target.mExpert = null;

    view2131298456.setOnClickListener(null);
    view2131298456 = null;
    view2131298775.setOnClickListener(null);
    view2131298775 = null;
    view2131298553.setOnClickListener(null);
    view2131298553 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
