/*
 * Connects MyQuestionActivity to its layout. The constructor puts two radio buttons and their
 * radio group into the activity's fields and makes the back area call back(). unbind() reverses
 * all of this and may run only once, after the constructor.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the views and click handlers of MyQuestionActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class MyQuestionActivity_ViewBinding<T extends MyQuestionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the click listener, which holds the activity through the captured
   * target; the back area has no field of its own in the activity.
   */
  private View viewArrowBackLayout;

  @UiThread
  public MyQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookups assign the activity's fields directly, so those fields must be visible to this
    // class and not private.
    target.rbComment = Utils.findRequiredViewAsType(source, R.id.rb_comment, "field 'rbComment'", RadioButton.class);
    target.rbPublish = Utils.findRequiredViewAsType(source, R.id.rb_publish, "field 'rbPublish'", RadioButton.class);
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.arrow_back_layout, "method 'back'");
    viewArrowBackLayout = view;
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
    // A null target means unbind() already ran; the check comes before any field is touched, so a
    // second call throws without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbComment = null;
    target.rbPublish = null;
    target.rgTitle = null;

    // Removing the listener drops the view's reference to the activity, so a view that outlives
    // the activity no longer keeps it reachable.
    viewArrowBackLayout.setOnClickListener(null);
    viewArrowBackLayout = null;

    this.target = null;
  }
}
