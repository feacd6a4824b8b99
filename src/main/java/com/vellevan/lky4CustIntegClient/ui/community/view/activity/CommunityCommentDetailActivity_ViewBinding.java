/*
 * Connects the comment detail screen's list, root layout and reply text to the activity's fields,
 * and routes taps on the reply text and back icon to replyComment() and back(). The constructor
 * performs all lookups; unbind clears the three fields, detaches both listeners and then refuses
 * to run again.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the views and click handlers of CommunityCommentDetailActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class CommunityCommentDetailActivity_ViewBinding<T extends CommunityCommentDetailActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  private View viewTvReply;

  @UiThread
  public CommunityCommentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // The reply text is both a field and a click target, so it is found once, cast to TextView,
    // and kept in viewTvReply for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'replyComment'");
    target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
    viewTvReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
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
    // target becomes null at the end of unbind, so a second call throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.rootView = null;
    target.tvReply = null;

    // The listeners capture the activity, so they are removed from the views before the references
    // are dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvReply.setOnClickListener(null);
    viewTvReply = null;

    this.target = null;
  }
}
