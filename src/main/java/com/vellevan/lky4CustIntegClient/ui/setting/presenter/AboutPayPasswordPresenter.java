/*
 * Sends pay-password change, creation and reset requests to the passport service and reports each
 * outcome to the attached PayPasswordView. Each method builds a parameter map and passes the
 * password values through MD5Utils.encode. It then serializes the map to JSON with fastjson and
 * posts it through DataManager. A callback treats an error code of "0" as success. All callbacks
 * share the view reference, which detachView clears, so each one checks it for null; toasts are
 * shown whether or not a view is attached.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.presenter;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.ui.setting.contract.PayPasswordView;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.Map;

public class AboutPayPasswordPresenter extends BasePresenter<PayPasswordView> {
    /**
     * Set by the constructor or attachView and nulled by detachView; responses arrive later, so it
     * may be null by then.
     */
    private PayPasswordView mView;

    public AboutPayPasswordPresenter(PayPasswordView v) {
        mView = v;
    }

    @Override
    public void attachView(PayPasswordView view) {
        mView = view;
    }


    /**
     * 修改支付密码
     *
     * @param mOldPwd
     * @param mNewPwd
     */
    public void modifyPayPassword(String mOldPwd, String mNewPwd) {
        Map<String, Object> params = new ArrayMap<String, Object>();
        // A blank old or new value stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(mOldPwd) || TextUtils.isEmpty(mNewPwd)) {
            Toasts.showShort("\u8bf7\u8f93\u5165");
        } else {
            params.put("newPayPwd", MD5Utils.encode(mNewPwd));
            params.put("oldPayPwd", MD5Utils.encode(mOldPwd));
            DataManager.getInstance().getDataWithMessage("PassportService/modifyPayPassword.do", JSON.toJSONString(params), new RequestCallback() {
                @Override
                public void onResult(AppResultData result, int code, String msg) {
                    // Success depends only on the result's error code string; the code and msg
                    // arguments of onResult are not used.
                    if (result.getErrorCode().equals("0")) {
                        if(mView!=null) {
                            mView.modifyPassword(true);
                        }
                    } else {
                        if (mView != null) {
                            mView.modifyPassword(false);
                        }
                        // A failure shows the server message as a toast, or a fixed text when that
                        // message is empty.
                        if (TextUtils.isEmpty(result.getErrorMessage())) {
                            Toasts.showShort("\u4fee\u6539\u5931\u8d25");
                        } else {
                            Toasts.showShort(result.getErrorMessage());
                        }
                    }
                }
            });
        }

    }

    /**
     * 新建支付密码
     *
     * @param mToken
     */
    public void initPayPassword(String mToken) {
        Map<String, Object> params = new ArrayMap<>();
        // Only emptiness is checked here; no length or format check is made.
        if (TextUtils.isEmpty(mToken)) {
            Toasts.showShort("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
        } else {
            params.put("payPwd", MD5Utils.encode(mToken));
            DataManager.getInstance().getDataWithMessage("PassportService/initPayPassword.do", JSON.toJSONString(params), new RequestCallback() {
                @Override
                public void onResult(AppResultData result, int code, String msg) {
                    if (result.getErrorCode().equals("0")) {
                            if (mView != null) {
                                // The local flag recording that a pay password exists is updated
                                // only while a view is attached, so a response after detachView
                                // leaves it unchanged.
                                AppModel.webUserBindModel.setHavePayPass("Y");
                                mView.createPassword(true);

                            }

                    } else {
                        // Unlike modifyPayPassword, an empty server message shows no toast here.
                        if (!TextUtils.isEmpty(result.getErrorMessage())) {
                            Toasts.showShort(result.getErrorMessage());

                        }

                        if (mView != null) {
                            mView.createPassword(false);
                        }
                    }
                }
            });
        }


    }

    /**
     * 重置支付密码
     *
     * @param mNewPwd
     * @param code
     */
    public void resetPayPassword(String mNewPwd, String code) {
        // No input check is made here, so blank values are encoded and sent as they are; callers
        // must validate first.
        Map<String, Object> params = new ArrayMap<>();
        params.put("newPayPwd", MD5Utils.encode(mNewPwd));
        params.put("smsCode", code);
        DataManager.getInstance().getDataWithMessage("PassportService/resetPayPassword.do", JSON.toJSONString(params),
                new RequestCallback() {
                    @Override
                    public void onResult(AppResultData result, int code, String msg) {
                        if (result.getErrorCode().equals("0")) {
                            if(mView!=null) {
                                mView.resetPassword(true);
                            }
                        } else {
                            if (mView != null) {
                                mView.resetPassword(false);
                            }
                            // Same fallback as modifyPayPassword: the server message if present,
                            // otherwise a fixed text.
                            Toasts.showShort(TextUtils.isEmpty(result.getErrorMessage())?"\u91cd\u7f6e\u5931\u8d25":result.getErrorMessage());
                        }
                    }
                });
    }


    @Override
    public void detachView() {
        mView = null;
    }

}
