/*
 * Connects QuestionCommentReplyActivity to its layout: the input, counter, back icon, title, edit
 * button and list go into the activity's fields, and tapping the edit button calls commit().
 * unbind() undoes all of it; a second call throws because target is already null.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the views and click handlers of QuestionCommentReplyActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class QuestionCommentReplyActivity_ViewBinding<T extends QuestionCommentReplyActivity> implements Unbinder {
  protected T target;

  /**
   * The same view as target.tvEdit, kept here because unbind() nulls that field before it removes
   * the listener.
   */
  private View viewTvEdit;

  @UiThread
  public QuestionCommentReplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found once and then cast, so a single lookup feeds both the tvEdit field and the commit()
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'commit'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // commit() is reached only while this listener is attached; unbind() removes it.
        target.commit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.tvMessageCount = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.recyclerView = null;

    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;

    // Clearing target last makes any later unbind() fail the null check instead of touching the
    // fields again.
    this.target = null;
  }
}
