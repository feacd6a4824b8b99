/*
 * Connects QuestionMyPublishFragment's bound fields and click methods to views found under a
 * source view. The constructor looks up each required view and stores it on the target. For the
 * avatar, title and publish views it attaches a debouncing click listener that calls my, taptotop
 * or publish, and keeps those three views in fields so unbind can detach their listeners. unbind
 * clears the target's fields and the listeners and may run only once.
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

public class QuestionMyPublishFragment_ViewBinding<T extends QuestionMyPublishFragment> implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  protected T target;

  private View view2131297098;

  private View view2131298360;

  private View view2131297162;

  @UiThread
  public QuestionMyPublishFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'my'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view2131297098 = view;
    // Debouncing merges a burst of quick taps into a single call.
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
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taptotop();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question_publish, "field 'imagePublish' and method 'publish'");
    target.imagePublish = Utils.castView(view, R.id.iv_question_publish, "field 'imagePublish'", ImageView.class);
    view2131297162 = view;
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
    // A second unbind call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.mSpringView = null;
    target.mRecyclerView = null;
    target.mTitle = null;
    target.imagePublish = null;

    // Removing the listeners means the views no longer keep a reference to the fragment after
    // unbinding.
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131297162.setOnClickListener(null);
    view2131297162 = null;

    this.target = null;
  }
}
