/*
 * A fragment that shows either the news list or the activities list, chosen by the "type"
 * argument, and that renders what NewsPresenter loads. The adapter is built on the presenter's
 * newsList, so each view callback only has to notify the adapter after the presenter changes that
 * list. A banner view is inflated once, and it is added as a header or removed when page-1 banners
 * arrive through loadBanner. Pull-to-refresh and load-more pass fragment_type back to the
 * presenter. Taps on list rows and on banner slides both open the detail screen through
 * NewsDetail. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterNews;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.NewsIndexBanner;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.base.BaseBanner;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.ui.news.NewsCommentWebViewActivity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 展厅-新闻 1, 活动 2 碎片
 */
public class NewsFragment extends BaseMvpFragment<NewsPresenter> implements WxtContract.NewsView, SpringView.OnFreshListener{
    public static final int FRAGMENT_NEWS = 1;//资讯
    public static final int FRAGMENT_ACTVITIES = 2;//活动
    @BindView(R.id.recyclerView_news)
    RecyclerView recyclerView_news;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * The type is sent to the server as the list kind, and it is also passed to the detail screen
     * and its URL.
     */
    private int fragment_type = FRAGMENT_NEWS;//默认为资讯
    private AdapterNews adapter;
    private View bannerView;
    private TextView tv_title;
    private TextView tv_currentPage;
    private TextView tv_totalPage;
    private NewsIndexBanner banner_news;
    private List<NewsModel> adList;
    private int deltaY = 0;
    private int direction = 1;

