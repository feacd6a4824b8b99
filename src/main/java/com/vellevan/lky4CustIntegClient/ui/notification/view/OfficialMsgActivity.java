/*
 * Shows official notifications in a list with pull-to-refresh and load-more, passing every request
 * to OfficialMsgPresenter and reacting to its IOfficialView callbacks. The adapter is built on the
 * presenter's own list, so each callback only needs notifyDataSetChanged or a load-more state
 * change. Tapping a row's detail label routes, by the message's sub_cat, to a question, coupon,
 * order or feedback screen. The title-bar edit label becomes a clear button once messages load. It
 * opens a confirmation popup whose accepted action deletes all messages, and the list reloads
 * after a successful clear.
 */
package com.vellevan.lky4CustIntegClient.ui.notification.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.business.OrderDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponUseDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.notification.adapter.OfficialMsgAdapter;
import com.vellevan.lky4CustIntegClient.ui.notification.contract.IOfficialView;
import com.vellevan.lky4CustIntegClient.ui.notification.model.OfficialMsgBean;
import com.vellevan.lky4CustIntegClient.ui.notification.presenter.OfficialMsgPresenter;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.view.DeletePopUpWindow;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * 官方消息
 */

public class OfficialMsgActivity extends BaseActivity<OfficialMsgPresenter> implements SpringView.OnFreshListener , IOfficialView {

    @BindView(R.id.rv_official)
    RecyclerView mRecycleView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.tv_title)
    TextView textTitle;
    @BindView(R.id.tv_edit)
    TextView textRight;

    /**
     * Created in initViews on the presenter's list instance.
     */
    OfficialMsgAdapter mAdapter;


    /**
     * Called after every list response and after a mark-read success. It ends the progress dialog,
     * the adapter's load-more footer and the SpringView animation together.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_official_message;
    }

    @Override
    protected void initViews() {
        textTitle.setText("官方提醒");
        // The first load starts only when CheckNetWork passes. Otherwise the list stays empty
        // until a pull-to-refresh.
        if (CheckNetWork()){
            showProgressDialog();
            mPresenter.getData();
        }

        // Passing the presenter's list, not a copy, is what lets the presenter's changes appear
        // here.
        mAdapter = new OfficialMsgAdapter(mPresenter.getList());
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(this));
        initListener();
    }

    private void initListener() {
        mSpringView.setListener(this);
        // Without network the adapter shows its failed footer instead of advancing the page, so
        // the same page can be retried.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (CheckNetWorkTools()){
                    mPresenter.loadMore();
                }else{
                    mAdapter.loadMoreFail();
                }
            }
        }, mRecycleView);
       mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
           @Override
           public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               switch (view.getId()) {
                   case R.id.tv_detail:
                       // checkType ignores a null item.
                       OfficialMsgBean data = (OfficialMsgBean) adapter.getItem(position);
                       checkType(data);
                       break;
                   default:
                       break;
               }
           }
       });
    }
    /**
     * A message with no sub_cat, or with a sub_cat not listed here, opens nothing. The question,
     * coupon and order cases also need a non-empty refer_id. QUESTION_REPLY parses refer_id with
     * Integer.parseInt, so a non-numeric id throws NumberFormatException.
     */
    private void checkType(OfficialMsgBean data){
        if(data==null){
            return;
        }
        if(TextUtils.isEmpty(data.getSub_cat())){
            return;
        }
        switch (data.getSub_cat()){
            case "QUESTION_REPLY"://问答回答通知
                if(!TextUtils.isEmpty(data.getRefer_id())){
                    Intent newIntent = new Intent(this,QuestionActivity.class);
                    newIntent.putExtra("questionId",Integer.parseInt(data.getRefer_id()));
                    startActivity(newIntent);
                }
                break;
            case "COUPON_EXPIRED"://优惠券过期
                if(!TextUtils.isEmpty(data.getRefer_id())){
                    CouponUseDetailActivity.start(this,data.getRefer_id());
                }
                break;
            // All five order notifications open the same order detail, with refer_id as the
            // orderId string.
            case "ORDER_NOTE_NEW"://订单留言通知
            case "ORDER_REFUND_REFUSE"://拒绝退款
            case "ORDER_REFUND_AGREE"://同意退款
            case "ORDER_REFUND_DELIVER_CONFIRM"://客户申请退货商家未及时确认
            case "ORDER_DELIVER"://商家发货通知

                if(!TextUtils.isEmpty(data.getRefer_id())){
                    Intent newIntent = new Intent(this,OrderDetailActivity.class);
                    newIntent.putExtra("orderId",data.getRefer_id());
                    startActivity(newIntent);
                }
                break;
            // Opens feedback with type 1 under request code 111, whether or not refer_id is set.
            case "COMMUNITY_ACCOUNT_DISABLED"://社区账号被禁用
                startActivityForResult(new Intent(this, FeedBackActivity.class).putExtra("type", 1), 111);
                break;
            // The same feedback screen and request code as above, with refer_id also passed as
            // postRptId.
            case "COMMUNITY_POST_DELETED"://社区帖子被删除
                startActivityForResult(new Intent(this, FeedBackActivity.class).putExtra("type", 1)
                        .putExtra("postRptId",data.getRefer_id()), 111);
                break;
        }
    }
    @Override
    protected OfficialMsgPresenter createPresenter() {
        return new OfficialMsgPresenter(this);
    }

    /**
     * Without network the pull animation is stopped at once, since no presenter callback would end
     * it.
     */
    @Override
    public void onRefresh() {
        if (CheckNetWorkTools()){
            mPresenter.getData();
        }else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }


    /**
     * Each successful page shows the clear button and marks system messages read on the server, so
     * this also runs on every load-more page.
     */
    @Override
    public void loadOfficeMessageSuccess() {
        textRight.setVisibility(View.VISIBLE);
        textRight.setText("清空");
        mAdapter.notifyDataSetChanged();
        mPresenter.setReadMessage();
    }

    /**
     * Marks paging as finished in the adapter, which stops further load-more requests.
     */
    @Override
    public void loadAllComplete() {
        mAdapter.loadMoreEnd();
    }


    /**
     * Reloads from page 1. The now-empty first page then reaches noData.
     */
    @Override
    public void clearAllSuccess() {
        CustomToast.showToast("清空成功");
        mPresenter.getData();
    }

    /**
     * Runs on every clear response that arrives, before its code is checked.
     */
    @Override
    public void clearLoadComplete() {
        hideProgressDialog();
        textRight.setVisibility(View.GONE);
    }

    /**
     * Installs the empty view. The presenter has already cleared the shared list.
     */
    @Override
    public void noData() {
        View notDataView = EmptyView.getEmptyView(this,"暂无官方消息", R.drawable.info_empty);
        mAdapter.setEmptyView(notDataView);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clearing happens only after the popup is confirmed and only with network. The popup is
     * anchored at the bottom of the whole window.
     */
    @OnClick(R.id.tv_edit)
    void clearAll() {
        DeletePopUpWindow popUpWindow = new DeletePopUpWindow(this,new DeletePopUpWindow.OnRecentContactDelectListener() {
            @Override
            public void onDelect() {
                if (CheckNetWorkTools()){
                    mPresenter.clearAll();
                }

            }
        });
        popUpWindow.setTextMsg("您将清空消息记录");
        popUpWindow.setTextDelete("清空");
        popUpWindow.setTextCancel("取消");
        popUpWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,0);

    }

}
