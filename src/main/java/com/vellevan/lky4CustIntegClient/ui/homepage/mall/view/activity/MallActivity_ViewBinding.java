/*
 * Binds MallActivity's views for Butter Knife. The constructor finds the required views in the
 * source view, fills the typed fields and wires clicks on layout_category, layout_shopping and
 * layout_mine to goCategory, shoppingCar and goMine. Each clicked view is kept in a field so
 * unbind can remove its listener and then clear the target, which allows only one unbind per
 * binding.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.MsgView;

public class MallActivity_ViewBinding<T extends MallActivity> implements Unbinder {
  protected T target;

  private View view2131297250;

  private View view2131297359;

  private View view2131297297;

  @UiThread
  public MallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the source view, and puts the description
    // string into the error message.
    view = Utils.findRequiredView(source, R.id.layout_category, "field 'layoutCategory' and method 'goCategory'");
    target.layoutCategory = Utils.castView(view, R.id.layout_category, "field 'layoutCategory'", LinearLayout.class);
    view2131297250 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the next pass of the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shopping, "field 'layoutShopping' and method 'shoppingCar'");
    target.layoutShopping = Utils.castView(view, R.id.layout_shopping, "field 'layoutShopping'", LinearLayout.class);
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoppingCar();
      }
    });
    // msgView is only bound as a field; it has no click handler.
    target.msgView = Utils.findRequiredViewAsType(source, R.id.msg_count, "field 'msgView'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine, "method 'goMine'");
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMine();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutCategory = null;
    target.layoutShopping = null;
    target.msgView = null;

    view2131297250.setOnClickListener(null);
    view2131297250 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;

    // The target is cleared last so that any later unbind hits the guard above.
    this.target = null;
  }
}
