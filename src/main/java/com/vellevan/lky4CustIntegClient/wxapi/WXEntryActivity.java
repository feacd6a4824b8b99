/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent pass the intent to the shared
 * API object from WxtClient, and the SDK then calls onReq or onResp on this activity. onResp
 * handles only share results: it shows a toast for the error code and closes the activity.
 * getToken and getUserMesg form a chain of asynchronous GET requests. The first exchanges an
 * authorization code for an access token and openid, and the second fetches the profile into the
 * static AppModel.webUserEntity. onResp does not start this chain.
 */
package com.vellevan.lky4CustIntegClient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.MyHttpUtils;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.model.WebUserEntity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    /**
     * Compared with resp.getType() in onResp to pick out share responses.
     */
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    private boolean booleanstate = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The API object is null-checked and any exception is swallowed, so a missing or failing
        // SDK leaves the activity open with nothing dispatched.
        try {
            if (WxtClient.getmWxApi() != null) {
                WxtClient.getmWxApi().handleIntent(getIntent(), this);
            }
        } catch (Exception error) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // handleIntent reads the WeChat data in the intent and calls back onReq or onResp on
            // this activity.
            if (WxtClient.getmWxApi() != null) {
                WxtClient.getmWxApi().handleIntent(getIntent(), this);
            }
        } catch (Exception error) {
        }

    }

    //微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq arg0) {

    }

    /**
     * 这里处理回调，不论是授权登录，还是分享结果
     */
    @Override
    public void onResp(BaseResp resp) {


        // 分享回调
        if (resp.getType() == RETURN_MSG_TYPE_SHARE) {
            // The error code picks the toast: success, user cancel and auth denied each have their
            // own message, and any other code gets a generic one.
            switch (resp.errCode) {

                case BaseResp.ErrCode.ERR_OK:
                    CustomToast.showToast("分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    CustomToast.showToast("分享取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    CustomToast.showToast("分享被拒绝");
                    break;
                default:
                    CustomToast.showToast("分享返回");
                    break;


            }

            // The activity closes only for share responses; any other response type leaves it
            // open.
            finish();
        }

    }

    private void getToken(String token) {
        // The code goes into the query string unencoded. The reply must contain openid and
        // access_token, or the catch below finishes the activity.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + token + "&grant_type=authorization_code";
        try {

            // doGetAsyn returns immediately and delivers the body to onRequestComplete later, so
            // the token lookup and the profile lookup run one after the other through nested
            // callbacks.
            MyHttpUtils.doGetAsyn(url, new MyHttpUtils.CallBack() {
                @Override
                public void onRequestComplete(String result) {
                    try {

                        JSONObject obj = new JSONObject(result.toString());
                        String openid = obj.getString("openid");
                        String access_token = obj.getString("access_token").toString().trim();
                        // The profile request starts only after both values have parsed.
                        getUserMesg(access_token, openid);
                    } catch (Exception e) {

                        e.printStackTrace();
                        finish();
                    }
                }
            });
        } catch (Exception ex) {
            String tex = ex.toString();
        }
    }

    private void getUserMesg(String access_token, String openid) {
        String path = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        MyHttpUtils.doGetAsyn(path, new MyHttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                // country, city and province stay null when the profile omits them. nickname, sex
                // and headimgurl are read unconditionally, so a missing one throws into the catch
                // before any entity is built.
                String nickname = null;
                String country = null;
                String city = null;
                String province = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    nickname = jsonObject.getString("nickname");
                    if (jsonObject.has("country")) {
                        country = jsonObject.getString("country");
                    }
                    if (jsonObject.has("city")) {
                        city = jsonObject.getString("city");
                    }
                    if (jsonObject.has("province")) {
                        province = jsonObject.getString("province");
                    }
                    // Sex is reduced to two values: 1 stays 1, and anything else (for example 2 or
                    // 0) becomes 0.
                    int sex = Integer.parseInt(jsonObject.get("sex").toString());
                    if (sex != 1) {
                        sex = 0;
                    }

                    String headimgurl = jsonObject.getString("headimgurl");
                    // The new entity is stored in the static field before unionid is read, so a
                    // missing unionid throws after AppModel.webUserEntity has been partly filled.
                    AppModel.webUserEntity = new WebUserEntity();
                    AppModel.webUserEntity.setExtensionId(openid);
                    AppModel.webUserEntity.setNickName(nickname);
                    AppModel.webUserEntity.setSex(sex);
                    AppModel.webUserEntity.setCountry(country);
                    AppModel.webUserEntity.setCity(city);
                    AppModel.webUserEntity.setProvince(province);
                    AppModel.webUserEntity.setUnionId(jsonObject.getString("unionid"));
                    AppModel.webUserEntity.setHeadImgUrl(headimgurl);
                    AppModel.webUserEntity.setsOpenId(openid);
                    AppModel.webUserEntity.setType(2);
                    // The head image URL is also saved to preferences, but only when the stored
                    // logintype is "2".
                    if (PreferenceUtils.getPrefString(WXEntryActivity.this, "logintype", null).equals("2"))
                        PreferenceUtils.setPrefString(WXEntryActivity.this, "WebUserLoginHeadImg", headimgurl);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }

                // Every path reaches finish once the profile reply arrives, whether parsing
                // succeeded or failed.
                finish();

            }
        });

    }
}
