/*
 * Runs the home screen: a pull-to-refresh list laid out on a 4-column grid, topped by a header
 * with an ad banner, a live entry and a paired news ticker. The adapter is stored on the presenter
 * and wraps the presenter's homeDatas list, so span sizes and click handlers look up items in that
 * same list by position. initData wires the views and starts the first load; the presenter then
 * answers through loadComplete, noData, loadAllComplete and loadHeader. A pull gesture and an
 * industry change both reload through onRefresh. An EventBus subscription, opened in initData and
 * closed in onDestroy, lets a scroll-to-top event move the list.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterHome;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.CompanyIndexBanner;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UIStateManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.model.HomeData;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.model.Video;
import com.vellevan.lky4CustIntegClient.ui.live.LiveListActivity;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.UPMarqueeView;
import com.vellevan.model.ObjectAdList;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseMvpFragment<HomeFPresenter> implements WxtContract.HomeFView, SpringView.OnFreshListener, UIStateManager.OnIndustryChanged {
    /**
     * Set only in loadHeader, so it stays null until the presenter delivers header data.
     */
    private CompanyIndexBanner banner_ad;
    @BindView(R.id.recyclerHome)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * A fresh header is inflated and added on each loadHeader call.
     */
    private View headerView;
    private View notDataView;

    private UPMarqueeView viewFlipper;


    @Override
    protected HomeFPresenter createPresenter() {
        return new HomeFPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home2, container, false);
    }

    @Override
    protected void initData() {
        // EventBus rejects registering the same subscriber twice, so initData must run once per
        // instance; onDestroy undoes this.
        EventBus.getDefault().register(this);
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        // The adapter gets the presenter's list itself, so the span lookup and both click
        // listeners below read the same items the adapter shows.
        mPresenter.adapter = new AdapterHome(mPresenter.homeDatas, getActivity());
        // Four columns per row; each item's getSpanSize picks how many it fills, e.g. 4 for a
        // full-width row or 2 to put two items side by side.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(manager);
        mPresenter.adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return mPresenter.homeDatas.get(i).getSpanSize();
            }
        });
        recyclerView.setAdapter(mPresenter.adapter);
        // With no network the first load is skipped and no progress dialog appears; the list stays
        // empty until a refresh succeeds.
        if (checkNetwork(parentView)) {
            mPresenter.init();
            // loadComplete hides this dialog.
            showProgressDialog(getActivity());
        }
        // Registers for industry changes; changeIndustry reloads through onRefresh.
        UIStateManager.getInstance().setIndustryChanged(this);
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                HomeData data = mPresenter.homeDatas.get(i);
                // Child-view clicks: BRAND_TITLE calls changeBrand and VIDEO_TITLE calls
                // changeVideo. Other types ignore child clicks.
                switch (data.getItemType()) {
                    case HomeData.BRAND_TITLE:
                        mPresenter.changeBrand();
                        break;
                    case HomeData.VIDEO_TITLE:
                        mPresenter.changeVideo();
                        break;
                }
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                HomeData data = mPresenter.homeDatas.get(i);
                // Whole-item clicks; any item type not listed here does nothing.
                switch (data.getItemType()) {
                    case HomeData.RECOMMEND_PRODUCT:
                        // The "" + prefix turns each id and name into a string; a null name
                        // becomes the text "null".
                        ProductManager.getInstance().showProductDetail("" + data.getProducts().getCompanyId(), "" + data.getProducts().getProductName(), "" + data.getProducts().getProductId(), getActivity());
                        break;
                    case HomeData.BRAND:
                        UIStateManager.getInstance().goToCompany("" + data.getBrandList().getCompanyId());
                        break;
                    case HomeData.RECOMMEND_COMPANY:
                        UIStateManager.getInstance().goToCompany("" + data.getCompanys().getCompanyId());
                        break;
                    case HomeData.VIDEO:
                        Video video = data.getVideoList();
                        // TextUtils.isEmpty is true for both null and "", so a video with no URL
                        // ignores the click.
                        if (!TextUtils.isEmpty(video.getVideoUrl())) {
                            // The share template comes from remote config; its "@" slots are
                            // filled below.
                            String shareUrl = WxtClient.getConfig("app_industry_video_share");
                            // Each replaceFirst fills the next "@" in order: encoded video URL,
                            // encoded image URL, encoded title, industry id. With "v=@&i=@&t=@&d=@" the
                            // four values land in that order. Reordering the calls moves values
                            // into the wrong slots. replaceFirst treats '$' and '\' in a
                            // replacement specially; URLEncoder output contains neither.
                            shareUrl = shareUrl.replaceFirst("@", URLEncoder.encode(video.getVideoUrl())).replaceFirst("@", URLEncoder.encode(UrlUtil.getImageUrl(video.getVideoImage()))).replaceFirst("@", URLEncoder.encode(video.getVideoTitle())).replaceFirst("@", IndustryCache.getInstance().getIndustryId());
                            // The page loads the raw video URL, while share_url carries the filled
                            // template and share_img the resolved cover image.
                            Intent intent = new Intent(getActivity(), CommWebViewActivity.class);
                            intent.putExtra("title", video.getVideoTitle());
                            intent.putExtra("webUrl", video.getVideoUrl());
                            intent.putExtra("share_title", video.getVideoTitle());
                            intent.putExtra("share_content", video.getVideoTitle());
                            intent.putExtra("share_url", shareUrl);
                            intent.putExtra("share_img", UrlUtil.getImageUrl(video.getVideoImage()));
                            startActivity(intent);
                        }
                        break;
                    // Opens the same live list as the live entry in the header.
                    case HomeData.LIVE://直播标题
                        startActivity(new Intent(getActivity(), LiveListActivity.class));
                        break;
                }
            }
        });
    }


    @Override
    public void loadComplete() {
        hideProgressDialog();
        recyclerView.scrollToPosition(0);
        springView.onFinishFreshAndLoad();
        mPresenter.adapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {
        // Inflated against the list's parent so its layout params fit, then set as the adapter's
        // empty view and shown by the redraw.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) notDataView.findViewById(R.id.load_more_load_end_text)).setText("已显示全部");
        mPresenter.adapter.setEmptyView(notDataView);
        mPresenter.adapter.notifyDataSetChanged();
    }


    @Override
    public void loadAllComplete() {
        // Tells the adapter there are no more pages, so load-more stops.
        mPresenter.adapter.loadMoreEnd();
    }

    @Override
    public void loadFailed() {

    }

    @Override
    public void loadHeader(List<ObjectAdList> adList, List<NewsModel> newsModels, boolean hasLive) {
        headerView = View.inflate(getActivity(), R.layout.layout_home_header, null);
        View liveView = headerView.findViewById(R.id.layout_live);
        ImageView view = headerView.findViewById(R.id.iv_go);
        // Glide's asGif plays the drawable as an animated image instead of a still frame.
        Glide.with(this).load(R.drawable.go).asGif().into(view);
        liveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LiveListActivity.class));
            }
        });
        liveView.setVisibility(hasLive ? View.VISIBLE : View.GONE);
        // The header is attached before the banner and ticker are bound; those are found inside
        // headerView afterwards, so order here does not matter to them.
        mPresenter.adapter.addHeaderView(headerView);
        mPresenter.adapter.notifyDataSetChanged();
        banner_ad = (CompanyIndexBanner) headerView.findViewById(R.id.banner_ad);
        viewFlipper = headerView.findViewById(R.id.viewFlipper);
        View layout_news = headerView.findViewById(R.id.layout_news);

        // Only null hides the banner; a non-null empty list still shows it.
        if (adList != null) {
            loadAdList(adList);
            banner_ad.setVisibility(View.VISIBLE);
        } else {
            banner_ad.setVisibility(View.GONE);
        }

        if (newsModels != null) {
            layout_news.setVisibility(View.VISIBLE);
            // Example: 3 items become 6, giving the ticker three full pairs; 1 item is left as is,
            // and an even count is untouched. addAll changes the caller's list itself.
            if (newsModels.size() > 1 && newsModels.size() % 2 == 1) {//新闻数据为奇数时复制数据源(除1之外)
                newsModels.addAll(newsModels);
            }
            getNewsList(newsModels);
        } else {
            layout_news.setVisibility(View.GONE);
        }
    }


    private void loadAdList(List<ObjectAdList> adList) {
        // The same value, 4, sets both the banner's period and its start delay.
        int t = 4;
        banner_ad.setSource(adList).setIndicatorSelectorRes(R.drawable.dot_unfoucs, R.drawable.dot_foucs).setPeriod(t).setDelay(t).startScroll();
        // position indexes the adList captured here, so it must match the order given to
        // setSource.
        banner_ad.setOnItemClickL(position -> {
            ObjectAdList ad = adList.get(position);
            // Access type "2" opens a portal page built from the ad's context in the in-app web
            // view; "1" opens the ad URL in an outside browser; any other type does nothing.
            if (ad.getAdAccessType().equals("2")) {
                String url = "https://portal.example/lky_4_0/" + ad.getContext();
                Intent mIntent = new Intent(getActivity(), CommWebViewActivity.class);
                mIntent.putExtra("webUrl", url);
                mIntent.putExtra("title", ad.getTitle().toString().trim());
                startActivity(mIntent);
            } else if (ad.getAdAccessType().equals("1")) {
                OpenThirdAppUtil.OpenBrower(Uri.parse(ad.getAdUrl()), getActivity());
            }
        });
    }

    /**
     * Packs titles two per ticker view: 5 titles give 3 views, the last with its second line
     * hidden. Stopping and clearing first keeps repeat calls from stacking old views.
     */
    public void getNewsList(List<NewsModel> list) {
        viewFlipper.stopFlipping();
        viewFlipper.removeAllViews();
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < list.size(); i = i + 2) {
            View childView = View.inflate(getActivity(), R.layout.layout_news_item, null);
            TextView tv1 = (TextView) childView.findViewById(R.id.ad_text1);
            TextView tv2 = (TextView) childView.findViewById(R.id.ad_text2);
            tv1.setText(list.get(i).getTitle());
            newsOnclick(tv1, list.get(i));

            if (list.size() > i + 1) {
                tv2.setText(list.get(i + 1).getTitle());
                newsOnclick(tv2, list.get(i + 1));
            } else {
                tv2.setVisibility(View.GONE);
            }
            views.add(childView);
        }
        viewFlipper.setViews(views);
        // A single view is kept still, since flipping it would only repeat the same page.
        if (views.size() > 1) {
            viewFlipper.startFlipping();
        } else {
            viewFlipper.stopFlipping();
        }
    }

    /**
     * Each listener captures its own NewsModel, so the two lines of one ticker view open different
     * items.
     */
    private void newsOnclick(TextView tv, NewsModel newsModel) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsFragment.NewsDetail(getActivity(), 1, newsModel);
            }
        });
    }

    /**
     * A null model does nothing; type 1 sets one page title and any other value sets the other,
     * and UrlUtil builds the URL from the same type.
     */
    private void newsAndActivityClick(int type, NewsModel newsModel) {
        if (newsModel != null) {
            Intent intent = new Intent(getActivity(), CommWebViewActivity.class);
            intent.putExtra("webUrl", UrlUtil.getNewsUrl(type, newsModel));
            intent.putExtra("title", type==1?"资讯详情":"活动详情");
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void changeIndustry() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // With no network the pull animation is ended at once so the header does not stay pulled;
        // otherwise loadComplete ends it.
        if (checkNetwork(parentView)) {
            mPresenter.loadMainPageInfo();
        } else {
            springView.onFinishFreshAndLoad();
        }
    }

    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        // Only scrolls while this fragment is shown, so hidden tabs ignore the event.
        if (isVisible)
            recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initData, so the bus no longer holds this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
