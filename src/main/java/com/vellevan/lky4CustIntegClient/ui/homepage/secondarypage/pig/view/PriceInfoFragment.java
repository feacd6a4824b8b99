/*
 * Shows pig-price news as a list in one of two modes, chosen by the type argument. In detail mode
 * the list scrolls inside a pull-to-refresh view, loads more items as the user nears the end and
 * shows an empty view; in home mode a non-scrolling list shows one short page and the refresh view
 * is hidden. getPigPriceInfo is the single loader: initViews, pull-to-refresh and load-more all
 * call it, and its callbacks share currentPage and mList with the adapter. Tapping an item opens
 * the news detail screen.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterNews;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.OpenActivityManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.ui.wxt.InformationPresenter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.NoScrollLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class PriceInfoFragment extends BaseFragment {
  @BindView(R.id.rv_price_info) RecyclerView mRecyclerView;
  @BindView(R.id.sv_price_info) SpringView mSpringView;
  @BindView(R.id.rv_price_info_home)
  RecyclerView mRecyclerViewHome;
  private AdapterNews mAdapter;
  /**
   * The next page to request, starting at 1. Only a successful detail-mode load advances it, and a
   * refresh sets it back to 1.
   */
  private int currentPage = 1;
  /**
   * This list backs the adapter directly, so items change by editing it and then notifying the
   * adapter.
   */
  private List<NewsModel> mList = new ArrayList<>();

  public static final int FRAGMENT_HOME = 1;
  public static final int FRAGMENT_DETAIL = 2;

  private int mType;

  /**
   * The type travels in the fragment arguments so it survives the fragment being recreated; pass
   * FRAGMENT_HOME or FRAGMENT_DETAIL.
   */
  public static PriceInfoFragment getInstance(int type) {
    PriceInfoFragment mFragment = new PriceInfoFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    mFragment.setArguments(bundle);
    return mFragment;
  }

  @Override public void loadComplete() {

  }

  @Override protected int attachLayoutRes() {
    return R.layout.fragment_pig_info;
  }

  @Override protected IBasePresenter createPresenter() {
    return null;
  }

  @Override protected void initViews() {
    // Any type other than FRAGMENT_DETAIL takes the home-mode branch below.
    mType = getArguments().getInt("type");
    if (CheckNetWorkTools()) {
      showProgressDialog();
      getPigPriceInfo();
    }
    mAdapter = new AdapterNews(mList, 1);
    if (FRAGMENT_DETAIL == mType) {
      mAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), "暂无内容", R.drawable.fx_n));
    }

    // Detail mode uses mRecyclerView inside mSpringView and hides mRecyclerViewHome. Home mode
    // puts the same adapter on mRecyclerViewHome and hides the whole refresh view.
    if (mType == FRAGMENT_DETAIL) {
      mAdapter.setLoadMoreView(new CustomLoadMoreView(getContext()));
      mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override public void onLoadMoreRequested() {
          getPigPriceInfo();
        }
      });
      mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      mSpringView.setListener(new SpringView.OnFreshListener() {
        @Override public void onRefresh() {
          // Resetting to page 1 makes the next successful load clear the list before adding, so a
          // refresh replaces the items instead of appending to them.
          currentPage = 1;
          getPigPriceInfo();
        }
      });
      mRecyclerView.setAdapter(mAdapter);
      mRecyclerViewHome.setVisibility(View.GONE);
    } else {
      mRecyclerViewHome.setLayoutManager(new NoScrollLayoutManager(getContext()));
      mRecyclerViewHome.setAdapter(mAdapter);
      mSpringView.setVisibility(View.GONE);
    }
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mList, which is the adapter's own data, so it matches the tapped
        // row; both ids are sent as strings.
        OpenActivityManager.NewsDetail(getActivity(),1, "" + mList.get(position).getInfoId(),""+mList.get(position).getIndustryId());
      }
    });
  }

  public void getPigPriceInfo() {
    // The home page shows a fixed short list; the detail page pages through all items
    int pageSize = FRAGMENT_HOME ==mType ? 8 : AppModel.PageSize.intValue();
    String cateId=  WxtClient.getConfig("app_pig_price_news_type_id");
    String param = RequestParams.GetCategoryShejis(cateId, currentPage + "", pageSize + "");
    DataManager.getData("ShejisService/loadShejisListByCategoryId.do", param)
        .compose(this.<AppResultData>bindToLife())
        .subscribe(new BaseObserver() {
          @Override public void loadComplete() {

          }

          @Override public void loadSuccess(AppResultData appResultData) {
            hideProgressDialog();
            mSpringView.onFinishFreshAndLoad();
            // Only error code "0" counts as success; any other code leaves the list and the page
            // unchanged.
            if (appResultData.getErrorCode().equals("0")) {
              InformationPresenter.NewsResult newsResult =
                  FastJsonUtil.fromJsonToSubList(appResultData, InformationPresenter.NewsResult.class);
              if (newsResult.getList() != null) {
                // Page 1 replaces the current items, which covers both the first load and a
                // refresh; later pages are appended.
                if (currentPage == 1) {
                  mList.clear();
                }
                mList.addAll(newsResult.getList());
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreComplete();
                // Home mode never advances the page, so each call there fetches page 1 again. A
                // short page ends paging: with a PageSize of 10, a page of 7 items calls
                // loadMoreEnd, and the list shows as fully loaded.
                if(FRAGMENT_DETAIL==mType){
                  currentPage++;
                  if(newsResult.getList().size()<AppModel.PageSize.intValue()){
                    mAdapter.loadMoreEnd();
                  }
                }
              }
            }
          }

          // On failure the page is not advanced, so the next load-more asks for the same page
          // again.
          @Override public void loadError(String error) {
            hideProgressDialog();
            mSpringView.onFinishFreshAndLoad();
            mAdapter.loadMoreFail();
          }
        });
  }
}
