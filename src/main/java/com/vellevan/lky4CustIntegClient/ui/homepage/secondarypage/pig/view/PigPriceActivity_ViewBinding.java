/*
 * Wires the pig-price screen's views, click handlers and theme resources into a PigPriceActivity
 * with ButterKnife. The constructor looks up each required view in the given layout root and
 * assigns it to the activity's fields. It attaches debounced click listeners that call the
 * activity's selectAddress, back, more and share methods, and it resolves drawables and colors
 * against the root's context theme. unbind reverses this: it nulls the activity's view fields,
 * detaches the four listeners through the views kept in this object and drops the target, so it
 * can run only once per binding.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.PigPriceBanner;
import com.vellevan.lky4CustIntegClient.widgets.NoScrollViewPager;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;

/**
 * Holds the bound activity until unbind clears it; a null target marks the binding as already
 * released.
 */
public class PigPriceActivity_ViewBinding<T extends PigPriceActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here as well as on the activity because back, more and share have
   * no activity field, and unbind needs these views to remove their listeners.
   */
  private View view2131298421;

  private View view2131297046;

  private View view2131298646;

  private View view2131297184;

  @UiThread
  public PigPriceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
    target.ppb_banner = Utils.findRequiredViewAsType(source, R.id.ppb_banner, "field 'ppb_banner'", PigPriceBanner.class);
    // The address view is found once and used twice: it is cast into mTextAddress and also given
    // the click listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTextAddress' and method 'selectAddress'");
    target.mTextAddress = Utils.castView(view, R.id.tv_address, "field 'mTextAddress'", TextView.class);
    view2131298421 = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a quick double tap calls selectAddress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mLineChart'", LineChart.class);
    target.mRecyclerViewDispaly = Utils.findRequiredViewAsType(source, R.id.rv_display_category, "field 'mRecyclerViewDispaly'", RecyclerView.class);
    target.mRecyclerViewDuration = Utils.findRequiredViewAsType(source, R.id.rv_display_duration, "field 'mRecyclerViewDuration'", RecyclerView.class);
    target.mTextLocalPrice = Utils.findRequiredViewAsType(source, R.id.tv_local_price, "field 'mTextLocalPrice'", TextView.class);
    target.mTextLocalChange = Utils.findRequiredViewAsType(source, R.id.tv_local_change_ratio, "field 'mTextLocalChange'", TextView.class);
    target.mTextNationPrice = Utils.findRequiredViewAsType(source, R.id.tv_nation_price, "field 'mTextNationPrice'", TextView.class);
    target.mTextNationChange = Utils.findRequiredViewAsType(source, R.id.tv_nation_change_ratio, "field 'mTextNationChange'", TextView.class);
    target.mTabLayoutPrice = Utils.findRequiredViewAsType(source, R.id.tablayout_price, "field 'mTabLayoutPrice'", SlidingTabLayout.class);
    target.mViewPagerPrice = Utils.findRequiredViewAsType(source, R.id.vp_price, "field 'mViewPagerPrice'", NoScrollViewPager.class);
    target.mTextLabelLocol = Utils.findRequiredViewAsType(source, R.id.tv_label_local, "field 'mTextLabelLocol'", TextView.class);
    target.mTextLabelNation = Utils.findRequiredViewAsType(source, R.id.tv_label_nation, "field 'mTextLabelNation'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_pig_price, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'more'");
    view2131298646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });

    // Drawables and colors are resolved through the layout root's context, so they follow that
    // context's theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mDrawableUp = Utils.getDrawable(res, theme, R.drawable.icon_price_up);
    target.mDrawableDown = Utils.getDrawable(res, theme, R.drawable.icon_price_down);
    target.mColorRed = Utils.getColor(res, theme, R.color.color_ff4200);
    target.mColorGreen = Utils.getColor(res, theme, R.color.color_24c172);
    target.mColorGray = Utils.getColor(res, theme, R.color.color_text_666666);
  }

  /**
   * Call this once, on the main thread, when the activity's views go away; a subclass that
   * overrides it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.ppb_banner = null;
    target.mTextAddress = null;
    target.mLineChart = null;
    target.mRecyclerViewDispaly = null;
    target.mRecyclerViewDuration = null;
    target.mTextLocalPrice = null;
    target.mTextLocalChange = null;
    target.mTextNationPrice = null;
    target.mTextNationChange = null;
    target.mTabLayoutPrice = null;
    target.mViewPagerPrice = null;
    target.mTextLabelLocol = null;
    target.mTextLabelNation = null;
    target.mScrollView = null;

    // Removing each listener drops that anonymous listener's hold on the target before the stored
    // view is forgotten.
    view2131298421.setOnClickListener(null);
    view2131298421 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131298646.setOnClickListener(null);
    view2131298646 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;

    this.target = null;
  }
}
