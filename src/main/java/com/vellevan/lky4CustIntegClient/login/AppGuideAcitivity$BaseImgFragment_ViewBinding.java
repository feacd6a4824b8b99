/*
 * Connects a guide-page fragment to its layout. The constructor finds the background ImageView and
 * the start Button by id in the given root view and stores them on the fragment. It also sends
 * debounced clicks on the button to startMain. unbind reverses this and must run at most once,
 * because a second call finds target null and throws.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class AppGuideAcitivity$BaseImgFragment_ViewBinding<T extends AppGuideAcitivity.BaseImgFragment> implements Unbinder {
  protected T target;

  private View view2131296353;

  @UiThread
  public AppGuideAcitivity$BaseImgFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.guideBG = Utils.findRequiredViewAsType(source, R.id.app_guide_bg, "field 'guideBG'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.app_guide_start, "field 'startButton' and method 'startMain'");
    target.startButton = Utils.castView(view, R.id.app_guide_start, "field 'startButton'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideBG = null;
    target.startButton = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // a released fragment.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
