/*
 * Confirms a loan application for one product: it shows the product name and rate from the intent,
 * fetches applicant details for an evaluation id, and submits an application that returns a bank
 * URL. start() packs four extras, and initViews reads them back. When the network check passes,
 * initViews opens a progress dialog and asks LoanPresenter for the evaluation detail, which
 * returns through getEvalDetail. The apply button submits the texts that getEvalDetail displayed.
 * applyProduct then receives the URL, shows a notice that cannot be skipped, opens the URL
 * externally and starts FinanceActivity.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.FinanceBase;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.LoanCompanyBean;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.ResultRecomBean;
import com.vellevan.lky4CustIntegClient.ui.finance.contract.ILoanView;
import com.vellevan.lky4CustIntegClient.ui.finance.presenter.LoanPresenter;
import com.vellevan.lky4CustIntegClient.widgets.MessageDialog;

import java.util.List;

/**
 * @ClassName: LoanConfirmActivity
 * @Description:银行链贷款确认信息界面
 */
public class LoanConfirmActivity extends BaseActivity<LoanPresenter> implements ILoanView {
    /**
     * Intent extra keys shared by start() and initViews. Writer and reader stay in step only
     * because both use these constants.
     */
    public static final String KEY_PRODUCT_NAME = "productName";
    public static final String KEY_EVALUATION_ID = "evaluationID";
    public static final String KEY_PRODUCT_RATE = "productRate";
    public static final String KEY_PRODUCT_ID = "productId";
    @BindView(R.id.tv_title)
    TextView mTextTitle;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_rate)
    TextView tv_rate;

    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_user_mobile)
    TextView tv_user_mobile;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_industry_name)
    TextView tv_industry_name;
    private String productName;
    private int evaluationId;
    private String productRate;
    private String productId;

    /**
     * Packs all four values the screen reads. A missing evaluationID is read back as 0 in
     * initViews.
     */
    public static void start(Context mContext, String productId, String productName, int evaluationID, String productRate) {
        Intent starter = new Intent(mContext, LoanConfirmActivity.class);
        starter.putExtra(KEY_PRODUCT_NAME, productName);
        starter.putExtra(KEY_EVALUATION_ID, evaluationID);
        starter.putExtra(KEY_PRODUCT_RATE, productRate);
        starter.putExtra(KEY_PRODUCT_ID,productId);
        mContext.startActivity(starter);
    }


    @Override
    protected void initViews() {
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());

        productName = getIntent().getStringExtra(KEY_PRODUCT_NAME);
        evaluationId = getIntent().getIntExtra(KEY_EVALUATION_ID, 0);
        productRate = getIntent().getStringExtra(KEY_PRODUCT_RATE);
        productId = getIntent().getStringExtra(KEY_PRODUCT_ID);
        // The detail request runs only when CheckNetWorkTools succeeds. Otherwise no progress
        // dialog opens and the applicant fields keep their layout text.
        if (CheckNetWorkTools()) {
            showProgressDialog();
            mPresenter.getEvalDetail(evaluationId);
        }
        mTextTitle.setText("贷款进件");

        tv_product_name.setText(productName);
        tv_rate.setText(productRate);
    }

    @OnClick(R.id.iv_back)
    void back() {
        this.onBackPressed();
    }

    @Override
    protected LoanPresenter createPresenter() {
        return new LoanPresenter(this);
    }

    /**
     * The presenter calls this when a request finishes. It is where the progress dialog opened in
     * initViews or applyNow gets closed.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_loan_confirm;
    }

    @Override
    public void applyProduct(final String url) {
        if (!TextUtils.isEmpty(url)) {
            new MessageDialog.Builder()
                    .setShowCancel(false)
                    .setCancelable(false)
                    .setTitle("重要提示")
                    .setContentText("将从该页面跳转至银行申请页面，申请结果以银行通知为准")
                    .onConfirm(new MessageDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            FinanceActivity.start(LoanConfirmActivity.this);
                        }
                    })
                    .show(LoanConfirmActivity.this);
        }
    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void getLoanCompany(LoanCompanyBean info) {

    }

    @Override
    public void getRecommendSuccess(List<FinanceBase> products, int id) {

    }

    @Override
    public void getEvalDetail(ResultRecomBean recomBean) {
        tv_company_name.setText(recomBean.getApplicantInc());
        tv_username.setText(recomBean.getApplicantName());
        tv_user_mobile.setText(recomBean.getMobileNumber());
    }

    @OnClick(R.id.ctv_apply_now)
    void applyNow(){
        showProgressDialog();
        // The fifth argument is an empty string. LoanInfoActivity puts the entered verification
        // code in this position; this screen has no code input.
        mPresenter.applyProduct(productId,tv_company_name.getText().toString(),tv_username.getText().toString(),tv_user_mobile.getText().toString(),"");
    }
}
