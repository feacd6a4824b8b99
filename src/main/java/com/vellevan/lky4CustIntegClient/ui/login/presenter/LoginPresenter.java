/*
 * Runs the login flows for the login screen and reports progress through ILoginView. Account, code
 * and third-party logins each post a request. On success the returned user is kept in mUserBean
 * and used to log into the IM service. After that succeeds, credentials are stored, unread counts
 * and other-client handling start, a login event is posted and the profile is loaded before
 * loginAllSuccess. Every request except the registration gift lookup is bound to the view's
 * lifecycle, and mUserBean must be set before loginNIM's callback, the bind lookup or getUserBean
 * rely on it.
 */
package com.vellevan.lky4CustIntegClient.ui.login.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.EventBus.LoginStatusMessageEvent;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.login.bean.UserBean;
import com.vellevan.lky4CustIntegClient.login.bean.UserGiftBean;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.manager.UnreadMsgManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.model.WebUserBindModel;
import com.vellevan.lky4CustIntegClient.ui.login.bean.PlatformDataBean;
import com.vellevan.lky4CustIntegClient.ui.login.contract.ILoginView;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectUserInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter implements IBasePresenter {
    /**
     * Values for the type field of loginByThirdPart, sent as a string, e.g.
     * THIRD_LOGIN_TYPE_WECHAT goes out as "2".
     */
    public static final int THIRD_LOGIN_TYPE_QQ =1;
    public static final int THIRD_LOGIN_TYPE_WECHAT =2;
    public static final int THIRD_LOGIN_TYPE_WEIBO =3;
    /**
     * Holds the user parsed from the latest login or third-party answer with error code 0; read by
     * the bind lookup, the IM callback, imLoginSuceess and getUserBean.
     */
    private  UserBean mUserBean;
    /**
     * When true, a successful login also fetches the first-login gift bag; set it before calling
     * login.
     */
    private boolean loginFromRegister = false;

    public void setLoginFromRegister(boolean loginFromRegister) {
        this.loginFromRegister = loginFromRegister;
    }

    public ILoginView mView;

    public LoginPresenter(ILoginView loginView){
        mView = loginView;
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {

    }

    /**
     * Looks up the name first and continues with an account login only when the server answers
     * 100004. Any other code ends the loading state, and code 0 also shows an "account does not
     * exist" toast. The password is passed on as typed and hashed later in loginByCount.
     */
    public void checkUserExist(final String userName, final String password){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", userName);
        jsonObject.put("userOrAccount", "user");
        DataManager.getData("PassportService/loadCompanyIdByPassportName.do", jsonObject.toJSONString())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver(false) {

                    @Override
                    public void loadSuccess(AppResultData dataObject) {
                        if(dataObject.getErrorCode().equals("100004")){
                            loginByCount(userName, password);
                        }
                        else {
                            mView.loadComplete();
                            if(dataObject.getErrorCode().equals("0")){
                                Toasts.showShort("账户不存在");
                            }

                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errMsg) {

                    }
                });


    }

    /**
     * Requests a login code for the phone. Loading always ends, and sendMsgSuccess fires only for
     * error codes 100032 or 100033; other answers produce no message.
     */
    public void sendPhoneMsg(String phoneNumber){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phoneNumber);
        jsonObject.put("from", "USER_LOGIN_PSD");
        DataManager.getData("PassportService/sendPhoneMsg.do", jsonObject.toJSONString())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver(false) {

                    @Override
                    public void loadSuccess(AppResultData dataObject) {
                        mView.loadComplete();
                        if(dataObject.getErrorCode().equals("100032")||
                                dataObject.getErrorCode().equals("100033")){
                            mView.sendMsgSuccess();
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errMsg) {

                    }
                });


    }

    /**
     * Account login hashes the password with MD5 before sending it, using login type 0.
     */
    public void loginByCount(final String userName, final String passWord){
        login( userName, MD5Utils.encode(passWord), 0);
    }

    /**
     * Code login sends the code unhashed in the passwd field, using login type 1.
     */
    public void loginByCode(final String userName, final String dynamicCode){
        login( userName, dynamicCode, 1);
    }

    /**
     * Posts the login request. On error code 0 it parses the user, fetches the gift if this login
     * follows registration, logs into IM and stores the name as the last login user. On any other
     * code it ends loading and shows the server's message, or a generic "登录失败" toast when that
     * message is empty.
     */
    public void login(final String userName, final String password, int loginType){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", userName);
        jsonObject.put("passwd", password);
        // Only code logins send loginType; account logins (type 0) leave the field out.
        if(loginType == 1)
            jsonObject.put("loginType", "1");
        jsonObject.put("userOrAccount", "user");
        // The session id is NetClient's UUID with a "2_" prefix; third-party logins send the open
        // id instead.
        jsonObject.put("sOpenId", "2_"+new NetClient().getUUID());
        if(!TextUtils.isEmpty(AppModel.companyId)){
            jsonObject.put("companyId", AppModel.companyId);
        }
        // memberUserId is only sent when the main activity shows company info, so mainActivity
        // must already exist when login runs.
        if (AppManager.getInstance().mainActivity.showCompanyInfo) {
            jsonObject.put("memberUserId", "" + AppModel.app_packOwner);
        }
        DataManager.getData("PassportService/login.do", jsonObject.toJSONString())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {

                    @Override
                    public void loadSuccess(AppResultData dataObject) {
                        if(dataObject.getErrorCode().equals("0")){
                            mUserBean = FastJsonUtil.fromJson(dataObject, UserBean.class);
                            if(mUserBean != null){
                                if(loginFromRegister){
                                    getUserRegisterGift(mUserBean.getUserName());
                                }
                                // loadComplete is left to loginNIM's callback, so the loading
                                // state lasts until the IM login answers.
                                loginNIM(mUserBean.getImUserId(), mUserBean.getImToken());
                                // Stores the name as the user typed it, not the name returned by
                                // the server.
                                UserManager.setLastLoginUser(userName);
                            }
                        }
                        else {
                            mView.loadComplete();
                            if(StringUtil.isEmpty(dataObject.getErrorMessage())){
                                Toasts.showShort("登录失败");
                            }
                            else{
                                Toasts.showShort(dataObject.getErrorMessage());
                            }

                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errMsg) {

                    }
                });


    }

    /**
     * Registers or logs in a third-party account from the platform data. On code 0 it starts the
     * binding check and the IM login side by side; on other codes it only ends loading, without a
     * message.
     */
    public void loginByThirdPart(PlatformDataBean data, int type){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("extensionId", data.getOpenid());
        jsonObject.put("unionId", data.getUnionid());
        jsonObject.put("userOrAccount", "user");
        jsonObject.put("sOpenId", data.getOpenid());
        // Unlike login, memberUserId and companyId are always sent here, with no emptiness check.
        jsonObject.put("memberUserId", "" + AppModel.app_packOwner);
        jsonObject.put("type", type + "");
        jsonObject.put("nickName", data.getNickname());
        jsonObject.put("sex", data.getGender());
        jsonObject.put("headImgUrl", data.getIcon());
        jsonObject.put("country", data.getCountry());
        jsonObject.put("province", data.getProvince());
        jsonObject.put("city", data.getCity());
        jsonObject.put("companyId", AppModel.companyId);
        DataManager.getData("PassportService/authExt.do", jsonObject.toJSONString())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {

                    @Override
                    public void loadSuccess(AppResultData dataObject) {
                        if(dataObject.getErrorCode().equals("0")){
                            mUserBean = FastJsonUtil.fromJson(dataObject, UserBean.class);
                            if(mUserBean != null){
                                loadBindInfo();
                                loginNIM(mUserBean.getImUserId(), mUserBean.getImToken());
                            }
                        }
                        else {
                            mView.loadComplete();
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errMsg) {

                    }
                });
    }

    /**
     * Decides whether the user must bind contact data. Empty phone and email give
     * gotoBindPage(true), an email with an empty phone gives gotoBindPage(false), and a present
     * phone gives no call. It reads mUserBean, so it runs only after a third-party login has set
     * it.
     */
    private void loadBindInfo(){
        JSONObject obj = new JSONObject();
        obj.put("userId", "" +  mUserBean.getUserId());
        DataManager.getData("PassportService/loadBindingInfo.do", obj.toJSONString())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        // Loading ends here whatever the answer, possibly before the parallel IM
                        // login has finished.
                        mView.loadComplete();
                        if (result.getErrorCode().equals("0")) {
                            WebUserBindModel model = FastJsonUtil.fromJson(result, WebUserBindModel.class);
                            if(model != null && TextUtils.isEmpty(model.getPhone()) && TextUtils.isEmpty(model.getEmail())) {
                                mView.gotoBindPage(true);
                            }
                            else if(model != null && !TextUtils.isEmpty(model.getEmail()) && TextUtils.isEmpty(model.getPhone())){
                                mView.gotoBindPage(false);
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errMsg) {

                    }
                });
    }

    /**
     * Logs into the IM service with the IM user id and token. The callback reads mUserBean, so
     * this must only be called after a login has set that field.
     */
    public void loginNIM(final String userName, final String passWord){
        final LoginInfo info = new LoginInfo(userName, passWord);
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(new RequestCallbackWrapper() {
                    @Override
                    public void onResult(int code, Object result, Throwable exception) {
                        // Ends the loading state on success and failure alike.
                        mView.loadComplete();
                        if (code == ResponseCode.RES_SUCCESS) {
                            imLoginSuceess(info);
                            // Independent of loadBindInfo, a user with no login phone is sent to
                            // the bind page with true, so a third-party login can reach
                            // gotoBindPage from both paths.
                            if(TextUtils.isEmpty(mUserBean.getLoginPhone())){
                                mView.gotoBindPage(true);
                            }
                        } else {
                            Toasts.showShort("聊天服务器登录失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Runs after IM login. It stores the IM account and token and writes the user id under both
     * user-id keys. It then starts unread counts, other-client handling and online status, loads
     * the profile, posts the login event and uploads favourite industries and location.
     */
    private void imLoginSuceess(LoginInfo info){
        NIMClient.getService(MsgService.class).setChattingAccount("all",
                SessionTypeEnum.None);
        UserManager.setAccount(info.getAccount());
        UserManager.setToken(info.getToken());
        UserManager.setUserId("" + mUserBean.getUserId());
        UserManager.setLocalUserId("" + mUserBean.getUserId());
        UserManager.setKeyLocalUserType("3");
        // Both unread totals are refreshed once the IM session exists.
        UnreadMsgManager.getInstance().getTotalImUnread();
        UnreadMsgManager.getInstance().getTotalPushUnread();
        multiportManage();
        WxtClient.observeOnlineStatus(true);

        // loginAllSuccess comes from loadUserInfo's callback, not from this method, so the view
        // hears of full success only when the profile arrives.
        loadUserInfo();
        EventBus.getDefault().post(new LoginStatusMessageEvent(true));

        //保存喜好、定位信息等
        IndustryCache.getInstance().saveUserFaveIndustryToRemote(IndustryCache.getInstance().getUserFavIndustry());
        LocationManager.SaveLocationToServer();
    }

    private void multiportManage(){
        // The false call must come first; reversing the order would leave the observer
        // unregistered.
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(otherClientsObserver, false);
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(otherClientsObserver, true);
    }

    // One observer for every log-in: registering it again replaces the earlier registration.
    private static final Observer<List<OnlineClient>> otherClientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            // Each other online client reported for this account is kicked. A null list is
            // ignored, and the kick callbacks do nothing with the result.
            if (onlineClients != null) {
                for (final OnlineClient client : onlineClients) {
                    NIMClient.getService(AuthService.class).kickOtherClient(client).setCallback(
                            new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {

                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            }
                    );
                }
            }
        }
    };

    /**
     * Reports loginAllSuccess only once the profile load delivers an ObjectUserInfo.
     */
    private void loadUserInfo(){
        UserManager.getInstance().loadUserInfo(new Consumer<ObjectUserInfo>() {
            @Override
            public void accept(ObjectUserInfo objectUserInfo) throws Exception {
                mView.loginAllSuccess();
            }
        });
    }

    /**
     * Fetches the first-login gift bag and shows it with the typed user name when the answer has
     * code 0 and parses. Unlike the other requests, this one is not composed with bindToLife.
     */
    private void getUserRegisterGift(final String userName){
        DataManager.getData("UserActivityService/getUserFirstLoginGiftBag.do", "{}")
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        if (result.getErrorCode().equals("0")) {
                            UserGiftBean model = FastJsonUtil.fromJson(result, UserGiftBean.class);
                            if(model != null){
                                mView.OpenNewUserGift(model, userName);
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errMsg) {

                    }
                });


    }

    /**
     * Null until a login or third-party login with error code 0 has parsed a user.
     */
    public UserBean getUserBean() {
        return mUserBean;
    }
}
