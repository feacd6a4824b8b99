/*
 * Connects an EvaluationDetailActivity to its layout. The constructor finds each required view in
 * the source view, stores it in the target's fields, and gives three views debounced click
 * listeners that call the target's hideKeyboard, goBack and sendComment. unbind undoes this: it
 * nulls the fields, removes the listeners and drops the target. It can therefore run only once
 * after construction, and a second call throws IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class EvaluationDetailActivity_ViewBinding<T extends EvaluationDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The views that got click listeners are kept so that unbind can detach them later.
   */
  private View view2131755420;

  private View view2131755461;

  private View view2131755827;

  @UiThread
  public EvaluationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    // input_bg is both a bound field and a click target, so the one lookup result is stored in the
    // field, in the kept reference and as the listener owner.
    View view = Utils.findRequiredView(source, R.id.input_bg, "field 'inputBg' and method 'hideKeyboard'");
    target.inputBg = view;
    view2131755461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view2131755420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'sendComment'");
    view2131755827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, because the last step clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.recyclerView = null;
    target.etComment = null;
    target.springView = null;
    target.inputBg = null;

    // Removing each listener releases the anonymous listener, which captures the target, before
    // the view reference itself is dropped.
    view2131755461.setOnClickListener(null);
    view2131755461 = null;
    view2131755420.setOnClickListener(null);
    view2131755420 = null;
    view2131755827.setOnClickListener(null);
    view2131755827 = null;

    this.target = null;
  }
}
