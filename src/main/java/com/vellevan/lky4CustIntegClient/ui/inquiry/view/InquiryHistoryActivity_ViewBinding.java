/*
 * Binds the inquiry history screen's title, list and SpringView into its fields and routes the
 * back image to back(); unbind clears the three fields and the listener.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * One instance per bound activity; the generic T lets it bind subclasses of InquiryHistoryActivity
 * as well.
 */
public class InquiryHistoryActivity_ViewBinding<T extends InquiryHistoryActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  @UiThread
  public InquiryHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // spring_view must be this package's SpringView; a missing id or another type throws
    // IllegalStateException.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    // The listener captures target, so unbind must remove it.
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

    target.tvTitleName = null;
    target.mRecyclerView = null;
    target.mSpringView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
