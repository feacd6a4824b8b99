/*
 * Shows the signed-in user's pending expert certification request as read-only text plus a status
 * icon. Each onResume posts to the loadAuthRequest endpoint, converts a successful result into a
 * CommunityPersonalInfoBean and passes it to loadInfo, which fills the views and calls
 * showIdentify. The modify button opens CommunityExpertModifyActivity in edit mode, and the reload
 * in onResume refreshes this screen when the user comes back. When there is no connection, the
 * request is skipped and a retry panel is shown whose button runs the same request once the device
 * is online.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.NetworkUtils;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityPersonalInfoBean;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class CommunityExpertInfoActivity extends BaseActivity {

    /**
     * Each view field is assigned by CommunityExpertInfoActivity_ViewBinding from the id in its
     * annotation, and set back to null when that binding is unbound.
     */
    @BindView(R.id.tv_username)
    TextView mUserName;
    @BindView(R.id.tv_tel)
    TextView mTel;
    @BindView(R.id.tv_position)
    TextView mPosition;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_range)
    TextView mRange;
    @BindView(R.id.iv_identification_status)
    ImageView ivIndentificationStatus;
    @BindView(R.id.tv_not_pass)
    TextView mNotPass;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_community_expert_info;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        // The dialog stays up until loadAuthRequest returns or showNoNetwork hides it; onResume
        // starts that request.
        showProgressDialog();
    }

    @OnClick(R.id.tv_cancle)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_modify)
    void modify() {
        // Flag "1" makes the modify screen send its form to the update endpoint rather than the
        // add endpoint.
        startActivity(new Intent(this, CommunityExpertModifyActivity.class).putExtra("flag", "1"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When offline, CheckNetWork shows the retry panel and returns false, and showNoNetwork
        // also closes the dialog opened in initViews.
        if (CheckNetWork()) {
            loadAuthRequest();
        }
    }

    public void loadAuthRequest() {
        // The request body is an empty JSON object, so the server picks the record without any id
        // from this screen.
        DataManager.getZuulData("community/person/loadAuthRequest.do", "{}")
                .compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        hideProgressDialog();
                        // Only error code "0" fills the views; any other code just closes the
                        // dialog and leaves whatever the previous load displayed.
                        if ("0".equals(result.getErrorCode())) {
                            CommunityPersonalInfoBean bean = FastJsonUtil.fromJson(result, CommunityPersonalInfoBean.class);
                            loadInfo(bean);
                        }
                    }

                    @Override
                    public void loadError(String errorCode) {
                        hideProgressDialog();
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    public void loadInfo(CommunityPersonalInfoBean info) {
        if (info != null) {
            // Every field is written even when empty, so a reload clears text left over from an
            // earlier load instead of keeping it.
            mUserName.setText(TextUtils.isEmpty(info.getUserName()) ? "" : info.getUserName());
            mTel.setText(TextUtils.isEmpty(info.getUserTelephone()) ? "" : info.getUserTelephone());
            mPosition.setText(TextUtils.isEmpty(info.getPendingUserOccupation()) ? "" : info.getPendingUserOccupation());
            mRange.setText(TextUtils.isEmpty(info.getPendingUserServiceDesc()) ? "" : info.getPendingUserServiceDesc());
            // The address is shown only when both province and city names are present. The county
            // name is appended when present.
            if (!TextUtils.isEmpty(info.getPendingProvinceName()) && !TextUtils.isEmpty(info.getPendingCityName())) {
                // Example: province "P", city "C" and no county gives "P C " with a trailing
                // space, because both separators are always added.
                mAddress.setText(info.getPendingProvinceName() + " " + info.getPendingCityName() + " " + (TextUtils.isEmpty(info.getPendingCountyName()) ? "" : info.getPendingCountyName()));
            } else {
                mAddress.setText("");
            }
            showIdentify(info);
        }
    }

    void showIdentify(CommunityPersonalInfoBean info) {
        // The not-pass hint is hidden first so that a reload after the status leaves 2 no longer
        // shows it.
        mNotPass.setVisibility(View.GONE);
        // Status 1 shows the in-review icon, 2 the not-pass icon plus the hint, 3 the
        // authenticated icon; any other value leaves the icon as it already was.
        switch (info.getPendingIdentificationStatus()) {
            case 1:
                ivIndentificationStatus.setImageResource(R.drawable.icon_community_in_review);
                break;
            case 2:

                ivIndentificationStatus.setImageResource(R.drawable.icon_community_not_pass);
                mNotPass.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivIndentificationStatus.setImageResource(R.drawable.icon_community_authenticated);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean CheckNetWork() {
        if (!NetworkUtils.isConnected(this)) {
            showNoNetwork();
            return false;
        }
        return true;
    }

    @Override
    protected void showNoNetwork() {
        hideProgressDialog();
        // The no-network views are looked up only the first time and then kept in the base-class
        // fields.
        if (layout_no_network == null)
            layout_no_network = (RelativeLayout) findViewById(R.id.layout_no_network);
        layout_no_network.setVisibility(View.VISIBLE);
        if (btn_nonetwork == null)
            btn_nonetwork = (TextView) findViewById(R.id.btn_nonetwork);
        // setOnClickListener replaces the previous listener, so repeated offline checks never
        // stack handlers. A retry while still offline only shows a toast and keeps the panel. A
        // retry while online hides the panel and reloads without reopening the progress dialog.
        btn_nonetwork.setOnClickListener(new View.OnClickListener() {//网络重试按钮
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(CommunityExpertInfoActivity.this)) {
                    ToastUtils.showToast(CommunityExpertInfoActivity.this, ResourcesUtil.getResString(R.string.internet_no_connect));
                } else {
                    layout_no_network.setVisibility(View.GONE);
                    loadAuthRequest();
                }
            }
        });
    }

    /**
     * Left empty because results reach this screen only through the BaseObserver callbacks in
     * loadAuthRequest.
     */
    @Override
    public void loadComplete() {

    }
}
