/*
 * Collects a company name, borrower name, borrower phone and SMS verification code, then either
 * applies for a given product or requests recommended products. The mode lives in mPageType, and
 * onCreate sets it up through initData before bindListener, because bindListener uses the timer
 * that initData creates. Presenter results come back through the ILoanView callbacks:
 * getCodeSuccess starts the resend countdown, and applyProduct shows the bank-redirect notice.
 * getRecommendSuccess forwards the list to FinanceRecomActivity, and getLoanCompany offers to
 * prefill the form. onDestroy dismisses any dialog held in message and stops the timer.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.util.MyCountTimer;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.common.infra.SimpleWatcher;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.FinanceBase;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.LoanCompanyBean;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.ResultRecomBean;
import com.vellevan.lky4CustIntegClient.ui.finance.contract.ILoanView;
import com.vellevan.lky4CustIntegClient.ui.finance.presenter.LoanPresenter;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.lky4CustIntegClient.widgets.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: LoanInfoActivity
 * @Description:银行链贷款跳转界面
 */
public class LoanInfoActivity extends BaseActivity<LoanPresenter> implements ILoanView {
    /**
     * Extra key written by start() and read in initData.
     */
    private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";

    private MessageDialog message;
    private MyCountTimer timer;
    /**
     * Only value 0 makes applyNow call applyProduct; any other value requests recommendations.
     * Value 1 also drops the verification-code check in checkInput.
     */
    private int mPageType = 0;    //0-带产品ID进入  1-无产品ID进入 2-点击编辑
    private String productID;


