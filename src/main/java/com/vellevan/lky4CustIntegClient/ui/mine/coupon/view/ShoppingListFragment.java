/*
 * Shows a paged, pull-to-refresh list of shopping coupons driven by a CouponPresenter whose mDatas
 * list the adapter renders directly. initViews wires the adapter and listeners, sets the
 * presenter's status to "2" and, when the network check passes, shows a progress dialog and
 * requests the first page with "2". Pull-to-refresh, load-more and the view callbacks then keep
 * the adapter, the SpringView and the dialog in step with the presenter's loads. Tapping a row or
 * its use button opens the use-detail screen only for coupons whose state is 0.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.ShoppingAdapter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.contract.CouponView;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.presenter.CouponPresenter;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class ShoppingListFragment extends BaseFragment<CouponPresenter> implements
        CouponView, SpringView.OnFreshListener {

    public final static int COUPON = 1;//优惠券
    public final static int SHOPPING = 2;
    private ShoppingAdapter mAdapter;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.rcv_coupon)
    RecyclerView mRecycleView;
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
        // The adapter and the presenter share one list, so the rows reflect whatever the presenter
        // holds once notifyDataSetChanged runs in loadCouponInfo.
        mAdapter = new ShoppingAdapter(getActivity(), mPresenter.mDatas);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(getActivity()));
        // initListener touches mAdapter, so it has to run after the adapter is created above.
        initListener();
        // The status is set before the first loadData so that request already carries it.
        mPresenter.status="2";
        // Without a network neither the dialog nor the request starts, and the list stays empty
        // until a refresh succeeds.
        if (checkNetWork()) {
            showProgressDialog();
            mPresenter.loadData("2");
        }
    }

    private void initListener() {
        mSpringView.setListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the use button and the whole row lead to the same action.
                if (view.getId() == R.id.tv_use || view.getId() == R.id.ll_item) {
                    CouponInfo info = (CouponInfo) adapter.getItem(position);
                    // Coupons in any state other than 0 ignore the tap; the numeric id is turned
                    // into a string by concatenation with "".
                    if (info.getState() == 0)
                        CouponUseDetailActivity.start(getActivity(), "" + info.getId());
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Further pages are requested with the same "2" argument as the first load.
                mPresenter.loadMoreData("2");
            }
        }, mRecycleView);

    }

    @Override
    public void loadComplete() {
        // All three indicators are ended together because this one callback serves the first load,
        // a refresh and a load-more alike.
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onRefresh() {
        if (checkNetWork()) {
            mPresenter.loadData("2");
        } else {
            // With no network the refresh is finished at once so the pull indicator does not stay
            // spinning.
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void loadCouponInfo() {
        // The usable count is handed to the adapter before the redraw so the rows show the current
        // number.
        mAdapter.setCanUseCount(mPresenter.canUseNum);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllComplete() {
        // Tells the adapter there are no more pages, which stops further load-more requests.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        // The adapter shows this empty view only while its list has no items.
        View notDataView = EmptyView.getEmptyView(getActivity(), "您还没有购物券", R.drawable.icon_no_coupon);
        mAdapter.setEmptyView(
                notDataView
        );
    }
}
