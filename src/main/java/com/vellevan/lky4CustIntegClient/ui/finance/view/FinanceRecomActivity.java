/*
 * Shows a list of recommended finance products that arrives complete in the intent, and opens a
 * product's detail screen when a child view inside a row is clicked. initViews reads the "finance"
 * parcelable list and the "evaluationID" int, gives the list to a FinanceAdapter, then adds an
 * empty view and a header. It also ends load-more at once, so no paging is offered. The presenter
 * is created, but its two view callbacks do nothing here, so everything shown comes from the
 * intent.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.finance.Finance;
import com.vellevan.lky4CustIntegClient.ui.finance.adapter.FinanceAdapter;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.FinanceBase;
import com.vellevan.lky4CustIntegClient.ui.finance.contract.IFinanceDetailView;
import com.vellevan.lky4CustIntegClient.ui.finance.presenter.FinanceDetailPresenter;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;

import java.util.List;

/**
 * @ClassName: FinanceRecomActivity
 * @Description: 系统推荐产品界面
 */
public class FinanceRecomActivity extends BaseActivity<FinanceDetailPresenter> implements IFinanceDetailView {
    @BindView(R.id.rv_recom_product)
    RecyclerView mRecyclerView;
    private FinanceAdapter mAdapter;
    private List<FinanceBase> products;
    private int evaluationID;
    @BindView(R.id.tv_title)
    TextView mTextTitle;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_finance_recommend;
    }

    @Override
    protected void initViews() {
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        mTextTitle.setText("系统推荐产品");
        // The key must match the caller's: LoanInfoActivity.getRecommendSuccess writes the list
        // under "finance". If the extra is absent, products is null.
        products = getIntent().getParcelableArrayListExtra("finance");
        // Falls back to 0 when the caller sets no id. The value is passed on unchanged to the
        // detail screen.
        evaluationID =getIntent().getIntExtra("evaluationID",0);
        mAdapter = new FinanceAdapter(1);
        mAdapter.setNewData(products);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(this));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        },mRecyclerView);

        View emptyView = EmptyView.getEmptyView(this, "暂时没有数据", 0);
        emptyView.setBackground(null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Marking load-more complete and then ended treats the list as finished, which matches
        // data that comes all at once in the intent. The empty load-more listener is therefore
        // never relied on for more pages.
        mAdapter.loadMoreComplete();
        mAdapter.loadMoreEnd();

        View headerView = UIUtils.inflate(R.layout.view_recom_header);
        mAdapter.setHeaderView(headerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes products, the same list the adapter was given. The click
                // hands the product's productID and the evaluation id read from the intent to
                // FinanceDetailActivity.start.
                FinanceBase finance = products.get(position);
                FinanceDetailActivity.start(FinanceRecomActivity.this, finance.productID, evaluationID);
            }
        });
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected FinanceDetailPresenter createPresenter() {
        return new FinanceDetailPresenter(this);
    }

    /**
     * Required by IFinanceDetailView. It is left empty because this screen requests nothing
     * through the presenter.
     */
    @Override
    public void getFinanceDetail(Finance finance) {

    }

    @Override
    public void loadComplete() {

    }
}
