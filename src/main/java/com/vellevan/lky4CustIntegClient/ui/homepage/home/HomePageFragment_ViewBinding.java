/*
 * Connects HomePageFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's fields, and routes four views' clicks to the fragment's methods.
 * unbind later undoes the same steps in reverse, clearing the fields and detaching the click
 * listeners, and it can be run only once.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home;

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
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.UPMarqueeView;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here as well, because iv_share and iv_customer_service have no
   * fragment field and unbind must still detach their listeners.
   */
  private View tvLocationView;

  private View memberCenterView;

  private View shareView;

  private View customerServiceView;

  @UiThread
  public HomePageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with an error that names the field or method when the id is
    // missing from the layout, so a layout change surfaces at bind time rather than as a later
    // null.
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv_homepage, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_homepage, "field 'recyclerView'", RecyclerView.class);
    target.viewShareContainer = Utils.findRequiredView(source, R.id.layout_share_content, "field 'viewShareContainer'");
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTextLocation' and method 'location'");
    target.mTextLocation = Utils.castView(view, R.id.tv_location, "field 'mTextLocation'", TextView.class);
    tvLocationView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before
    // forwarding the click to the fragment's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    target.mTitle = Utils.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper_hot, "field 'mViewFlipper'", UPMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.iv_count_red_package, "field 'mImageMemberCenter' and method 'memberCenter'");
    target.mImageMemberCenter = Utils.castView(view, R.id.iv_count_red_package, "field 'mImageMemberCenter'", ImageView.class);
    memberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberCenter();
      }
    });
    // These two views get only a click listener, routed to onShare and startCustomerService.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'startCustomerService'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCustomerService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.springView = null;
    target.recyclerView = null;
    target.viewShareContainer = null;
    target.mLayoutTitle = null;
    target.mTextLocation = null;
    target.mTitle = null;
    target.mViewFlipper = null;
    target.mImageMemberCenter = null;

    // Detaching the listeners stops the views from calling back into the fragment once it is
    // unbound.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    memberCenterView.setOnClickListener(null);
    memberCenterView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;

    this.target = null;
  }
}
