/*
 * Connects CityPigPriceActivity's annotated fields and its back handler to views inside the given
 * root view. The constructor looks up the tab layout, the pager and the title by id and expected
 * type, and puts a debouncing click listener on the back view that calls back(). unbind nulls
 * those fields, removes the listener and drops the target. A second call to unbind throws
 * IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.NoScrollViewPager;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;

public class CityPigPriceActivity_ViewBinding<T extends CityPigPriceActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131297046;

  @UiThread
  public CityPigPriceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with an exception naming the field if a view is missing or
    // has the wrong type.
    target.mTabLayoutPrice = Utils.findRequiredViewAsType(source, R.id.tablayout_price, "field 'mTabLayoutPrice'", SlidingTabLayout.class);
    target.mViewPagerPrice = Utils.findRequiredViewAsType(source, R.id.vp_price, "field 'mViewPagerPrice'", NoScrollViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297046 = view;
    // The debouncing listener drops rapid repeat clicks, so back() is not run twice for one double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end is what lets this check detect a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayoutPrice = null;
    target.mViewPagerPrice = null;
    target.mTitle = null;

    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
