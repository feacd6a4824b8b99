/*
 * Binds four text views of the express info screen and routes clicks on the return row to
 * target.back() through a DebouncingOnClickListener, which discards clicks arriving in quick
 * succession. The return view is kept in a field so unbind can remove its listener. unbind then
 * nulls the text fields and the target, and a second call throws IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
/**
 * Binds the annotated views and click handlers of ExpressInfoActivity, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class ExpressInfoActivity_ViewBinding<T extends ExpressInfoActivity> implements Unbinder {
  protected T target;

  private View viewRlReturn;

  @UiThread
  public ExpressInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mTextExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'mTextExpressName'", TextView.class);
    target.mTextExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'mTextExpressNo'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTextTime'", TextView.class);
    View view;
    // The description string names the back method, so a missing rl_return view produces a
    // readable error.
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'back'");
    viewRlReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.mTextExpressName = null;
    target.mTextExpressNo = null;
    target.mTextTime = null;

    // Removing the listener stops the anonymous class, which holds target, from keeping the
    // activity reachable through the view.
    viewRlReturn.setOnClickListener(null);
    viewRlReturn = null;

    this.target = null;
  }
}
