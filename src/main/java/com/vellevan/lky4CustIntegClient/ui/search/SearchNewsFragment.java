/*
 * Shows paged search results for either news or activities and hands all fetching to
 * SearchNewsPresenter. initData reads the type, endpoint and search key from the arguments, passes
 * them to the presenter and starts a refresh. It then builds the list adapter over the presenter's
 * own newsList, so rows the presenter appends show up once a callback notifies the adapter. The
 * presenter reports back through loadComplete, loadNewsList, noData, loadAllComplete, loadFailed
 * and loadBanner, and scrolling to the bottom asks it for the next page.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterSearchNews;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.entity.SearchNewsEntity;
import com.vellevan.lky4CustIntegClient.manager.OpenActivityManager;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.ui.wxt.WxtContract;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * 搜索资讯/活动
 */

public class SearchNewsFragment extends BaseMvpFragment<SearchNewsPresenter> implements WxtContract.NewsView {
    /**
     * Type codes that getInstance stores in the arguments. Any value other than FRAGMENT_NEWS gets
     * the activity wording for the end text and the detail title.
     */
    public static final int FRAGMENT_NEWS = 1;// 资讯
    public static final int FRAGMENT_ACTVITIES = 2;// 活动
    /**
     * Defaults to news until initData replaces it with the "type" argument.
     */
    private int fragment_type = FRAGMENT_NEWS;
    @BindView(R.id.recyclerView_news)
    RecyclerView recyclerView_news;
    private AdapterSearchNews adapter;

    /**
     * Use this factory so the keys "type", "api" and "searchKey" are in the arguments, because
     * initData reads them without a null check.
     */
    public static SearchNewsFragment getInstance(int type, String api, String searchKey) {

        SearchNewsFragment searchNewsFragment = new SearchNewsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("api", api);
        args.putString("searchKey", searchKey);
        searchNewsFragment.setArguments(args);
        return searchNewsFragment;
    }

    @Override
    public void loadComplete() {
        // The presenter calls this first on every response while the view is attached, before it
        // looks at the result, so the load-more spinner and the progress dialog always close.
        adapter.loadMoreComplete();
        hideProgressDialog();
    }

    @Override
    public void noData() {
        // The presenter calls this only when the first page (offset 0) comes back empty, after it
        // has cleared newsList, so the empty view replaces the old results.
        View notDataView = EmptyView.getEmptyView(getActivity(), "未找到相关的搜索结果", R.drawable.search_empty, "换个词试试", null, null);
        adapter.setEmptyView(notDataView);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllComplete() {
        // Switches the footer to the end text chosen in initData for this type.
        adapter.loadMoreEnd();
    }

    @Override
    public void loadFailed() {
        adapter.loadMoreFail();
    }

    @Override
    protected SearchNewsPresenter createPresenter() {
        return new SearchNewsPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here, which getInstance ensures.
        fragment_type = getArguments().getInt("type");
        mPresenter.setType(fragment_type);
        mPresenter.setApi(getArguments().getString("api"));
        mPresenter.setSearchValue(getArguments().getString("searchKey"));
        mPresenter.refresh();

        // The progress dialog opens only when a network is present. loadComplete or loadNewsList
        // closes it.
        if (checkNetwork(parentView)) {
            showProgressDialog(getActivity());
        }

        // The adapter is built over the presenter's newsList, and the click handler below reads
        // that same list by row position.
        adapter = new AdapterSearchNews(mPresenter.newsList, fragment_type);
        recyclerView_news.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText(fragment_type == FRAGMENT_NEWS ? "没有更多资讯了" : "没有更多活动了");
        adapter.setLoadMoreView(customLoadMoreView);
        //加载更多监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page, starting at the presenter's current offset.
                mPresenter.loadMore();
            }
        }, recyclerView_news);
        recyclerView_news.setAdapter(adapter);

        //列表条目点击监听
        recyclerView_news.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes presenter.newsList directly. The industry id is turned into a
                // String by joining it with "".
                OpenActivityManager.NewsDetail(getActivity(), fragment_type, mPresenter.newsList.get(i).getInfoId(), mPresenter.newsList.get(i).getIndustryId() + "");
            }
        });
    }

    /**
     * 加载列表数据后刷新界面
     */
    @Override
    public void loadNewsList() {
        // Called after a full page arrives, which means more pages may follow.
        adapter.notifyDataSetChanged();
        hideProgressDialog();
    }

    @Override
    public void loadBanner(List<NewsModel> adList) {
        // The presenter calls this with null when the response reports offset 0, so it is used
        // only to scroll back to the top for a new first page. adList is ignored.
        recyclerView_news.smoothScrollToPosition(0);
    }


    public void search(String search) {
        // refresh() resets the offset to 0, so the next response clears the old results. No
        // progress dialog is shown on this path.
        mPresenter.setSearchValue(search);
        mPresenter.refresh();
    }

    /**
     * Copies a search row into a NewsModel and opens CommWebViewActivity with the page URL, a
     * title and the share extras.
     */
    public void NewsDetail(Activity activity, int fragment_type, SearchNewsEntity.RsBean.RsListBean mWxtArticleEntity) {
        NewsModel newsModel = new NewsModel();
        // fromHtml turns the name's HTML into plain text, so the title and share title carry no
        // tags.
        newsModel.setTitle(Html.fromHtml(mWxtArticleEntity.getName()).toString());
        newsModel.setShareDescription(mWxtArticleEntity.getDesc());
        newsModel.setShareUrl(mWxtArticleEntity.getShareUrl());
        newsModel.setInfoId(mWxtArticleEntity.getInfoId());
        newsModel.setIndustryId(mWxtArticleEntity.getIndustryId());
        // Needs at least one image on the row, because it always reads index 0.
        newsModel.setCoverImage(mWxtArticleEntity.getImage().get(0));
        Intent intent = new Intent(activity, CommWebViewActivity.class);
        intent.putExtra("webUrl", UrlUtil.getNewsUrl(fragment_type, newsModel));
        intent.putExtra("title", fragment_type == FRAGMENT_NEWS ? "资讯详情" : "活动详情");
        intent.putExtra("share_title", (newsModel.getTitle()));

        // An empty description, or the literal text "null", falls back to the title as the share
        // content.
        if (TextUtils.isEmpty(newsModel.getShareDescription()) || newsModel.getShareDescription().equals("null")) {
            intent.putExtra("share_content", newsModel.getTitle());
        } else {
            intent.putExtra("share_content", newsModel.getShareDescription());
        }
        intent.putExtra("share_url", newsModel.getShareUrl());
        // If the cover image is null, the first entry of getCoverImages() is used, so that list
        // must then be non-empty.
        intent.putExtra("share_img", newsModel.getCoverImage() != null ? newsModel.getCoverImage() : newsModel.getCoverImages().get(0));

        activity.startActivity(intent);
    }
}