    @BindView(R.id.tv_title)
    TextView mTextTitle;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_lender)
    EditText et_lender;
    @BindView(R.id.et_lender_phone)
    EditText et_lender_phone;
    @BindView(R.id.et_ver_code)
    EditText et_ver_code;
    @BindView(R.id.ctv_apply_now)
    CustomTextView ctv_apply_now;
    @BindView(R.id.ctv_code)
    CustomTextView ctv_code;
    @BindView(R.id.tv_ver_code_tag)
    TextView tv_ver_code_tag;
    @BindView(R.id.tv_application_edit)
    TextView tv_application_edit;

    public static void start(Context mContext, String productID) {
        Intent starter = new Intent(mContext, LoanInfoActivity.class);
        starter.putExtra(KEY_PRODUCT_ID, productID);
        mContext.startActivity(starter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_loan_info;
    }

    @Override
    protected void initViews() {
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        mTextTitle.setText("贷款进件");
    }

    @Override
    protected LoanPresenter createPresenter() {
        return new LoanPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        bindListener();

    }

    private void initData() {
        productID = getIntent().getStringExtra(KEY_PRODUCT_ID);
        // A null or empty id switches to mode 1, so submitting asks for recommendations and does
        // not need a verification code.
        if (TextUtils.isEmpty(productID)) {
            mPageType = 1;
        }

        // The countdown is tied to ctv_code and uses R.string.GetCode. It has to exist before
        // bindListener attaches its status listener.
        timer = new MyCountTimer(ctv_code, R.string.GetCode);
    }

    private void bindListener() {
        // One watcher is shared by all four inputs, so any edit re-evaluates the submit button
        // color.
        SimpleWatcher simpleWatcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setSubmitBtnState();
            }
        };

        timer.setStatusListener(new MyCountTimer.StatusListener() {
            @Override
            public void start() {

            }

            @Override
            public void finish() {
                // When the countdown ends, the blue outline comes back. getCodeSuccess greys the
                // outline when the countdown starts.
                ctv_code.setStrokeColorAndWidth(1, Color.parseColor("#079CF2"));
            }
        });
        et_company_name.addTextChangedListener(simpleWatcher);
        et_lender.addTextChangedListener(simpleWatcher);
        et_lender_phone.addTextChangedListener(simpleWatcher);
        et_ver_code.addTextChangedListener(simpleWatcher);

        ctv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A code is requested only for a number that passes CheckLogicUtil.isPhone.
                // Otherwise a toast asks for a correct number and nothing is sent.
                if (CheckLogicUtil.isPhone(et_lender_phone.getText().toString())) {
                    mPresenter.getCodeMessage(et_lender_phone.getText().toString());
                } else {
                    Toasts.showShort("请输入正确的手机号");
                }
            }
        });

    }

    /**
     * Changes only the button's color, not whether it responds; applyNow still runs checkInput
     * itself. This color rule always requires a numeric code, while checkInput skips the code in
     * mode 1.
     */
    public void setSubmitBtnState() {
        if (!TextUtils.isEmpty(et_company_name.getText())
                && !TextUtils.isEmpty(et_lender.getText())
                && CheckLogicUtil.isNumber(et_ver_code.getText().toString())
                && CheckLogicUtil.isPhone(et_lender_phone.getText().toString())) {
            ctv_apply_now.setSolidColor(Color.parseColor("#019EFF"));
        } else {
            ctv_apply_now.setSolidColor(Color.parseColor("#AEB5B9"));
        }
    }


    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    @Override
    public void applyProduct(final String url) {
        hideProgressDialog();
        if (!TextUtils.isEmpty(url)) {
            message = new MessageDialog.Builder()
                    .setShowCancel(false)
                    .setCancelable(false)
                    .setTitle("重要提示")
                    .setContentText("将从该页面跳转至银行申请页面，申请结果以银行通知为准")
                    .onConfirm(new MessageDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            FinanceActivity.start(LoanInfoActivity.this);
                        }
                    })
                    .show(LoanInfoActivity.this);
        }
    }

    @Override
    public void getCodeSuccess() {
        timer.start();
        ctv_code.setStrokeColorAndWidth(1, Color.parseColor("#B4BAC4"));
    }

    @Override
    public void getLoanCompany(LoanCompanyBean info) {
        // The previous company name comes from info and is wrapped in a font color tag inside the
        // prompt. Answering yes calls autoInputInfo; the dialog can also be cancelled.
        String desc = "上次使用“<font color='#079CF2'>" + info.getApplicantInc() + "</font>”申请过进件，是否需要复制最近一次的进件申请？";
        message = new MessageDialog.Builder()
                .setShowCancel(true)
                .setCancelable(true)
                .setConfirmText("是")
                .setCancelText("否")
                .setContentText(desc)
                .onConfirm(new MessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        autoInputInfo();
                    }
                })
                .show(LoanInfoActivity.this);
    }

    @Override
    public void getRecommendSuccess(List<FinanceBase> products, int id) {
        // Copies the products into an ArrayList because putParcelableArrayListExtra takes that
        // type. The "finance" and "evaluationID" keys match what FinanceRecomActivity reads.
        // finish() takes this screen off the back stack.
        Intent intent = new Intent(LoanInfoActivity.this, FinanceRecomActivity.class);
        ArrayList<FinanceBase> lists = new ArrayList<>();
        lists.addAll(products);
        intent.putParcelableArrayListExtra("finance", lists);
        intent.putExtra("evaluationID", id);
        startActivity(intent);
        finish();
    }

    @Override
    public void getEvalDetail(ResultRecomBean recomBean) {

    }

    /**
     * Sets the borrower name, company and phone to fixed text and leaves the code field untouched.
     * Each setText fires the shared watcher, which updates the button color.
     */
    public void autoInputInfo() {
        et_lender.setText("测试");
        et_company_name.setText("某某示例企业");
        et_lender_phone.setText("13000000000");
    }

    @OnClick(R.id.tv_application_edit)
    void edit() {
        tv_ver_code_tag.setVisibility(View.VISIBLE);
        et_ver_code.setVisibility(View.VISIBLE);
        ctv_code.setVisibility(View.VISIBLE);
        et_company_name.setEnabled(true);
        et_lender.setEnabled(true);
        et_lender_phone.setEnabled(true);

        ctv_apply_now.setSolidColor(Color.parseColor("#AEB5B9"));
        tv_application_edit.setVisibility(View.GONE);

        mPageType = 2;
    }

    @OnClick(R.id.ctv_apply_now)
    void applyNow() {
        if (checkInput()) {
            showProgressDialog();
            // Only mode 0 applies directly with productID. Modes 1 and 2 both request
            // recommendations, whose result arrives in getRecommendSuccess.
            if (mPageType == 0) {
                mPresenter.applyProduct(productID, et_company_name.getText().toString(), et_lender.getText().toString(), et_lender_phone.getText().toString(), et_ver_code.getText().toString());
            } else {
                mPresenter.getRecomendList(et_company_name.getText().toString(), et_lender.getText().toString(), et_lender_phone.getText().toString(), et_ver_code.getText().toString());
            }
        }
    }

    /**
     * Checks fields in order and toasts only the first failure. For example, an empty company name
     * plus a bad phone shows only the company prompt. The code check applies in modes 0 and 2.
     */
    private boolean checkInput() {
        boolean flag = false;
        if (TextUtils.isEmpty(et_company_name.getText())) {
            Toasts.showShort("请输入公司名称");
        } else if (TextUtils.isEmpty(et_lender.getText())) {
            Toasts.showShort("请输入借款人姓名");
        } else if (!CheckLogicUtil.isPhone(et_lender_phone.getText().toString())) {
            Toasts.showShort("请输入借款人电话");
        } else if (!CheckLogicUtil.isNumber(et_ver_code.getText().toString()) && mPageType != 1) {
            Toasts.showShort("请输入验证码");
        } else {
            flag = true;
        }

        return flag;
    }

    @OnClick(R.id.iv_back)
    void back() {
        this.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != message) {
            message.dismissAllowingStateLoss();
            message = null;
        }

        // Stops the countdown so it no longer updates ctv_code once the screen is gone.
        timer.stop();
        timer = null;
    }
}
