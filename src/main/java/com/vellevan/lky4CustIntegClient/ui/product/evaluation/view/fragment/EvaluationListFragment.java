/*
 * Shows product reviews in a RecyclerView and pages through them with ProdEvaluationPresenter.
 * initViews sets up the adapter and, when the network check passes, asks for the first batch with
 * -1. The presenter answers through initEvaluationList, which fills the rows and registers
 * row-click and load-more listeners bound to that response, and through loadComplete and
 * noMoreData. A row tap opens the review detail, while a child-view tap opens the product's web
 * page. Load-more asks for the batch after the last loaded comment id until the loaded count
 * reaches the reported total.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter.EvaluationListAdapter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.EvaluationListBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.ProdImpression;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter.ProdEvaluationPresenter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.ProdEvaluationView;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.EvaluationDetailActivity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;

import java.util.List;

public class EvaluationListFragment extends BaseFragment<ProdEvaluationPresenter> implements ProdEvaluationView {

    /**
     * Injected by ButterKnife from R.id.recycler_view, so it is null until view binding has run.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initViews; until then it is null, which is why noMoreData checks it.
     */
    private EvaluationListAdapter adapter;

    @Override
    protected void initViews() {
        // Starts with no rows; data arrives later through setNewData in initEvaluationList.
        adapter = new EvaluationListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // With no network, neither the progress dialog nor the first request is started, so the
        // list stays empty.
        if (CheckNetWorkTools()) {
            showProgressDialog();
            mPresenter.getCompanyEvaluation(-1);
        }

        // Registered once here and reads the item from the adapter's current data. The row-click
        // listener, by contrast, is replaced on every response.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentProduct commentProduct = (CommentProduct) adapter.getItem(position);
                Intent intent = new Intent(mContext,ProductWebViewActivity.class);
                // The product id is turned into a string by concatenation and sent with the
                // product name and AppModel.companyId. The resulting page address goes under the
                // "webUrl" extra.
                intent.putExtra("webUrl", UrlUtil.getProductUrl(commentProduct.getProductId()+"",commentProduct.getProductName(), AppModel.companyId));
                startActivity(intent);
            }
        });
    }

    @Override
    protected ProdEvaluationPresenter createPresenter() {
        // The presenter keeps this fragment as its view, which is how initEvaluationList,
        // loadComplete and noMoreData get called.
        return new ProdEvaluationPresenter(this);
    }

    @Override
    public void loadComplete() {
        // Closes the dialog opened before the first request in initViews.
        hideProgressDialog();
    }

    /**
     * This callback and the next two have empty bodies, so those presenter results cause no change
     * on this screen.
     */
    @Override
    public void submitSuccess(int position) {

    }

    @Override
    public void changeImpression(List<ProdImpression.CommentRsListBean> commentRsList) {

    }

    @Override
    public void isCommented(String message) {

    }



    @Override
    public void initEvaluationList(final EvaluationListBean evaluationListBean) {
        // Replaces all adapter rows with this response's list.
        adapter.setNewData(evaluationListBean.getProductCommentList());
        // Reads from this response's list, not the adapter, so the position must index into that
        // list. If the list is null, a tap does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CommentProduct> productCommentList = evaluationListBean.getProductCommentList();
                if (productCommentList != null) {
                    CommentProduct commentProduct = evaluationListBean.getProductCommentList().get(position);
                    Intent intent = new Intent(mContext, EvaluationDetailActivity.class);
                    intent.putExtra("CommentProduct", commentProduct);
                    startActivity(intent);
                }
            }
        });

        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(mContext);
        loadMoreView.setLoadMoreEndText("没有更多评价了");
        adapter.setLoadMoreView(loadMoreView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Compares this response's row count with getToltalNum. For example, 10 of 25 asks
                // for more, while 25 of 25 ends loading.
                if (evaluationListBean.getProductCommentList().size() < evaluationListBean.getToltalNum()) {
                    if (checkNetWork()) {
                        // continue after the id of the last loaded comment
                        mPresenter.getCompanyEvaluation(evaluationListBean.getProductCommentList().get(evaluationListBean.getProductCommentList().size() - 1).getProductCommentId());
                    } else {
                        // Marks the load as failed so the adapter can offer a retry instead of
                        // ending the list.
                        adapter.loadMoreFail();
                    }
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);

    }


    @Override
    public void noMoreData() {
        // Guards against a call that arrives before initViews has created the adapter.
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_evalation_list;
    }

}
