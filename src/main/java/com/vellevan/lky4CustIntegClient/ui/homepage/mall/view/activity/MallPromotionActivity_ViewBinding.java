/*
 * Fills twelve view fields of a promotion page, among them its banner, tab strip, pager and scroll
 * layout, from one root view, and routes the back and share images to onBack and share. unbind
 * clears the fields in the same order and detaches both listeners.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.MallBanner;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideGroupLayout;
import com.vellevan.lky4CustIntegClient.widgets.MallNoScrollViewPager;
/**
 * Binds the annotated views and click handlers of MallPromotionActivity, in the form ButterKnife 8.4.0 generates; without
 * it ButterKnife.bind leaves the fields null.
 */
public class MallPromotionActivity_ViewBinding<T extends MallPromotionActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled last in unbind; the click listeners capture the final
   * parameter of the same name, not this field.
   */
  protected T target;

  /**
   * Kept so unbind can remove the back listener without looking the view up again.
   */
  private View viewIvBack;

  /**
   * Same role as viewIvBack, for the share image.
   */
  private View viewIvShare;

  @UiThread
  public MallPromotionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup casts to the given class and throws IllegalStateException with the quoted
    // description if the id is absent or the type differs, so a layout change fails here rather
    // than at first use.
    target.bannerMall = Utils.findRequiredViewAsType(source, R.id.banner_mall, "field 'bannerMall'", MallBanner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", SideGroupLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MallNoScrollViewPager.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    // toolbar, mLayoutTitle and statusBar take any View, so only their presence is checked.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.layoutShareContent = Utils.findRequiredViewAsType(source, R.id.layout_share_content, "field 'layoutShareContent'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.bannerBlank = Utils.findRequiredViewAsType(source, R.id.banner_blank, "field 'bannerBlank'", RelativeLayout.class);
    View view;
    // The description names the target method and is used only in the error if iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    viewIvShare = view;
    // Debounced like the back listener, so a fast double tap on share calls share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, before it could reach the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerMall = null;
    target.scrollView = null;
    target.viewPager = null;
    target.slidingTabs = null;
    target.toolbar = null;
    target.ivTitle = null;
    target.layoutShareContent = null;
    target.tvTitle = null;
    target.headView = null;
    target.mLayoutTitle = null;
    target.statusBar = null;
    target.bannerBlank = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;

    this.target = null;
  }
}
