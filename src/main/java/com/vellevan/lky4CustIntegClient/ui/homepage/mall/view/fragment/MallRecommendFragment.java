/*
 * A page fragment that lists the products of one category from a RecommendBean in a two-column
 * grid. The page index passed to newInstance selects that category from the bean's categroy map.
 * initViews seeds the list from the bean's initial products and, when online, starts a fetch. The
 * presenter returns pages through changeList, which builds or refreshes the adapter, and it ends
 * paging through noMoreData. loadComplete clears the isLoading flag, which setUserVisibleHint
 * checks before fetching again from the first offset. isChildScroll finds the MallFragment in the
 * activity and reports whether its outer scroll view has reached its end.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.RecommendBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.presenter.MallRecommendPresenter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.MallRecommendView;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.ProductCardAdapter;
import com.vellevan.lky4CustIntegClient.widget.decoration.MallCardDecoration;
import com.vellevan.lky4CustIntegClient.widget.scrollview.OnChildScrollListener;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideLayoutManager;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideTopRecyclerView;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.model.ObjectProduct;

import java.util.ArrayList;
import java.util.List;

public class MallRecommendFragment extends BaseFragment<MallRecommendPresenter>
        implements MallRecommendView, OnChildScrollListener, AdapterView.OnItemClickListener {

    @BindView(R.id.grid_view)
    SideTopRecyclerView recyclerView;

    /**
     * This is the list last handed to the adapter, set by changeList. The adapter's click handler
     * indexes into it.
     */
    private List<ObjectProduct> products;
    private ProductCardAdapter adapter;
    private int categoryId;
    private ArrayList<ObjectProduct> initProdMap;
    /**
     * The flag is set before each fetch and cleared by loadComplete. It stops a visibility change
     * from starting a second fetch while one is pending.
     */
    private boolean isLoading;
    private RecommendBean recommendBean;
    private SideLayoutManager layoutManager;
    /**
     * This index picks the category from recommendBean.getCategroyMap() for every fetch.
     */
    private int position;

    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_mall_recommend_viewpager;
    }

    @Override
    protected void initViews() {
        Log.d(TAG, "initViews: ");
        Bundle bundle = getArguments();
        recommendBean = (RecommendBean) bundle.getSerializable("RecommendBean");
        // Bundle.getInt returns 0 when the key is absent, so a missing position selects entry 0.
        position = bundle.getInt("position");
        // The bean's initial list is kept both as initProdMap and as the first value of products.
        // onItemClick reads initProdMap, while the adapter's click handler reads products.
        initProdMap = recommendBean.getInitProdMap();
        products = initProdMap;
        categoryId = bundle.getInt("categroyId");
        if(CheckNetWorkTools()){
           // Stays true until loadComplete(). While it is set, setUserVisibleHint does not start a
           // second request; without a connection no request is sent, so it stays clear.
           isLoading = true;
           // The info id and the chosen category are set before getData, which fetches using them.
           mPresenter.setParams(
                   recommendBean.getInfoId(),
                   recommendBean.getCategroyMap().get(position));
           mPresenter.getData();
        }
    }

    /**
     * The first call creates the layout manager, adapter and listeners. Every later call only
     * replaces the data through setNewData.
     */
    private void initAdapter(List<ObjectProduct> initProdMap) {
        if(adapter == null){
            layoutManager = new SideLayoutManager(mContext, 2);
            adapter = new ProductCardAdapter(initProdMap);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new MallCardDecoration());
            recyclerView.setOnChildScrollListener(this);
            CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(mContext);
            customLoadMoreView.setLoadMoreEndText("已显示全部");
            adapter.setLoadMoreView(customLoadMoreView);
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    if(CheckNetWorkTools()) {
                        // setLoadMore is called before getData here, while the visibility path
                        // calls resetOffset before getData instead. The presenter state set just
                        // before the fetch is what separates a next page from a fresh start.
                        mPresenter.setLoadMore();
                        mPresenter.getData();
                    } else {
                        // When offline no request is sent, and the footer is marked as failed.
                        adapter.loadMoreFail();
                    }
                }
            },recyclerView);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // products is the same list changeList passed to the adapter, so the positions
                    // match the displayed items.
                    if(products != null){
                        if(products.get(position)!=null){
                            ObjectProduct objectProduct = products.get(position);
                            ProductManager.getInstance().showProductDetail(objectProduct.getCompanyId()+"",
                                    objectProduct.getProductName(),
                                    objectProduct.getProductId()+"",
                                    (Activity) mContext);
                        }
                    }
                }
            });
        }else{
            adapter.setNewData(initProdMap);
        }
    }

    @Override
    protected MallRecommendPresenter createPresenter() {
        return new MallRecommendPresenter(this);
    }

    @Override
    public boolean isChildScroll() {
        // The activity's fragment list is scanned, and the first MallFragment found is used. Its
        // scrollView is the SideGroupLayout bound from R.id.scroll_view.
        MallFragment mallFragment = null;
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        for (Fragment fragment :supportFragmentManager.getFragments()
             ) {
            if(fragment instanceof MallFragment){
                mallFragment = (MallFragment) fragment;
                break;
            }
        }
        // This returns false when no MallFragment exists or its scrollView is unbound, for example
        // after unbind has cleared it.
        if(mallFragment!=null
             &&mallFragment.scrollView!=null){
            return mallFragment.scrollView.isScrollToEnd();
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This handler reads the bean's initial list, not the current products list that the
        // adapter's handler uses.
        if(initProdMap != null){
            if(initProdMap.get(position)!=null){
                ObjectProduct objectProduct = initProdMap.get(position);
                ProductManager.getInstance().showProductDetail(objectProduct.getCompanyId()+"",
                        objectProduct.getProductName(),
                        objectProduct.getProductId()+"",
                        (Activity) mContext);
            }
        }
    }

    @Override
    public void loadComplete() {
        isLoading = false;
    }

    /**
     * The keys "RecommendBean" and "position" match what initViews reads.
     */
    public static Fragment newInstance(RecommendBean map, int position) {
        Bundle args = new Bundle();
        args.putSerializable("RecommendBean", map);
        args.putInt("position", position);
        MallRecommendFragment mallSpecialFragment = new MallRecommendFragment();
        mallSpecialFragment.setArguments(args);
        return mallSpecialFragment;
    }

    @Override
    public void changeList(List<ObjectProduct> productList) {
        // products is updated before the adapter, so the click handler and the displayed data
        // change together.
        products = productList;
        initAdapter(products);
    }

    @Override
    public void noMoreData() {
        Log.d(TAG, "noMoreData: ");
        if(adapter != null){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: isVisibleToUser"+isVisibleToUser);
        // recommendBean is null until initViews runs, so visibility hints that arrive earlier are
        // ignored. While isLoading is set, a new hint does not start another fetch.
        if(isVisibleToUser && recommendBean!=null && !isLoading){
            isLoading = true;
            recyclerView.smoothScrollToPosition(0);
            mPresenter.setParams(
                    recommendBean.getInfoId(),
                    recommendBean.getCategroyMap().get(position));
            // The offset is reset before getData, so each return to this page fetches from the
            // first offset instead of continuing from the last loaded page.
            mPresenter.resetOffset();
            mPresenter.getData();
        }
    }
}
