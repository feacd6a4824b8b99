/*
 * Binds the shared login toolbar views of a BaseLoginActivity. The constructor finds the title
 * TextView and the Toolbar by id in the source view and sends debounced clicks on the back arrow
 * to handleBack, so any subclass override runs. Subclass bindings extend this class and run its
 * constructor first.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class BaseLoginActivity_ViewBinding<T extends BaseLoginActivity> implements Unbinder {
  protected T target;

  private View view2131296312;

  @UiThread
  public BaseLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.actionbar_black_title, "field 'titleView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.title, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.actionbar_black_back, "method 'handleBack'");
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.toolbar = null;

    view2131296312.setOnClickListener(null);
    view2131296312 = null;

    this.target = null;
  }
}
