/*
 * Shows the user's credit balance figures and a paged list of credit history records. onCreate
 * binds the views, then creates the adapter and asks CreditPresenter for the summary and for the
 * first history page. The presenter answers through getCredit and getCreditHistory. The page field
 * tracks the last history page requested: refresh resets it to 1, load-more pre-increments it, and
 * a failed load-more decrements it so the next attempt asks for the same page again.
 */
package com.vellevan.lky4CustIntegClient.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.MvpActivity;
import com.vellevan.lky4CustIntegClient.ui.credit.adapter.CreditDetailAdapter;
import com.vellevan.lky4CustIntegClient.ui.credit.contract.CreditView;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditHistory;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditInfo;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.PageWrapper;
import com.vellevan.lky4CustIntegClient.ui.credit.presenter.CreditPresenter;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;

import java.util.Locale;

public class CreditDetailActivity extends MvpActivity<CreditPresenter> implements CreditView {

    /**
     * These fields are filled by CreditDetailActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate.
     */
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_recent_expenditure)
    TextView tv_recent_expenditure;
    @BindView(R.id.tv_total_credit)
    TextView tv_total_credit;
    @BindView(R.id.tv_total_pay)
    TextView tv_total_pay;
    @BindView(R.id.rv_pay_list)
    RecyclerView rv_pay_list;
    @BindView(R.id.s_space)
    View s_space;
    @BindView(R.id.sv_refresh)
    SpringView sv_refresh;

    /**
     * Last history page requested. It starts at 1 to match the first request made in initData.
     */
    private int page = 1;

    public static void start(Context context) {
        Intent starter = new Intent(context, CreditDetailActivity.class);
        context.startActivity(starter);
    }

    CreditDetailAdapter mAdapter;

    @Override
    protected CreditPresenter createPresenter() {
        CreditPresenter creditPresenter = new CreditPresenter();
        // The view is attached before the presenter is returned, so its callbacks can reach this
        // activity.
        creditPresenter.attachView(this);
        return creditPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_detail);

        // Binding must come first because initData uses rv_pay_list. initData must then run before
        // initViewState and bindListener, since both use the mAdapter it creates.
        ButterKnife.bind(this);

        initData();
        initViewState();
        bindListener();
    }

    private void bindListener() {
        sv_refresh.setListener(() -> {
            // Refresh restarts paging, so page goes back to 1 and page 1 is requested again.
            page = 1;
            mPresenter.getCreditHistory(1);
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // Pre-increment: with page at 2 this requests page 3 and leaves page at 3.
            mPresenter.getCreditHistory(++page);
        }, rv_pay_list);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(this);
        // Footer text shown once loadMoreEnd is called.
        customLoadMoreView.setLoadMoreEndText("已显示全部");
        mAdapter.setLoadMoreView(customLoadMoreView);

    }

    private void initViewState() {
        StatusBarUtil.setTransparentForImageView(this, s_space);
        // Empty view with a message, no image (resource 0) and no background.
        View emptyView = EmptyView.getEmptyView(this, "暂无记录", 0);
        emptyView.setBackground(null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setEnableLoadMore(true);
    }

    private void initDetail(CreditInfo info) {
        if (info == null) {
            // A null summary is replaced by a fresh CreditInfo, so the text views still show its
            // default field values.
            info = new CreditInfo();
        }
        // Two decimals in the device locale, e.g. 12.5 becomes "12.50".
        String balanceString = String.format(Locale.getDefault(), "%1$.2f", info.credit);
        SpannableStringBuilder builder = new SpannableStringBuilder(balanceString);
        builder.setSpan(new AbsoluteSizeSpan(12, true), balanceString.length(), balanceString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_balance.setText(builder);

        String recentExpenditureString = String.format(Locale.getDefault(), "%1$.2f\n%2$s", info.latest_used_credit, "最近支出");
        SpannableStringBuilder reBuilder = new SpannableStringBuilder(recentExpenditureString);
        // The value and its label sit on two lines. The span covers the last 4 characters, which
        // is the 4-character label, drawn at 12dp. For "3.00\n最近支出" (length 9), the span covers
        // 5..9.
        reBuilder.setSpan(new AbsoluteSizeSpan(12, true), recentExpenditureString.length() - 4, recentExpenditureString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_recent_expenditure.setText(reBuilder);

        String totalCreditString = String.format(Locale.getDefault(), "%1$.2f\n%2$s", info.total_credit, "累计信用额");
        SpannableStringBuilder totalCreditBuilder = new SpannableStringBuilder(totalCreditString);
        // Here the label has 5 characters, so the span starts 5 from the end.
        totalCreditBuilder.setSpan(new AbsoluteSizeSpan(12, true), totalCreditString.length() - 5, totalCreditString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_total_credit.setText(totalCreditBuilder);

        String totalPayString = String.format(Locale.getDefault(), "%1$.2f\n%2$s", info.total_used_credit, "累计支出");
        SpannableStringBuilder totalPayBuilder = new SpannableStringBuilder(totalPayString);
        // The builder's length equals totalPayString's length, so this spans the 4-character label
        // like the others.
        totalPayBuilder.setSpan(new AbsoluteSizeSpan(12, true), totalPayBuilder.length() - 4, totalPayBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_total_pay.setText(totalPayBuilder);
    }

    private void initData() {
        mAdapter = new CreditDetailAdapter();
        rv_pay_list.setAdapter(mAdapter);
        mPresenter.getCredit();
        mPresenter.getCreditHistory(page);
    }


    @OnClick(R.id.iv_back)
    protected void onBack() {
        finish();
    }

    @Override
    public void getCredit(CreditInfo creditInfo) {
        initDetail(creditInfo);
    }

    @Override
    public void getCreditHistory(PageWrapper<CreditHistory> creditHistories) {
        // A null wrapper means the request failed. A failed refresh only closes the header. A
        // failed load-more undoes the page increment and marks the footer as failed so it can be
        // retried. The toast is shown in both cases.
        if (creditHistories == null) {
            if (sv_refresh.isRefreshing()) {
                sv_refresh.refreshComplete();
            } else {
                --page;
                mAdapter.loadMoreFail();
            }
            Toasts.showShort("获取失败");
        } else {
            if (sv_refresh.isRefreshing()) {
                sv_refresh.refreshComplete();
            }
            // A first page, or a result with count 0, replaces the rows. Later pages are appended,
            // and a null data list on a later page is skipped.
            if (creditHistories.count == 0 || creditHistories.currentPage == 1) {
                mAdapter.setNewData(creditHistories.data);
            } else {
                if (creditHistories.data != null) {
                    mAdapter.addData(creditHistories.data);
                }
            }
            // Paging ends once currentPage reaches totalPages. For example, page 3 of 3 ends it,
            // while page 2 of 3 only completes this load.
            if (creditHistories.currentPage >= creditHistories.totalPages) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }
}
