/*
 * Connects an OrangeNoticeDialog to the views of its inflated layout and disconnects it again. The
 * constructor looks up tv_confirm and tv_content and fails if either is missing. It sends confirm
 * clicks to the target's onConfirm. unbind clears both fields and the click listener, and may be
 * called only once.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class OrangeNoticeDialog_ViewBinding<T extends OrangeNoticeDialog> implements Unbinder {
  protected T target;

  private View confirmView;

  @UiThread
  public OrangeNoticeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onConfirm'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // calls onConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_confirm = null;
    target.tv_content = null;

    // confirmView holds the clicked view so its listener can be removed even after the target's
    // field is cleared.
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
