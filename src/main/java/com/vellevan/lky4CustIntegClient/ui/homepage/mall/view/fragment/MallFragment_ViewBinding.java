/*
 * Binds the views of a MallFragment layout onto the fragment's fields and routes clicks on eight
 * views to the fragment's methods, then undoes both in unbind. The constructor runs once per
 * layout. It looks each view up by id in source, and findRequiredView fails with the quoted
 * description when a view is absent. The eight private View fields keep the clickable views so
 * that unbind can detach their listeners later. unbind must follow binding exactly once; a second
 * call throws because target is cleared at its end.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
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
import com.vellevan.lky4CustIntegClient.banner.MallAreaBanner;
import com.vellevan.lky4CustIntegClient.banner.MallBanner;
import com.vellevan.lky4CustIntegClient.banner.MallSecondBanner;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideGroupLayout;
import com.vellevan.lky4CustIntegClient.widgets.MallNoScrollViewPager;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class MallFragment_ViewBinding<T extends MallFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null after unbind, and unbind checks that
   * null to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these private fields holds a view that got a click listener. They are kept only so
   * unbind can remove the listener; the tv_back and others have no field on the fragment.
   */
  private View viewSearch;

  private View viewBack;

  private View viewSpecialGoods;

  private View viewBestGoods;

  private View viewFindGoods2More;

  private View viewGoodBrand;

  private View viewShare;

  private View viewCustomerService;

  /**
   * Every lookup runs before any listener is attached. A missing or wrongly typed view therefore
   * fails during construction, before any handler is live.
   */
  @UiThread
  public MallFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks it against the given class. A layout
    // whose view under this id has another type fails here with the field description rather than
    // later at use.
    target.bestGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_choice_recycler_view, "field 'bestGoodsRecyclerView'", RecyclerView.class);
    target.findGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_goods_recycler_view, "field 'findGoodsRecyclerView'", RecyclerView.class);
    target.specialRecyclerView = Utils.findRequiredViewAsType(source, R.id.special_goods_recycler_view, "field 'specialRecyclerView'", RecyclerView.class);
    target.bannerMall = Utils.findRequiredViewAsType(source, R.id.banner_mall, "field 'bannerMall'", MallBanner.class);
    target.bannerSpecial = Utils.findRequiredViewAsType(source, R.id.banner_02, "field 'bannerSpecial'", MallAreaBanner.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.recommendViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'recommendViewPager'", MallNoScrollViewPager.class);
    // These plain findRequiredView calls store the view as a generic View with no type check,
    // because the matching fields take any View.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", SideGroupLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv_mallpage, "field 'springView'", SpringView.class);
    target.layoutSpecial = Utils.findRequiredViewAsType(source, R.id.layout_special, "field 'layoutSpecial'", LinearLayout.class);
    target.layoutFindGoods = Utils.findRequiredViewAsType(source, R.id.layout_find_goods, "field 'layoutFindGoods'", LinearLayout.class);
    target.layoutBestGoods = Utils.findRequiredViewAsType(source, R.id.layout_best_goods, "field 'layoutBestGoods'", LinearLayout.class);
    target.layoutForYou = Utils.findRequiredViewAsType(source, R.id.layout_for_you, "field 'layoutForYou'", RelativeLayout.class);
    target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layoutBanner'", FrameLayout.class);
    target.viewShareContainer = Utils.findRequiredView(source, R.id.layout_share_content, "field 'viewShareContainer'");
    target.goodBrandRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_brand_recycler_view, "field 'goodBrandRecyclerView'", RecyclerView.class);
    target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'layoutBrand'", LinearLayout.class);
    target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.ivFindGood = Utils.findRequiredViewAsType(source, R.id.iv_find_good, "field 'ivFindGood'", ImageView.class);
    target.ivFindGood2 = Utils.findRequiredViewAsType(source, R.id.iv_find_good2, "field 'ivFindGood2'", ImageView.class);
    target.ivGoodChoice = Utils.findRequiredViewAsType(source, R.id.iv_good_choice, "field 'ivGoodChoice'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    target.findGoodsRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.find_goods_recycler_view2, "field 'findGoodsRecyclerView2'", RecyclerView.class);
    target.layoutFindGoods2 = Utils.findRequiredViewAsType(source, R.id.layout_find_goods2, "field 'layoutFindGoods2'", LinearLayout.class);
    target.bannerAds = Utils.findRequiredViewAsType(source, R.id.iv_ads, "field 'bannerAds'", MallSecondBanner.class);
    // This view is both a field and a click target. It is looked up once as a raw View for the
    // listener and then cast separately for the typed field.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTextSearch' and method 'search'");
    target.mTextSearch = Utils.castView(view, R.id.tv_search, "field 'mTextSearch'", TextView.class);
    viewSearch = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // The same local variable is reused for each click view. The view in the private field is the
    // one unbind later clears.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'goBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The three views special_goods, best_goods and tv_find_good2_more share goProdList. It is the
    // only handler here that receives the clicked view p0, while every other handler takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.special_goods, "method 'goProdList'");
    viewSpecialGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProdList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.best_goods, "method 'goProdList'");
    viewBestGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProdList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_good2_more, "method 'goProdList'");
    viewFindGoods2More = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProdList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_brand, "method 'goBestBrand'");
    viewGoodBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBestBrand();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'startCustomerService'");
    viewCustomerService = view;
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
    // The field is copied to a local so the null check and the clearing below use one consistent
    // reference.
    T target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting every bound field to null releases the views of the old layout from the fragment.
    // Any fragment code that uses these fields after unbind sees null.
    target.bestGoodsRecyclerView = null;
    target.findGoodsRecyclerView = null;
    target.specialRecyclerView = null;
    target.bannerMall = null;
    target.bannerSpecial = null;
    target.slidingTabs = null;
    target.recommendViewPager = null;
    target.toolbar = null;
    target.statusBar = null;
    target.scrollView = null;
    target.springView = null;
    target.layoutSpecial = null;
    target.layoutFindGoods = null;
    target.layoutBestGoods = null;
    target.layoutForYou = null;
    target.layoutBanner = null;
    target.viewShareContainer = null;
    target.goodBrandRecyclerView = null;
    target.layoutBrand = null;
    target.ivSpecial = null;
    target.ivBrand = null;
    target.ivFindGood = null;
    target.ivFindGood2 = null;
    target.ivGoodChoice = null;
    target.tvRecommend = null;
    target.mLayoutTitle = null;
    target.findGoodsRecyclerView2 = null;
    target.layoutFindGoods2 = null;
    target.bannerAds = null;
    target.mTextSearch = null;

    // The listeners are detached before the fields are cleared. Each anonymous listener captures
    // target, so leaving one on a view would keep the fragment reachable through that view.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSpecialGoods.setOnClickListener(null);
    viewSpecialGoods = null;
    viewBestGoods.setOnClickListener(null);
    viewBestGoods = null;
    viewFindGoods2More.setOnClickListener(null);
    viewFindGoods2More = null;
    viewGoodBrand.setOnClickListener(null);
    viewGoodBrand = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;

    // Clearing target last makes the check at the top of unbind reject any later call.
    this.target = null;
  }
}
