/*
 * Connects NewsCommentWebViewActivity's fields to views found under a layout root and routes
 * clicks to the activity's handler methods. The constructor looks up each id with Butter Knife's
 * Utils, which throw when an id is missing or has the wrong type, and stores the result in the
 * target's field. For clickable views it also attaches a DebouncingOnClickListener that calls the
 * matching method. unbind undoes all of this and may run only once per binding.
 */
package com.vellevan.lky4CustIntegClient.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class NewsCommentWebViewActivity_ViewBinding<T extends NewsCommentWebViewActivity>
    implements Unbinder {

  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's own fields are nulled.
   */
  private View ivVideoShareView;

  private View ivVideoFavView;

  private View layoutMsgView;

  private View tvCommentView;

  private View ivBackView;

  @UiThread
  public NewsCommentWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // recyclerView, ivVideoMsg and rootView are bound without click handlers.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View shareView;
    // The description string only feeds the exception message thrown when the id is absent from
    // source.
    shareView = Utils.findRequiredView(source, R.id.iv_video_share, "field 'ivVideoShare' and method 'onShare'");
    target.ivVideoShare = Utils.castView(shareView, R.id.iv_video_share, "field 'ivVideoShare'", ImageView.class);
    ivVideoShareView = shareView;
    // The debouncing listener ignores clicks that arrive while an earlier debounced click is still
    // being handled, so a quick double tap calls onShare once.
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    View favView;
    favView = Utils.findRequiredView(source, R.id.iv_video_fav, "field 'ivVideoFav' and method 'collect'");
    target.ivVideoFav = Utils.castView(favView, R.id.iv_video_fav, "field 'ivVideoFav'", ImageView.class);
    ivVideoFavView = favView;
    favView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.ivVideoMsg = Utils.findRequiredViewAsType(source, R.id.iv_video_msg, "field 'ivVideoMsg'", ImageView.class);
    View msgView;
    msgView = Utils.findRequiredView(source, R.id.layout_msg, "field 'layoutMsg' and method 'clickMsg'");
    target.layoutMsg = Utils.castView(msgView, R.id.layout_msg, "field 'layoutMsg'", FrameLayout.class);
    layoutMsgView = msgView;
    msgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMsg();
      }
    });
    View commentView;
    commentView = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'comment'");
    target.tvComment = Utils.castView(commentView, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = commentView;
    commentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
    View view;
    // The back button has no field on the activity; it is held only in ivBackView so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }


  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently clearing views that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.recyclerView = null;
    target.ivVideoShare = null;
    target.ivVideoFav = null;
    target.ivVideoMsg = null;
    target.layoutMsg = null;
    target.tvComment = null;
    target.rootView = null;

    // Removing each listener drops the anonymous class's captured reference to target, so the
    // views no longer keep the activity reachable.
    ivVideoShareView.setOnClickListener(null);
    ivVideoShareView = null;

    ivVideoFavView.setOnClickListener(null);
    ivVideoFavView = null;

    layoutMsgView.setOnClickListener(null);
    layoutMsgView = null;

    tvCommentView.setOnClickListener(null);
    tvCommentView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;


    this.target = null;
  }
}