    /**
     * Pass FRAGMENT_NEWS or FRAGMENT_ACTVITIES. The value is stored in the arguments bundle under
     * "type", which initData reads, and Android keeps the bundle across fragment recreation.
     */
    public static NewsFragment getInstance(int type){
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadComplete() {
        // Runs first for every accepted reply. It ends the adapter's loading footer, the progress
        // dialog and the pull-to-refresh header.
        adapter.loadMoreComplete();
        hideProgressDialog();
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void noData() {
        // notDataView is inflated in initData with type-specific text. The adapter shows it when
        // no rows are present.
        adapter.setEmptyView(notDataView);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllComplete() {
        adapter.loadMoreEnd();
    }

    @Override
    public void loadFailed() {
        // By this point the presenter has already rolled back the page, so another load-more
        // request asks for the same page again.
        adapter.loadMoreFail();
    }
    private View notDataView;

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        fragment_type = getArguments().getInt("type");
        // The presenter remembers this type, so a reconnect refresh asks for the same list.
        mPresenter.refresh(fragment_type);
        if (checkNetwork(parentView)) {
            showProgressDialog(getActivity());
        }
        // The adapter gets the presenter's list object, not a separate one, which is why
        // loadNewsList only calls notifyDataSetChanged.
        adapter = new AdapterNews(mPresenter.newsList,fragment_type);
        recyclerView_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        CustomLoadMoreView customLoadMoreView =  new CustomLoadMoreView(getActivity());
        // The end-of-list text depends on the type, and the empty view below uses the same
        // wording.
        customLoadMoreView.setLoadMoreEndText(fragment_type == FRAGMENT_NEWS ? "没有更多资讯了" : "没有更多活动了");
        adapter.setLoadMoreView(customLoadMoreView);

        // The empty view is inflated against the RecyclerView's parent so it gets proper layout
        // params. It is not attached here, because the adapter places it when noData fires.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView_news.getParent(), false);
        ((TextView) notDataView.findViewById(R.id.load_more_load_end_text)).setText(fragment_type == FRAGMENT_NEWS ? "没有更多资讯了" : "没有更多活动了");
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The type is passed again, so the next page belongs to the same list.
                mPresenter.loadMore(fragment_type);
            }
        });
        recyclerView_news.setAdapter(adapter);
        //轮播图数据设置
        initBannerView();
        recyclerView_news.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped position indexes newsList directly, and the row opens with this
                // fragment's type.
                NewsDetail(getActivity(),fragment_type,mPresenter.newsList.get(i));
            }
        });
    }
    //轮播图数据设置
    private void initBannerView() {
        // The banner view is inflated without a parent, so its layout params are set by hand to
        // full width and wrapped height. It stays detached until loadBanner adds it as the adapter
        // header.
        bannerView = getActivity().getLayoutInflater().inflate(R.layout.banner_news,null);
        bannerView.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        banner_news = (NewsIndexBanner) bannerView.findViewById(R.id.banner_news);
        tv_title = (TextView) bannerView.findViewById(R.id.tv_title);
        tv_currentPage = (TextView) bannerView.findViewById(R.id.tv_currentPage);
        tv_totalPage = (TextView) bannerView.findViewById(R.id.tv_totalPage);

        banner_news.setOnCurrentItemChangeListener(new NewsIndexBanner.OnCurrentItemChangeListener() {
            @Override
            public void setCurrentItem(int i) {
                // The counter is 1-based: slide index 0 shows "1/" next to tv_totalPage's count,
                // so the two labels read like "1/5". adList is assigned in loadBanner before
                // setSource, so it is already set when slides change.
                tv_title.setText(adList.get(i).getTitle());
                tv_currentPage.setText(i + 1 + "/");
            }
        });
        banner_news.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                // Banner slides open through the same detail path as list rows.
                NewsDetail(getActivity(),fragment_type,adList.get(position));
            }
        });
    }

    /**
     * 加载列表数据
     */
    @Override
    public void loadNewsList() {
        // A page-1 reply replaces the list, so the view jumps to the top. Later pages are appended
        // and keep the current scroll position.
        if (mPresenter.currentPage == 1) {
            recyclerView_news.scrollToPosition(0);
        }
        adapter.notifyDataSetChanged();
        springView.onFinishFreshAndLoad();
        hideProgressDialog();
    }


    /**
     * 轮播接口
     * @param adList
     */
    @Override
    public void loadBanner(List<NewsModel> adList) {
        // Old headers are always removed before the banner is added, so repeated refreshes never
        // stack a second banner header. A null or empty list hides the banner and leaves the list
        // without a header.
        if (adList != null && adList.size() > 0) {
            bannerView.setVisibility(View.VISIBLE);
            this.adList = adList;
            tv_totalPage.setText("" + adList.size());
            tv_title.setText(adList.get(0).getTitle());
            tv_currentPage.setText("1/");
            banner_news.setSource(adList).setPeriod(5L).setDelay(5L).startScroll();
            adapter.removeAllHeaderView();
            adapter.addHeaderView(bannerView);
            adapter.notifyDataSetChanged();
        } else {
            bannerView.setVisibility(View.GONE);
            adapter.removeAllHeaderView();
        }

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Without a network connection, the pull header is closed at once so it does not keep
        // spinning. With a connection, the carousel is paused until loadBanner starts it again on
        // fresh banners, and load-more is turned back on for the new first page.
        if (checkNetwork(parentView)) {
            mPresenter.refresh(fragment_type);
            banner_news.pauseScroll();//停止轮播
            adapter.setEnableLoadMore(true);//打开加载
        } else {
            springView.onFinishFreshAndLoad();
        }
    }

    /**
     * 进入详情
     * @param activity
     */
    public static void NewsDetail(Activity activity , int type, NewsModel newsModel){
        // The method is static and takes its inputs as parameters, so both banner slides and list
        // rows can use it.
        Intent intent = new Intent(activity, NewsCommentWebViewActivity.class);
        intent.putExtra("webUrl", UrlUtil.getNewsUrl(type ,newsModel));
        intent.putExtra("info_id",newsModel.getInfoId());
        intent.putExtra("info_type",type);
        intent.putExtra("share_title",newsModel.getTitle());
        // If the share description is empty or is the literal text "null", the title is used as
        // the share text instead.
        if(TextUtils.isEmpty(newsModel.getShareDescription()) || newsModel.getShareDescription().equals("null")){
            intent.putExtra("share_content",newsModel.getTitle());
        }else{
            intent.putExtra("share_content",newsModel.getShareDescription());
        }
        intent.putExtra("share_url",newsModel.getShareUrl());
        // The share image is the single cover image when there is one, and otherwise the first
        // entry of the cover-image list.
        intent.putExtra("share_img",newsModel.getCoverImage() != null ? newsModel.getCoverImage() : newsModel.getCoverImages().get(0));
        activity.startActivity(intent);
    }

    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        // EventBus delivers this event to every registered fragment. The isVisible check limits
        // the scroll to the fragment that is on screen.
        if (isVisible) {
            recyclerView_news.smoothScrollToPosition(0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register call in initData. Without it, EventBus would keep delivering
        // to the destroyed fragment and keep it in memory.
        EventBus.getDefault().unregister(this);
    }
}
