/*
 * Runs the mall screen. It draws the window under a transparent status bar, puts one MallFragment
 * into the container and asks for a pop-up ad. It also keeps a cart badge matched to the server's
 * count of purchase products. initViews sets up the fragment first and then requests the ad, while
 * onResume refreshes the badge each time the screen comes back, so count changes made on other
 * screens appear here. Three bottom buttons, wired by the view binding, open the cart (or login
 * when signed out), open the category page, or close the screen and post an EventBus event to the
 * home screen.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.EventBus.ShowHomeItemMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.business.ShoppingCarActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.adpopup.AdPopUpActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.adpopup.AdPopUpHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment.MallFragment;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UnreadMsgUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.MsgView;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import org.greenrobot.eventbus.EventBus;

public class MallActivity extends BaseActivity {

    @BindView(R.id.layout_category)
    LinearLayout layoutCategory;
    @BindView(R.id.layout_shopping)
    LinearLayout layoutShopping;
    @BindView(R.id.msg_count)
    MsgView msgView;
    private MallFragment mallFragment;
    private FragmentTransaction transaction;

    @Override
    protected int attachLayoutRes() {
        // On API 21 and above the content is laid out behind the status bar and the bar is made
        // transparent. The layout-stable flag keeps the insets fixed when system bars change.
        // Older versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_mall;
    }

    @Override
    protected void initViews() {
        initFragment();
        checkAdShow();
    }

    /**
     * 查询广告并显示
     */
    private void checkAdShow() {
        // The helper decides whether there is an ad to show. AdPopUpActivity opens only when it
        // calls showAd, with the bean under "adpopupbean" and "stype" set to 2, the same value
        // passed as the column id.
        new AdPopUpHelper().loadPopUpAdByColumnId(2, new AdPopUpHelper.OnAdShowListener() {
            @Override
            public void showAd(AdBean adBean) {
                Intent intent = new Intent(MallActivity.this, AdPopUpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("adpopupbean", adBean);
                bundle.putInt("stype", 2);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPurchaseProductCount();
    }

    /**
     * Does nothing when no user is logged in, so the badge keeps its current visibility. Otherwise
     * it sends the request, and on a reply with errorCode "0" it shows productCount on the badge
     * when that count is above 0. A count of 0 or less, or any other errorCode, hides the badge.
     * loadError and loadComplete are empty, so a failed request leaves the badge as it was.
     */
    public void getPurchaseProductCount() {
        if (UserManager.checkUserLogin()) {
            final JSONObject param = new JSONObject();
            //增加行业ID
            if (ChannelUtil.checkParamterAddIndustyId()) {
                // The cached industry id is held as a string and is sent as a number after
                // CommonUtils.parseInt.
                param.put("industryId", CommonUtils.parseInt(IndustryCache.getInstance().getIndustryId()));
            }
            DataManager.getData("purchase/loadPurchaseProductCount.do", param.toJSONString())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void loadSuccess(AppResultData appResultData) {
                            if (appResultData.getErrorCode().equals("0")) {
                                int count = FastJsonUtil.GetJsonInt(appResultData,"productCount");
                                // For example, a productCount of 3 makes the badge visible and
                                // UnreadMsgUtils draws 3 on it, while 0 takes the else branch and
                                // hides it.
                                if (count > 0)
                                {
                                    msgView.setVisibility(View.VISIBLE);
                                    UnreadMsgUtils.show(msgView, count);
                                }
                                 else {
                                    msgView.setVisibility(View.GONE);
                                }
                            } else {

                                msgView.setVisibility(View.GONE);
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
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is used: the badge request goes straight through DataManager.
        return null;
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        // A fragment the manager restored into the container is shown instead of adding another.
        if (mallFragment == null) {
            mallFragment = (MallFragment) fm.findFragmentById(R.id.container);
        }
        if (mallFragment == null) {
            mallFragment = new MallFragment();
            transaction.add(R.id.container, mallFragment);
        } else {
            transaction.show(mallFragment);
        }
        // The fragment is committed even if the activity state has already been saved. In that
        // case the add or show can be lost on a later restore, which the lookup above then
        // handles.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void loadComplete() {

    }

    @OnClick(R.id.layout_shopping)
    void shoppingCar() {
        // A signed-out user is sent to login with request code 15. A signed-in user gets the cart
        // only when the click is not a fast double click and AppManager holds no activity under
        // "ActivityOrderManager".
        if (UserManager.checkUserLogin()) {
            Intent it = new Intent(this, ShoppingCarActivity.class);
            if (!CommonUtils.isFastDoubleClick() && AppManager.getInstance().getBaseActivity("ActivityOrderManager") == null) {
                startActivity(it);
            }
        } else {
            Intent intent = new Intent(this, LoginNewActivity.class);
            startActivityForResult(intent, 15);
        }
    }


    @OnClick(R.id.layout_category)
    void goCategory() {
        // Passes fromMall as true and the fixed btn_type value exactly as given.
        Intent intent = new Intent(MallActivity.this, SecondaryPageActivity.class);
        intent.putExtra("fromMall", true);
        intent.putExtra("btn_type", 101002008);
        startActivity(intent);
    }

    @OnClick(R.id.layout_mine)
    void goMine() {
        //跳至我的
        finish();
        // The screen is closed first, then ShowHomeItemMessageEvent(4) is posted on the default
        // bus. Which home item shows is left to whoever subscribes to that event.
        EventBus.getDefault().post(new ShowHomeItemMessageEvent(4));

    }

    @Override
    protected void onDestroy() {
        //退出Fragment
        if (mallFragment != null) {
            mallFragment = null;
        }
        super.onDestroy();
    }
}
