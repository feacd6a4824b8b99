/*
 * Wraps the login and account calls to the native layer and converts every reply into a
 * DataWithError<UserBean>. Each method sends an action code to invoke.jniInvoke, along with either
 * an empty string or a JniParamBean built from a UserBean. Login chains a second native call to
 * getLoginInfo when its first reply has status 0. LogOut clears the shared static IMMain.UserInfo.
 * Methods that take a UserBean call objectToJson on it, so their argument must not be null.
 */
package com.vellevan.laikeyi.client.serve;

import android.util.Log;

import com.vellevan.laikeyi.appendplug.im.IMMain;
import com.vellevan.laikeyi.appendplug.login.bean.UserBean;
import com.vellevan.laikeyi.client.Client;
import com.vellevan.laikeyi.client.bean.DataWithError;
import com.vellevan.laikeyi.client.bean.JniParamBean;
import com.vellevan.laikeyi.jni.JniAction;

public class LoginClient extends Client
{
    /**
     * Sends no payload, just an empty string. Login also calls this method after a successful
     * login, so both paths return user info in the same shape.
     */
    public DataWithError<UserBean> getLoginInfo()
    {
        Log.i("haha", "获取当前用户信息参数：");
        String resultData = invoke.jniInvoke(1, "");
        Log.i("haha", "获取当前用户信息结果：" + resultData);
        UserBean converBean = new UserBean();
        return this.resultListConvert(converBean, resultData);
    }

    public DataWithError<UserBean> getHistoryUserInfo()
    {
        String resultData = invoke.jniInvoke(2, "");
        UserBean converBean = new UserBean();
        return this.resultListConvert(converBean, resultData);
    }

    /**
     * Makes one or two native calls. If the login reply has status 0, the reply from getLoginInfo
     * (action 1) is returned instead of the login reply. For any other status, the same reply
     * string is converted a second time and returned, so the caller sees the failure status.
     */
    public DataWithError<UserBean> Login(UserBean item)
    {
        JniParamBean jniParam = new JniParamBean();
        jniParam.setParam("LOGININFO", parserJsonObj(item.objectToJson()));
        jniParam.setLimit(-1);
        jniParam.setOffset(0);
        String resultData = invoke.jniInvoke(3, jniParam.objectToJson());
        Log.i("haha", "登陆结果:"+resultData);

        UserBean converBean = new UserBean();
        DataWithError<UserBean> result = this.resultListConvert(converBean, resultData);
        if(result.getJniResultStatus().getStatus() == 0)
        {
            return this.getLoginInfo();
        }
        else
        {
            //填入resultbean
            return this.resultListConvert(converBean, resultData);
        }
    }

    public DataWithError<UserBean> LogOut()
    {
        String resultData = invoke.jniInvoke(4, "");
        UserBean converBean = new UserBean();
        // The shared IM user info is cleared before the reply is checked, so IM code that reads it
        // sees null after this call even when the logout reply reports an error.
        IMMain.UserInfo = null;
        return this.resultListConvert(converBean, resultData);
    }

    public DataWithError<UserBean> getVertifyCode(UserBean item)
    {
        JniParamBean jniParam = new JniParamBean();
        jniParam.setParam("USERINFO",parserJsonObj(item.objectToJson()));
        jniParam.setLimit(-1);
        jniParam.setOffset(-1);
        String resultData = invoke.jniInvoke(5, jniParam.objectToJson());
        UserBean converBean = new UserBean();
        return this.resultListConvert(converBean, resultData);
    }

    public DataWithError<UserBean> CheckVertifyCode(UserBean item)
    {
        JniParamBean jniParam = new JniParamBean();
        jniParam.setParam("CHECKINFO", parserJsonObj(item.objectToJson()));
        jniParam.setLimit(-1);
        jniParam.setOffset(0);
        String resultData = invoke.jniInvoke(6, jniParam.objectToJson());
        UserBean converBean = new UserBean();
        return this.resultListConvert(converBean, resultData);
    }

    /**
     * Sends the same CHECKINFO payload shape as CheckVertifyCode; only the action code (7)
     * differs.
     */
    public DataWithError<UserBean> ChangePwd(UserBean item)
    {
        JniParamBean jniParam = new JniParamBean();
        jniParam.setParam("CHECKINFO", parserJsonObj(item.objectToJson()));
        jniParam.setLimit(-1);
        jniParam.setOffset(0);
        String resultData = invoke.jniInvoke(7, jniParam.objectToJson());
        UserBean converBean = new UserBean();
        return this.resultListConvert(converBean, resultData);
    }

    public DataWithError<UserBean> IsUserExist(UserBean item){
        JniParamBean jniParam = new JniParamBean();
        jniParam.setParam("USERINFO", parserJsonObj(item.objectToJson()));
        jniParam.setLimit(-1);
        jniParam.setOffset(0);
        String resultData = invoke.jniInvoke(8 , jniParam.objectToJson());
        UserBean converBean = new UserBean();
        return this.resultListConvert(converBean, resultData);
    }

    /**
     * Unlike the other methods, this one takes its action code from the JniAction constant rather
     * than a literal, and it sends offset -1 where the related CHECKINFO calls send 0.
     */
    public DataWithError<UserBean> IsPasswordTrue(UserBean item){
        JniParamBean jniParam = new JniParamBean();
        jniParam.setParam("CHECKINFO", parserJsonObj(item.objectToJson()));
        jniParam.setLimit(-1);
        jniParam.setOffset(-1);
        String resultData = invoke.jniInvoke(JniAction.WXT_BUSINESS_CHECKPASSWORD , jniParam.objectToJson());
        UserBean converBean = new UserBean();
        return this.resultListConvert(converBean, resultData);
    }
}
