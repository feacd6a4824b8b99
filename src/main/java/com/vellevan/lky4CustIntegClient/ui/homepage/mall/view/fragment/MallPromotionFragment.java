/*
 * A page fragment that shows a two-column product grid for one promotion, identified by the
 * BannerBean passed in through newInstance. initViews reads the bean and, when online, gives its
 * info id to the presenter and requests data. The presenter answers through initAdapter with
 * products, through noMoreData at the end of paging, and through loadComplete, which is forwarded
 * to MallPromotionActivity. Each time the page becomes visible it scrolls to the top and fetches
 * again. isChildScroll lets the grid ask whether the host activity's outer scroll view has reached
 * its end.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.presenter.MallPromotionPresenter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.MallPromotionView;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallPromotionActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.ProductCardAdapter;
import com.vellevan.lky4CustIntegClient.widget.decoration.MallCardDecoration;
import com.vellevan.lky4CustIntegClient.widget.scrollview.OnChildScrollListener;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideLayoutManager;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideTopRecyclerView;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public class MallPromotionFragment extends BaseFragment<MallPromotionPresenter>
        implements MallPromotionView ,
        OnChildScrollListener,
        SpringView.OnFreshListener{
    @BindView(R.id.grid_view)
    SideTopRecyclerView recyclerView;
    private ProductCardAdapter adapter;
    private BannerBean bannerBean;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mall_promotion_viewpager;
    }

    @Override
    protected void initViews() {
        Log.d(TAG, "initViews: ");
        // This expects arguments set by newInstance, whose "BannerBean" key this reads. A missing
        // key leaves bannerBean null, and then no request is made.
        bannerBean = (BannerBean) getArguments().getSerializable("BannerBean");
        if(bannerBean != null && CheckNetWorkTools()){
            mPresenter.setInfoId(bannerBean.getInfoId());
            mPresenter.getData();
        }
    }

    @Override
    public void initBanner(List<BannerBean> initActionList) {
    }

    @Override
    public void initTitle(List<BannerBean> initActionList) {
    }

    @Override
    public void initAdapter(List<ObjectProduct> initProdMap) {
        // The first result builds the adapter, layout manager, decoration and listeners. Later
        // results only swap data through setNewData, so decorations and listeners are never added
        // a second time.
        if(adapter == null){
            adapter = new ProductCardAdapter(initProdMap);
            // The 2 is the column count, so products appear two per row.
            SideLayoutManager layoutManager = new SideLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new MallCardDecoration());
            recyclerView.setOnChildScrollListener(this);
            CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(mContext);
            // This text is shown when noMoreData calls loadMoreEnd.
            customLoadMoreView.setLoadMoreEndText("已显示全部");
            adapter.setLoadMoreView(customLoadMoreView);
            // Passing recyclerView lets the adapter trigger load-more from scrolling. When
            // offline, the request is skipped and the load-more shown as failed.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    if(CheckNetWorkTools())
                       mPresenter.loadMore();
                    else
                       adapter.loadMoreFail();
                }
            },recyclerView);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The click reads from the adapter's own data, so after setNewData the
                    // position still maps to the product that is on screen. Company and product
                    // ids are turned into strings with + "".
                    if(adapter.getData().get(position)!=null) {
                        ObjectProduct objectProduct = (ObjectProduct) adapter.getData().get(position);
                        ProductManager.getInstance().showProductDetail(objectProduct.getCompanyId() + "",
                                objectProduct.getProductName(),
                                objectProduct.getProductId() + "",
                                (Activity) mContext);
                    }
                }
            });
        }else{
           adapter.setNewData(initProdMap);
        }
    }

    @Override
    public void noMoreData() {
        // A null adapter means no data has arrived yet. In that case there is no load-more footer
        // to end, and the call is ignored.
        if(adapter != null){
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected MallPromotionPresenter createPresenter() {
        return new MallPromotionPresenter(this);
    }

    /**
     * This requires the host to be a MallPromotionActivity, because completion is passed straight
     * to that activity.
     */
    @Override
    public void loadComplete() {
        ((MallPromotionActivity)getActivity()).loadComplete();
    }

    /**
     * The bean is stored as Serializable under the key that initViews reads back.
     */
    public static Fragment newInstance(BannerBean bannerBean) {
        Bundle args = new Bundle();
        args.putSerializable("BannerBean",bannerBean);
        MallPromotionFragment mallPromotionFragment = new MallPromotionFragment();
        mallPromotionFragment.setArguments(args);
        return mallPromotionFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: isVisibleToUser"+isVisibleToUser);
        // setUserVisibleHint can arrive before the views are bound, so a null recyclerView skips
        // the scroll and the fetch. bannerBean is also null until initViews has run.
        if(isVisibleToUser&&recyclerView!=null){
            recyclerView.smoothScrollToPosition(0);
            if(bannerBean!=null&&CheckNetWorkTools()){
                mPresenter.setInfoId(bannerBean.getInfoId());
                mPresenter.getData();
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reuses the info id already set on the presenter and makes no network
        // check.
        mPresenter.getData();
    }

    @Override
    public boolean isChildScroll() {
        // The result is false when the fragment is detached or the activity's scrollView is unset.
        // Otherwise it reports whether that outer view has scrolled to its end.
        MallPromotionActivity activity = (MallPromotionActivity)getActivity();
        if(activity!=null
                &&activity.scrollView!=null) {
            return activity.scrollView.isScrollToEnd();
        }
        return false;
    }
}
