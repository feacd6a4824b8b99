/*
 * Connects QuestionListHomeFragment to its layout: the sliding tab strip and the pager go into the
 * fragment's fields, and unbind() sets both back to null. No click handlers are bound, so the
 * fields are all there is to clear.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;

/**
 * Binds the views and click handlers of QuestionListHomeFragment; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class QuestionListHomeFragment_ViewBinding<T extends QuestionListHomeFragment> implements Unbinder {
  protected T target;

  /**
   * target is not final here because no listener captures it.
   */
  @UiThread
  public QuestionListHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_common, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment must not use mTabLayout or mViewPager until a new binding sets them.
    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
