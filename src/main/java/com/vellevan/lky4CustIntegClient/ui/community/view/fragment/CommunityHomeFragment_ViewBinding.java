/*
 * Wires CommunityHomeFragment's fields and click methods to views found under a root view. Each
 * required view is looked up, cast to its field type and assigned. Six of the views get debounced
 * click listeners that call back into the fragment. Those six views are kept so unbind can detach
 * their listeners, null every bound field and then drop the target. After that, a second unbind
 * throws.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.HomepageBanner;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.widget.VerticalScrollLayout;
import com.vellevan.lky4CustIntegClient.widgets.NoScrollViewPager;

/**
 * T is the fragment type whose package-visible fields and methods the constructor and unbind read
 * and write.
 */
public class CommunityHomeFragment_ViewBinding<T extends CommunityHomeFragment> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these fields keeps one view that has a click listener attached, so unbind can remove
   * that listener later.
   */
  private View view2131297098;

  private View view2131298829;

  private View view2131297202;

  private View view2131297155;

  private View view2131297353;

  private View view2131298636;

  @UiThread
  public CommunityHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'personalInfo'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImage.class);
    view2131297098 = view;
    // The debouncing listener drops quick repeated clicks, so one tap calls personalInfo only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unfold, "field 'tvUnfold' and method 'unfold'");
    target.tvUnfold = Utils.castView(view, R.id.tv_unfold, "field 'tvUnfold'", TextView.class);
    view2131298829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unfold();
      }
    });
    // Views without click handlers are looked up and cast in one step, and no extra reference is
    // kept.
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    target.tbView = Utils.findRequiredViewAsType(source, R.id.tb_view, "field 'tbView'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.vertical_scroll_layout, "field 'mScrollLayout'", VerticalScrollLayout.class);
    target.bannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerAd'", HomepageBanner.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'goTop'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTop();
      }
    });
    target.layoutNoGps = Utils.findRequiredViewAsType(source, R.id.layout_no_gps, "field 'layoutNoGps'", ConstraintLayout.class);
    // This view and the next two are bound only for clicks, with no matching field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'publishCommunity'");
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishCommunity();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'search'");
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_permission, "method 'grantPermission'");
    view2131298636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grantPermission();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local first means a second call fails here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All ten view fields are nulled, so fragment code that runs later, such as loadComplete, must
    // check for null.
    target.ivHead = null;
    target.tvUnfold = null;
    target.categoryRecyclerView = null;
    target.tbView = null;
    target.mViewPager = null;
    target.mScrollLayout = null;
    target.bannerAd = null;
    target.mSpringView = null;
    target.ivTop = null;
    target.layoutNoGps = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the fragment.
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131298829.setOnClickListener(null);
    view2131298829 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131298636.setOnClickListener(null);
    view2131298636 = null;

    // Clearing the target last marks this binding as used up.
    this.target = null;
  }
}
