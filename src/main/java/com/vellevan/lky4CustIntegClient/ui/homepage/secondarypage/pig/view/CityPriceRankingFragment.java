/*
 * Shows the price ranking for one category and one district as a list, with a header line showing
 * the price date. getInstance stores displayId and districtCode in the fragment arguments.
 * getRankingData reads them back, sends the request, and on success replaces the contents of mList
 * and updates the header text. mList is the same list the adapter displays. Loading more is turned
 * off by ending each load-more request at once.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.adapter.AdapterPriceRanking;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PriceRankingBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class CityPriceRankingFragment extends BaseFragment {
    @BindView(R.id.rv_price_ranking)
    RecyclerView mRecyclerView;
    /**
     * Not bound by id; it is filled in initViews from the inflated header view.
     */
    TextView tvPrice;
    private AdapterPriceRanking mAdapter;
    /**
     * The adapter is built on this same list object, so clearing and refilling it and then
     * notifying the adapter updates the rows.
     */
    private List<PriceRankingBean.RankingBean> mList = new ArrayList<>();
    private List<PriceRankingBean.RankingBean> mListCopy = new ArrayList<>();
    /**
     * Use this factory rather than the constructor, since getRankingData reads both values from
     * the arguments bundle.
     */
    public static CityPriceRankingFragment getInstance(int displayId, int districtCode) {
        CityPriceRankingFragment fragment = new CityPriceRankingFragment();
        Bundle args = new Bundle();
        args.putInt("displayId", displayId);
        args.putInt("districtCode", districtCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadComplete() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_city_price_ranking;
    }

    @Override
    protected void initViews() {
        // The progress dialog shown here is hidden by the success, complete and error callbacks.
        showProgressDialog();
        getRankingData();
        // The header is inflated without a parent and added to the adapter, so it scrolls above
        // the ranking rows.
        View headerView = View.inflate(getContext(), R.layout.fragment_city_price_ranking_header, null);
        tvPrice = (TextView) headerView.findViewById(R.id.tv_price);
        mAdapter = new AdapterPriceRanking(mList);
        mAdapter.addHeaderView(headerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(getContext()));
        // Any load-more request ends immediately, so the list shows only what the single response
        // returned.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mAdapter.loadMoreEnd();
            }
        }, mRecyclerView);
    }

    private void getRankingData() {
        RequestParameter requestParameter = new RequestParameter();
        // Zero means no category was given, so the field is left for the server to default.
        if (getArguments().getInt("displayId") != 0) {
            //如果=0表示用户不选择显示哪个种类，用服务器默认选择的价格类型
            requestParameter.displayId = getArguments().getInt("displayId");
        }
        if (getArguments().getInt("districtCode") != 0) {
            //如果=0表示用户不选择显示哪个省份，用服务器默认选择的省份
            requestParameter.parentDistrictCode = getArguments().getInt("districtCode");;
        }
        DataManager.getData("pigprice/getPriceRanking.do", JSON.toJSONString(requestParameter)).compose(this.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData data) {
                hideProgressDialog();
                if (data.getErrorCode().equals("0")) {
                    PriceRankingBean result = FastJsonUtil.fromJson(data, PriceRankingBean.class);
                    // The list is cleared before adding, so a repeated load replaces rows instead
                    // of duplicating them.
                    mList.clear();
                    mList.addAll(result.getRanking());
                    mAdapter.notifyDataSetChanged();
                    // The header shows the reply's price date followed by a fixed suffix.
                    tvPrice.setText(result.getPriceDate() + "价格");
                }
            }

            @Override
            public void loadComplete() {
                hideProgressDialog();
            }

            @Override
            public void loadError(String err) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }
}
