/*
 * Shows the user's promotion code and QR image, with the rest of the screen chosen by the cached
 * user type. Type "1" users see their own code and a list of bound users loaded by
 * MyAgentPresenter, where a tap opens OrderListActivity for that user; other users see their
 * agent's code and QR from loadAgentSuccess, with the user list hidden. The copy action copies
 * whichever code promotionCode holds at that moment.
 */
package com.vellevan.lky4CustIntegClient.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.business.OrderListActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.adapter.AgentUserAdapter;
import com.vellevan.lky4CustIntegClient.ui.mine.bean.AgentUserBean;
import com.vellevan.lky4CustIntegClient.ui.mine.presenter.MyAgentPresenter;
import com.vellevan.lky4CustIntegClient.ui.mine.view.IMyAgentView;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.model.ObjectUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的代理人
 */

public class MyAgentActivity extends BaseActivity<MyAgentPresenter> implements IMyAgentView {


    @BindView(R.id.iv_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.cl_user_title)
    View userTitle;
    @BindView(R.id.tv_number)
    TextView textNumber;
    @BindView(R.id.rv_bind_users)
    RecyclerView mRecyclerView;
    /**
     * Created only in the type "1" branch of initViews.
     */
    private AgentUserAdapter mAdapter;
    /**
     * Backing list of the adapter; loadUserSuccess changes it in place so the adapter sees the new
     * rows.
     */
    private List<AgentUserBean> mList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAgentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_agent;
    }

    private ObjectUserInfo mObjectUserInfo;
    /**
     * The user's own code for type "1"; for other users it is set by loadAgentSuccess.
     */
    private String promotionCode;

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        mObjectUserInfo = UserManager.getInstance().getObjectUserInfo();
        // Returning here leaves the views blank and sends no request.
        if(mObjectUserInfo == null) {
            CustomToast.showToast("用户信息错误");
            return;
        }
        // Type "1" marks an agent; BindAgentActivity sets type "2" after a successful bind, which
        // leads to the else branch.
        if (mObjectUserInfo.getUserType().equals("1")) {
            promotionCode = mObjectUserInfo.getPromotionCode();
            tvTitle.setText("我是代理人");
            mPresenter.getBindUsers();
            mAdapter = new AgentUserAdapter(mList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mAdapter);
        } else {
            tvTitle.setText("我的代理人");
            mPresenter.getMyAgent();
        }
        // The user's own QR and code are shown first; for non-agents loadAgentSuccess replaces
        // them with the agent's.
        GlideUtil.loadImageView(MyApplication.getContext(), UrlUtil.getImageUrl(mObjectUserInfo.getPromotionCodeQRcodeUrl()), imgQrCode);
        tvCode.setText(mObjectUserInfo.getPromotionCode());
    }

    @Override
    protected MyAgentPresenter createPresenter() {
        return new MyAgentPresenter(this);
    }

    /**
     * Nothing to do, as this screen shows no progress dialog.
     */
    @Override
    public void loadComplete() {

    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    public void loadUserSuccess(List<AgentUserBean> tempList) {
        // Contents are replaced, not the reference, because the adapter holds this list.
        mList.clear();
        mList.addAll(tempList);
        mAdapter.notifyDataSetChanged();
        // The listener is set again on every load; position indexes mList, so it must match the
        // adapter's order.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyAgentActivity.this, OrderListActivity.class);
                intent.putExtra("bindUserId", mList.get(position).getUserId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void getUserNumber(int number) {
        // Ends the adapter's load-more state; a count of 5 is shown as "(5)", and 0 also puts an
        // empty-view prompt in the list.
        mAdapter.loadMoreComplete();
        textNumber.setText("(" + number + ")");
        if (number == 0) {
            mAdapter.setEmptyView(EmptyView.getEmptyView(this,"暂无下单用户，赶紧去绑定吧",R.drawable.ic_no_agent_user));
        }
    }

    @Override
    public void loadAgentSuccess(AgentUserBean agentUser) {
        GlideUtil.loadImageView(MyApplication.getContext(), UrlUtil.getImageUrl(agentUser.getPromotionCodeQRCodeUrl()), imgQrCode);
        tvCode.setText(agentUser.getPromotionCode());
        // The bound-user header and list apply only to agents.
        userTitle.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        promotionCode = agentUser.getPromotionCode();
    }

    @OnClick(2131298510)
    void copy() {
        // Copies the code held now: the user's own code for agents, the agent's code once
        // loadAgentSuccess has run.
        CommonUtils.copy(promotionCode);
        CustomToast.showToast("已复制");
    }
}
