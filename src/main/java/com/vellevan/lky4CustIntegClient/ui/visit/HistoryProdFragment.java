/*
 * Shows the product visit history in a RecyclerView inside a SpringView and acts as the ProdView
 * for ProdPresenter. The adapter is built on the presenter's visitProdModels list, so the
 * presenter fills it and this fragment only notifies the adapter, ends load-more, stops the pull
 * animation or sets the empty view. A refresh comes from the pull gesture, or from the activity's
 * clear action through onRefresh. Load-more comes from the adapter's scroll trigger, and each
 * network action checks connectivity first.
 */
package com.vellevan.lky4CustIntegClient.ui.visit;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryProdFragment extends BaseFragment<ProdPresenter> implements HistoryContract.ProdView {

    @BindView(R.id.rv_product_visit)
    RecyclerView mRecyclerView;
    @BindView(R.id.sv_product_visit)
    SpringView mSpringView;

    private AdapterProduct mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_history_prod;
    }

    @Override
    protected void initViews() {
        // Registered here and released in onDestroy so the scroll-to-top event reaches this list.
        EventBus.getDefault().register(this);
        if(CheckNetWorkTools()){
            // The progress dialog shown here is hidden by loadComplete when a reply is accepted.
            showProgressDialog();
            mPresenter.loadHistoryProdList();
        }
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Offline, the spring is released at once instead of waiting for a reply.
                if(CheckNetWorkTools()){
                    mPresenter.onRefresh();
                }else{
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        });
        // Shares the presenter's list by reference, so notifyDataSetChanged in getProdList shows
        // the rows it adds.
        mAdapter = new AdapterProduct(mPresenter.visitProdModels);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(getContext()));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Offline, the load-more footer is marked as failed instead of requesting a page.
                if(CheckNetWorkTools()){
                    mPresenter.loadMore();
                }else{
                    mAdapter.loadMoreFail();
                }
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The product name may hold HTML, so Html.fromHtml turns it into text; the ids are
                // turned into strings by concatenation.
                ProductManager.getInstance().showProductDetail(mPresenter.visitProdModels.get(position).getCompanyId()+"", Html.fromHtml(mPresenter.visitProdModels.get(position).getProductName())+"", mPresenter.visitProdModels.get(position).getProductId()+"",getActivity());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ProdPresenter createPresenter() {
        return new ProdPresenter(this);
    }

    @Override
    public void getProdList() {
        // Redraws from the shared list after the presenter adds a page.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataSuccess() {

    }

    @Override
    public void loadAllData() {
        // Puts the adapter in its end state so no more load-more requests fire.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadComplete() {
        // The presenter calls this for every reply it accepts, success or failure, so the dialog,
        // the load-more footer and the spring all reset.
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void noData() {
        // Builds the empty view with the product-history message and the footprint image.
        mAdapter.setEmptyView(EmptyView.getEmptyView(getContext(),getString(R.string.product_history_empty),R.drawable.footprint_empty));
    }

    @Subscribe
    public void scollToTop(ScrollToTopMessageEvent event){
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Called from the activity's clear action; unlike a pull refresh it shows a progress dialog,
     * and it does nothing when offline.
     */
    public void onRefresh() {
        if(CheckNetWorkTools()){
            showProgressDialog();
            mPresenter.onRefresh();
        }
    }
}
