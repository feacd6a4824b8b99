/*
 * Shows a paged list of CommentProduct entries supplied by MyEvaluationListPresenter, with
 * pull-to-refresh from SpringView and load-more from the adapter footer. The presenter fetches
 * pages and reports back through changeList, noMoreData and loadComplete. The click handlers read
 * items back through mPresenter.getLocalComments(), so the presenter's local list and the
 * adapter's positions must stay aligned. Tapping a row opens the product detail through
 * ProductManager, and the row's two child buttons open AddSubEvaluationActivity with request code
 * 1000 or EvaluationDetailActivity. A REFRESH_DATA result from the first one triggers a refresh,
 * which clears the presenter's list before fetching again.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter.MyEvaluationListAdapter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter.MyEvaluationListPresenter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.EvaluationListView;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

import java.util.List;

public class MyEvaluationListActivity extends BaseActivity<MyEvaluationListPresenter> implements EvaluationListView, SpringView.OnFreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView_news)
    RecyclerView recyclerView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.layout_empty_view)
    RelativeLayout layoutEmptyView;
    /**
     * Created in initViews with no data; changeList replaces its contents as a whole rather than
     * appending, and the null checks elsewhere cover calls that arrive before initViews has run.
     */
    private MyEvaluationListAdapter adapter;

    /**
     * Called by the presenter when a request ends, and stops both the pull-to-refresh and the
     * load-more animation of springView.
     */
    @Override
    public void loadComplete() { springView.onFinishFreshAndLoad(); }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_evalution_list;
    }

    @Override
    protected void initViews() {
        // Registers this activity on AppManager's stack; onDestroy removes it again with
        // killBaseActivity, so the two calls must stay paired.
        AppManager.getInstance().addBaseStck(this);
        tvTitle.setText(R.string.evaluated_prod_title);
        ivEmpty.setImageResource(R.drawable.evaluate_empty);
        tvEmpty.setText(R.string.evaluation_empty);
        springView.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty; the first items arrive through changeList once mPresenter.getData()
        // answers.
        adapter = new MyEvaluationListAdapter(null);
        //设置底部footerView
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(this);
        // Text the footer shows after noMoreData calls loadMoreEnd.
        loadMoreView.setLoadMoreEndText("已显示全部");
        adapter.setLoadMoreView(loadMoreView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the presenter's local list, not the adapter's data, so both
                // must hold the same items in the same order; the ids are turned into strings by
                // concatenating them with an empty string.
                if(mPresenter.getLocalComments()!=null && mPresenter.getLocalComments().get(position)!=null){
                    CommentProduct commentProduct = mPresenter.getLocalComments().get(position);
                    ProductManager.getInstance().showProductDetail(commentProduct.getCompanyId()+"", commentProduct.getProductName(), commentProduct.getProductId()+"", MyEvaluationListActivity.this);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.add_evaluation:
                        //进入追加评论页面
                        Intent intent = new Intent(MyEvaluationListActivity.this, AddSubEvaluationActivity.class);
                        // The comment id tells AddSubEvaluationActivity which comment to extend;
                        // the request code 1000 is matched again in onActivityResult.
                        intent.putExtra("productCommentId", mPresenter.getLocalComments().get(position).getProductCommentId());
                        startActivityForResult(intent, 1000);
                        break;
                    case R.id.check_evaluation:
                        //进入查看评论详情页面
                        if(mPresenter.getLocalComments()!=null && mPresenter.getLocalComments().get(position)!=null){
                            CommentProduct commentProduct = mPresenter.getLocalComments().get(position);
                            Intent i = new Intent(MyEvaluationListActivity.this, EvaluationDetailActivity.class);
                            i.putExtra("productCommentId", commentProduct.getProductCommentId());
                            startActivity(i);
                        }
                        break;
                }
            }
        });

        adapter.setAutoLoadMoreSize(AppModel.PageSize);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Offline, the footer switches to its failed state, so the load-more spinner does
                // not keep running and the request can be tried again.
                if (CheckNetWork()) {
                    mPresenter.loadMore();
                } else {
                    adapter.loadMoreFail();
                }
            }

        }, recyclerView);
        // The first page is requested only when the network is available; otherwise nothing is
        // fetched until a pull-to-refresh.
        if (CheckNetWork())
            mPresenter.getData();
    }

    @Override
    protected MyEvaluationListPresenter createPresenter() {
        return new MyEvaluationListPresenter(this);
    }

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().killBaseActivity(this);
    }

    /**
     * Called by the presenter after the last page, switching the footer to its end text.
     */
    @Override
    public void noMoreData() {
        if (adapter != null)
            adapter.loadMoreEnd();
    }

    @Override
    public void changeList(List<com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct> infos) {
        // A null or empty result shows the empty view and clears the adapter's current items.
        if (infos == null || infos.size()==0){
            layoutEmptyView.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.setNewData(null);
            }
        }else{
            layoutEmptyView.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.setNewData(infos);
            }
        }
    }

    /**
     * The presenter's local list is cleared before fetching again, since the click handlers read
     * positions from it.
     */
    @Override
    public void onRefresh() {
        if (CheckNetWork()) {
            mPresenter.cleanLocalComments();
            mPresenter.getData();
        } else {
            // No request is sent offline, so no loadComplete callback will come; the animation is
            // ended here instead.
            springView.onFinishFreshAndLoad();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must be 1000 and the result AddSubEvaluationActivity's REFRESH_DATA.
        // callFresh goes through the same listener as a pull, so onRefresh runs.
        if (requestCode == 1000 && resultCode == AddSubEvaluationActivity.REFRESH_DATA && springView != null){
            springView.callFresh();
        }
    }
}
