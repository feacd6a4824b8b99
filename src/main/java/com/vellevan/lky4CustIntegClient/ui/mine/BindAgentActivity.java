/*
 * Screen where the user enters or receives a promotion code, looks up the matching agent through
 * BindAgentPresenter, previews that agent and then binds to them. A code passed to start, or
 * delivered later through onNewIntent, is filled in and looked up on each resume, while a typed
 * code is looked up by the confirm button. The presenter answers through getAgentByCode or
 * noAgent, which show or hide the agent card; getAgentByCode also stores the returned code that
 * the bind button sends. After bindSuccess the cached user is marked as type "2" and the screen
 * closes two seconds later.
 */
package com.vellevan.lky4CustIntegClient.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.MipcaActivityCapture;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.mine.presenter.BindAgentPresenter;
import com.vellevan.lky4CustIntegClient.ui.mine.view.IBindAgentView;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.model.ObjectUserInfo;

/**
 * 绑定代理人页面
 */
public class BindAgentActivity extends BaseActivity<BindAgentPresenter> implements IBindAgentView {
    @BindView(R.id.et_code)
    EditText mEditCode;

    @BindView(R.id.cl_agent_user)
    View agentUser;
    @BindView(R.id.iv_head)
    ImageView imgHead;
    @BindView(R.id.tv_agent_name)
    TextView textAgentName;
    @BindView(R.id.tv_agent_company)
    TextView textCompanyName;
    /**
     * Holds the code that bindAgent sends; it is replaced by a non-empty intent extra in onResume
     * and by the code in each successful lookup reply.
     */
    private String promotionCode = "";

    /**
     * The id goes under the "promotionCode" extra, the key onResume reads.
     */
    public static void start(Context context,String id) {
        Intent intent = new Intent(context, BindAgentActivity.class);
        intent.putExtra("promotionCode",id);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bind_agent;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read in onResume rather than initViews so that an intent delivered through
        // onNewIntent is looked up too. If the extra is absent, promotionCode keeps its value and no
        // lookup runs.
        String code =  getIntent().getStringExtra("promotionCode");
        if (!TextUtils.isEmpty(code)) {
            promotionCode = code;
            mEditCode.setText(promotionCode);
            mPresenter.getAgentByCode(promotionCode);
            // The dialog stays up until the presenter calls loadComplete.
            showProgressDialog();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after onNewIntent, so replacing the intent here makes it read the new
        // extra instead of the one the activity was first started with.
        this.setIntent(intent);
    }

    @Override
    protected BindAgentPresenter createPresenter() {
        return new BindAgentPresenter(this);
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_confirm)
    void confirm() {
        // The typed text is only looked up; promotionCode changes when getAgentByCode answers, so
        // editing the field alone never changes what bindAgent sends.
        String code = mEditCode.getText().toString();
        if (!TextUtils.isEmpty(code) && CheckNetWorkTools()) {
            showProgressDialog();
            mPresenter.getAgentByCode(code);
        }
    }

    @Override
    public void getAgentByCode(ObjectUserInfo objectUserInfo) {
        // The code from the server reply is kept rather than the typed text.
        promotionCode = objectUserInfo.getPromotionCode();
        agentUser.setVisibility(View.VISIBLE);
        textAgentName.setText(objectUserInfo.getRealName());
        textCompanyName.setText(objectUserInfo.getCompanyName());
        GlideUtil.loadImageViewErr(MyApplication.getContext(), CommonUtils.getUserHeadPath(objectUserInfo.getLogoUrl()), imgHead, R.drawable.head_normal);
    }

    @Override
    public void noAgent() {
        CustomToast.showToast("该代理人不存在");
        // Hides the card of any agent matched by an earlier lookup.
        agentUser.setVisibility(View.GONE);
    }

    @Override
    public void bindSuccess() {
        CustomToast.showToast("绑定成功");
        // Updates the cached user in place so screens that read UserManager, such as
        // MyAgentActivity, treat this user as type "2" without a reload.
        UserManager.getInstance().getObjectUserInfo().setUserType("2");
        // finish is posted to the main thread 2000 ms later, so the toast appears over this screen
        // first.
        textCompanyName.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },2000);
    }

    @OnClick(R.id.tv_bind_agent)
    void bindAgent() {
        // Sends promotionCode, the code from the last successful lookup or from the intent, not
        // the current text of the field.
        if (CheckNetWorkTools())
            mPresenter.getBindAgent(promotionCode);
    }

    @OnClick(R.id.tv_scan)
    void scan() {
        // No result is awaited; the code field is filled only through an intent carrying the
        // promotionCode extra, which onNewIntent and onResume handle.
        Intent openCameraIntent = new Intent(this, MipcaActivityCapture.class);
        startActivity(openCameraIntent);
    }

}
