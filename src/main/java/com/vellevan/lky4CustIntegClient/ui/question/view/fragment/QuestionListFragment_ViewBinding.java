/*
 * Connects the fragment's annotated fields to views found by ID in the inflated layout. It also
 * routes clicks on the head image, title and publish button to my, taptotop and publish. The three
 * clickable views are kept in fields so unbind can remove their listeners and clear every
 * reference it set.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class QuestionListFragment_ViewBinding<T extends QuestionListFragment> implements Unbinder {
  protected T target;

  private View ivHeadView;

  private View titleView;

  private View ivQuestionPublishView;

  @UiThread
  public QuestionListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this ID, and the message names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'my'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener filters rapid repeat clicks before it calls the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my();
      }
    });
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'taptotop'");
    target.mTitle = view;
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taptotop();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question_publish, "field 'imagePublish' and method 'publish'");
    target.imagePublish = Utils.castView(view, R.id.iv_question_publish, "field 'imagePublish'", ImageView.class);
    ivQuestionPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.mSpringView = null;
    target.mRecyclerView = null;
    target.mTitle = null;
    target.imagePublish = null;

    // The listeners are removed so the views no longer hold a reference to the fragment once
    // bindings are cleared.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    ivQuestionPublishView.setOnClickListener(null);
    ivQuestionPublishView = null;

    this.target = null;
  }
}
