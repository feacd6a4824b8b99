/*
 * Binds MakeOrderActivity's list, title, price, express price and delivery description panel, and
 * wires debounced clicks: btn_back to back(), iv_close_des to closeDes() and btn_commit_order to
 * commit(). The three click views are held in fields so unbind can detach them. The constructor
 * must run before the activity touches these fields, and unbind clears them again, once only.
 */
package com.vellevan.lky4CustIntegClient.ui.business.makeorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
/**
 * Binds the annotated views and click handlers of MakeOrderActivity, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class MakeOrderActivity_ViewBinding<T extends MakeOrderActivity> implements Unbinder {
  protected T target;

  private View viewBtnBack;

  private View viewIvCloseDes;

  private View viewBtnCommitOrder;

  @UiThread
  public MakeOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Lookups run in order, so the first missing or mistyped id throws and leaves every later
    // field unset while earlier ones are already assigned.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTextPrice'", TextView.class);
    target.mTextExpresPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'mTextExpresPrice'", TextView.class);
    // An untyped lookup, so mViewDescription is a plain View and any class at that id fits.
    target.mViewDescription = Utils.findRequiredView(source, R.id.layout_express_description, "field 'mViewDescription'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_des, "method 'closeDes'");
    viewIvCloseDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_order, "method 'commit'");
    viewBtnCommitOrder = view;
    // The debounce lets only the first tap of a fast burst through, so commit is not called twice
    // by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected here rather than failing on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tv_title = null;
    target.mTextPrice = null;
    target.mTextExpresPrice = null;
    target.mViewDescription = null;

    // Each listener holds the captured activity, so it is cleared before its view reference is
    // dropped.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewIvCloseDes.setOnClickListener(null);
    viewIvCloseDes = null;
    viewBtnCommitOrder.setOnClickListener(null);
    viewBtnCommitOrder = null;

    this.target = null;
  }
}
