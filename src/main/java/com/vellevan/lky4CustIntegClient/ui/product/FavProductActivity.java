/*
 * Shows the user's favourited products as a paged list with pull-to-refresh and
 * scroll-to-load-more. Both gestures end in loadData: onRefresh resets currentPage to 1 first,
 * while the load-more listener increments it. loadData posts the page request to ProductFavService
 * and merges the reply into mData. mData is the list the adapter displays, so page 1 replaces its
 * contents and later pages append to them. A failed load-more steps currentPage back so the next
 * attempt asks for the same page again.
 */
package com.vellevan.lky4CustIntegClient.ui.product;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我收藏的产品列表
 */
public class FavProductActivity extends BaseActivity implements SpringView.OnFreshListener {
    @BindView(R.id.tv_title)
    TextView mTextTitle;
    @BindView(R.id.rv_products)
    RecyclerView recyclerView;
    @BindView(R.id.sv_products)
    SpringView springView;

    /**
     * This is the same list handed to AdapterProduct, so clearing or appending here and then
     * calling notifyDataSetChanged is how the screen updates.
     */
    private List<ObjectProduct> mData = new ArrayList<>();
    private AdapterProduct mAdapter;
    /**
     * Page numbers are 1-based; onRefresh resets this, load-more raises it before a request, and
     * loadError lowers it again.
     */
    private int currentPage = 1; //当前页
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_product_myfav;
    }

    @Override
    protected void initViews() {
        mTextTitle.setText("我收藏的产品");
        AppManager.getInstance().addBaseStck(this);
        springView.setListener(this);
        mAdapter = new AdapterProduct(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //自定义FooterView，去掉横线
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(this);
        customLoadMoreView.setLineVisible(false);
        customLoadMoreView.setLoadMoreEndText("没有更多产品了");
        mAdapter.setLoadMoreView(customLoadMoreView);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so loadData asks for the next page; loadError undoes
                // this if the request fails.
                currentPage++;
                loadData();
            }
        }, recyclerView);
        recyclerView.setAdapter(mAdapter);
        // Without network the first load is skipped and the list stays empty until a later
        // refresh.
        if (CheckNetWork()) {
            showProgressDialog();
            onRefresh();
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // position indexes mData directly because the adapter shows that same list; the ids
            // are turned into strings by concatenating them with an empty string.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转产品详情页

                ProductManager.getInstance().showProductDetail(mData.get(position).getCompanyId() + "", mData.get(position).getProductName(), mData.get(position).getProductId() + "", FavProductActivity.this);
            }
        });

    }

    private void loadData() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setPageSize(AppModel.PageSize);
        requestParameter.setCurrentPage(currentPage);
        // The industry id is sent only when the channel check allows it; otherwise the request
        // carries only the paging fields.
        if (ChannelUtil.checkParamterAddIndustyId()) {
            requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }

        DataManager.getData("ProductFavService/loadProdFavsByProdId.do", JSON.toJSONString(requestParameter)).compose(this.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Only error code "0" counts as success; any other code ends load-more and leaves
                // mData untouched.
                if(appResultData.getErrorCode().equals("0")){
                    List<ObjectProduct> objectProducts = FastJsonUtil.fromJsonToList(appResultData, ObjectProduct.class);
                    // 刷新时第一页替换旧数据
                    if (currentPage == 1) {
                        mData.clear();
                    }
                    if(objectProducts.size()>0){
                        mData.addAll(objectProducts);
                    }
                    // Re-arms load-more so scrolling to the bottom can ask for the next page,
                    // or ends it when this page is the last one.
                    if (objectProducts.size() < AppModel.PageSize) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    // For example, an empty page or one shorter than AppModel.PageSize calls
                    // loadMoreEnd, so the footer shows the end text and no further page is
                    // requested.
                    mAdapter.notifyDataSetChanged();
                }else{
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void loadComplete() {
                hideProgressDialog();
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void loadError(String errorMessage) {
                // No loadComplete follows an error, so the dialog and the spring stop here too.
                hideProgressDialog();
                springView.onFinishFreshAndLoad();
                // A failure on page 1 keeps currentPage at 1; on a later page, for example page 3,
                // it drops back to 2, so the retry raises it to 3 again.
                if (currentPage > 1) {
                    currentPage--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code paired with this result code closes the screen, and only when the
        // network check passes.
        if (requestCode == 15) {
            if (resultCode == 101) {
                if (CheckNetWork()) {
                    showProgressDialog();
                    onBackPressed();
                }
            }
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    /**
     * 返回键
     */
    @OnClick(R.id.iv_header_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so closing goes through AppManager, which this activity was
        // registered with in initViews.
        AppManager.getInstance().killBaseActivity(this);
    }

    @Override
    public void onRefresh() {
        // Without network, a refresh only stops the spring animation and leaves the page and data
        // as they were.
        if (CheckNetWork()) {
            currentPage = 1;

            loadData();

        } else {
            springView.onFinishFreshAndLoad();
        }
    }
    /**
     * Nothing happens here; ending the refresh is handled inside loadData's observer.
     */
    @Override
    public void loadComplete() {


    }
}
