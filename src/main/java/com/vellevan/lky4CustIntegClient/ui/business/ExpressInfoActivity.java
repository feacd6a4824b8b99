/*
 * Shows shipping details for one order. onCreate binds views, registers the activity with
 * AppManager, sets the title and sends one request for the order id in the "orderId" intent extra.
 * The callback hides the progress dialog, then fills in the courier name, tracking number and ship
 * time on error code "0", or toasts the server message otherwise. Leaving through the back button
 * or the back key removes the activity from AppManager again.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.entity.ExpressInfo;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

public class ExpressInfoActivity extends BaseAppCompatActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_express_name)
    TextView mTextExpressName;
    @BindView(R.id.tv_express_no)
    TextView mTextExpressNo;
    @BindView(R.id.tv_time)
    TextView mTextTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_info);
        // Binding must come before initView and loadData, because both use the @BindView fields.
        ButterKnife.bind(this);
        AppManager.getInstance().addBaseStck(this);
        initView();
        loadData();
    }

    private void initView() {
        tv_title.setText("查看物流");
    }

    private void loadData(){
        // The callback hides this dialog as its first step, whatever the outcome.
        showProgressDialog(this);
        RequestParameter requestParameter=new RequestParameter();
        // Without the extra, the order id is null and the request is still sent.
        requestParameter.setOrderId(getIntent().getStringExtra("orderId"));
        DataManager.getInstance().getDataWithMessage(
                "TransOrderService/loadOrderExpressInfo.do",
                JSON.toJSONString(requestParameter),
                new RequestCallback() {
                    @Override
                    public void onResult(AppResultData result, int statusCode, String message) {
                        hideProgressDialog();
                        // When the status is not RESULT_OK, the callback does nothing beyond
                        // hiding the progress dialog.
                        if (statusCode==DataManager.RESULT_OK){
                            if (result.getErrorCode().equals("0")){
                                ExpressInfo info =FastJsonUtil.fromJson(result, ExpressInfo.class);
                                mTextExpressName.setText("物流来源："+info.getExperssName());
                                mTextExpressNo.setText("物流单号："+info.getExpressNo());
                                mTextTime.setText("发货时间："+info.getExpressTime());
                            }else {
                                CustomToast.showToast(result.getErrorMessage());
                            }
                        }
                    }
                }
        );
    }

    @OnClick(R.id.rl_return)
    void back(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pairs with the addBaseStck call in onCreate and runs after the default back handling.
        AppManager.getInstance().killBaseActivity(this);
    }
}
