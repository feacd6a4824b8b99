/*
 * Shows a city price ranking for one display id and reports how tall its content is so that a
 * parent can size itself. initViews starts the ranking request and binds an adapter over mList. A
 * successful response fills mList with at most ten rows and mListCopy with the whole ranking, and
 * the more link swaps the full list in. measureHeight recomputes the content height after each
 * change and posts it on the default EventBus as a PriceAllMessageEvent, and onVisible posts the
 * latest value again whenever the fragment becomes visible. Tapping a row opens that city's price
 * screen.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.EventBus.PriceAllMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.adapter.AdapterPriceRanking;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PriceRankingBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.NoScrollLayoutManager;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PriceRankingFragment extends BaseFragment {
  @BindView(R.id.rv_price_ranking) RecyclerView mRecyclerView;
  @BindView(R.id.tv_price) TextView mTextPrice;
  @BindView(R.id.layout_more) View mLayoutMore;
  @BindView(R.id.layout_top) View mLayoutTop;
  private List<PriceRankingBean.RankingBean> mList = new ArrayList<>();
  /**
   * mList is what the adapter shows, while mListCopy keeps every ranking entry for the more
   * action.
   */
  private List<PriceRankingBean.RankingBean> mListCopy = new ArrayList<>();

  private AdapterPriceRanking mAdapter;
  /**
   * These heights are in pixels and are used by measureHeight. allHeight starts at 500 so that a
   * height is posted even before any data has been measured.
   */
  int itemHeight;
  int allHeight = 500;
  int moreHeight;
  int topHeight;

  public static PriceRankingFragment getInstance(int displayId) {
    PriceRankingFragment mFragment = new PriceRankingFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("displayId", displayId);
    mFragment.setArguments(bundle);
    return mFragment;
  }

  @Override public void loadComplete() {

  }

  /**
   * Posting again here lets the parent take this fragment's height whenever it becomes visible,
   * not only when data arrives.
   */
  @Override protected void onVisible() {
    super.onVisible();
    EventBus.getDefault().post(new PriceAllMessageEvent(allHeight));
  }

  @Override protected int attachLayoutRes() {
    return R.layout.fragment_price_ranking;
  }

  @Override protected IBasePresenter createPresenter() {
    return null;
  }

  @Override protected void initViews() {
    mLayoutMore.setVisibility(View.VISIBLE);
    // Each row is counted as 40dp, converted to pixels for the screen density.
    itemHeight = CommonUtils.dip2px(MyApplication.getContext(), 40f);
    getRankingData();
    mAdapter = new AdapterPriceRanking(mList);
    mAdapter.setCityBlueColor(true);
    mRecyclerView.setLayoutManager(new NoScrollLayoutManager(getContext()));
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's district code and name, plus this fragment's display id, become extras for
        // CityPigPriceActivity.
        PriceRankingBean.RankingBean bean = mList.get(position);

        startActivity(new Intent(getActivity(), CityPigPriceActivity.class).putExtra("displayId",
            getArguments().getInt("displayId"))
            .putExtra("districtCode", bean.getDistrictCode())
            .putExtra("districtName", bean.getDistrictName()));
      }
    });
  }

  private void getRankingData() {
    RequestParameter parameter = new RequestParameter();
    // The display id from the arguments selects which ranking the server returns.
    parameter.displayId = getArguments().getInt("displayId");
    DataManager.getData("pigprice/getPriceRanking.do", JSON.toJSONString(parameter))
        .compose(this.<AppResultData>bindToLife())
        .subscribe(new BaseObserver() {
          @Override public void loadComplete() {

          }

          @Override public void loadSuccess(AppResultData appResultData) {
            if (appResultData.getErrorCode().equals("0")) {
              PriceRankingBean bean = FastJsonUtil.fromJson(appResultData, PriceRankingBean.class);
              // Show the top 10 first and keep the full ranking for "more"
              if (bean.getRanking() != null && bean.getRanking().size() > 10) {
                // mListCopy always holds the full ranking.
                mList.addAll(bean.getRanking().subList(0, 10));
                mListCopy.addAll(bean.getRanking());
              } else if (bean.getRanking() != null) {
                mList.addAll(bean.getRanking());
                mListCopy.addAll(bean.getRanking());
              }
              // Data is added to the list the adapter already holds; the adapter is then notified
              // and the height is measured again.
              mAdapter.notifyDataSetChanged();
              mTextPrice.setText(bean.getPriceDate() + "价格");
              measureHeight();
            }
          }

          // A failed request leaves the list empty and the more layout visible.
          @Override public void loadError(String error) {

          }
        });
  }

  /**
   * Replaces the visible rows with the full ranking. If no data has arrived yet, mListCopy is
   * empty and the list ends up empty.
   */
  @OnClick(R.id.tv_more) void more() {
    mList.clear();
    mList.addAll(mListCopy);
    mAdapter.notifyDataSetChanged();
    measureHeight();
  }

  /**
   * The more and top heights are read from the laid-out views, so they are zero if read before
   * layout. For example, with 10 rows, a 40dp row at 120px, a 100px top and a 90px more bar,
   * allHeight is 10 × 120 + 100 + 90 = 1390.
   */
  private void measureHeight() {
    moreHeight = mLayoutMore.getHeight();
    topHeight = mLayoutTop.getHeight();
    allHeight = mList.size() * itemHeight + topHeight;
    // The more bar, and its height, count only when exactly ten rows are shown. A list of any
    // other length hides the bar, such as the full list after more on a ranking longer than ten.
    if (mList.size() == 10) {
      allHeight = allHeight + moreHeight;
      mLayoutMore.setVisibility(View.VISIBLE);
    } else {
      mLayoutMore.setVisibility(View.GONE);
    }
    EventBus.getDefault().post(new PriceAllMessageEvent(allHeight));
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }
}
