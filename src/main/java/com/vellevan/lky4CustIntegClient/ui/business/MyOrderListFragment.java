/*
 * Shows a paged, pull-to-refresh list of orders whose rows live in the presenter's mData list,
 * which the adapter shares. initData reads the type and status arguments, configures the
 * presenter, and for every type but search starts a page-1 load. The presenter then calls back
 * loadComplete, loadOrderList, loadAllComplete, noData and scrollToTop. Row buttons are routed to
 * OrderManager actions by view id and by their current label. Ticking orders slides in a bottom
 * pay bar whose button pays all ticked orders together, and EventBus events trigger a reload or a
 * scroll to top.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.utils.ConvertUtils;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterMyOrderlist;
import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.entity.MyOrderEntity;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.OrderManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyOrderListFragment extends BaseMvpFragment<MyOrderListPresenter> implements BusinessContract.MyOrderListView, SpringView.OnFreshListener {

    /**
     * Row taps, load-more requests, pull-to-refresh and the pay button are all forwarded to the
     * presenter or to OrderManager, and the presenter drives every list update through the view
     * callbacks below.
     */
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The pay bar appears when the ticked count goes from none to one and hides when it drops back
     * to none or when the list reloads.
     */
    @BindView(R.id.layout_order_bottom)
    View mLayoutBottom;
    @BindView(R.id.tv_pay)
    CustomTextView mTextPay;

    /**
     * One of MY_ORDER, ORDER or SEARCH_ORDER, read from the "type" argument, and also passed to
     * the adapter.
     */
    private int mOrderType;
    /**
     * Replaced in initData by the "status" argument, which is then sent with every request and
     * passed to the adapter.
     */
    private String mStatus = "";

    private AdapterMyOrderlist mAdapter;
    private View notDataView;
    private int mPositon;
    /**
     * Used only by totalPayAnim to delay hiding the pay bar until its slide-out has played.
     */
    Handler handler = new Handler();

    //我的订单类型
    public static final int MY_ORDER = 11;
    /**
     * Agent listing: only this type copies bindUserId from the arguments and sets agentFlag on the
     * presenter.
     */
    public static final int ORDER = 12;
    /**
     * Search listing: nothing loads until searchOrder supplies a keyword.
     */
    public static final int SEARCH_ORDER = 13;

    /**
     * @param type   订单列表分类
     * @param status 订单状态
     */
    public static MyOrderListFragment getFragment(int type, String status) {
        // Arguments are read back in initData, so a fragment built without them would fail there.
        MyOrderListFragment myOrderListFragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("type", type);
        myOrderListFragment.setArguments(bundle);
        return myOrderListFragment;
    }

    public static MyOrderListFragment getAgentFragment(int type, String status, String bindUserId) {
        // Only this factory supplies bindUserId, which initData reads for the ORDER type.
        MyOrderListFragment myOrderListFragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("type", type);
        bundle.putString("bindUserId", bindUserId);
        myOrderListFragment.setArguments(bundle);
        return myOrderListFragment;
    }

    @Override
    protected MyOrderListPresenter createPresenter() {
        return new MyOrderListPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    protected void initData() {
        // Read before the presenter is configured, because loadOrderList sends the status,
        // agentFlag and bindUserId set here.
        mOrderType = getArguments().getInt("type");
        mStatus = getArguments().getString("status");
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter.setStatus(mStatus);
        if (mOrderType == MyOrderListFragment.ORDER) {
            mPresenter.bindUserId = getArguments().getString("bindUserId");
            mPresenter.agentFlag = true;
        }
        // A search fragment starts empty and waits for searchOrder.
        if (mOrderType != SEARCH_ORDER) {
            // When offline, no request is made and no progress dialog is shown, so nothing is left
            // for loadComplete to dismiss.
            if (checkNetwork(parentView)) {
                mPresenter.initData();
                showProgressDialog(getActivity());
            }
        }
        // The adapter holds the presenter's own mData list, so rows the presenter adds appear
        // after a notifyDataSetChanged without being copied.
        mAdapter = new AdapterMyOrderlist(getActivity(), mPresenter.mData, mStatus, mOrderType);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(OrderRefreshMessageEvent event) {
        // Any order refresh event reloads the list from page 1, which also clears it in the
        // presenter's callback.
        mPresenter.initData();
    }

    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        // Only a visible fragment reacts, and only to scroll type 101, so hidden list fragments
        // keep their position.
        if (isVisible && event.getScrollType() == 101) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    private void initView() {
        // Pulling the header calls onRefresh, and the presenter's loadComplete later calls
        // onFinishFreshAndLoad to close it.
        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getActivity());
        loadMoreView.setLineVisible(false);
        loadMoreView.setLoadMoreEndText("没有更多订单了");
        mAdapter.setLoadMoreView(loadMoreView);
        // The adapter asks for the next page when the list nears its end, until loadAllComplete
        // marks the end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMore();
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing while offline.
                if (CheckNetWorkTools() == false) {
                    return;
                }
                // Guards against taps while the list is empty, since get(position) would fail.
                if (mPresenter.mData.size() == 0) {
                    return;
                }
                final MyOrderEntity item = mPresenter.mData.get(position);
                switch (view.getId()) {
                    case R.id.iv_order_select:
                        item.setSelect(!item.isSelect());
                        mAdapter.notifyItemChanged(position);
                        // Ticked orders are counted after the toggle. If the count is 1 and this
                        // row is now ticked, it is the first tick and the bar slides in. If it is
                        // 1 but this row was unticked, another is still ticked and the bar stays.
                        // A count of 0 hides the bar, and counts of 2 or more leave it unchanged.
                        int count = 0;
                        for (MyOrderEntity orderEntity : mPresenter.mData) {
                            if (orderEntity.isSelect()) {
                                count++;
                            }
                        }
                        if (count == 1) {
                            if (item.isSelect()) {
                                totalPayAnim(true);
                            }
                        } else if (count == 0) {
                            totalPayAnim(false);
                        }
                        break;
                    case R.id.tv_company_name:
                        // The company id is joined to an empty string to pass it as text.
                        CompanyManager.showCompanyIndex(getActivity(), item.getProviderCompanyId() + "", true);
                        break;
                    case R.id.tv_button01:
                        // The action is chosen by comparing the button's current label with string
                        // resources, so these checks must match the labels the adapter sets; an
                        // unmatched label does nothing.
                        TextView tv_btn01 = (TextView) view;
                        if (tv_btn01.getText().equals(getResources().getString(R.string.order_cancel))) {
                            OrderManager.getInstance().cancelOrder(getActivity(), item.getOrderId());
                        } else if (tv_btn01.getText().equals(getResources().getString(R.string.order_express_info))) {
                            OrderManager.getInstance().showExpress(getActivity(), item.getOrderId(), item.getExpressNo());
                        } else if (tv_btn01.getText().equals(getResources().getString(R.string.order_refund))) {
                            OrderManager.getInstance().gotoRefund(getActivity(), item.getOrderId(), item.getOrderTotalPrice(), item.getLogisticsPrice(), !TextUtils.isEmpty(item.getExpressNo()));
                        } else if (tv_btn01.getText().equals(getResources().getString(R.string.order_detail))) {
                            OrderManager.getInstance().showOrderDetail(getActivity(), item.getOrderId());
                        }
                        break;
                    case R.id.tv_button02:
                        // Same label-driven dispatch as the first button; both refund-in-progress
                        // and refund-success open the refund detail with the order's refund
                        // status.
                        TextView tv_btn02 = (TextView) view;
                        if (tv_btn02.getText().equals(getResources().getString(R.string.order_go_pay))) {
                            OrderManager.getInstance().goPay(getActivity(), item.getOrderId(), item.getChannelId(), item.getOrderTotalPrice());
                        } else if (tv_btn02.getText().equals(getResources().getString(R.string.order_detail))) {
                            OrderManager.getInstance().showOrderDetail(getActivity(), item.getOrderId());
                        } else if (tv_btn02.getText().equals(getResources().getString(R.string.order_confirm))) {
                            OrderManager.getInstance().confirmOrder(getActivity(), item.getOrderId());
                        } else if (tv_btn02.getText().equals(getResources().getString(R.string.order_refund))) {
                            OrderManager.getInstance().gotoRefund(getActivity(), item.getOrderId(), item.getOrderTotalPrice(), item.getLogisticsPrice(), !TextUtils.isEmpty(item.getExpressNo()));
                        } else if (tv_btn02.getText().equals(getResources().getString(R.string.order_refunding))) {
                            OrderManager.getInstance().gotoRefundDetail(getActivity(), item.getOrderId(), item.getRefundStatus());
                        } else if (tv_btn02.getText().equals(getResources().getString(R.string.order_refund_success))) {
                            OrderManager.getInstance().gotoRefundDetail(getActivity(), item.getOrderId(), item.getRefundStatus());
                        } else if (tv_btn02.getText().equals(getResources().getString(R.string.order_evaluation))) {
                            // With more than one product the whole order is evaluated with no
                            // product id. With one, that product's id and image are passed and the
                            // flag is true.
                            if (item.getProducts().size() > 1) {
                                OrderManager.getInstance().evaluateOrder(MyOrderListFragment.this, false, item.getOrderId(), 0, null);
                            } else {
                                OrderManager.getInstance().evaluateOrder(MyOrderListFragment.this, true, item.getOrderId(), item.getProducts().get(0).getProductId(), item.getProducts().get(0).getProductImageUrl());
                            }
                        }
                        break;
                    case R.id.tv_button03:
                        // The third button always opens the express tracking view.
                        OrderManager.getInstance().showExpress(getActivity(), item.getOrderId(), item.getExpressNo());
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping anywhere else on a row opens the order detail.
                OrderManager.getInstance().showOrderDetail(getActivity(), mPresenter.mData.get(position).getOrderId());
            }
        });
    }

    /**
     * Showing first cancels any pending delayed hide, so a bar shown again within 300 ms is not
     * set to GONE afterwards. Hiding plays the slide-out while the bar is still visible, then sets
     * GONE 300 ms later.
     */
    private void totalPayAnim(boolean show) {
        if (show) {
            handler.removeCallbacksAndMessages(null);
            Animation animationIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_in_from_bottom);
            mLayoutBottom.startAnimation(animationIn);
            mLayoutBottom.setVisibility(View.VISIBLE);
        } else {
            Animation animationOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_out_to_bottom);
            mLayoutBottom.startAnimation(animationOut);
            handler.postDelayed(new Runnable() {
                public void run() {
                    mLayoutBottom.setVisibility(View.GONE);
                }
            }, 300);
        }
    }

    /**
     * Stores the keyword on the presenter and reloads from page 1; an empty keyword sends no
     * searchName. The dialog is closed by loadComplete when the response arrives.
     */
    public void searchOrder(String keyWord) {
        mPresenter.keyWord = keyWord;
        mPresenter.initData();
        showProgressDialog(getActivity());
    }

    @Override
    public void onRefresh() {
        // Offline, the header is closed at once because no response will arrive to close it.
        if (checkNetwork(parentView)) {
            mPresenter.initData();
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void loadComplete() {
        // Runs for every response, failures included, so both the dialog and the pull header
        // always end.
        hideProgressDialog();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void loadAllComplete() {
        // Shows the end-of-list text set in initView and stops further load-more requests.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadOrderList() {
        // Every list update hides the pay bar if it is showing and clears the selections.
        if (mLayoutBottom.getVisibility() == View.VISIBLE) {
            for (MyOrderEntity orderEntity : mPresenter.mData) {
                orderEntity.setSelect(false);
            }
            totalPayAnim(false);
        }
        // Clears the adapter's loading state so reaching the bottom can request the next page
        // again.
        mAdapter.loadMoreComplete();
        // A page-1 result is a new list, so it jumps to the top without animating.
        if (mPresenter.getCurrentPage() == 1)
            mRecyclerView.scrollToPosition(0);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {
        // The bar is hidden at once, without the slide-out, because the list is empty.
        mLayoutBottom.setVisibility(View.GONE);
        if (TextUtils.isEmpty(mPresenter.keyWord)) {
            // With no keyword a general empty message is shown; otherwise the message quotes the
            // keyword and uses the search image.
            notDataView = EmptyView.getEmptyView(getActivity(), "您还没有相关订单", R.drawable.order_empty);
        } else {
            notDataView = EmptyView.getEmptyView(getActivity(), "没有找到关键字为“" + mPresenter.keyWord + "”的订单", R.drawable.search_empty);
        }
        mAdapter.setEmptyView(notDataView);
    }

    @Override
    public void scrollToTop() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @OnClick(R.id.tv_pay)
    void pay() {
        // Each ticked id is added with a leading comma, and each price goes through a float and
        // its text form into a BigDecimal. For example, ids 7 and 9 priced "12.5" and "3.1" give
        // ",7,9" and 15.6.
        String orderId = "";
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (MyOrderEntity orderEntity : mPresenter.mData) {
            if (orderEntity.isSelect()) {
                orderId += "," + orderEntity.getOrderId();
                totalPrice = totalPrice.add(new BigDecimal(Float.toString(ConvertUtils.string2Float(orderEntity.getOrderTotalPrice()))));
            }
        }
        // With nothing ticked, orderId is empty and the total zero, so no payment starts.
        if (totalPrice.signum() == 0 && orderId.length() < 2) {
            return;
        }
        // Drops the leading comma, turning ",7,9" into "7,9".
        orderId = orderId.substring(1, orderId.length());

        // All ticked orders go to one payment with channel 1 and the summed total as plain text.
        OrderManager.getInstance().goPay(getActivity(), orderId, 1, totalPrice.toPlainString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request and result code 1000 trigger a reload. callFresh goes through onRefresh,
        // and the null check covers a view that is not bound.
        if (requestCode == 1000 && resultCode == 1000 && mSpringView != null) {
            //先进行下拉刷新
            mSpringView.callFresh();
        }
    }
}
