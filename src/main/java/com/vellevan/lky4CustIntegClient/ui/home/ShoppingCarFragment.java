/*
 * Shows the user's purchase cart as a paged, pull-to-refresh list and opens an order screen for a
 * tapped row. It is the view for ShoppingPresenter. It starts the first load in initData, sends a
 * pull to refresh() and the list footer to loadMore(). The presenter answers through loadComplete,
 * loadShoppingCar, loadAllComplete or noData. The adapter is built on the presenter's mData list,
 * so after a reply the view only has to redraw. A title tap or a bus event scrolls the list to the
 * top, and page start and end are reported to analytics.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.ActivityOrderManager;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterShoppingCar;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;
import com.vellevan.model.ObjectCompInfo;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingCarFragment extends BaseMvpFragment<ShoppingPresenter> implements HomeContract.ShoppingCarView, SpringView.OnFreshListener {
    /**
     * Starts true, is cleared while a request is in flight and set again by loadComplete(), so a
     * pull-to-refresh during a request is ignored.
     */
    private boolean isLoadComplete = true;

    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    View title;
    @BindView(R.id.layout_empty_view)
    View mEmptyView;
    @BindView(R.id.iv_empty)
    ImageView mEmptyImage;
    @BindView(R.id.tv_empty)
    TextView mEmptyText;

    private AdapterShoppingCar mAdapter;

    @Override
    protected ShoppingPresenter createPresenter() {
        return new ShoppingPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_shopping_car, container, false);
    }

    @Override
    protected void initData() {
        // Registers for ScrollToTopMessageEvent until onDestroy, so events arrive even while the
        // fragment is not shown; that is why the handler checks isVisible.
        EventBus.getDefault().register(this);
        initView();
        // The first load shows a progress dialog and clears isLoadComplete. loadComplete() undoes
        // both when a reply is handled. With no network nothing is requested and the list stays
        // empty.
        if (checkNetwork(parentView)) {
            showProgressDialog(getActivity());
            isLoadComplete = false;
            mPresenter.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mEmptyView.setVisibility(View.GONE);
        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        // The presenter changes mData and then calls loadShoppingCar(), which redraws this adapter
        // from it.
        mAdapter = new AdapterShoppingCar(mPresenter.mData);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText("没有更多了");
        // getArguments() must be set or this throws. If hideTitle is absent or false, the title
        // stays and the footer gets a bottom margin of 50; if it is true, the title is hidden and
        // no margin is set.
        if (!getArguments().getBoolean("hideTitle", false)) {
            customLoadMoreView.setFooterMarginBottom(50);
        } else {
            title.setVisibility(View.GONE);
        }
        mAdapter.setLoadMoreView(customLoadMoreView);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Reaching the footer asks for the next page; the reply settles the footer through
        // loadShoppingCar, loadAllComplete or loadComplete.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMore();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent(getActivity(), ActivityOrderManager.class);
                Bundle mBundle = new Bundle();

                ObjectCompInfo objectCompInfos = new ObjectCompInfo();
                // The tapped row's company id, turned into a String by concatenation, is the only
                // field set in the ObjectCompInfo given to the order screen.
                objectCompInfos.setCompanyId(mPresenter.mData.get(position).getCompanyId() + "");
                mBundle.putSerializable("objectCompInfo", objectCompInfos);
                it.putExtras(mBundle);
                startActivityForResult(it, 15);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull is taken only with network, a presenter and no request in flight; otherwise the
        // header is closed at once so its spinner does not stay open.
        if (checkNetwork(parentView) && mPresenter != null && isLoadComplete) {
            mPresenter.refresh();
            isLoadComplete = false;
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void loadComplete() {
        // Runs first for every reply the presenter does not drop, failed or not, so the dialog,
        // the flag and the header are reset before any rows are handled.
        hideProgressDialog();
        isLoadComplete = true;
        mSpringView.onFinishFreshAndLoad();
        // A page still loading here failed, unless loadShoppingCar() follows with its rows; the
        // fail footer asks again on a tap.
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void noData() {
        // The empty view appears only while the fragment is visible; loadShoppingCar() hides it
        // again.
        if (isVisible) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyImage.setImageResource(R.drawable.shopcart_03);
            mEmptyText.setText("您的采购车为空");
        }
    }

    @Override
    public void loadAllComplete() {
        // Puts the footer in its end state so no further page is requested.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadShoppingCar() {
        // Hides the empty view, redraws from the shared list and returns the footer to idle,
        // replacing the loadMoreFail() that loadComplete() may have just set.
        mEmptyView.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
    }

    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        // Every registered instance gets the event, so only the visible one scrolls.
        if (isVisible) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @OnClick(R.id.title)
    void scroll() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clear the support library's child fragment manager so it is recreated on the next attach
        try {
            // If the field is not found, the wrapped RuntimeException ends the app.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same string resource in onResume and onPause, so each visit is
        // reported as a pair.
        MobclickAgent.onPageStart(ResourcesUtil
                .getResString(R.string.umeng_transaction_shopping_car));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourcesUtil
                .getResString(R.string.umeng_transaction_shopping_car));
    }
}
