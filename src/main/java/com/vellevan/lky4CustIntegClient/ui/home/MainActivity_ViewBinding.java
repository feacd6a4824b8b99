/*
 * Connects MainActivity's root layout, blur background, QR-code image, tab bar and footer fields
 * to the inflated views, and sends taps on the close view to the activity's close method. All five
 * lookups are required and typed, so a wrong layout fails at construction rather than on first
 * use. unbind nulls the fields, removes the close listener and then the target, so a second call
 * throws.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.commonlib.view.blurview.BlurView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.CommonTabLayout;
/**
 * Binds the annotated views and click handlers of MainActivity, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener that captures the activity.
   */
  private View viewIvClose;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // mRootView is typed as ViewGroup, so any container layout under layout_root passes the type
    // check.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mRootView'", ViewGroup.class);
    target.mBlurView = Utils.findRequiredViewAsType(source, R.id.bg_blur_view, "field 'mBlurView'", BlurView.class);
    target.mImageQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mImageQrCode'", ImageView.class);
    target.tablayout_common = Utils.findRequiredViewAsType(source, R.id.tablayout_common, "field 'tablayout_common'", CommonTabLayout.class);
    target.layout_footer = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'layout_footer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootView = null;
    target.mBlurView = null;
    target.mImageQrCode = null;
    target.tablayout_common = null;
    target.layout_footer = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    this.target = null;
  }
}
