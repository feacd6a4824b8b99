/*
 * Shows one finance product's requirements and lets the user apply for it. initData reads the
 * product id and an optional evaluation id from the launch intent, shows a progress dialog and
 * asks the presenter for the detail. The result arrives in getFinanceDetail, which stores it in
 * mFinance and fills the labels, using default text for missing values. The evaluation id decides
 * what the apply button does. A value of 0 leads to the loan info screen; any other value leads to
 * loan confirmation using the loaded product.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.google.common.base.Strings;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.finance.Finance;
import com.vellevan.lky4CustIntegClient.ui.finance.contract.IFinanceDetailView;
import com.vellevan.lky4CustIntegClient.ui.finance.presenter.FinanceDetailPresenter;

/**
 * 企融易
 */

public class FinanceDetailActivity extends BaseActivity<FinanceDetailPresenter> implements IFinanceDetailView {

    /**
     * Intent extra keys. The evaluation key is read back in initData with 0 standing for "absent".
     */
    private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    private static final String KEY_EVALUATION_ID = "evaluationID";
    private static final String KEY_MOBILE_NUMBER = "mobileNumber";

    @BindView(R.id.ctv_apply_now)
    TextView ctv_apply_now;
    @BindView(R.id.tv_title)
    TextView mTextTitle;

    /**
     * These detail labels are found in initViews with findViewById, not bound by annotation.
     */
    private TextView tv_product_type;
    private TextView tv_product_belong;

    private TextView tv_loan;
    private TextView tv_loan_cycle;
    private TextView tv_loan_mine_cost;

    private TextView tv_tax_evaluation_level;
    private TextView tv_duration_of_tax;

    private TextView tv_company_min_life;
    private TextView tv_company_max_life;
    private TextView tv_industry_allowed;
    private TextView tv_industry_prohibit;
    private TextView tv_company_province;

    private TextView tv_company_registered_capital_form;
    private TextView tv_company_registered_capital_to;

    private TextView tv_applicant_age;
    private TextView tv_applicant_nationality;
    private TextView tv_is_marriage;

    private String productID;
    /**
     * Stays 0 when the screen is started through the two-argument start; that makes applyNow go to
     * loan info.
     */
    private int evaluationID;
    private String mobileNumber;

    public static void start(Context context, String productID) {
        Intent starter = new Intent(context, FinanceDetailActivity.class);
        starter.putExtra(KEY_PRODUCT_ID, productID);
        context.startActivity(starter);
    }

