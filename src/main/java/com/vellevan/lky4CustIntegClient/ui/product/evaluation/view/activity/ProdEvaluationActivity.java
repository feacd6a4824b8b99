/*
 * Shows the comments for one product, identified by the companyId and productId intent extras,
 * beneath a header that holds a tag cloud of impressions and a total count.
 * ProdEvaluationPresenter loads data after setParams and reports back through initEvaluationList,
 * changeImpression, submitSuccess, isCommented, noMoreData and loadComplete. Tapping an impression
 * tag submits a vote through the presenter. On success the tag gets a "+1" animation, its
 * configCommentId is stored in checkedIds, and the impressions are fetched again so that
 * changeImpression can mark the voted tags as selected. Further pages are requested with the
 * productCommentId of the last comment in the current list.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.commonlib.view.flowlayout.FlowLayout;
import com.vellevan.commonlib.view.flowlayout.TagAdapter;
import com.vellevan.commonlib.view.flowlayout.TagFlowLayout;
import com.vellevan.commonlib.view.flowlayout.TagView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter.ProdEvaluationListAdapter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.EvaluationListBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.ProdImpression;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter.ProdEvaluationPresenter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.ProdEvaluationView;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.widget.goodview.GoodView;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProdEvaluationActivity extends BaseActivity<ProdEvaluationPresenter> implements ProdEvaluationView,
        SpringView.OnFreshListener {

    @BindView(R.id.evaluation_recycler)
    RecyclerView evaluationRecycler;
    @BindView(R.id.springView)
    SpringView springView;
    private ProdEvaluationListAdapter adapter;
    //标签数据
    private List<ProdImpression.CommentRsListBean> comentRsList;
    //标签类
    TagFlowLayout flowlayout;
    private TagAdapter<ProdImpression.CommentRsListBean> mTagAdapter;
    /**
     * Ids of the impressions voted on while this activity lives; changeImpression turns them back
     * into selected tag positions.
     */
    private ArrayList<String> checkedIds = new ArrayList<>();
    /**
     * Selected tag positions, reused and cleared on each changeImpression so positions from an
     * older list are not kept.
     */
    private HashSet<Integer> set = new HashSet<>();
    private String companyId;
    private String productId;
    //头部评价总数
    TextView evaluationNum;
    private View headView;

    /**
     * Hides the progress dialog shown before the first getData and ends the spring animations.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        springView.onFinishFreshAndLoad();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_prod_evaluation;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(this.getResources().getColor(R.color.white), this.getWindow());
        companyId = getIntent().getStringExtra("companyId");
        productId = getIntent().getStringExtra("productId");
        springView.setListener(this);
        // The parameters are set before getData, and onRefresh sets the same values again before
        // it reloads.
        mPresenter.setParams(productId, null, companyId);
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }
        // Creates flowlayout, evaluationNum and adapter, which the presenter callbacks write into.
        initHeadView();
    }

    @Override
    protected ProdEvaluationPresenter createPresenter() {
        return new ProdEvaluationPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    void goBack() {
        onBackPressed();
    }

    @Override
    public void changeImpression(List<ProdImpression.CommentRsListBean> commentRsList) {
        this.comentRsList = commentRsList;
        flowlayout.setVisibility(View.VISIBLE);
        // Builds one inflated text tag per impression, showing its getCommentDesc text.
        mTagAdapter = new TagAdapter<ProdImpression.CommentRsListBean>(commentRsList) {
            @Override
            public View getView(FlowLayout parent, int position, ProdImpression.CommentRsListBean impression) {
                View view = View.inflate(ProdEvaluationActivity.this, R.layout.layout_flowlayout_tag_text, null);
                TextView tv = (TextView) view.findViewById(R.id.tv_tag);
                String content = impression.getCommentDesc();
                tv.setText(content);
                return view;
            }
        };
        flowlayout.setAdapter(mTagAdapter);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes the commentRsList passed to this changeImpression call,
                // which the listener captures.
                ProdImpression.CommentRsListBean commentRsListBean = commentRsList.get(position);
                if (commentRsListBean != null) {
                    mPresenter.submitProductComment(productId, commentRsListBean.getConfigCommentId(), position);
                }
                return true;
            }

        });
        // Every position in the selected set has its tag view disabled, so a voted impression
        // can't be tapped again.
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                for (Integer value : selectPosSet) {
                    flowlayout.getChildAt(value).setEnabled(false);
                }
            }
        });
        // Example: if checkedIds holds the id of the third impression, set becomes {2} and that
        // tag shows as selected.
        set.clear();
        for (int i = 0; i < commentRsList.size(); i++) {
            if (checkedIds.contains(commentRsList.get(i).getConfigCommentId())) {
                set.add(i);
            }
        }
        mTagAdapter.setSelectedList(set);
    }

    /**
     * Inflates the header holding the tag cloud and the count, then creates the comment adapter
     * with that header and attaches it to the RecyclerView.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.evaluation_list_head_view, null);
        flowlayout = (TagFlowLayout) headView.findViewById(R.id.flowlayout);
        evaluationNum = (TextView) headView.findViewById(R.id.evaluation_num);
        adapter = new ProdEvaluationListAdapter(null);
        adapter.setHeaderView(headView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        evaluationRecycler.setAdapter(adapter);
        evaluationRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Login is checked only after the presenter reports success; a user who is not logged in is
     * sent to LoginNewActivity instead of getting the animation.
     */
    @Override
    public void submitSuccess(int position) {
        if (flowlayout != null) {
            if (UserManager.checkUserLogin()) {
                TagView view = (TagView) flowlayout.getChildAt(position);
                if (view != null) {
                    //弹出数字
                    GoodView goodView = new GoodView(this);
                    goodView.setTextInfo("+1", getResources().getColor(R.color.color_fdcf17), 12);
                    goodView.show(view);
                    ProdImpression.CommentRsListBean commentRsListBean = comentRsList.get(position);
                    checkedIds.add(commentRsListBean.getConfigCommentId());
                    view.setEnabled(false);
                    // Fetching the impressions again calls changeImpression, which reapplies the
                    // selection from the updated checkedIds.
                    mPresenter.getProdImpression();
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(this, LoginNewActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void isCommented(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void initEvaluationList(EvaluationListBean evaluationListBean) {
        // Counts above 999 show as "999+": a total of 1200 displays "999+", while 45 displays
        // "45".
        if(evaluationListBean.getToltalNum()>999){
            evaluationNum.setText(getString(R.string.all_prod_evaluation,"999+"));
        }else{
            evaluationNum.setText(getString(R.string.all_prod_evaluation,evaluationListBean.getToltalNum()+""));
        }
        adapter.setNewData(evaluationListBean.getProductCommentList());
        // The listener captures this evaluationListBean, and each call to initEvaluationList
        // installs a new one.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CommentProduct> list = evaluationListBean.getProductCommentList();
                if (list != null) {
                    CommentProduct commentProduct = evaluationListBean.getProductCommentList().get(position);
                    Intent intent = new Intent(ProdEvaluationActivity.this, EvaluationDetailActivity.class);
                    // Passes the whole CommentProduct under "CommentProduct", whereas
                    // MyEvaluationListActivity passes only a productCommentId.
                    intent.putExtra("CommentProduct", commentProduct);
                    startActivity(intent);
                }
            }
        });
        //设置底部footerView
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(this);
        loadMoreView.setLoadMoreEndText("没有更多评价了");
        adapter.setLoadMoreView(loadMoreView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // More pages exist while the loaded list is shorter than the total; for example,
                // with 20 of 35 loaded, the 20th item's productCommentId is sent to
                // getProdEvaluation.
                if (evaluationListBean.getProductCommentList().size() < evaluationListBean.getToltalNum()) {
                    //说明还有数据
                    if (CheckNetWork()) {
                        mPresenter.getProdEvaluation(evaluationListBean.getProductCommentList().get(evaluationListBean.getProductCommentList().size() - 1).getProductCommentId());
                    } else {
                        adapter.loadMoreFail();
                    }
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, evaluationRecycler);
    }

    /**
     * Called by the presenter once no more comments exist, showing the footer's end text.
     */
    @Override
    public void noMoreData() {
        if (adapter != null)
            adapter.loadMoreEnd();
    }

    @Override
    public void onRefresh() {
        if (CheckNetWork()) {
            mPresenter.setParams(productId, null, companyId);
            mPresenter.getData();
        } else {
            // Offline, no request is made, so the pull animation is ended here instead of through
            // loadComplete.
            springView.onFinishFreshAndLoad();
        }
    }
}
