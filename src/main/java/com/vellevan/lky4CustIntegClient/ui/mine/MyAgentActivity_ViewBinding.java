/*
 * Wires MyAgentActivity to its layout. Six views are looked up and stored on the activity, and two
 * views get click listeners that call the activity's back() and copy(). The clickable views are
 * kept in this object so that unbind can detach their listeners. Unbind clears the fields,
 * detaches both listeners and drops the target; a second unbind then throws.
 */
package com.vellevan.lky4CustIntegClient.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class MyAgentActivity_ViewBinding<T extends MyAgentActivity> implements Unbinder {
  protected T target;

  /**
   * These fields exist only so unbind can remove the listeners, because the activity has no fields
   * for these two views.
   */
  private View viewIvBack;
  private View viewTvCopy;

  @UiThread
  public MyAgentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, while the fields above keep each one.
    View view;
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'imgQrCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // userTitle is fetched as a plain View, so no class check applies to it.
    target.userTitle = Utils.findRequiredView(source, R.id.cl_user_title, "field 'userTitle'");
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'textNumber'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bind_users, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores any click that arrives before the main thread runs the
    // re-enable it posted after the first click, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'copy'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgQrCode = null;
    target.tvCode = null;
    target.tvTitle = null;
    target.userTitle = null;
    target.textNumber = null;
    target.mRecyclerView = null;

    // Removing the listener cuts the path from the view back to the activity through the anonymous
    // class's captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;

    this.target = null;
  }
}
