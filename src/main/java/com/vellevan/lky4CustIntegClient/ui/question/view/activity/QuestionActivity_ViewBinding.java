/*
 * Wires QuestionActivity's views and click handlers from an inflated view tree, and undoes that
 * wiring on unbind. The constructor looks up each required view in source by id, casts it where
 * the target field needs a specific type, and stores it on the target. For five clickable views it
 * also keeps a private reference and installs a listener that calls a target method. unbind() may
 * run only once after construction: it nulls the target's view fields, detaches the listeners
 * through the kept references, then clears target, so a second call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class QuestionActivity_ViewBinding<T extends QuestionActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind(); a null value marks the bindings as
   * already released.
   */
  protected T target;

  private View layoutMsgView;

  private View ivCommentFavView;

  /**
   * iv_back, tv_comment and iv_interaction_share are bound only for clicks, so these private
   * references are the only way unbind() can reach them again.
   */
  private View ivBackView;

  private View tvCommentView;

  private View ivInteractionShareView;

  @UiThread
  public QuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mMaskedView = Utils.findRequiredView(source, R.id.masked, "field 'mMaskedView'");
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mRootLayout'", LinearLayout.class);
    target.viewContainer = Utils.findRequiredView(source, R.id.layout_container, "field 'viewContainer'");
    // view is reused for each click-bound lookup, and each result is copied into its own field
    // before the next reuse.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_msg, "field 'layoutMsg' and method 'clickMsg'");
    target.layoutMsg = Utils.castView(view, R.id.layout_msg, "field 'layoutMsg'", FrameLayout.class);
    layoutMsgView = view;
    // The debouncing listener forwards to doClick and drops rapid repeat clicks; the clicked view
    // p0 is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMsg();
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_fav, "field 'ivCommentFav' and method 'collect'");
    target.ivCommentFav = Utils.castView(view, R.id.iv_comment_fav, "field 'ivCommentFav'", ImageView.class);
    ivCommentFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // Only the click handler needs this view, so it is looked up by id with no cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'comment'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interaction_share, "method 'share'");
    ivInteractionShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener fields nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpringView = null;
    target.mRecyclerView = null;
    target.mMaskedView = null;
    target.mRootLayout = null;
    target.viewContainer = null;
    target.layoutMsg = null;
    target.layoutBottom = null;
    target.ivCommentFav = null;

    // Removing the listeners matters because each anonymous listener captures target, and they
    // would keep the activity reachable from the views.
    layoutMsgView.setOnClickListener(null);
    layoutMsgView = null;
    ivCommentFavView.setOnClickListener(null);
    ivCommentFavView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivInteractionShareView.setOnClickListener(null);
    ivInteractionShareView = null;

    this.target = null;
  }
}
