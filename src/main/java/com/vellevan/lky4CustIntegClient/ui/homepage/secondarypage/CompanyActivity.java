/*
 * Shows one company's information page, with an optional launch ad laid over it. initViews reads
 * the company id from the intent, falling back to the older extra key, and shows the ad when the
 * activity was started from launch. It then attaches or reuses the CompInfoFragment, and either
 * refreshes the token before loading data or loads directly, depending on the isloadToken extra.
 * networtConnected repeats that last step when the network comes back. The activity listens on the
 * default EventBus from initViews until onDestroy, and a HideLaunchAdEvent hides the ad fragment.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.EventBus.HideLaunchAdEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ShowHomeItemMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.home.CompInfoFragment;
import com.vellevan.lky4CustIntegClient.ui.homepage.adpopup.LaunchAdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.adpopup.SplashFragment;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompanyActivity extends BaseActivity {

    /**
     * Set from the "launch" extra; the ad is only attempted when this is true.
     */
    private boolean isLaunch;//是否是从启动页跳转
    private SplashFragment adFragment;
    public static final String COMPANY_ID = "compId";
    //兼容之前的跳转
    public static final  String OLD_KEY_COMPANY_ID = "companyId";
    /**
     * initViews overwrites this with whatever the intent extras hold.
     */
    private String companyId = "1";
    private CompInfoFragment compInfoFragment;
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadComplete() {

    }

    @Override
    protected int attachLayoutRes() {
        // On Lollipop and above, the content is laid out beneath a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_company;
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy; the @Subscribe methods receive events only
        // while this activity is registered.
        EventBus.getDefault().register(this);
        companyId = getIntent().getStringExtra(COMPANY_ID);
        // An empty or absent new key falls back to the older one, so an intent carrying only
        // companyId=42 still ends up with 42.
        if(TextUtils.isEmpty(companyId)){
            companyId = getIntent().getStringExtra(OLD_KEY_COMPANY_ID);
        }
        isLaunch = getIntent().getBooleanExtra("launch",false);
        if (isLaunch) {
            showLaunchAd();
        }
        // Must run before the loading branch below, because both branches call into
        // compInfoFragment.
        initFragment();

        // isloadToken defaults to true, so a caller must pass false to skip the token request.
        // With no network neither branch loads anything, and networtConnected retries later.
        if(getIntent().getBooleanExtra("isloadToken",true))
        {
            if(CheckNetWork())
                loadNewToken();
        }else
        {
            if(CheckNetWork())
                compInfoFragment.loadNewData(companyId);
        }
    }
    private void showLaunchAd() {
        Bitmap adBitmap = LaunchAdHelper.getAdImage();
        // Skipped when no ad image is available or the ad has already been shown. An existing ad
        // fragment is shown again rather than added a second time.
        if (adBitmap != null && !LaunchAdHelper.isShowed) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (adFragment != null) {
                ft.show(adFragment);
            } else {

                adFragment = SplashFragment.newInstance();
                ft.add(R.id.root_view, adFragment);

            }
            // commitAllowingStateLoss lets the transaction run even after the state has been
            // saved, instead of throwing. The cost is that the change is lost on restore.
            ft.commitAllowingStateLoss();
        }

    }
    @Subscribe
    public void onHomeItemShow(ShowHomeItemMessageEvent event) {


    }
    @Subscribe
    public void hideLaunchAd(HideLaunchAdEvent msg) {

        // Nothing to hide if the ad fragment was never created.
        if (adFragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(adFragment);
            ft.commitAllowingStateLoss();
        }
    }


    @Override
    protected void networtConnected() {
        if(getIntent().getBooleanExtra("isloadToken",true))
        {
            if(CheckNetWork())
                loadNewToken();
        }else
        {
            if(CheckNetWork())
                compInfoFragment.loadNewData(companyId);
        }
    }
    private void loadNewToken() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.companyId = companyId;
        // The request body is the RequestParameter serialized to JSON with fastjson, and
        // bindToLife ties the subscription to this activity's lifecycle.
        DataManager.getData("ApiTokenService/loadNewToken.do", JSON.toJSONString(requestParameter)).compose(bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Only errorCode "0" starts the data load; other codes and errors leave the page
                // unloaded.
                if (appResultData.getErrorCode().equals("0")) {
                    compInfoFragment.loadNewData(companyId);
                }
            }

            @Override
            public void loadComplete() {
            }

            @Override
            public void loadError(String error) {
            }
        });
    }
    private void initFragment() {
        // After recreation, the fragment manager has already restored the fragment into the
        // container, so it is reused instead of a second one being stacked on top.
        android.support.v4.app.Fragment existing = getSupportFragmentManager().findFragmentById(R.id.layout_container);
        if (existing instanceof CompInfoFragment) {
            compInfoFragment = (CompInfoFragment) existing;
            return;
        }
        compInfoFragment = new com.vellevan.lky4CustIntegClient.ui.home.CompInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COMPANY_ID, companyId);
        compInfoFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.layout_container, compInfoFragment);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
