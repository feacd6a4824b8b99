/*
 * Copies AddEvaluationActivity's rating bar, rating text, product image, text field, picture list,
 * title and counter into its fields. It also sends taps on the publish text and the back area to
 * publish and goBack. unbind clears the fields and detaches both listeners, and a second call
 * throws.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the views and click handlers of AddEvaluationActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class AddEvaluationActivity_ViewBinding<T extends AddEvaluationActivity> implements Unbinder {
  protected T target;

  private View viewRlGoBack;

  private View viewTvPublish;

  @UiThread
  public AddEvaluationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.prodImg = Utils.findRequiredViewAsType(source, R.id.prod_img, "field 'prodImg'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // tv_publish is both a field and a click target, so it is looked up once and castView checks
    // that it is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'publish'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
    // Debouncing drops further clicks until the main thread re-enables it, so a fast double tap
    // calls publish once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    // The back area is bound only for its click and has no activity field; viewRlGoBack keeps it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_goBack, "method 'goBack'");
    viewRlGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ratingBar = null;
    target.rating = null;
    target.prodImg = null;
    target.etContent = null;
    target.recyclerView = null;
    target.titleName = null;
    target.tvMessageCount = null;
    target.tvPublish = null;

    // Removing the listeners drops the anonymous classes' hold on target, so no tap reaches the
    // activity after unbind.
    viewRlGoBack.setOnClickListener(null);
    viewRlGoBack = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;

    this.target = null;
  }
}
