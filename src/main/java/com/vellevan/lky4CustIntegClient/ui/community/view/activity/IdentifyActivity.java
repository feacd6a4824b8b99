/*
 * Shows and changes the user's community identity, buyer (1) or seller (2), together with the
 * state of an expert certification. On each onResume it clears two navigation flags and, when
 * online, fetches the current identity. The response marks the matching buyer or seller row, sets
 * the expert label, and raises at most one flag. Tapping buyer or seller moves the check mark at
 * once and submits the new type, asking for confirmation first when the current type is 3. A
 * successful submit broadcasts an identity-change event and closes the screen. Tapping the expert
 * row opens either the certification form or the certification details, depending on the raised
 * flag.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.NetworkUtils;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.EventBus.CommunityInfoEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityPersonalInfoBean;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的身份
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
public class IdentifyActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.tv_buyer)
    TextView tvBuyer;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_expert)
    TextView mExpert;

    /**
     * Starts from the "identifyType" extra, or 0 when absent, and is replaced by the server value
     * after each successful fetch. Clicks read it to decide whether to ask for confirmation, and a
     * failed submit restores the check marks from it.
     */
    int identifyType;//1:买家 2:卖家
    /**
     * Raised only for status 0; expertClick then opens the certification form.
     */
    boolean isGoToIdentify;
    /**
     * Raised for statuses 1 to 4; expertClick then opens the certification details. Neither flag
     * is raised for status 5, 6 or any other value, so a tap on the expert row does nothing.
     */
    boolean isGoToExpertInfo;

    @Override
    public void loadComplete() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_identity;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), this.getWindow());
        identifyType = getIntent().getIntExtra("identifyType", 0);
        mTitleName.setText("我的身份");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are cleared before every fetch so that a status seen on an earlier visit
        // cannot route the expert tap. If the device is offline or the fetch fails, they stay
        // cleared.
        isGoToIdentify = false;
        isGoToExpertInfo = false;
        if (CheckNetWork()) {
            getIdentifyRequest();
        }
    }

    /**
     * Sends an empty JSON body. On error code "0" with a parsed bean, it stores the identification
     * type, marks the matching row and passes the bean to showIdentify. On any other outcome the
     * screen and flags stay as they are.
     */
    public void getIdentifyRequest() {
        DataManager.getZuulData("community/person/loadAuthRequest.do", "{}")
                .compose(bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData result) {
                hideProgressDialog();
                if ("0".equals(result.getErrorCode())) {
                    CommunityPersonalInfoBean infoBean = FastJsonUtil.fromJson(result, CommunityPersonalInfoBean.class);
                    if (infoBean != null) {
                        identifyType = infoBean.getIdentificationType();
                        // Only the matching row gains the mark; type 3 marks neither row.
                        if (identifyType == 1) {
                            tvBuyer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selecttrue, 0);
                        } else if (identifyType == 2) {
                            tvSeller.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selecttrue, 0);
                        } else if (identifyType == 3) {
                        }
                        showIdentify(infoBean);
                    }

                }
            }

            @Override
            public void loadComplete() {

            }

            @Override
            public void loadError(String msg) {

            }
        });
    }

    /**
     * Maps the pending certification status to the expert label and raises at most one navigation
     * flag. For example, status 2 shows the rejected label and raises isGoToExpertInfo.
     */
    void showIdentify(CommunityPersonalInfoBean info) {
        switch (info.getPendingIdentificationStatus()) {
            case 0:
                //未认证
                mExpert.setText("去认证");
                isGoToIdentify = true;
                break;
            case 1:
                //待审核
                mExpert.setText("审核中");
                isGoToExpertInfo = true;
                break;
            case 2:
                //驳回
                mExpert.setText("未通过");
                isGoToExpertInfo = true;
                break;
            case 3:
                //有效
                mExpert.setText("已认证");
                isGoToExpertInfo = true;
                break;
            case 4:
                //封禁
                mExpert.setText("已封禁");
                isGoToExpertInfo = true;
                break;
            case 5:
                mExpert.setText("其它原因失效");
                break;
            case 6:
                //撤消
                mExpert.setText("用户取消认证");
                break;
        }
    }

    /**
     * Sends the type as a string. On success it posts a CommunityInfoEvent flagged as an identity
     * change, then closes. On a server error it toasts the server message only if non-empty, and
     * the check marks already moved stay as they are. On a transport error the marks are restored.
     */
    void addAuthRequest(int identificationType) {
        showProgressDialog();
        RequestParameter requestParameter = new RequestParameter();
        // Sends the type as a decimal string, so 2 becomes "2", together with the cached industry
        // id.
        requestParameter.identificationType = identificationType + "";
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        DataManager.getZuulData("community/person/addAuthRequest.do", JSON.toJSONString(requestParameter))
                .compose(bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData result) {
                hideProgressDialog();
                if (result.getErrorCode().equals("0")) {
                    CommunityInfoEvent mMessageEvent = new CommunityInfoEvent();
                    mMessageEvent.setIdentitifyChange(true);
                    EventBus.getDefault().post(mMessageEvent);
                    finish();
                } else if (!StringUtil.isEmpty(result.getErrorMessage())) {
                    Toasts.showShort(result.getErrorMessage());
                }
            }

            @Override
            public void loadComplete() {

            }

            @Override
            public void loadError(String msg) {
                hideProgressDialog();
                // identifyType still holds the last fetched value because clicks never change it,
                // so these lines put the marks back where the server last reported them.
                tvBuyer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, identifyType == 1 ? R.drawable.selecttrue : 0, 0);
                tvSeller.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, identifyType == 2 ? R.drawable.selecttrue : 0, 0);
                if (!StringUtil.isEmpty(msg)) {
                    Toasts.showShort(msg);
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnClick(R.id.tv_buyer)
    void buyerClick() {
        // Nothing happens unless CheckNetWorkTools returns true. When the current type is 3, the
        // change waits for confirmation in checkGiveUp; otherwise the marks move at once and the
        // request is sent.
        if (CheckNetWorkTools()) {
            if (identifyType == 3) {
                checkGiveUp(1);
            } else {
                tvBuyer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selecttrue, 0);
                tvSeller.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                addAuthRequest(1);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnClick(R.id.tv_seller)
    void sellerClick() {
        // Mirror of buyerClick for type 2.
        if (CheckNetWorkTools()) {
            if (identifyType == 3) {
                checkGiveUp(2);
            } else {
                tvSeller.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selecttrue, 0);
                tvBuyer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                addAuthRequest(2);
            }

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnClick(R.id.tv_expert)
    void expertClick() {
        // The form check comes first, though showIdentify raises at most one flag. After a failed
        // or skipped fetch, neither flag is set.
        if (isGoToIdentify) {
            startActivity(new Intent(this, CommunityExpertModifyActivity.class));
        } else if (isGoToExpertInfo) {
            Intent intent = new Intent(this, CommunityExpertInfoActivity.class);
            startActivity(intent);
        }
    }

    /**
     * position is the requested type, 1 or 2. Confirming dismisses the dialog, moves the check
     * mark and calls addAuthRequest with that type. Cancelling only dismisses the dialog, leaving
     * the marks and the identity as they were.
     */
    public void checkGiveUp(int position) {
        AlertDialogs.getInstance().showConfirmDialog(this, "您确定要修改身份？", "",
                "取消", "确定",
                new AlertDialogs.ConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                        if (position == 1) {
                            tvBuyer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selecttrue, 0);
                            tvSeller.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        } else if (position == 2) {
                            tvSeller.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selecttrue, 0);
                            tvBuyer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        addAuthRequest(position);
                    }
                }, new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });
    }

    /**
     * Offline check used by onResume; it shows the no-network panel and returns false.
     */
    @Override
    protected boolean CheckNetWork() {
        boolean nw = true;
        if (!NetworkUtils.isConnected(this)) {
            showNoNetwork();
            nw = false;
        }
        return nw;
    }

    /**
     * Looks up the panel and retry button on first use and shows the panel. While still offline, a
     * retry tap only toasts. Once connected, it hides the panel and reruns getIdentifyRequest; the
     * navigation flags are not touched here because onResume already cleared them.
     */
    @Override
    protected void showNoNetwork() {
        hideProgressDialog();
        if (layout_no_network == null) {
            layout_no_network = (RelativeLayout) this.findViewById(R.id.layout_no_network);
        }
        layout_no_network.setVisibility(View.VISIBLE);
        if (btn_nonetwork == null)
            btn_nonetwork = (TextView) this.findViewById(R.id.btn_nonetwork);
        btn_nonetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(IdentifyActivity.this)) {
                    ToastUtils.showToast(IdentifyActivity.this, ResourcesUtil.getResString(R.string.internet_no_connect));
                } else {
                    layout_no_network.setVisibility(View.GONE);
                    getIdentifyRequest();
                }
            }
        });
    }
}
