/*
 * Shows one category's news as a paged list with pull-to-refresh and load-more, and reports its
 * scrolling to the parent through EventBus. The presenter owns newsList and the paging state; the
 * adapter and the click handler both read that list, so the view callbacks here mostly notify the
 * adapter and end the refresh and load-more indicators. getInstance stores the tab area height and
 * category id as arguments, which initData reads before the first refresh. Each scroll step posts
 * an InformationScrollEvent carrying only the part of dy that falls inside the tab height.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterNews;
import com.vellevan.lky4CustIntegClient.EventBus.InformationScrollEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.NewsIndexBanner;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.ui.news.NewsCommentWebViewActivity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.NewsDefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InformationListFragment extends BaseMvpFragment<InformationPresenter>
                            implements WxtContract.NewsView, SpringView.OnFreshListener{

    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView_news)
    RecyclerView recyclerView_news;
    private TextView tv_currentPage;
    private TextView tv_totalPage;
    private TextView tv_title;
    private View notDataView;
    private View bannerView;
    private NewsIndexBanner banner_news;
    //banner的数据集合
    private List<NewsModel> adList;
    private AdapterNews adapter;
    public static final int FRAGMENT_NEWS = 1;
    public static final int FRAGMENT_ACTVITIES = 2;
    /**
     * Not reassigned here; it chooses the end-of-list text and is passed to the adapter and the
     * detail page.
     */
    private int fragment_type = FRAGMENT_NEWS;
    private int deltaY = 0;
    private int direction = 1;

    //tab区域的高度
    private int mTabHeight = 0;
    /**
     * How far the parent's tab area has been scrolled away, kept between 0 and mTabHeight.
     */
    private int mScrollY = 0;
    private int mInfoScrollY = 0;

    /**
     * The height and id go into arguments and are read back in initData.
     */
    public static InformationListFragment getInstance(int height, String id){
        InformationListFragment mFragment = new InformationListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        bundle.putString("id", id);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void loadComplete() {
        adapter.loadMoreComplete();
        hideProgressDialog();
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void noData() {
        // notDataView is created in initData, so this relies on initData having run first.
        adapter.setEmptyView(notDataView);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllComplete() {
        adapter.loadMoreEnd();
    }

    @Override
    public void loadFailed() {
        adapter.loadMoreFail();
    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_information,container,false);
    }

    @Override
    protected void initData() {
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);

        springView.setHeader(new NewsDefaultHeader(getActivity()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);

        // Read from the arguments that getInstance sets.
        mTabHeight = getArguments().getInt("height");
        mPresenter.setCategoryId(getArguments().getString("id"));

        mPresenter.refresh();
        if (checkNetwork(parentView)) {
            showProgressDialog(getActivity());
        }

        // Built on mPresenter.newsList, the same list the item click handler indexes by position.
        adapter = new AdapterNews(mPresenter.newsList,fragment_type);
        adapter.setActivity(getActivity());
        recyclerView_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        //自定义加载更多布局
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText(fragment_type==FRAGMENT_NEWS?"没有更多资讯了":"没有更多活动了");
        adapter.setLoadMoreView(customLoadMoreView);
        //没有数据时加载布局
        notDataView = getActivity().getLayoutInflater().
                inflate(R.layout.empty_view, (ViewGroup) recyclerView_news.getParent(), false);
        TextView load_more_load_end_text = (TextView) notDataView.findViewById(R.id.load_more_load_end_text);
        load_more_load_end_text.setText(fragment_type==FRAGMENT_NEWS?"没有更多资讯了":"没有更多活动了");
        //添加加载更多事件
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMore();
            }
        });

        recyclerView_news.setAdapter(adapter);
        //添加条目点击事件
        recyclerView_news.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                NewsModel newsModel = mPresenter.newsList.get(i);
                // Items of type 3 or 4 open nothing; every other type opens the detail page.
                if (newsModel.getItemType() != 3 && newsModel.getItemType() != 4) {

                    NewsDetail(getActivity(), fragment_type, mPresenter.newsList.get(i));
                }
            }
        });

        recyclerView_news.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //向上滑动时
                int scrollY = 0;
                // Upward scrolling is passed on only until the tab area is fully hidden. Example
                // with mTabHeight 100: mScrollY 90 and dy 30 give mScrollY 120, so scrollY is 30 +
                // 100 - 120 = 10 and mScrollY is clamped to 100.
                if(dy > 0){
                    if(mTabHeight > mScrollY) {
                        mScrollY += dy;
                        if(mScrollY > mTabHeight){
                            scrollY = dy + mTabHeight - mScrollY;
                            mScrollY = mTabHeight;
                        }else{
                            scrollY = dy;
                        }
                    }
                }else{
                    // Downward scrolling is passed on only while some of the tab area is hidden.
                    // Example: mScrollY 10 and dy -25 give mScrollY -15, so scrollY is -25 - (-15)
                    // = -10 and mScrollY is clamped to 0.
                    if(mScrollY > 0){
                        mScrollY += dy;
                        if(mScrollY < 0){
                            scrollY = dy - mScrollY;
                            mScrollY = 0;
                        }else{
                            scrollY = dy;
                        }
                    }
                }
                InformationScrollEvent mEvent = new InformationScrollEvent(scrollY);
                // Space left for the tab area, e.g. 100 - 40 = 60 with mTabHeight 100 and mScrollY
                // 40.
                mEvent.setMarginTop(mTabHeight - mScrollY);
                EventBus.getDefault().post(mEvent);
            }
        });
    }

    private void initBannerView() {
    }

    @Override
    public void loadNewsList() {
        // Only the first page resets the position; later pages keep the reader's place.
        if (mPresenter.currentPage == 1) {
            //加载完成后，滚动到顶部
            recyclerView_news.scrollToPosition(0);
        }
        adapter.notifyDataSetChanged();
        springView.onFinishFreshAndLoad();
        hideProgressDialog();
    }

    @Override
    public void loadBanner(List<NewsModel> ad) {
    }

    @Override
    public void onRefresh() {
        // Without network, the pull header is released at once instead of waiting for a refresh.
        if (checkNetwork(parentView)) {
            mPresenter.refresh();
            adapter.setEnableLoadMore(true);
        } else {
            springView.onFinishFreshAndLoad();
        }
    }

    //打开新闻
    public static void NewsDetail(Activity activity,int fragment_type,NewsModel newsModel){
        Intent intent=new Intent(activity, NewsCommentWebViewActivity.class);
        intent.putExtra("webUrl", UrlUtil.getNewsUrl(fragment_type, newsModel));
        intent.putExtra("info_id", newsModel.getInfoId());
        intent.putExtra("info_type",fragment_type);
        intent.putExtra("share_title", newsModel.getTitle());
        // Falls back to the title when the description is empty or the text "null".
        if (!TextUtils.isEmpty(newsModel.getShareDescription()) && !newsModel.getShareDescription().equals("null")) {
            intent.putExtra("share_content", newsModel.getShareDescription());
        } else {
            intent.putExtra("share_content", newsModel.getTitle());
        }
        intent.putExtra("share_url", newsModel.getShareUrl());
        // Uses the single cover image, or the first entry of getCoverImages when it is null.
        intent.putExtra("share_img", newsModel.getCoverImage()!=null?newsModel.getCoverImage() : newsModel.getCoverImages().get(0));
        activity.startActivity(intent);
    }

    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event){
        // Every list fragment receives the same event, so only the visible one scrolls back to the
        // top.
        if(isVisible){
            recyclerView_news.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
