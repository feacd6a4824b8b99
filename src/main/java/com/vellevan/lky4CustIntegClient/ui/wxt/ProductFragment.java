/*
 * Shows a product list, either for a category or for a search, using ProductListPresenter's
 * prodlist as the adapter's data and implementing the ProductView callbacks the presenter sends.
 * initData reads the arguments: productType chooses between category mode, which sets categoryId
 * and enables pull-to-refresh, and search mode, which sets searchKey. The "fromMall" flag sets the
 * presenter's wxtMallFlag. It then builds the adapter, load-more handling and tap handling, and
 * starts the first load through the presenter's onRefresh when the network check passes.
 * searchProduct reruns the list with a new key, and an EventBus event or scrollToTop brings the
 * list back to the top.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 卖场-首页（促销商品）、（分类首页）
 * 商品列表
 */
public class ProductFragment extends BaseMvpFragment<ProductListPresenter> implements WxtContract.ProductView, SpringView.OnFreshListener {
    @BindView(R.id.recyclerView_news)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;

    private AdapterProduct adapter;
    private View notDataView;
    /**true 搜索商品*/
    private boolean searchTag = false;
    @Override
    protected ProductListPresenter createPresenter() {
        return new ProductListPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_product, container, false);
    }
    @Override
    public void loadComplete() {
        // Runs first for each reply. It ends the footer loading state, the progress dialog and the
        // pull-to-refresh header.
        adapter.loadMoreComplete();
        hideProgressDialog();
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void noData() {
        // The empty view is rebuilt on every call so it matches the current mode. With no search
        // key it shows the plain end text; during a search it shows the search-empty image and a
        // hint to try another word.
        if (TextUtils.isEmpty(mPresenter.searchKey)) {
            notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
            ((TextView) notDataView.findViewById(R.id.load_more_load_end_text)).setText("没有更多产品了");
        } else {
            notDataView = EmptyView.getEmptyView(getActivity(), "未找到相关的搜索结果", R.drawable.search_empty, "换个词试试", null, null);
        }
        adapter.setEmptyView(notDataView);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllComplete() {
        adapter.loadMoreEnd();
    }

    @Override
    public void loadFailed() {
        adapter.loadMoreFail();
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if(bundle!=null){
            if(bundle.getBoolean("fromMall") == true){
                mPresenter.wxtMallFlag = 1;
            }
        }
        // productType is a request path. The category path reads categoryId and turns on
        // pull-to-refresh; any other path reads searchKey instead, and in that case the pull
        // listener is never set.
        mPresenter.productType = bundle.getString("productType");
        if(mPresenter.productType.equals("ProductService/loadCategoryProdList.do")){
            mPresenter.categoryId = bundle.getInt("categoryId");
            springView.setHeader(new DefaultHeader(getActivity()));
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
        }else{
            mPresenter.searchKey = bundle.getString("searchKey");
        }

        // The adapter gets the presenter's prodlist, so loadProductList only needs to notify it.
        adapter = new AdapterProduct(mPresenter.prodlist);
        adapter.setAutoLoadMoreSize(10);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        });

        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText("没有更多产品了");
        adapter.setLoadMoreView(customLoadMoreView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks the presenter for the next page.
                mPresenter.loadMore();
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //打开商品详情
                ProductManager.getInstance().showProductDetail(mPresenter.prodlist.get(i).getCompanyId()+"" ,
                        Html.fromHtml(mPresenter.prodlist.get(i).getProductName()).toString(), mPresenter.prodlist.get(i).getProductId()+"",getActivity());
            }
        });
        //卖场首页（促销商品）、（分类首页）
        if (checkNetwork(parentView)) {
            // The first load runs only when the network check passes. The progress dialog shown
            // here is hidden again by loadComplete or loadProductList.
            showProgressDialog(getActivity());
            mPresenter.onRefresh();
        }
    }

    /**
     * 搜索商品
     */
    public void searchProduct(String search) {
        // A search sets the key and reloads through onRefresh. Because searchKey is now non-empty,
        // noData shows the search-empty view if nothing matches.
        showProgressDialog(MyApplication.getContext());
        mPresenter.searchKey = search;
        mPresenter.onRefresh();
    }

    /**
     * 加载商品列表数据
     */
    @Override
    public void loadProductList() {
        hideProgressDialog();
        // A page-1 result replaces the list, so the view jumps to the top. Later pages keep the
        // current scroll position.
        if (mPresenter.pageNumber == 1) {
            recyclerView.scrollToPosition(0);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        if (checkNetwork(parentView)) {
            // With a network connection the list reloads and load-more is turned back on. Without
            // one, the pull header is closed at once.
            mPresenter.onRefresh();
            adapter.setEnableLoadMore(true);
        } else {
            springView.onFinishFreshAndLoad();
        }
    }
    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        // The scroll runs only in the fragment currently on screen, since every registered
        // fragment receives the event.
        if (isVisible) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register call in initData, so EventBus stops delivering to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
    /**回到顶部*/
    public void scrollToTop() {
        // Unlike the event handler, this scrolls without checking whether the fragment is visible.
        recyclerView.smoothScrollToPosition(0);
    }
}
