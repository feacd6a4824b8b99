/*
 * Lets the user pick one or more report categories from a two-column grid and report either a user
 * or a post, depending on which intent extra is present. initViews reads the "uid" and "post_id"
 * extras and attaches the adapter to mData. If the device is online, it then loads the category
 * list for that kind of target. Tapping a cell toggles that category's selected flag. commit
 * requires a network and a logged-in user, then sends the selected categories; an error response
 * with code "130003" opens a dialog that leads to the feedback screen. When offline, a no-network
 * panel appears instead, and its retry button reruns the load.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.NetworkUtils;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityReportAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityReportBean;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报主页
 */
public class CommunityReportActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private CommunityReportAdapter mAdapter;
    /**
     * Handed to the adapter when it is built. Both category loaders append to this list and notify
     * the adapter, and both submit methods read each item's selected flag from it.
     */
    private List<CommunityReportBean> mData = new ArrayList<>();
    /**
     * When non-empty, this takes precedence over postId for both loading categories and
     * submitting.
     */
    private String uid;//举报用户id
    /**
     * Used only when uid is empty.
     */
    private String postId;

    @Override
    public void loadComplete() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_community_report;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter; every request is made directly from this activity.
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), this.getWindow());
        uid = getIntent().getStringExtra("uid");
        postId = getIntent().getStringExtra("post_id");
        mAdapter = new CommunityReportAdapter(mData);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);
        // Loading starts only when connected. Otherwise CheckNetWork has already shown the
        // no-network panel, and its retry button calls initData later.
        if (CheckNetWork()) {
            initData(); //举报类型列表
        }
        // Each tap flips the selected flag of that category, so any number of categories may be
        // selected. The whole grid is then redrawn so the tapped cell shows its new state.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mData.get(position).isSelect()) {
                mData.get(position).setSelect(false);
            } else {
                mData.get(position).setSelect(true);
            }
            mAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Shows the progress dialog, then loads the user-report categories if uid is set, or else the
     * post-report categories if postId is set. With neither extra, no request is sent.
     */
    private void initData() {
        showProgressDialog();
        if (!TextUtils.isEmpty(uid)) {
            getReportUserData();
        } else if (!TextUtils.isEmpty(postId)) {
            getReportData();
        }
    }

    /**
     * Fetches the categories for reporting a post, scoped to the cached industry id, and appends
     * the parsed items to mData. A non-"0" error code only dismisses the progress dialog and
     * leaves the grid unchanged; a transport error also shows a generic failure toast.
     */
    public void getReportData() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        DataManager.getZuulData("community/person/listPostReportCategory.do", JSON.toJSONString(requestParameter)).compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        hideProgressDialog();
                        if ("0".equals(result.getErrorCode())) {
                            // FastJsonUtil turns the result payload into a list of report category
                            // beans.
                            List<CommunityReportBean> data = FastJsonUtil.fromJsonToList(result, CommunityReportBean.class);
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        hideProgressDialog();
                        CustomToast.showToast("处理失败，请稍后重试");
                    }
                });
    }

    /**
     * Same flow as getReportData; the only difference is the endpoint, which serves the categories
     * for reporting a user.
     */
    public void getReportUserData() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        DataManager.getZuulData("community/person/listUserReportCategory.do", JSON.toJSONString(requestParameter)).compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        hideProgressDialog();
                        if ("0".equals(result.getErrorCode())) {
                            List<CommunityReportBean> data = FastJsonUtil.fromJsonToList(result, CommunityReportBean.class);
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        hideProgressDialog();
                        CustomToast.showToast("处理失败，请稍后重试");
                    }
                });
    }

    /**
     * Closes the screen without submitting anything.
     */
    @OnClick(2131298439)
    void back() {
        finish();
    }

    /**
     * Submission needs a network connection and then a logged-in user, checked in that order. As
     * in initData, uid wins over postId.
     */
    @OnClick(R.id.tv_commit)
    void commit() {
        if (CheckNetWorkTools()) {
            if (startLogin()) {
                if (!TextUtils.isEmpty(uid)) {
                    reportUser();
                } else if (!TextUtils.isEmpty(postId)) {
                    reportPost();
                }
            }
        }

    }

    /**
     * Returns true when a user is logged in. Otherwise it starts the login screen for a result
     * with request code 15 and returns false, so commit stops and this tap sends no report.
     */
    private boolean startLogin() {
        boolean isLogin = true;
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(CommunityReportActivity.this, LoginNewActivity.class);
            CommunityReportActivity.this.startActivityForResult(intent, 15);
            isLogin = false;
        }
        return isLogin;
    }

    /**
     * Builds two strings from the selected categories: their types joined by "," and their
     * descriptions joined by ",?". These are sent with the target user id. For selected types 1
     * and 4 with descriptions A and D, it sends userReportType "1,4" and userReportDesc "A,?D".
     * With nothing selected, it shows a prompt toast and sends nothing.
     */
    private void reportUser() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.targetUserId = uid;
        StringBuffer reportTypes = new StringBuffer();
        StringBuffer reportDesc = new StringBuffer();
        for (CommunityReportBean reportBean : mData) {
            if (reportBean.isSelect()) {
                reportTypes.append(reportBean.getCategoryType() + ",");
            }
        }
        // Both loops walk mData in the same order, so the n-th type and the n-th description come
        // from the same category.
        for (CommunityReportBean reportBean : mData) {
            if (reportBean.isSelect()) {
                reportDesc.append(reportBean.getCategoryDesc() + ",?");
            }
        }
        // Both buffers are empty exactly when no category is selected. Returning here also keeps
        // the trailing-separator trims below from indexing into an empty buffer.
        if (TextUtils.isEmpty(reportTypes) || reportTypes.length() == 0 || TextUtils.isEmpty(reportDesc) || reportDesc.length() == 0) {
            CustomToast.showToast("请选择举报内容");
            return;
        }
        // Removes the final "," after the last type.
        requestParameter.userReportType = reportTypes.deleteCharAt(reportTypes.length() - 1).toString();
        // Removes the final two-character ",?" after the last description.
        requestParameter.userReportDesc = reportDesc.delete(reportDesc.length() - 2, reportDesc.length()).toString();
        DataManager.getZuulData("community/person/reportUser.do", JSON.toJSONString(requestParameter)).compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        hideProgressDialog();
                        // Code "0" shows a success toast and closes the screen. Code "130003"
                        // opens a dialog carrying the server's message. Any other code gets a
                        // generic failure toast.
                        if ("0".equals(result.getErrorCode())) {
                            CustomToast.showToast("举报成功");
                            finish();
                        } else if (result.getErrorCode().equalsIgnoreCase("130003")) {
                            showForbidenDialog(result.getErrorMessage());
                        } else {
                            CustomToast.showToast("处理失败，请稍后重试");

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
     * Post variant of reportUser: sends only the selected category types, comma-joined, together
     * with the post id. For selected types 2 and 3 it sends reportTypeIds "2,3". The response is
     * handled the same way as in reportUser.
     */
    private void reportPost() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.postId = postId;
        StringBuffer reportTypes = new StringBuffer();
        for (CommunityReportBean reportBean : mData) {
            if (reportBean.isSelect()) {
                reportTypes.append(reportBean.getCategoryType() + ",");
            }
        }
        // An empty buffer means nothing is selected. Returning here also keeps deleteCharAt below
        // from running on an empty buffer.
        if (TextUtils.isEmpty(reportTypes) || reportTypes.length() == 0) {
            CustomToast.showToast("请选择举报内容");
            return;
        }
        requestParameter.reportTypeIds = reportTypes.deleteCharAt(reportTypes.length() - 1).toString();
        DataManager.getZuulData("community/person/addPostReport.do", JSON.toJSONString(requestParameter)).compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        hideProgressDialog();
                        if ("0".equals(result.getErrorCode())) {
                            CustomToast.showToast("举报成功");
                            finish();
                        } else if (result.getErrorCode().equalsIgnoreCase("130003")) {
                            showForbidenDialog(result.getErrorMessage());
                        } else {
                            CustomToast.showToast("处理失败，请稍后重试");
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
     * Shows a confirm dialog with the server's message. Confirming opens the feedback screen with
     * extra "type" set to 1 and then dismisses the dialog; cancelling only dismisses it.
     */
    public void showForbidenDialog(String content) {
        AlertDialogs.getInstance().showConfirmDialog(this, content, "",
                "取消", "确定",
                new AlertDialogs.ConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        startActivity(new Intent(CommunityReportActivity.this, FeedBackActivity.class).putExtra("type", 1));
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                }, new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });
    }

    /**
     * Returns false and shows the no-network panel when offline. initViews checks this before the
     * first load.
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
     * Hides any progress dialog and looks up the panel and its retry button on first use, storing
     * them in the inherited fields. It then shows the panel.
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
        // Setting the listener replaces any earlier one, so repeated calls do not stack handlers.
        // While still offline a tap only toasts; once connected it hides the panel and reruns
        // initData.
        btn_nonetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(CommunityReportActivity.this)) {
                    ToastUtils.showToast(CommunityReportActivity.this, ResourcesUtil.getResString(R.string.internet_no_connect));
                } else {
                    layout_no_network.setVisibility(View.GONE);
                    initData();
                }
            }
        });
    }
}
