/*
 * Connects QuestionCategoryActivity to its layout: the list view and title text go into the
 * activity's fields, and the back icon calls back(). unbind() nulls the fields and detaches the
 * listener, and throws if called twice.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.activity;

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
 * Binds the views and click handlers of QuestionCategoryActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class QuestionCategoryActivity_ViewBinding<T extends QuestionCategoryActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove the listener on the back icon, which has no field in the
   * activity.
   */
  private View viewIvBack;

  @UiThread
  public QuestionCategoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap runs back() once.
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

    target.mRecyclerView = null;
    target.tv_title = null;

    // Clearing the listener makes the icon forget the activity that the listener captured.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
