/*
 * Binds an OrderDetailActivity's view fields and click handlers from a root view, and undoes that
 * binding on unbind. The constructor looks up each required view under source by resource id,
 * casts it to the field's type and stores it on the target. It also attaches click listeners that
 * forward to imChat, back and closeDes. The three views that carry listeners are kept in private
 * fields so unbind can detach them later. unbind nulls every bound field and then the target, so a
 * second call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_right view so unbind can remove its click listener; the same pattern applies to
   * the next two fields for iv_back and iv_description_close.
   */
  private View view2131297174;

  private View view2131297046;

  private View view2131297084;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_right is fetched once as a plain View because it serves both as a field and as a click
    // source; castView then checks that it is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'imChat'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view2131297174 = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // quick double tap calls imChat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imChat();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextBtn0 = Utils.findRequiredViewAsType(source, R.id.tv_button0, "field 'mTextBtn0'", CustomTextView.class);
    target.mTextBtn01 = Utils.findRequiredViewAsType(source, R.id.tv_button01, "field 'mTextBtn01'", CustomTextView.class);
    target.mTextBtn02 = Utils.findRequiredViewAsType(source, R.id.tv_button02, "field 'mTextBtn02'", CustomTextView.class);
    target.mTextBtn03 = Utils.findRequiredViewAsType(source, R.id.tv_button03, "field 'mTextBtn03'", CustomTextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ConstraintLayout.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    // mViewDescription is stored as a plain View with no type check, unlike the fields above.
    target.mViewDescription = Utils.findRequiredView(source, R.id.layout_express_description, "field 'mViewDescription'");
    // iv_back and iv_description_close are bound only for their clicks; the target gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_description_close, "method 'closeDes'");
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.iv_right = null;
    target.mRecyclerView = null;
    target.mTextBtn0 = null;
    target.mTextBtn01 = null;
    target.mTextBtn02 = null;
    target.mTextBtn03 = null;
    target.mLayoutBottom = null;
    target.mSpringView = null;
    target.mViewDescription = null;

    // Clearing the listeners drops the anonymous listeners, which hold the target, from the views
    // that may outlive it.
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;

    this.target = null;
  }
}
