/*
 * Full-screen page that shows the finance agreement from a bundled HTML asset in a WebView, with a
 * back button and no presenter.
 */
package com.vellevan.lky4CustIntegClient.ui.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;

public class FinanceProtocolActivity extends BaseActivity {

    @BindView(R.id.wv_protocol) WebView wv_protocol;
    @BindView(R.id.fl_title) View fl_title;

    /**
     * Pass an Activity context: the intent carries no new-task flag, which other contexts need.
     */
    public static void start(Context context){
        Intent starter = new Intent(context, FinanceProtocolActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_finance_protocol;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        fl_title.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        // Loads the page from the app's assets folder, so no network is needed.
        wv_protocol.loadUrl("file:///android_asset/finance_protocol.html");
    }

    @OnClick(R.id.ic_back)
    void back(){
        onBackPressed();
    }



    @Override
    public void loadComplete() {

    }
}
