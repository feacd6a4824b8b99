/*
 * Shows the user's coupons in a RecyclerView with pull-to-refresh and load-more, driven by
 * CouponPresenter. initViews builds the adapter over the presenter's own list, sets the presenter
 * status and fetches the first page. The presenter then calls back through the CouponView methods
 * here to end loading, refresh the usable count, mark the end of the data or show an empty view.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.CouponAdapter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.contract.CouponView;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.presenter.CouponPresenter;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class CouponListFragment extends BaseFragment<CouponPresenter> implements
        CouponView, SpringView.OnFreshListener {

    public static final int COUPON = 1;
    public static final int SHOPPING = 2;

    @BindView(R.id.rcv_coupon)
    RecyclerView mRecycleView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    private CouponAdapter mAdapter;
    private int type;

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        // The adapter displays mPresenter.mDatas directly, so entries the presenter adds appear
        // once the adapter is notified.
        mAdapter = new CouponAdapter(getActivity(),
                mPresenter.mDatas,
                CouponAdapter.CouponListStyle.CouponList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(getActivity()));
        // The status is set before the first load, so that request and every later one carry it.
        mPresenter.status = "1";
        // When offline, no progress dialog is shown and nothing loads until the user pulls to
        // refresh.
        if (checkNetWork()) {
            showProgressDialog();
            mPresenter.loadData("1");
        }
        initListener();
    }

    private void initListener() {
        mSpringView.setListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load more asks the presenter for the next page with the same "1" argument that
                // the first load and refresh use.
                mPresenter.loadMoreData("1");
            }
        }, mRecycleView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    CouponInfo info = (CouponInfo) adapter.getItem(position);
                    // Only coupons in state 0 open the detail screen; taps on other coupons do
                    // nothing. The numeric id is turned into a string for the start call.
                    if (info.getState() == 0) {
                        CouponUseDetailActivity.start(getActivity(), info.getId() + "");
                    }
                }
            }
        });
    }

    /**
     * One callback ends all three indicators (progress dialog, load-more footer and pull refresh),
     * because it follows a first load, a refresh or a load more alike.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onRefresh() {
        if (checkNetWork()) {
            mPresenter.loadData("1");
        } else {
            // Without network the refresh is finished at once, so the pull indicator does not stay
            // open.
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void loadCouponInfo() {
        // Pushes the presenter's count of usable coupons into the adapter before redrawing every
        // row.
        mAdapter.setCanUseCount(mPresenter.canUseNum);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllComplete() {
        // Tells the adapter that no more pages exist, so scrolling to the end stops requesting
        // more.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        // The adapter shows this view, a message with a coupon icon, whenever its list is empty.
        View notDataView = EmptyView.getEmptyView(getActivity(), "您还没有优惠券", R.drawable.icon_no_coupon);
        mAdapter.setEmptyView(notDataView);
    }
}
