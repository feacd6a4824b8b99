/*
 * Wraps the instant-messaging calls to the native layer. Each public method builds a JSON request,
 * passes it with a numeric action code to the inherited invoke.jniInvoke, and gives the reply
 * string, together with an empty bean of the wanted type, to the inherited resultListConvert. Most
 * requests wrap their payload in a JniParamBean under one named key (USERINFO, LOGININFO or
 * SENDMSG) and set its limit and offset. getIMHistoryRecord instead sends a flat org.json object.
 * The class keeps no state of its own between calls, so the methods can be called in any order,
 * and sendMsg is the only one that drops the native reply.
 */
package com.vellevan.laikeyi.client.serve;

import android.util.Log;

import com.google.gson.JsonObject;
import com.vellevan.laikeyi.appendplug.im.bean.IMChatMsgBean;
import com.vellevan.laikeyi.appendplug.im.bean.IMRecentContactsBean;
import com.vellevan.laikeyi.appendplug.im.bean.IMUserInfoBean;
import com.vellevan.laikeyi.appendplug.im.bean.UnreadMsgBean;
import com.vellevan.laikeyi.appendplug.login.bean.UserBean;
import com.vellevan.laikeyi.client.Client;
import com.vellevan.laikeyi.client.bean.DataWithError;
import com.vellevan.laikeyi.client.bean.JniParamBean;
import com.vellevan.lky4CustIntegClient.manager.UserManager;

import org.json.JSONObject;

/**
 * <p>
 *   IM聊天
 */
public class IMClient extends Client
{
    private static final String LOG_TAG = IMClient.class.toString();

    public DataWithError <IMUserInfoBean> getIMUserInfo(IMRecentContactsBean item, String userID){
        DataWithError<IMUserInfoBean> result = new DataWithError <IMUserInfoBean>();

        JniParamBean JniBean = new JniParamBean();
        JniBean.setLimit(-1);
        JniBean.setOffset(-1);
        JniParamBean jniParam = new JniParamBean();
        JsonObject jsonobj = new JsonObject();
        // The bean is turned into a JSON string and parsed back into a JSON object before it is
        // stored under USERINFO, so item must not be null.
        jniParam.setParam("USERINFO",parserJsonObj(item.objectToJson()));
        jniParam.setLimit(-1);
        jniParam.setOffset(-1);
        Log.i("haha", "getIMUserInfo参数：" + jniParam.objectToJson());
        String resultData = invoke.jniInvoke(773, jniParam.objectToJson());
        Log.i("haha", "getIMUserInfo结果：" + resultData);
        IMUserInfoBean converBean = new IMUserInfoBean();
        result = this.resultListConvert(converBean, resultData);
        if(result.getJniResultStatus().getStatus() == 0)
        {
        }
        return result;
    }

    /**
     * Builds the same USERINFO request and uses the same action code 773 as getIMUserInfo, then
     * returns the converted reply without inspecting its status.
     */
    public DataWithError <IMUserInfoBean> getIMUserInfoWithoutPermission(IMRecentContactsBean item, String userID){
        DataWithError<IMUserInfoBean> result;

        JniParamBean jniParam = new JniParamBean();
        JsonObject jsonobj = new JsonObject();
        jniParam.setParam("USERINFO",parserJsonObj(item.objectToJson()));
        jniParam.setLimit(-1);
        jniParam.setOffset(-1);
        Log.i("haha", "getIMUserInfo参数：" + jniParam.objectToJson());
        String resultData = invoke.jniInvoke(773, jniParam.objectToJson());
        Log.i("haha", "getIMUserInfo结果：" + resultData);
        IMUserInfoBean converBean = new IMUserInfoBean();
        result = this.resultListConvert(converBean, resultData);
        return result;
    }

    /**
     * Unlike the other methods, this one sends a flat org.json object rather than a JniParamBean.
     * The user id comes from the static UserManager, not from a parameter.
     */
    public DataWithError<IMChatMsgBean> getIMHistoryRecord(long lasttime, String needrefresh, String from, String IMCompanyUserId){

        try
        {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put("uid", UserManager.getUserId());
            // The page size is sent as the string "10", not as a number.
            jsonobj.put("count", "10");
            jsonobj.put("friendId", IMCompanyUserId);
            Log.i("haha", "getIMHistoryRecord参数：" + jsonobj.toString());
            String resultData = invoke.jniInvoke(772, jsonobj.toString());
            Log.i("haha", "getIMHistoryRecord结果：" + resultData);
            IMChatMsgBean converBean = new IMChatMsgBean();
            DataWithError<IMChatMsgBean> result = this.resultListConvert(converBean, resultData);
            return result;
        }
        catch (Exception e)
        {
            // Any exception raised while building or sending the request, including a
            // JSONException from put, falls through to the null return, so callers must check the
            // result for null.
            e.toString();
        }
        return null;
    }

