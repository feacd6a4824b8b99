/*
 * Lists the user's past inquiries in a list that supports pull-to-refresh and load-more, backed by
 * InquiryHistoryPresenter. initViews starts the first load when the network check passes and
 * builds the adapter on the list the presenter returns. The view callbacks never add rows; they
 * only notify the adapter or end indicators, so rows appear only as that list changes. Tapping a
 * row opens the inquiry's detail screen, and tapping the product area opens the product page in a
 * web view.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.inquiry.adapter.InquiryListAdapter;
import com.vellevan.lky4CustIntegClient.ui.inquiry.contract.InquiryHistoryView;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.InquiryBean;
import com.vellevan.lky4CustIntegClient.ui.inquiry.presenter.InquiryHistoryPresenter;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.NpaLinearLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * 询价历史
 */
public class InquiryHistoryActivity extends BaseActivity<InquiryHistoryPresenter> implements InquiryHistoryView, SpringView.OnFreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitleName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    private InquiryListAdapter mAdapter;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_inquiry_history;
    }

    @Override
    protected void initViews() {
        tvTitleName.setText("询价历史");
        // Without network no request is made and no progress dialog is shown, so the list stays
        // empty until a refresh succeeds.
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.loadInfo();
        }
        mRecyclerView.setLayoutManager(new NpaLinearLayoutManager(this));
        // The adapter shows the presenter's list directly rather than a copy made here.
        mAdapter = new InquiryListAdapter(mPresenter.getList());
        mAdapter.setLoadMoreView(new CustomLoadMoreView(this));
        mRecyclerView.setAdapter(mAdapter);
        initLisenter();
    }

    private void initLisenter() {
        mSpringView.setListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The inquiry id comes from the presenter's list at the tapped position, the same
                // list the adapter shows.
                InquiryDetailActivity.start(InquiryHistoryActivity.this, mPresenter.getList().get(position).getInquiryId());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If the check fails, loadMoreFail shows the failed footer so the user can try
                // again.
                if (CheckNetWorkTools()) {
                    mPresenter.loadInfoMore();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }, mRecyclerView);


        // Only taps on cl_product are handled; other child views fall through the switch.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InquiryBean bean = (InquiryBean) adapter.getItem(position);
                int vId = view.getId();
                switch (vId) {
                    case R.id.cl_product:
                        Intent intent = new Intent(InquiryHistoryActivity.this, ProductWebViewActivity.class);
                        // The product URL is built from the bean's productId, productTtile and
                        // companyId.
                        intent.putExtra("webUrl", UrlUtil.getProductUrl(bean.getProductId(), bean.getProductTtile(), bean.getCompanyId()));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }


    @Override
    protected InquiryHistoryPresenter createPresenter() {
        // The presenter gets this activity as its view for the callbacks below.
        return new InquiryHistoryPresenter(this, 0);
    }


    @Override
    public void loadComplete() {
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }



    @Override
    public void noData() {
        // The empty view shows only when the adapter has no rows.
        mAdapter.setEmptyView(EmptyView.getEmptyView(this, "您还没有发起过询价", R.drawable.icon_empty));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllComplete() {
        // Tells the adapter that no more pages exist, so scrolling to the end requests no further
        // loads.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadInquiryInfo() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadInquiryDetail(InquiryBean bean) {

    }

    @Override
    public void onRefresh() {
        // With no network no load runs and no loadComplete arrives, so the refresh spinner is
        // stopped here instead.
        if (CheckNetWork()) {
            mPresenter.loadInfo();
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }
}