    /**
     * Used when an evaluation already exists. A nonzero evaluationID changes the apply button's
     * text and where it leads.
     */
    public static void start(Context context, String productID, int evaluationID) {
        Intent starter = new Intent(context, FinanceDetailActivity.class);
        starter.putExtra(KEY_PRODUCT_ID, productID);
        starter.putExtra(KEY_EVALUATION_ID, evaluationID);
        context.startActivity(starter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_finance_detail;
    }

    @Override
    protected void initViews() {
        // Sets a white status bar before the detail labels are looked up.
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        tv_product_type = findViewById(R.id.tv_product_type);
        tv_product_belong = findViewById(R.id.tv_product_belong);
        tv_loan = findViewById(R.id.tv_loan);
        tv_loan_cycle = findViewById(R.id.tv_loan_cycle);
        tv_loan_mine_cost = findViewById(R.id.tv_loan_mine_cost);
        tv_tax_evaluation_level = findViewById(R.id.tv_tax_evaluation_level);
        tv_duration_of_tax = findViewById(R.id.tv_duration_of_tax);
        tv_company_min_life = findViewById(R.id.tv_company_min_life);
        tv_company_max_life = findViewById(R.id.tv_company_max_life);
        tv_industry_allowed = findViewById(R.id.tv_industry_allowed);
        tv_industry_prohibit = findViewById(R.id.tv_industry_prohibit);
        tv_company_province = findViewById(R.id.tv_company_province);
        tv_company_registered_capital_form = findViewById(R.id.tv_company_registered_capital_form);
        tv_company_registered_capital_to = findViewById(R.id.tv_company_registered_capital_to);
        tv_applicant_age = findViewById(R.id.tv_applicant_age);
        tv_applicant_nationality = findViewById(R.id.tv_applicant_nationality);
        tv_is_marriage = findViewById(R.id.tv_is_marriage);

        mTextTitle.setText("产品详情");
    }

    @Override
    protected FinanceDetailPresenter createPresenter() {
        return new FinanceDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData uses ctv_apply_now and mPresenter, so it runs only after super.onCreate has
        // returned.
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        productID = getIntent().getStringExtra(KEY_PRODUCT_ID);
        evaluationID = getIntent().getIntExtra(KEY_EVALUATION_ID, 0);
        if (evaluationID != 0) {
            ctv_apply_now.setText("录入进件申请");
        }

        showProgressDialog();
        mPresenter.getFinanceProductDetail(productID);
    }

    @OnClick(R.id.ctv_apply_now)
    void applyNow() {
        // Without an evaluation, only productID is passed on. With an evaluation, a tap does
        // nothing until the detail has loaded, because the confirm screen needs the product name
        // and minimum rate from mFinance.
        if (evaluationID == 0) {
            LoanInfoActivity.start(this, productID);
        } else if (mFinance != null) {
            LoanConfirmActivity.start(this, productID, mFinance.getProductName(), evaluationID, mFinance.minRate);
        }
    }

    @OnClick(R.id.iv_back)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void loadComplete() {

    }

    /**
     * Last non-null detail received. It is null until the first response arrives and is read by
     * applyNow.
     */
    private Finance mFinance;

    @Override
    public void getFinanceDetail(Finance finance) {
        hideProgressDialog();
        refreshView(finance);
    }

    private void refreshView(Finance finance) {
        // A null detail is ignored, which leaves the previous mFinance and label text in place.
        if (finance != null) {
            mFinance = finance;
            //产品类型
            tv_product_type.setText(finance.getProductTypeName());
            // Below, an empty range bound falls back to a placeholder. For example, a minimum of
            // "5" with an empty maximum makes the amount line read "5 万~ 0万元".
            tv_product_belong.setText(Strings.nullToEmpty(finance.productMechanism));
            //贷款金额
            tv_loan.setText(String.format("%1$s 万~ %2$s万元", TextUtils.isEmpty(finance.productLimitMin) ? "0" : finance.productLimitMin, TextUtils.isEmpty(finance.productLimitMax) ? "0" : finance.productLimitMax));
            //贷款周期
            tv_loan_cycle.setText(String.format("%1$s ~ %2$s个月", TextUtils.isEmpty(finance.productLengthLimitMin) ? "0" : finance.productLengthLimitMin, TextUtils.isEmpty(finance.productLengthLimitMax) ? "0" : finance.productLengthLimitMax));
            //最低利率
            tv_loan_mine_cost.setText(TextUtils.isEmpty(finance.minRate) ? "0" : finance.minRate);
            //税务评级要求
            tv_tax_evaluation_level.setText(finance.getTaxEvaluateLevel());
            //连续无逾期
            tv_duration_of_tax.setText(String.format("%1$s个月无税务违约记录", TextUtils.isEmpty(finance.taxDefaultLimit) ? 0 : finance.taxDefaultLimit));
            //公司经营年限
            tv_company_min_life.setText(TextUtils.isEmpty(finance.companyAgeMin) ? "0年" : String.format("%1$s年", finance.companyAgeMin));
            // An empty maximum company age is shown as 99 years.
            tv_company_max_life.setText(TextUtils.isEmpty(finance.companyAgeMax) ? "99年" : String.format("%1$s年", finance.companyAgeMax));
            //可申请行业
            tv_industry_allowed.setText(TextUtils.isEmpty(finance.companyAllowIndustry) ? "未限定" : finance.companyAllowIndustry);
            //不可申请行业
            tv_industry_prohibit.setText(TextUtils.isEmpty(finance.companyNotallowIndustry) ? "未限定" : finance.companyNotallowIndustry);
            //申请公司所在地
            tv_company_province.setText(TextUtils.isEmpty(finance.companyProvince) ? "未限定" : finance.companyProvince);
            //公司注册资本
            tv_company_registered_capital_form.setText(TextUtils.isEmpty(finance.companyRegAmountMin) ? "0万" : String.format("%1$s万", finance.companyRegAmountMin));
            // When the maximum is empty, the placeholder still carries the same unit suffix as the
            // filled-in branch.
            tv_company_registered_capital_to.setText(TextUtils.isEmpty(finance.companyRegAmountMax) ? "未限定万" : String.format("%1$s万", finance.companyRegAmountMax));

            tv_applicant_nationality.setText(TextUtils.isEmpty(finance.nationality) ? "未要求" : finance.nationality);
            tv_is_marriage.setText(finance.getMarryStatus());

            // When both bounds are empty, one placeholder is shown. When only one is empty, only
            // that side is replaced; for example, a minimum of "18" with an empty maximum gives
            // "18 ~ 未限定岁".
            if (TextUtils.isEmpty(finance.ageLimitMin) && TextUtils.isEmpty(finance.ageLimitMax)) {
                tv_applicant_age.setText("未限定");
            } else {
                tv_applicant_age.setText(String.format("%1$s ~ %2$s岁", TextUtils.isEmpty(finance.ageLimitMin) ? "未限定" : finance.ageLimitMin, TextUtils.isEmpty(finance.ageLimitMax) ? "未限定" : finance.ageLimitMax));
            }
        }
    }
}
