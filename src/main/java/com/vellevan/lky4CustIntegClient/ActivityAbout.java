/*
 * Shows an about screen with the app version and the name and phone number returned by the server.
 * Tapping the phone number dials it, and the agreement and privacy links open in a web view.
 * initView sends the request through AppController when CheckNetWorkTools passes. The reply
 * arrives at mHandler as LOAD_ABOUT_US, which parses it into aboutUs and fills the text views.
 * aboutUs stays null until a reply parses, so the phone tap does nothing before then. Umeng page
 * timing starts in onResume and ends in onPause under the same page name.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.model.ObjectAboutUs;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

public class ActivityAbout extends BaseAppCompatActivity implements View.OnClickListener {
    @BindView(R.id.iv_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_agreement)
    TextView mTextAgreement;
    ObjectAboutUs aboutUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(savedInstanceState);
        // The layout is picked per channel, so it must contain every bound id plus tv_title,
        // iv_back and tv_privacy. ButterKnife.bind has to follow setContentView because it looks
        // the views up in that layout.
        setContentView(ChannelUtil.getAboutPage());
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTextAgreement.setText("《示例用户协议》");
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_phone.setOnClickListener(this);
        // The progress dialog shown here is only hidden in the LOAD_ABOUT_US branch of mHandler.
        if (CheckNetWorkTools(mHandler)) {
            showProgressDialog(this);
            AppController.GetApkMessage(mHandler);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_phone:
                if (aboutUs != null) {
                    OpenThirdAppUtil.OpenPhone(aboutUs.getTel(), this);
                }
                break;
        }
    }

    /**
     * Created without a Looper argument during activity construction, so it runs on the main
     * thread and may touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Re-issues the same request with the progress dialog showing.
                case NO_NETWORK:
                    showProgressDialog(ActivityAbout.this);
                    AppController.GetApkMessage(mHandler);
                    break;
                case GlobalConstant.LOAD_ABOUT_US:
                    hideProgressDialog();
                    AppResultData result = (AppResultData) msg.obj;
                    aboutUs = RetrofitController.fromJson(result, ObjectAboutUs.class);
                    // When parsing gives null, the text views keep their layout text and the phone
                    // tap stays inert.
                    if (aboutUs != null) {
                        // The version comes from the installed app, not from the server reply.
                        tv_version.setText("V " + CommonUtils.getVersion(ActivityAbout.this));
                        tv_name.setText(aboutUs.getName());
                        tv_phone.setText("电话：" + aboutUs.getTel());
                    }
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // onPageEnd in onPause must use this same page name for the timing to pair up.
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_setting_about_us));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_setting_about_us));
    }

    @OnClick(R.id.tv_agreement)
    void agreement() {
        Intent intentmy = new Intent(this, CommWebViewActivity.class);
        // The configured URL holds an "@" placeholder that is replaced by the app_phone_url_profix
        // value; e.g. "@/agree" with prefix "p" gives "p/agree".
        String url = WxtClient.getConfig("app_laikeyi_agreement_url").replace("@", WxtClient.getConfig("app_phone_url_profix"));
        intentmy.putExtra("webUrl", url);
        intentmy.putExtra("title", "示例用户协议");
        startActivity(intentmy);
    }

    @OnClick(R.id.tv_privacy)
    void privacy() {
        Intent intentmy = new Intent(this, CommWebViewActivity.class);
        // Builds the privacy URL the same way as the agreement URL; only the config key and title
        // differ.
        String url = WxtClient.getConfig("app_laikeyi_privacy_url").replace("@", WxtClient.getConfig("app_phone_url_profix"));
        intentmy.putExtra("webUrl", url);
        intentmy.putExtra("title", "隐私政策");
        startActivity(intentmy);
    }

}
