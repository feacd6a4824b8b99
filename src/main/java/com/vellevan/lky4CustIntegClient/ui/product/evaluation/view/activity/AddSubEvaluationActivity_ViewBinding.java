/*
 * Copies AddSubEvaluationActivity's product image, date, content, rating bar, photo, text field,
 * two RecyclerViews, counter, edit text and title into its fields. It also sends taps on
 * btn_publish and iv_back to publish and goBack. unbind reverses both steps in one call, and a
 * second call throws.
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
 * Binds the views and click handlers of AddSubEvaluationActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class AddSubEvaluationActivity_ViewBinding<T extends AddSubEvaluationActivity> implements Unbinder {
  protected T target;

  private View viewBtnPublish;

  private View viewIvBack;

  @UiThread
  public AddSubEvaluationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The field lookups run in order and stop at the first missing or mistyped view, leaving the
    // fields before it already set.
    target.prodImg = Utils.findRequiredViewAsType(source, R.id.prod_img, "field 'prodImg'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // recycler_view and photo_recycler fill different fields, so each id must name its own list in
    // the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photoRecycler'", RecyclerView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The publish button is bound only for its click and has no field on the activity;
    // viewBtnPublish keeps it so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'publish'");
    viewBtnPublish = view;
    // Debouncing drops further clicks until the main thread re-enables it, so a quick double tap
    // publishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    viewIvBack = view;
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

    target.prodImg = null;
    target.tvDate = null;
    target.tvContent = null;
    target.ratingBar = null;
    target.ivPhoto = null;
    target.etContent = null;
    target.recyclerView = null;
    target.photoRecycler = null;
    target.tvMessageCount = null;
    target.tvEdit = null;
    target.tvTitle = null;

    // Detaching both listeners drops their hold on target, so a late tap cannot reach the activity
    // after unbind.
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    // Cleared last, so a repeat unbind finds null and throws instead of touching the views again.
    this.target = null;
  }
}
