/*
 * Connects an EvaluationPhotoDetailActivity to its layout. The constructor looks up the comment
 * text, the reply count and the comment area, and sends debounced clicks on tv_num to
 * goDetailComment and on tv_detail to goDetail. unbind clears those fields, detaches both
 * listeners and releases the target; a second call throws IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class EvaluationPhotoDetailActivity_ViewBinding<T extends EvaluationPhotoDetailActivity> implements Unbinder {
  protected T target;

  private View view2131755808;

  private View view2131755806;

  @UiThread
  public EvaluationPhotoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.evaluationContent = Utils.findRequiredViewAsType(source, R.id.evaluation_content, "field 'evaluationContent'", TextView.class);
    // tv_num is both a field and a click target: it is found once, then castView checks that it is
    // a TextView before it is assigned.
    View view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'goDetailComment'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    view2131755808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDetailComment();
      }
    });
    target.commentArea = Utils.findRequiredViewAsType(source, R.id.comment_area, "field 'commentArea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'goDetail'");
    view2131755806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDetail();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.evaluationContent = null;
    target.tvNum = null;
    target.commentArea = null;

    view2131755808.setOnClickListener(null);
    view2131755808 = null;
    view2131755806.setOnClickListener(null);
    view2131755806 = null;

    this.target = null;
  }
}
