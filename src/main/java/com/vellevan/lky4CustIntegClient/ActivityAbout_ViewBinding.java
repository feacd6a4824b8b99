/*
 * Connects ActivityAbout to its layout. The constructor finds each view inside source, stores it
 * in a field of the activity, and sets debounced click listeners on the agreement and privacy
 * links that call agreement() and privacy(). unbind clears all of this and may run only once.
 */
package com.vellevan.lky4CustIntegClient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of ActivityAbout and its agreement and privacy links. Each lookup throws when
 * the view is missing from source or has a different type.
 */
public class ActivityAbout_ViewBinding<T extends ActivityAbout> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener again, because the listener holds a reference to
   * target.
   */
  private View viewAgreement;

  private View viewPrivacy;

  @UiThread
  public ActivityAbout_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'imgLogo'", ImageView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The view is first looked up without a type so the same object serves both the field and the
    // click listener. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTextAgreement' and method 'agreement'");
    target.mTextAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTextAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreement();
      }
    });
    // The privacy link has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'privacy'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the last step of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLogo = null;
    target.tv_version = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.mTextAgreement = null;

    // Clearing the listeners drops the anonymous classes that captured target, so the views no
    // longer point at the activity.
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;

    this.target = null;
  }
}
