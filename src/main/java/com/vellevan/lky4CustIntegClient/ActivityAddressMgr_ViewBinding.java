/*
 * Connects the empty-list views of ActivityAddressMgr: the constructor stores the three views
 * found in source in the activity's fields. unbind sets those fields back to null.
 */
package com.vellevan.lky4CustIntegClient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the empty-list views of ActivityAddressMgr. Each lookup throws when the view is missing
 * from source or has a different type.
 */
public class ActivityAddressMgr_ViewBinding<T extends ActivityAddressMgr> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityAddressMgr_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", RelativeLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutEmptyView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;

    // This final step is what makes a later unbind call fail the check above.
    this.target = null;
  }
}
