/*
 * Connects an AdPopUpActivity to its layout: the ad image view is both assigned to mImageView and
 * wired to clickAd, and the close view is wired to close. Both listeners are debounced, and unbind
 * clears the field and listeners once.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.adpopup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class AdPopUpActivity_ViewBinding<T extends AdPopUpActivity> implements Unbinder {
  protected T target;

  private View view2131297043;

  private View view2131297062;

  @UiThread
  public AdPopUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding; castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mImageView' and method 'clickAd'");
    target.mImageView = Utils.castView(view, R.id.iv_ad, "field 'mImageView'", ImageView.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view2131297062 = view;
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
    // A second unbind throws, because the target was already set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageView = null;

    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;

    this.target = null;
  }
}
