/*
 * Connects VideoActivity to its layout: twelve views go into the activity's fields and six views
 * get click handlers calling collect(), onShare(), clickMsg(), back() and comment(). The favourite
 * icon, the share icon and the message area are both fields and click targets, and the share icon
 * and the share text both call onShare(). unbind() nulls the fields, then detaches all six
 * listeners, and throws if called again.
 */
package com.vellevan.lky4CustIntegClient.ui.video.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.video.view.widget.VideoView;
import com.vellevan.lky4CustIntegClient.view.FoldTextView;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

/**
 * Binds the views and click handlers of VideoActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  protected T target;

  /**
   * One saved view per click target; unbind() needs them because iv_back, tv_comment and tv_share
   * have no field in the activity, and the other fields are nulled before the listeners are
   * removed.
   */
  private View viewIvBack;

  private View viewIvVideoFav;

  private View viewTvComment;

  private View viewLayoutMsg;

  private View viewIvVideoShare;

  private View viewTvShare;

  @UiThread
  public VideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The player must be this app's VideoView class, not just any view, or the type check throws.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    // The favourite icon is found once and used both for the ivVideoFav field and for the
    // collect() handler.
    view = Utils.findRequiredView(source, R.id.iv_video_fav, "field 'ivVideoFav' and method 'collect'");
    target.ivVideoFav = Utils.castView(view, R.id.iv_video_fav, "field 'ivVideoFav'", ImageView.class);
    viewIvVideoFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // The share icon follows the same pattern; onShare() is also bound to tv_share below, so
    // either view starts the same share.
    view = Utils.findRequiredView(source, R.id.iv_video_share, "field 'ivVideoShare' and method 'onShare'");
    target.ivVideoShare = Utils.castView(view, R.id.iv_video_share, "field 'ivVideoShare'", ImageView.class);
    viewIvVideoShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCategoryType = Utils.findRequiredViewAsType(source, R.id.tv_category_type, "field 'tvCategoryType'", CustomTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View with no type check, so any kind of view under layout_title fits.
    target.layoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    view = Utils.findRequiredView(source, R.id.layout_msg, "field 'layoutMsg' and method 'clickMsg'");
    // The message area must be a FrameLayout; a view of another type under layout_msg throws here.
    target.layoutMsg = Utils.castView(view, R.id.layout_msg, "field 'layoutMsg'", FrameLayout.class);
    viewLayoutMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMsg();
      }
    });
    // FoldTextView is the app's own class and is type-checked like the others.
    target.ftv_desc = Utils.findRequiredViewAsType(source, R.id.ftv_desc, "field 'ftv_desc'", FoldTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'comment'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    // A second listener calling onShare(); each view has its own listener, and unbind() clears
    // both.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShare'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPlayer = null;
    target.tvWatchNum = null;
    target.ivVideoFav = null;
    target.ivVideoShare = null;
    target.tvDate = null;
    target.tvCategoryType = null;
    target.tvTitle = null;
    target.rootView = null;
    target.recyclerView = null;
    target.layoutTitle = null;
    target.layoutMsg = null;
    target.ftv_desc = null;

    // Each listener captured the activity through the final constructor parameter, so removing all
    // six leaves none of these views holding it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvVideoFav.setOnClickListener(null);
    viewIvVideoFav = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewLayoutMsg.setOnClickListener(null);
    viewLayoutMsg = null;
    viewIvVideoShare.setOnClickListener(null);
    viewIvVideoShare = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;

    this.target = null;
  }
}