    /**
     * A null item is allowed: the LOGININFO key is then left out and only limit -1 and offset 0
     * are sent. Offset 0 here differs from the -1 used by the other IM requests.
     */
    public DataWithError <IMRecentContactsBean> getIMCurContactsData(IMRecentContactsBean item){
        JniParamBean JniBean = new JniParamBean();
        if(item!=null)
        {
            JniBean.setParam("LOGININFO", parserJsonObj(item.objectToJson()));
        }
        JniBean.setLimit(-1);
        JniBean.setOffset(0);
        Log.i("haha", "IM获取最近联系人列表查询条件:"+JniBean.objectToJson());
        String resultData = invoke.jniInvoke(771,JniBean.objectToJson());
        Log.i("haha", "IM获取最近联系人列表查询结果:" + resultData);
        IMRecentContactsBean converBean = new IMRecentContactsBean();
        return this.resultListConvert(converBean, resultData);

    }

    /**
     * The message bean is stored as-is instead of being passed through objectToJson and
     * parserJsonObj. Because the native reply is thrown away, the caller gets no status for the
     * send.
     */
    public void sendMsg(IMChatMsgBean imChatMsgBean){
        JniParamBean jniParam = new JniParamBean();
        jniParam.setParam("SENDMSG",imChatMsgBean);
        jniParam.setLimit(-1);
        jniParam.setOffset(-1);
        Log.i("haha", "sendMsg参数：" + jniParam.objectToJson());
        invoke.jniInvoke(770, jniParam.objectToJson());
    }

    public DataWithError<UserBean> deleteMsg(String UID){
        JsonObject jsonobj = new JsonObject();
        // The request carries the peer's id under USERJID plus a fixed NEEDPUSHMSG value of "Y".
        // The reply is converted as a UserBean, not as a chat bean.
        jsonobj.addProperty("USERJID",UID);
        jsonobj.addProperty("NEEDPUSHMSG","Y");
        JniParamBean jniParam = new JniParamBean();
        jniParam.setParam("USERINFO", jsonobj);
        jniParam.setLimit(-1);
        jniParam.setOffset(-1);

        Log.i("haha", "删除用户聊天记录参数：" + jniParam.objectToJson());
        String resultData = invoke.jniInvoke(774, jniParam.objectToJson());
        Log.i("haha", "删除用户聊天记录结果：" + resultData);
        UserBean converBean = new UserBean();
        return this.resultListConvert(converBean, resultData);
    }

    /**
     * Uses the same USERINFO shape as deleteMsg but without NEEDPUSHMSG, with action code 775. The
     * reply is converted but, unlike the other IM calls, not logged.
     */
    public DataWithError<IMChatMsgBean> setMsgRead(String UID){
        JsonObject jsonobj = new JsonObject();
        jsonobj.addProperty("USERJID", UID);
        JniParamBean jniParam = new JniParamBean();
        jniParam.setParam("USERINFO", jsonobj);
        jniParam.setLimit(-1);
        jniParam.setOffset(-1);

        Log.i("haha", "设置消息已读参数：" + jniParam.objectToJson());
        String resultData = invoke.jniInvoke(775, jniParam.objectToJson());
        IMChatMsgBean converBean = new IMChatMsgBean();
        DataWithError<IMChatMsgBean> result =  this.resultListConvert(converBean, resultData);
        return result;
    }

    /**
     * Same USERINFO request shape as setMsgRead, sent with action code 776. Only the request is
     * logged, under the tag "ccc".
     */
    public DataWithError<UnreadMsgBean> getUnreadMsg(String UID)
    {
        UnreadMsgBean converBean = new UnreadMsgBean();

        JsonObject jsonobj = new JsonObject();
        jsonobj.addProperty("USERJID", UID);
        JniParamBean jniParam = new JniParamBean();
        jniParam.setParam("USERINFO", jsonobj);
        jniParam.setLimit(-1);
        jniParam.setOffset(-1);
        Log.d("ccc", jniParam.objectToJson());
        String resultData = invoke.jniInvoke(776, jniParam.objectToJson());
        return this.resultListConvert(converBean, resultData);
    }

}
