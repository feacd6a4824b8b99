/*
 * Builds request bodies for the app's server calls and hands them to RetrofitController. Each
 * static method fills an org.json JSONObject from its arguments and from shared state such as
 * AppModel fields, SPUtils preferences, IndustryCache and LocationManager, then posts it to a
 * fixed endpoint path. Methods that take an Android Handler call asyncPost with an int request
 * code and return nothing or a placeholder string. The others call syncPost and return the reply
 * object or its fastjson string. Every method catches its own exceptions, so a failure means no
 * request is sent and a default value is returned. Methods that read AppModel need those fields
 * filled first.
 */
package com.vellevan.Controller;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectNotes;
import com.vellevan.model.ObjectOrder;
import com.vellevan.model.ObjectOrderAbout;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 服务器接口调用
 */
public class AppController {

    /**
     * 服务器接口
     */
    public enum ServerAPI {
        GetMessageCount, GetResource, GetImageUrl, DownLoadFile, GetCheckApkUpdate,
        GetCheckblackStatus, CheckExistsPasswd, resetPassword, GetUserMessage, CheckOldPwd,
        UpdateNewPwd, UpdateUserMessage, ObjBaseState, FeedBack, GetApkMessage, Picture_Upload,
        SaveCompAppAccRecord, GetAddressList, AddAddress, SetAddressDefault, DeleteAddressById,
        GetprovinceList, GetcityList, UpdateAddress, GetOrderList, DeleteOrderByOrderId,
        AddOrder, GetAllOrders, GetOrderListAbout, AddNotes, DeleteTransOrderByOrderId,
        GetIMMessage, DeleteAllOrder, EditOrder, GetOrderSucessList, GetAddressById,
        changeConsAddrUsedTime, EditOrderCount, CompanyList, loadHTMLVerByAppVer,
        GetCompInfoForClient, SaveCompanyById, RemoveSaveCompanyById, LoadCompFavList,
        GetLongURL, ObjBaseStateresultString, loadCompInfoForClient, LogoURL, GetAPKUpdate,
        AllCompanyOrderList, GetIndustryTypeLi, LoadMainColumn, LoadCompanyInfo,
        LoadCustomCategoryByTemplateId, LoadBrandByTemplateId, LoadProdListByPage,
        LoadQRCodeImagePath, IsCompBeenCollected, SaveCompFav, LoadAdListByCompId,
        LoadExpressListByCompId, LoadExpressDetailById, LoadRecommendProdList,
        LoadChildColumnWithRichText, GetQRCode, GetIndustryTypeList, LoadCompCertsImageGroups,
        FAVCompanyList, GetProductFAVList, GetMACAddressList, updateDefaultCompInfo,
        loadCompInfoById, LoadConfig, loadCompanyInfoMessage, setCompDefaultByKeyType,
        getCompDefaultByKeyType, loadCompCertGroups, loadCertImagesByGroupId, CheckTel,
        DeleteChatByUserId, GetMessageCounts, GetCompanyUserInfo
    }

    private static String[] mUrls = {"r=user/member/go", "r=user/member/shop", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Shared string returned by SearchProductList and the handler overload of
     * loadCompInfoForClient right after they queue their async calls, and by several sync methods
     * on failure. It is private and set only here to an empty string, so those paths always return
     * an empty string.
     */
    private static String sync_response = "";

    /**
     *  解除第三方账号绑定
     * @param handler
     * @param userId
     * @param type
     */
    public static void UNBindingThirdPartAccount(Handler handler,String userId,String type) {
        // Sends userId and type with the literal request code 3212 rather than a GlobalConstant. A
        // JSONException or any other failure is printed, and no request goes out.
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("userId",userId);
            parmas.put("type",type);
            RetrofitController.asyncPost("ThirdPartLoginService/unbindingThirdPartAccount.do",
                    parmas.toString(), 3212, handler);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *  绑定第三方合作网站的已有账号
     * @param mhandler
     * @param userId
     */
    public static void GetBinWebUser(Handler mhandler,String userId) {
        // The body carries only userId. The reply is tagged with
        // GlobalConstant.GetBinWebUserState.
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("userId",userId);
            RetrofitController.asyncPost("PassportService/loadBindingInfo.do",
                    parmas.toString(), GlobalConstant.GetBinWebUserState, mhandler);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     *  绑定第三方合作网站的已有账号
     * @param mhandler
     * @param userId
     */
    public static void GetBinWebUser(Handler mhandler,String userId,String type) {
        // Builds the same body as the two-argument overload and posts to the same path. The only
        // difference is the request code passed with the handler, GetBinWebUserStateStart.
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("userId",userId);
            RetrofitController.asyncPost("PassportService/loadBindingInfo.do",
                    parmas.toString(), GlobalConstant.GetBinWebUserStateStart, mhandler);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * 检测是否存在已经注册过
     * @param mHandler
     * @param userName
     */
    public static void CheckUserExist(Handler mHandler,String userName) {
        // userOrAccount is fixed to "user", as in the login and password calls. name carries the
        // account name being looked up.
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("name",userName);
            parmas.put("userOrAccount","user");
            RetrofitController.asyncPost("PassportService/loadCompanyIdByPassportName.do",
                    parmas.toString(), GlobalConstant.CHECK_USER_EXIST, mHandler);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 用户登录(账号密码). The password is sent as its MD5 hash; the reply comes as 2121.
     */
    public static void userLogin(Handler mHandler, String userName, String passwd, String companyId) {
        login(mHandler, userName, MD5Utils.encode(passwd), false, companyId, GlobalConstant.USER_LOGIN);
    }

    /**
     * 用户登录(手机验证码, 无密码). The SMS code stands in for the password; the reply comes as
     * 2179.
     */
    public static void userNoPasswordLogin(Handler mHandler, String phone, String code, String companyId) {
        login(mHandler, phone, code, true, companyId, GlobalConstant.USER_LOGIN_WITHOUT_PASSWORD);
    }

    /**
     * Shared body for both login paths. userName and passwd are sent exactly as received, so the
     * caller decides whether passwd is an MD5 hash or an SMS code. byCode adds loginType "1" to
     * mark the code path, and what is the request code handed to asyncPost along with the handler.
     */
    private static void login(Handler mHandler, String userName, String passwd, boolean byCode,
                              String companyId, int what) {
        try {
            JSONObject parmas = new JSONObject();
            parmas.put("name", userName);
            parmas.put("passwd", passwd);
            if (byCode) {
                parmas.put("loginType", "1");
            }
            parmas.put("userOrAccount", "user");
            // sOpenId is "2_" followed by NetClient's UUID. saveTrackRelationship sends the same
            // form as rOpenId.
            parmas.put("sOpenId", "2_" + new NetClient().getUUID());
            // TextUtils.isEmpty is true for both null and "", so a missing companyId is left out
            // rather than sent empty.
            if (!TextUtils.isEmpty(companyId)) {
                parmas.put("companyId", companyId);
            }
            // String concatenation sends app_packOwner as text. If it is a null reference, this
            // produces the word "null".
            parmas.put("memberUserId", AppModel.app_packOwner + "");
            RetrofitController.asyncPost("PassportService/login.do", parmas.toString(), what, mHandler);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 第三方账号登录: logs in with the WeChat, QQ or Weibo profile in AppModel.webUserEntity; the
     * reply comes as 3222.
     */
    public static void LoginByWebUser(Handler mHandler) {
        // Every profile field is read from AppModel.webUserEntity, so a third-party sign-in must
        // fill that object before this call. If it is null, the first getter throws, the exception
        // is printed and nothing is posted. Android's org.json removes a key when its value is
        // null, so absent profile fields are simply missing from the body.
        try {
            JSONObject parmas = new JSONObject();
            parmas.put("extensionId", AppModel.webUserEntity.getExtensionId());
            parmas.put("unionId", AppModel.webUserEntity.getUnionId());
            parmas.put("userOrAccount", "user");
            parmas.put("sOpenId", AppModel.webUserEntity.getsOpenId());
            parmas.put("memberUserId", AppModel.app_packOwner + "");
            parmas.put("type", AppModel.webUserEntity.getType() + "");
            parmas.put("nickName", AppModel.webUserEntity.getNickName());
            parmas.put("sex", AppModel.webUserEntity.getSex());
            parmas.put("headImgUrl", AppModel.webUserEntity.getHeadImgUrl());
            parmas.put("country", AppModel.webUserEntity.getCountry());
            parmas.put("province", AppModel.webUserEntity.getProvince());
            parmas.put("city", AppModel.webUserEntity.getCity());
            parmas.put("companyId", AppModel.companyId);
            RetrofitController.asyncPost("PassportService/authExt.do", parmas.toString(), GlobalConstant.LoginByWebUser, mHandler);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *  手机号码或邮箱修改接口
     * @param mhandler
     * @param type
     * @param old_phone
     * @param new_phone
     * @param old_email
     * @param new_email
     * @param password
     */
    public static void UpdateBindingThirdPartAccount(Handler mhandler,String type,String old_phone,String new_phone,
                                                     String old_email,String new_email,String password) {
        // All six fields are put unconditionally. Because org.json drops a key whose value is
        // null, only the fields actually supplied reach the server.
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("type",type);
            parmas.put("oldPhone",old_phone);
            parmas.put("newPhone",new_phone);
            parmas.put("oldEmail",old_email);
            parmas.put("newEmail",new_email);
            parmas.put("password",password);
            RetrofitController.asyncPost("ThirdPartLoginService/changeBindingPhoneOrEmail.do",
                    parmas.toString(), GlobalConstant.UpdateBindingThirdPartAccount, mhandler);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 绑定第三方账号
     *
     * @param mhandler
     */
    public static void bindingThirdPartAccount(Handler mhandler,String userid,String type
                                                    ,String openid,String unionid,String bindingAccount,String password) {
        // AppModel.webUserEntity must be non-null here, because its getters are called without a
        // guard on this line and from the extensionId line onward. A null ends the method in the
        // catch block before anything is posted.
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("userId",userid);
            parmas.put("type",type);
            parmas.put("unionId", AppModel.webUserEntity.getUnionId());//微信第三方登录需要  传unionid
            // openId is taken from the argument only for types "1", "2" and "3". For any other
            // type it can only be set by the fallback below.
            if (type.equals("1")||type.equals("2")||type.equals("3")){
                parmas.put("openId",openid);
            }

            // For type "2", the unionid argument replaces the unionId put above. Concatenation
            // turns a null argument into the text "null".
            if (type.equals("2")){
                parmas.put("unionId",unionid+"");//微信第三方登录需要  传unionid
            }



            // Runs after the type checks, so for every type a null or literal "null" openid is
            // replaced by webUserEntity's extension id whenever that id exists. Example: with type
            // "1" and openid null, the earlier put removes openId and this block sets it to the
            // extension id.
            if (openid==null||openid.equals("null")){//openid等于空的时候 取默认
                if (AppModel.webUserEntity != null && AppModel.webUserEntity.getExtensionId() != null) {
                    parmas.put("openId", AppModel.webUserEntity.getExtensionId());
                }
            }
            parmas.put("bindingAccount",bindingAccount);
            // The password is included only when non-empty, so binding without a password leaves
            // the key out.
            if (password!=null&&password.length()>0){
                parmas.put("password",password+"");
            }

            // extensionId and the profile fields are sent for every type, all read from the same
            // webUserEntity.
            parmas.put("extensionId", AppModel.webUserEntity.getExtensionId());
            parmas.put("userOrAccount", "user");
            parmas.put("memberUserId",AppModel.app_packOwner+"");
            parmas.put("nickName", AppModel.webUserEntity.getNickName());
            parmas.put("sex",AppModel.webUserEntity.getSex());
            parmas.put("headImgUrl",AppModel.webUserEntity.getHeadImgUrl());
            parmas.put("country",AppModel.webUserEntity.getCountry());
            parmas.put("province",AppModel.webUserEntity.getProvince());
            parmas.put("city",AppModel.webUserEntity.getCity());
            RetrofitController.asyncPost("ThirdPartLoginService/bindingThirdPartAccount.do",
                    parmas.toString(), GlobalConstant.BindingThirdPartAccount, mhandler);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 发送验证信息
     * @param handler
     * @param phone
     */
    public static void SendPhoneMsg(Handler handler, String phone,String from) {
        // CheckUtils.checkEmail chooses the endpoint. A value that passes goes to sendEmail with
        // type "1". Anything else is treated as a phone number and sent with the from tag. Both
        // branches pass SEND_PHONE_MSG, so the request code alone does not show which channel was
        // used.
        try {
            JSONObject params=new JSONObject();

            if (CheckUtils.checkEmail(phone)==true){
                params.put("email",phone);
                params.put("type","1");//验证类型:1 验证.
                RetrofitController.asyncPost("PassportService/sendEmail.do",
                        params.toString(), GlobalConstant.SEND_PHONE_MSG, handler);
            }else {
                params.put("phone",phone);
                params.put("from",from);
                RetrofitController.asyncPost("PassportService/sendPhoneMsg.do",
                        params.toString(), GlobalConstant.SEND_PHONE_MSG, handler);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 验证短信是否正确
     * @param handler
     * @param phone 验证手机或邮箱
     * @param code  验证码
     */
    public static void CheckCode(Handler handler, String phone,String code) {
        // Uses the same CheckUtils.checkEmail test as SendPhoneMsg, so a code is checked against
        // the channel it was sent through. Emails go to validaEmailCode and everything else to the
        // phone endpoint, both with CHECK_CODE.
        try {
            JSONObject params=new JSONObject();
            if (CheckUtils.checkEmail(phone)==true){
                params.put("email",phone);
                params.put("code", code);
                RetrofitController.asyncPost("PassportService/validaEmailCode.do",
                        params.toString(), GlobalConstant.CHECK_CODE, handler);
            }else {
                params.put("phone",phone);
                params.put("code", code);
                RetrofitController.asyncPost("PassportService/regACByNameAndTypeAndCode.do",
                params.toString(), GlobalConstant.CHECK_CODE, handler);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 更新评价反馈接口
     * @param handler
     * @param strId
     */
    public static void UpdateEvaluativeFeedback(Handler handler,String strId) {
        // strId is put as a single string value under commentIds. The literal code 2161 is also
        // passed by UpdateEvaluativeFeedbackPROD.
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("commentIds",strId);
            RetrofitController.asyncPost("comment/submitCompanyComment.do", parmas.toString(),
                    2161, handler);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * 更新评价反馈接口
     * @param strId
     */
    public static void UpdateEvaluativeFeedbackPROD(Handler mHandler,String strId,String prodId) {
        // Uses the same code 2161 as UpdateEvaluativeFeedback, but posts to the product comment
        // endpoint and adds productId.
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("commentIds",strId);
            parmas.put("productId",prodId);
            RetrofitController.asyncPost("comment/submitProductComment.do", parmas.toString(),
                    2161, mHandler);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 注册用户接口(手机或者是邮箱)
     * @param handler
     * @param netbuy_appCode
     * @param loginPassword
     */
    public static void RegisterUser(Handler handler, String netbuy_appCode,
                                    String loginPassword,
                                    String position,
                                    String realName,
                                    String companyName,
                                    String userPhone,
                                    String userEmail,
                                    String userLogo) {
        // This method tests the account with CheckLogicUtil.isLegalEmail, a different check from
        // the CheckUtils.checkEmail used by SendPhoneMsg and CheckCode. A value that passes is
        // sent as loginEmail and anything else as loginPhone.
        try {
            JSONObject params = new JSONObject();
            // 字段只能是 邮箱/手机号
            if (CheckLogicUtil.isLegalEmail(netbuy_appCode) == true) {
                //传递是邮箱
                params.put("loginEmail", netbuy_appCode);//用户登录账号,如手机号,邮箱
            } else {
                //传递是手机号
                params.put("loginPhone", netbuy_appCode);//用户登录账号,如手机号,邮箱
            }
            // The password is placed exactly as passed in; no hashing happens in this method.
            params.put("passwd", loginPassword);

            // Each optional profile field is added only when TextUtils.isEmpty is false, so null
            // or blank values never reach the server. industryId is always added from
            // IndustryCache.
            if(!TextUtils.isEmpty(position)){
                params.put("position", position);
            }

            if(!TextUtils.isEmpty(realName)){
                params.put("realName", realName);
            }

            if(!TextUtils.isEmpty(companyName)){
                params.put("companyName", companyName);
            }

            if(!TextUtils.isEmpty(userPhone)){
                params.put("userPhone", userPhone);
            }

            if(!TextUtils.isEmpty(userEmail)){
                params.put("userEmail", userEmail);
            }
            if(!TextUtils.isEmpty(userLogo)){
                params.put("userLogo", userLogo);
            }

            // 行业Id
            params.put("industryId", IndustryCache.getInstance().getIndustryId());

            RetrofitController.asyncPost("PassportService/registerClientUser.do", params.toString(),
                    GlobalConstant.REGISTER_USER, handler);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 描述：此方法主要用于解决IM聊天时根据CompanyID获取不到CompanyName,根据CompanyId 获取 CompanyName
     */
    public static Object getCompanyName(String companyId,String memberUserId) {
        // Uses syncPost, so the reply comes back as the return value instead of through a handler.
        // Any exception is discarded and null is returned, so callers must handle null.
        Object obj = null;
        try {
            JSONObject parmas = new JSONObject();
            parmas.put("companyId", companyId);
            parmas.put("memberUserId", memberUserId);
            obj = RetrofitController.syncPost("AppClientService/loadCompNmForImCust.do", parmas.toString());
        } catch (Exception ex) {
            ex.toString();
        }
        return obj;
    }

    /**
     * 更新认证公司
     * @param oldLocalUserId
     * @param oldLocalUserIdTy
     * @param localUserId
     * @param localUserIdTy
     * @return
     */
    public static String updateDefaultCompInfo(String oldLocalUserId, String oldLocalUserIdTy, String localUserId, String localUserIdTy) {
        // result stays null if anything throws; otherwise the reply is serialized with fastjson's
        // JSON.toJSONString. rewrite is always the string "true", and the old and new key pairs
        // are sent side by side.
        String result = null;
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("oldKeyType",oldLocalUserIdTy);
            parmas.put("oldKeyValue",oldLocalUserId);
            parmas.put("keyValue",localUserId);
            parmas.put("keyType",localUserIdTy);
            parmas.put("rewrite","true");
            Object obj = RetrofitController.syncPost("CompanyService/updateCompDefaultByKeyType.do",parmas.toString());
            result = JSON.toJSONString(obj);
        } catch (Exception e) {
            e.toString();
        }
        return result;
    }

    /**
     * 得到保存认证公司的信息
     * @param keyValue
     * @param keyType
     * @return
     */
    public static String getCompDefaultByKeyType(String keyValue, String keyType) {
        // Unlike updateDefaultCompInfo, result starts as "", so a failure returns an empty string
        // rather than null.
        String result="";
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("keyValue",keyValue);
            parmas.put("keyType",keyType);
            Object obj = RetrofitController.syncPost("CompanyService/loadCompDefaultByKeyType.do",parmas.toString());
            result = JSON.toJSONString(obj);
        } catch (Exception e) {
            e.toString();
        }
        return result;
    }

    /**
     * 获取更新的access_token
     */
    public static void UpdateToken(Handler handler,String compid) {

        try {
            JSONObject parmas=new JSONObject();
            // String.replace removes every ".0" in the id, so "123.0" is sent as "123". A null
            // compid throws here; the exception is only logged and no request is made.
            parmas.put("companyId",compid.replace(".0",""));
            RetrofitController.asyncPost("ApiTokenService/loadNewToken.do", parmas.toString(), GlobalConstant.LOAD_NEW_TOKEN, handler);
        } catch (Exception e) {
            e.toString();
            Log.i("AppController", "UpdateToken: "+e.toString());
        }
    }

    /**
     * 校验包所有者
     * @return
     */
    public static String verifyPackowner(String compid,String userid) {
        // companyId and userId go through CommonUtils.parseInt. A null userid is sent as an empty
        // string instead, so the key is always present. Success returns the fastjson string and
        // any failure returns null.
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("companyId", CommonUtils.parseInt(compid));
            if (userid!=null){
                parmas.put("userId", CommonUtils.parseInt(userid));
            }else {
                parmas.put("userId", "");
            }

            Object obj = RetrofitController.syncPost("AppClientService/verifyPackowner.do",parmas.toString());
            return JSON.toJSONString(obj);
        } catch (Exception e) {
            e.toString();
        }
        return null;
    }



    /**
     *用户关系同步接口
     * @return
     */
    public static String saveCustRelationship(String compid,String userid,String owensUserId,String sOpenId) {
        // userId is added only when non-null. memberUserId and sOpenId are alternatives: a
        // non-null owensUserId is sent as memberUserId and sOpenId is then left out. Any failure
        // returns "".
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("companyId",compid);
            if (userid!=null){
                parmas.put("userId",userid);
            }
            if (owensUserId!=null){
                parmas.put("memberUserId",owensUserId);
            }else {
                parmas.put("sOpenId",sOpenId);
            }

            // The method returns the serialized reply of this blocking call.
            Object obj = RetrofitController.syncPost("CompIntegrateService/saveCustRelationship.do",parmas.toString());
            return JSON.toJSONString(obj);
        } catch (Exception e) {
            e.toString();
        }
        return "";
    }


    /**
     * 描述：获取当前trackId 的pacakeOwner
     * 参数：@param trackId
     * 参数：@return
     */
    public static String loadPackageOwner(String trackId,String compId) {
        // Posts trackId and compId through syncPost and returns the fastjson form of the reply, or
        // "" if anything throws. The path prefix is CompIntegrationService, not the
        // CompIntegrateService used by saveCustRelationship.
        String result = "";
        try {
            JSONObject parmas = new JSONObject();
            parmas.put("trackId", trackId);//易用购wechat的openid
            parmas.put("companyId", compId);//主体Companyd
            Object reponse = RetrofitController.syncPost("CompIntegrationService/loadPackageOwner.do", parmas.toString());
            result = JSON.toJSONString(reponse);
        } catch (Exception e) {
            e.toString();
        }
        return result;
    }

    /**
     * 保存认证公司
     * @param compId
     * @param keyType
     * @param keyValue
     * @param isOverwrite
     * @return
     */
    public static String setCompDefaultByKeyType(String compId,String keyType,String keyValue, Boolean isOverwrite) {
        // isOverwrite is a Boolean object, which org.json stores as a JSON boolean; a null removes
        // the key. Returns the fastjson string of the reply, or "" on failure.
        String result="";
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("keyValue",keyValue);
            parmas.put("keyType",keyType);
            parmas.put("isOverwrite",isOverwrite);
            parmas.put("companyId",compId);

            Object obj = RetrofitController.syncPost("CompanyService/setCompDefaultByKeyType.do",parmas.toString());
            result = JSON.toJSONString(obj);
        } catch (Exception e) {
            e.toString();
        }
        return  result;
    }




    /**
     * 获取首页数据
     */
    public static void GetHomeData(Handler handler) {
        // The body is always the empty object "{}"; only the handler varies between calls.
        try {
            JSONObject parmas=new JSONObject();
            String params=parmas.toString();
            RetrofitController.asyncPost("CompanyService/loadMainColumn.do", params, GlobalConstant.LOAD_MAIN_COLUMN, handler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     *
     * LoadProdListByPage搜索结果
     * @return
     */
    public static String SearchProductList(int pageNumber, int pageSize, String searchKey,
                                           ArrayList<String> checkBrandList,
                                           ArrayList<String> checkProdList,Handler handler) {
        // pageSize and currentPage go out as JSON numbers. The results arrive through the handler
        // with LOAD_PROD_LIST_BY_PAGE. The string returned right after queuing is sync_response,
        // not the search result.
        try {
            JSONObject parmas = new JSONObject();
            parmas.put("pageSize", pageSize);
            parmas.put("currentPage", pageNumber);
            if (!TextUtils.isEmpty(searchKey)) {
                parmas.put("searchKey", searchKey);//搜索key
            }
            if (checkProdList != null && checkProdList.size() > 0) {
                parmas.put("cargList", checkProdList.toArray().toString());
                // Category ids arrive as strings and each is converted with CommonUtils.parseInt
                // into a JSON array under cargList.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < checkProdList.size(); i++) {
                    jsonArray.put(i, CommonUtils.parseInt(checkProdList.get(i)));
                }
                parmas.put("cargList", jsonArray);//商品分类
            }
            // Brand ids get the same conversion under brandList. A null or empty brand or category
            // list leaves that key out entirely.
            if (checkBrandList != null && checkBrandList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < checkBrandList.size(); i++) {
                    jsonArray.put(i, CommonUtils.parseInt(checkBrandList.get(i)));
                }
                parmas.put("brandList", jsonArray);
            }
            RetrofitController.asyncPost("ProductService/loadProdListByPage.do", parmas.toString(), GlobalConstant.LOAD_PROD_LIST_BY_PAGE,handler);
            return sync_response;
        } catch (Exception ex) {
            ex.toString();
        }
        return "";
    }


    /**
     * 获取收藏商品列表
     *
     * @return
     */
    public static void GetProductFAVList(Handler mHandler,int pageSize, int currentPage) {
        // Unlike SearchProductList, the paging values are sent as strings, so a pageSize of 20
        // goes out as "20".
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", pageSize + "");
            jsonObject.put("currentPage", currentPage + "");
            RetrofitController.asyncPost("ProductFavService/loadProdFavsByProdId.do", jsonObject.toString(),
                    GlobalConstant.LOAD_PROD_FAV, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 获取 公司信息数据
     *
     * @return
     */
    public static void GetCompanyData(Handler mHandler,String compId) {
        // Async form: the company reply arrives through the handler, tagged LOAD_COMPANY_INFO.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("companyId", compId);
            RetrofitController.asyncPost("Company/loadCompanyInfo.do", jsonObject.toString(),
                    GlobalConstant.LOAD_COMPANY_INFO, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 获取 公司信息数据
     *
     * @return
     */
    public static Object GetCompanyData(String compId) {
        // Sends the same request as the handler overload but through syncPost. The reply object is
        // returned as-is, or null on failure.
        Object obj = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("companyId", compId);
            obj = RetrofitController.syncPost("Company/loadCompanyInfo.do", jsonObject.toString());
        } catch (Exception ex) {
            ex.toString();
        }
        return obj;
    }

    /**
     * 获取公司配置文件
     *
     * @return
     */
    public static void GetConfig(Handler mHandler) {
        // Sends keyType "v1_6". The no-argument overload posts to the same path with a different
        // body.
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("keyType","v1_6");
            RetrofitController.asyncPost("Config/loadConfigForClient.do", parmas.toString(),
                    GlobalConstant.LOAD_CONFIG, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取公司配置文件
     *
     * @return
     */
    public static String GetConfig() {
        // Sends cd "v1_7" and the app version that CommonUtils.getVersion reads with
        // MyApplication's context. Returns the fastjson form of the reply, or null if anything
        // throws.
        String result = null;
        try {
            JSONObject params = new JSONObject();
            params.put("cd","v1_7");//版本号
            params.put("appVersion", CommonUtils.getVersion(MyApplication.getContext()));
            Object responseEntity = RetrofitController.syncPost("Config/loadConfigForClient.do", params.toString());
            result = JSON.toJSONString(responseEntity);
        } catch (Exception e) {
            e.toString();
        }
        return result;
    }

    /**
     * 获取公司证书组数据
     *
     * @return
     */
    public static void GetCompCertsImageGroupsData(Handler mHandler, int page_index,
                                                   int pagesize, String catgID) {
        // catgID is sent as a string under catgId. The reply is tagged with the literal code 2151.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("currentPage", page_index);
            jsonObject.put("pageSize", pagesize);
            jsonObject.put("catgId", catgID);
            RetrofitController.asyncPost("ProductService/loadCompCertsImageGroups.do", jsonObject.toString(),
                    2151, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }
    /**
     * 获取公司证书组数据
     *
     * @return
     */
    public static void GetCompCertsGroupsData(Handler mHandler, int startPos,int imageNumber, int pagesize, int catgID) {
        // companyId comes from AppModel.objectCompInfo, which must be set before this call. The
        // category argument goes out as catId, not the catgId used by GetCompCertsImageGroupsData.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("companyId", CommonUtils.parseInt(AppModel.objectCompInfo.getCompanyId()));
            jsonObject.put("startPos", startPos);
            jsonObject.put("imageNumber", imageNumber);
            jsonObject.put("pageSize", pagesize);
            jsonObject.put("catId", catgID);
            RetrofitController.asyncPost("CompanyCertService/loadImagesByCatgId.do", jsonObject.toString(),
                    GlobalConstant.LOAD_IMAGE_BY_ID, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取公司证书组数据
     *
     * @return
     */
    public static void GetCompCertGroups(Handler mHandler) {
        // Requests page 1 with pageSize 3000, fetching up to 3000 categories in a single page
        // instead of paging through them.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("currentPage", 1);
            jsonObject.put("pageSize", 3000);

            RetrofitController.asyncPost("CompanyCertService/loadCompCertCategoryList.do",
                    jsonObject.toString(), GlobalConstant.LOAD_COMP_CERT_CATEGORY_LIST, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 获取商品分类数据
     *
     * @return
     */
    public static void GetProductCatagoryData(Handler mHandler) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Posts an empty body; the handler receives the reply tagged LOAD_CATEGORY_BY_ID.
            RetrofitController.asyncPost("CustomCategoryService/loadCustomCategory.do", jsonObject.toString(),
                    GlobalConstant.LOAD_CATEGORY_BY_ID, mHandler);

        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取品牌分类数据
     *
     * @return
     */
    public static void GetBrandCatagoryData(Handler mHandler) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Posts an empty body like GetProductCatagoryData, but to the brand endpoint with
            // LOAD_BRAND_BY_ID.
            RetrofitController.asyncPost("BrandService/loadBrandByTemplateId.do", jsonObject.toString(),
                    GlobalConstant.LOAD_BRAND_BY_ID, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取该公司是否被自己收藏
     *
     * @return
     */
    public static void GetISCollectesData(Handler mHandler, String qyid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Concatenating with "" sends a null id as the text "null" instead of dropping the
            // key.
            jsonObject.put("companyId", "" + qyid);
            RetrofitController.asyncPost("CompFavService/isCompBeenCollected.do", jsonObject.toString(),
                    GlobalConstant.IS_COMP_BEEN_COLLECTED, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取该公司/公司商品是否被自己评价
     *
     * @return
     */
    public static void GetCompanyProductCommentStat(Handler mHandler, String qyid
            , String prodid, Boolean isCompany) {
        try {
            JSONObject jsonObject = new JSONObject();
            // isCompany is a Boolean object. A null unboxes with a NullPointerException, which the
            // catch swallows, so no request is sent.
            if (isCompany) {//公司是否评论
                jsonObject.put("companyId", "" + qyid);
                // userId comes from SPUtils under "userid" with a null default. When nothing is
                // stored, org.json drops the key, and the request goes out without a user.
                jsonObject.put("userId", SPUtils.with().getString("userid", null));
                RetrofitController.asyncPost("comment/loadCompanyCommentStat.do", jsonObject.toString(),
                        GlobalConstant.GetCompanyProductCommentStat, mHandler);
            } else {//公司商品/经营范围评价是否评论
                // The product branch sends the same userId lookup plus productId to a different
                // path, with the same GetCompanyProductCommentStat code.
                jsonObject.put("companyId", "" + qyid);
                jsonObject.put("productId", "" + prodid);
                jsonObject.put("userId", SPUtils.with().getString("userid", null));
                RetrofitController.asyncPost("comment/loadCompanyProductCommentStat.do", jsonObject.toString(),
                        GlobalConstant.GetCompanyProductCommentStat, mHandler);
            }

        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 保存收藏的公司
     */
    public static void GetSaveCompFavData(Handler mHandler, String qyid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Tagged SAVE_COMP_FAVE. RemoveSaveCompanyById sends the same one-key body to
            // removeCompFav.
            jsonObject.put("companyId", qyid);
            RetrofitController.asyncPost("CompFavService/saveCompFav.do", jsonObject.toString(),
                    GlobalConstant.SAVE_COMP_FAVE, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 通过Id获取广告数据
     */
    public static void GetAdListByCompIdData(Handler mHandler, String compId) {
        try {

            JSONObject jsonObject = new JSONObject();
            // Only companyId is sent; the advertisement list comes back through the handler as
            // GET_AD_LIST.
            jsonObject.put("companyId", compId);
            RetrofitController.asyncPost("CompanyService/loadAdvertisementList.do", jsonObject.toString(),
                    GlobalConstant.GET_AD_LIST, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 通过Id获取最新公告数据
     */
    public static void GetExpressListByCompIdData(Handler mHandler, String compId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Same one-key body as GetAdListByCompIdData, posted to the news endpoint with
            // GET_NEWS_LIST.
            jsonObject.put("companyId", compId);
            RetrofitController.asyncPost("CompanyService/loadNewsList.do", jsonObject.toString(),
                    GlobalConstant.GET_NEWS_LIST, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 通过Id获取推荐商品数据
     */
    public static void GetRecommendProdListData(Handler mHandler, String compId, int pageSize, int currentPage) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("companyId", compId);
            jsonObject.put("pageSize", pageSize);
            // The page number goes out as pageNumber here, while most other paged calls in this
            // class use currentPage.
            jsonObject.put("pageNumber", currentPage);
            RetrofitController.asyncPost("Product/loadRecommendProduct.do", jsonObject.toString(),
                    GlobalConstant.LOAD_RECOMMEN_PRODUCT, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 通过Id获取优惠券列表数据
     */
    public static void getCoupon(Handler mHandler, String compId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Only companyId is sent; the coupon list comes back as LOAD_COMPANY_COUPON.
            jsonObject.put("companyId", compId);
            RetrofitController.asyncPost("CouponService/getCouponListForCompany.do", jsonObject.toString(),
                    GlobalConstant.LOAD_COMPANY_COUPON, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 获取优惠券
     */
    public static void receiveCoupon(Handler mHandler, String companyId,String couponId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("companyId", companyId);
            jsonObject.put("couponId", couponId);

            // Unlike every other async call in this class, this one goes through asyncZuulPost
            // with a path prefixed by "order/".
            RetrofitController.asyncZuulPost("order/CouponService/receiveCoupon.do", jsonObject.toString(),
                    GlobalConstant.RECEIVE_COMPANY_COUPON, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    public static void DeletOrderList(Handler mHandler,String userid, ArrayList<ObjectOrder> objectOrdersdelete, ObjectCompInfo objectCompInfo) {
        // Builds one productId/productModelId object per order. An empty list still posts an empty
        // products array, while a null list throws and nothing is sent. companyId comes from the
        // objectCompInfo argument.
        try {
            JSONObject parmas=new JSONObject();
            JSONArray jsonArray=new JSONArray();
            for (int i = 0; i <  objectOrdersdelete.size(); i++) {
                JSONObject jparams=new JSONObject();
                jparams.put("productId", objectOrdersdelete.get(i).getPRODUCTID());
                jparams.put("productModelId", objectOrdersdelete.get(i).getPRODSPECID());
                jsonArray.put( jparams);
            }
            parmas.put("products", jsonArray);
            parmas.put("companyId", objectCompInfo.getCompanyId());
            RetrofitController.asyncPost("purchase/removeProdcutsFromPurchaseList.do", parmas.toString(), GlobalConstant.REMOVE_ORDERLIST, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 获取短连接参数
     */
    public static void GetLongURL(Handler mHandler, String sorturl) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("qrcodeUrl", sorturl);
            // industryId is added only when ChannelUtil.checkParamterAddIndustyId() returns true.
            // The scanned URL is sent unchanged as qrcodeUrl.
            if(ChannelUtil.checkParamterAddIndustyId()){
                jsonObject.put("industryId", IndustryCache.getInstance().getIndustryId());
            }

            RetrofitController.asyncPost("Company/loadCompInfoByQrcodeUrl.do", jsonObject.toString(),
                    GlobalConstant.GET_COMPINFO_BY_QRCODE_URL, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    public static void saveTrackRelationship(String compId,String sOpenId) {
        try {
            // The syncPost reply is discarded, so the caller learns nothing about success. platTy
            // is fixed to "1", and rOpenId uses the "2_" + UUID form that login sends as sOpenId.
            NetClient client = new NetClient();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("companyId", compId);
            jsonObject.put("platTy", "1");
            jsonObject.put("rOpenId", "2_" + client.getUUID());
            jsonObject.put("sOpenId", sOpenId);
            RetrofitController.syncPost("CompIntegrateService/saveTrackRelationship.do", jsonObject.toString());

        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 移除公司收藏
     */
    public static void RemoveSaveCompanyById(Handler mHandler, String qyid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Mirrors GetSaveCompFavData with the same companyId body, but tagged
            // REMOVE_COMP_FAVE.
            jsonObject.put("companyId", qyid);
            RetrofitController.asyncPost("CompFavService/removeCompFav.do", jsonObject.toString(),
                    GlobalConstant.REMOVE_COMP_FAVE, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取公共模块数据
     */
    public static String loadCompInfoForClient(String compId, Handler mHandler) {
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("companyId",compId);
            // Follows the same pattern as SearchProductList: the reply comes through the handler
            // with LOAD_COMP_INFO_FOR_CLIENT, and the returned string is sync_response.
            RetrofitController.asyncPost("CompIntegrationService/loadCompInfoForClient.do", parmas.toString()
                    , GlobalConstant.LOAD_COMP_INFO_FOR_CLIENT, mHandler);
            return sync_response;
        } catch (Exception ex) {
            ex.toString();
        }
        return "";
    }


    /**
     * 获取公共模块数据
     *
     * @param compId
     * @param trackId
     * @return
     */
    public static String loadCompInfoForClient(String compId, String trackId, String defCompSortTy) {
        String result = "";
        try {//调用接口
            // Each key is added only when its value is non-empty. For example, ("12", null, "")
            // posts just {"companyId":"12"}. The fastjson string of the reply is returned, or ""
            // on failure.
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(compId) && compId != null) {
                jsonObject.put("companyId", compId);
            }
            if (!TextUtils.isEmpty(trackId) && trackId != null) {
                jsonObject.put("trackId", trackId);
            }
            if (defCompSortTy != null && !TextUtils.isEmpty(defCompSortTy)) {
                jsonObject.put("defCompSortTy", defCompSortTy);
            }
            Object object = RetrofitController.syncPost("CompIntegrationService/loadCompInfoForClient.do", jsonObject.toString());
            result = JSON.toJSONString(object);
        } catch (Exception e) {
            e.toString();
        }
        return result;
    }


    /**
     * 获取公共模块数据
     *
     * @param compId
     * @param trackId
     * @return
     */
    public static String loadCompInfoForClient(String compId, String trackId) {
        String result = "";
        try {//调用接口
            // Same as the three-argument overload without defCompSortTy. Empty values are skipped,
            // so ("", "") posts {}.
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(compId))
            {
                jsonObject.put("companyId", compId);
            }
            if (!TextUtils.isEmpty(trackId))
            {
                jsonObject.put("trackId", trackId);
            }

            Object object = RetrofitController.syncPost("CompIntegrationService/loadCompInfoForClient.do",
                    jsonObject.toString());
            result = JSON.toJSONString(object);
        } catch (Exception e) {
            e.toString();
        }
        return result;
    }


    /**
     * 获取公共模块数据
     */
    public static Object GetCompInfoForClient(int companyid) {
        Object obj = null;
        try {
            //调用接口
            JSONObject parmas=new JSONObject();
            // The int id is sent as a string, so 42 goes out as "42". The raw reply object is
            // returned, or null on failure.
            parmas.put("companyId",companyid+"");
            obj = RetrofitController.syncPost("CompIntegrationService/loadCompInfoForClient.do", parmas.toString());
        } catch (Exception ex) {
            ex.toString();
        }
        return obj;
    }

    /**
     * 获取二维码
     */
    public static void GetQRCode(Handler mHandler, int compId, int packageOwner) {
        try {
            //调用接口
            JSONObject parmas=new JSONObject();
            // Both ids are sent as JSON numbers; the image path arrives through the handler as
            // LOAD_RQCODE_IMAGE_PATH.
            parmas.put("companyId",compId);
            parmas.put("memberUserId",packageOwner);
            RetrofitController.asyncPost("TemplateService/loadQRCodeImagePath.do", parmas.toString(),
                    GlobalConstant.LOAD_RQCODE_IMAGE_PATH, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取公司订单列表数据
     *
     * @return
     */
    public static Object GetAllCompanyOrderList(int page_index, int pagesize, Type typeOfT) {
        Object obj = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // Paging values are sent as strings. The raw reply is returned, or null on failure.
            jsonObject.put("currentPage", "" + page_index);
            jsonObject.put("pageSize", "" + pagesize);
            obj = RetrofitController.syncPost("purchase/loadPurchaseListByUserId.do", jsonObject.toString());
        } catch (Exception ex) {
            ex.toString();
        }
        return obj;
    }


    /**
     * 获取公司数据
     *
     * @return
     */
    public static void GetCompanyList(Handler mHandler, int page_index, int pagesize, String seachKeyTy, String seachKeyNm) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("currentPage", "" + page_index);
            jsonObject.put("pageSize", "" + pagesize);
            jsonObject.put("searchKeyTy", seachKeyTy);
            jsonObject.put("searchKeyNm", seachKeyNm);
            // favIndustIds comes from SPUtils, or "" when nothing is stored. The keyType/keyValue
            // pair is added only when a localUserIdTy is stored.
            jsonObject.put("favIndustIds", SPUtils.with().getString("industry_id", ""));
            String UserIds = SPUtils.with().getString("localUserId", null);//用户id已经转换string
            String UserIdTys = SPUtils.with().getString("localUserIdTy", null);//用户id已经转换string
            if (UserIdTys != null) {
                jsonObject.put("keyType", UserIdTys);//用户id已经转换string
                // If localUserId is missing while localUserIdTy exists, org.json drops keyValue,
                // and only keyType is sent.
                jsonObject.put("keyValue", UserIds);//用户id已经转换string
            }

            //自动带上地址
            jsonObject.put("searchAddr", LocationManager.getShortCity());
            RetrofitController.asyncPost("CompInfoSearchService/loadCompInfoByCompNm.do", jsonObject.toString(),
                    GlobalConstant.LOAD_COMP_INFO_BY_COMP_NUM, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 根据商品获取公司数据
     *
     * @return
     */
    public static void GetProductList(Handler mHandler, int currentPage, int pageSize, String searchProdName, String industryIds) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("pageSize", pageSize);
            // The product name and industryIds are each sent as one string. searchAddr is appended
            // from LocationManager, as in GetCompanyList.
            jsonObject.put("searchProdName", searchProdName);

            //设置商品类型id
            jsonObject.put("industryIds", industryIds);

            //自动带上地址
            jsonObject.put("searchAddr", LocationManager.getShortCity());

            RetrofitController.asyncPost("ProductService/searchProdInfoByProdName.do", jsonObject.toString(),
                    GlobalConstant.SEARCHPRODINFOBYPRODNAME, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取收藏公司
     *
     * @return
     */
    public static void GetloadCompFavList(Handler mHandler, int page_index, int pagesize) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Paging values are strings, as in GetAllCompanyOrderList; the list arrives as
            // LOAD_COMP_FAV.
            jsonObject.put("currentPage", "" + page_index);
            jsonObject.put("pageSize", "" + pagesize);
            RetrofitController.asyncPost("CompFavService/loadCompFav.do", jsonObject.toString(),
                    GlobalConstant.LOAD_COMP_FAV, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 设置默认地址数据
     */
    public static void SetAddressDefault(Handler mHandler, String addressId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Only the address id is sent; the server marks that address as default and replies
            // with SAVE_DEFAULT_CONS_ADDR.
            jsonObject.put("id", addressId);
            RetrofitController.asyncPost("ConsigneeAddrService/saveDefaultConsAddr.do", jsonObject.toString(),
                    GlobalConstant.SAVE_DEFAULT_CONS_ADDR, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 添加备注数据
     *
     * @return
     */
    public static void AddNoteById(Handler mHandler, String orderid, String userid, String mark, Integer notetype) {
        try {
            JSONObject jsonObject = new JSONObject();
            // role is fixed to "B". notesType is sent as a number, and a null notetype removes the
            // key.
            jsonObject.put("queryOrderId", orderid);
            jsonObject.put("notesType", notetype);
            jsonObject.put("content", mark);
            jsonObject.put("role", "B");
            RetrofitController.asyncPost("NoteService/saveCommomNote.do", jsonObject.toString(),
                    GlobalConstant.AddNOTES, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 修改商品
     *
     * @param userid-----用户id
     * @param objectCompInfo
     */
    public static void UpdateProducts(Handler mHandler, String userid,
                                      ObjectCompInfo objectCompInfo) {
        try {
            // Quantities are read from AppModel.MyOrder rather than from the arguments, so that
            // list must hold the current cart. companyId comes from objectCompInfo's compId field.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("companyId", objectCompInfo.compId);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < AppModel.MyOrder.size(); i++) {
                JSONObject jb = new JSONObject();
                // countNo is always sent. productDataModelId and productId are added only when
                // non-null, with productId converted to a string.
                jb.put("countNo", AppModel.MyOrder.get(i).getCountNo());
                if (AppModel.MyOrder.get(i).getPRODSPECID() != null) {
                    jb.put("productDataModelId", AppModel.MyOrder.get(i).getPRODSPECID());
                }
                if (AppModel.MyOrder.get(i).getPRODUCTID() != null) {
                    jb.put("productId", "" + AppModel.MyOrder.get(i).getPRODUCTID());
                }
                jsonArray.put(jb);
            }
            jsonObject.put("products", jsonArray);
            //监听修改数量时 做处理
            RetrofitController.asyncPost("purchase/updateMultiProdCountOfPurchaseList.do", jsonObject.toString(),
                    GlobalConstant.UPPDATE_RODUCT_COUNT, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 修改订单
     *
     * @param userid         -------用户id
     * @param objectAddress
     * @param note------备注信息
     * @param orderid
     * @param newnotes
     */
    public static void EditOrder(ArrayList<ObjectOrder> data_list, Handler mHandler,
                                 String userid, ObjectAddress objectAddress,
                                 ObjectNotes note, String orderid, String newnotes) {
        try {
            // objectAddress must be non-null; its delivery fields are copied into the body first,
            // before the product list.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderId", orderid);
            jsonObject.put("deliverAddress", objectAddress.getDetailAddr());
            jsonObject.put("deliverMobileNo", objectAddress.getMobileNum());
            jsonObject.put("deliverUserName", objectAddress.getConsigneeName());
            jsonObject.put("deliverZipCode", objectAddress.getZipCode());

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < data_list.size(); i++) {
                JSONObject jb = new JSONObject();
                // Each product entry carries the line id and prodcutQuantity, under that exact key
                // spelling. A mark is added, trimmed, only when present.
                jb.put("id", data_list.get(i).getId());//基本商品数据
                jb.put("prodcutQuantity", data_list.get(i).getOrderCount());//数量
                if (data_list.get(i).getMark() != null) {
                    jb.put("mark", data_list.get(i).getMark().trim());//备注信息
                }
                jsonArray.put(jb);
            }
            jsonObject.put("products", jsonArray);
            //订单备注是 list信息
            if (newnotes != null) {
                if (AppModel.MyorderAbout.getOrderNotes() != null && AppModel.MyorderAbout.getOrderNotes().size() > 0) {
                    if (!newnotes.equals(((ObjectOrderAbout.orderNotes) AppModel.MyorderAbout.getOrderNotes().get(0)).getContent())) {//跟原始数据不相同 才发送请求
                        JSONObject objectnotes = new JSONObject();
                        objectnotes.put("content", newnotes);
                        objectnotes.put("oprate", "update");
                        objectnotes.put("notesId", ((ObjectOrderAbout.orderNotes) AppModel.MyorderAbout.getOrderNotes().get(0)).getNoteId());
                        jsonObject.put("notes", objectnotes);
                    }
                } else {//之前get 本事就是空的 自己新建了 备注
                    if (newnotes != null && newnotes.length() > 0) {
                        JSONObject objectnotes = new JSONObject();
                        objectnotes.put("content", newnotes);
                        objectnotes.put("notesType", "1");
                        objectnotes.put("role", "B");
                        objectnotes.put("type", "1");
                        objectnotes.put("userId", userid);
                        objectnotes.put("queryOrderId", orderid);
                        jsonObject.put("notes", objectnotes);
                    }
                }
            }
            RetrofitController.asyncPost("TransOrderService/changeTransOrder.do", jsonObject.toString(),
                    GlobalConstant.EDIT_ORDER, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 删除地址数据
     *
     * @return
     */
    public static void DeleteAddressById(Handler mHandler, Integer id) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The id goes out as a number; a null id removes the key, and the request is still
            // posted.
            jsonObject.put("id", id);
            RetrofitController.asyncPost("ConsigneeAddrService/removeConsigneeAddr.do", jsonObject.toString(),
                    GlobalConstant.DEL_CONSIGNEE_ADDR, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取对应的image资源
     */
    public static String GetImageURLResource(Handler mHandler, String pdfPage, String prodID, String reportid) {
        try {
            // pageId is parsed with CommonUtils.parseInt. Returns the fastjson string of the
            // reply, or sync_response when anything throws.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("productId", prodID);
            jsonObject.put("reportId", reportid);
            jsonObject.put("pageId", CommonUtils.parseInt(pdfPage));
            Object object = RetrofitController.syncPost("ProductService/loadReportImageByPDFPage.do",
                    jsonObject.toString());
            return JSON.toJSONString(object);
        } catch (Exception e) {
            e.printStackTrace();
            return sync_response;
        }
    }

    /**
     * 删除对应的订单数据
     *
     * @param orderid
     */
    public static void DeleteOrderByOrderId(Handler mHandler, String userid, String orderid) {
        try {
            // Removes a whole transaction order by id. It shares the DeleteOrderByOrderId request
            // code with the overload below, which removes a single product from the purchase list
            // instead.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderId", orderid);
            RetrofitController.asyncPost("TransOrderService/removeOrderByPurchaser.do", jsonObject.toString(),
                    GlobalConstant.DeleteOrderByOrderId, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 删除对应的订单数据
     *
     * @param objectorder------表名id
     */
    public static void DeleteOrderByOrderId(ObjectOrder objectorder, Handler mHandler,
                                            String userid, ObjectCompInfo objectCompInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            // objectorder must be non-null. productModelId and companyId are included only when
            // present.
            jsonObject.put("productId", objectorder.getPRODUCTID());
            if (objectorder.getPRODSPECID() != null) {
                jsonObject.put("productModelId", objectorder.getPRODSPECID());
            }
            if (objectCompInfo != null && objectCompInfo.getCompanyId() != null) {
                jsonObject.put("companyId", objectCompInfo.getCompanyId());
            }
            RetrofitController.asyncPost("purchase/removeSingelProdcutFromPurchaseList.do", jsonObject.toString(),
                    GlobalConstant.DeleteOrderByOrderId, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 地址可选数据
     *
     * @return
     */
    public static Object GetAddressListSelect(String userid) {
        // obj starts as "", so a failure returns an empty string rather than null. The body is
        // empty.
        Object obj = "";
        try {
            JSONObject jsonObject = new JSONObject();
            obj = RetrofitController.syncPost("ConsigneeAddrService/loadConsAddrListForOrder.do", jsonObject.toString());
        } catch (Exception ex) {
            ex.toString();
        }
        return obj;
    }


    /**
     * 获取地址数据
     *
     * @return
     */
    public static void GetAddressList(Handler mHandler) {
        try {
            // Posts an empty body; the address list comes back as LOAD_CONS_ADDR_LIST.
            JSONObject jsonObject = new JSONObject();
            RetrofitController.asyncPost("ConsigneeAddrService/loadConsAddrListByAccId.do", jsonObject.toString(),
                    GlobalConstant.LOAD_CONS_ADDR_LIST, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取订单中心具体的信息
     *
     * @return
     */
    public static Object GetOrderListAbout(String orderid) {
        // The raw order detail object is returned, or "" if anything throws.
        Object obj = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderId", orderid);
            obj = RetrofitController.syncPost("TransOrderService/loadOrderDetaisByOrderId.do", jsonObject.toString());

        } catch (Exception ex) {
            ex.toString();
        }
        return obj;
    }


    /**
     * 分页查找对应的成功订单
     *
     * @param page_index-------页面索引
     * @param PageSize-------数量
     * @param
     * @param
     */
    public static Object SearchOrderSuccessList(int page_index, int PageSize, String userid, String searchkey, String lasid, ObjectCompInfo objectCompInfo) {
        Object obj = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userid);
            jsonObject.put("pageSize", PageSize);
            // lastOrderId is added only when non-null, so the first page is requested without it.
            if (lasid != null) {
                jsonObject.put("lastOrderId", lasid);
            }

            jsonObject.put("currentPage", page_index);
            // conditionArray is a string, not a JSON array. A searchkey of "1,2" is sent as
            // "[1,2]", and a null searchkey as "[null]".
            jsonObject.put("conditionArray", "[" + searchkey + "]");
            obj = RetrofitController.syncPost("TransOrderService/loadAllOrderListByCondition.do", jsonObject.toString());


        } catch (Exception ex) {
            ex.toString();
        }


        return obj;
    }

    /**
     * 分页查找对应的订单
     *
     * @param page_index-------页面索引
     * @param PageSize-------数量
     * @param userid-----用户id
     * @param searchvalue---搜索关键字
     * @param
     */
    public static Object SearchOrderList(int page_index, int PageSize, String userid, String searchvalue, ObjectCompInfo objectCompInfo) {
        Object obj = "";
        try {
            JSONObject jsonObject = new JSONObject();

            // objectCompInfo's companyId field is read without a guard, so a null objectCompInfo
            // ends in the catch, and "" is returned.
            jsonObject.put("companyId", objectCompInfo.companyId);
            jsonObject.put("currentPage", page_index);
            jsonObject.put("pageSize", PageSize);
            jsonObject.put("keyWord", searchvalue);
            obj = RetrofitController.syncPost("purchase/searchProdFromPurchaseList.do", jsonObject.toString());
        } catch (Exception ex) {
            ex.toString();
        }
        return obj;
    }

    /**
     * 更新地址Type
     *
     * @return
     */
    public static void changeConsAddrUsedTime(Handler mHandler, int consAddrId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("consAddrId", consAddrId);
            RetrofitController.asyncPost("ConsigneeAddrService/changeConsAddrUsedTime.do", jsonObject.toString(),
                    GlobalConstant.CHANGE_ADDR_TIME, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * @param PageSize--订单数量
     */
    public static Object GetTransOrderListById(int PageSize, String userid,
                                               String orderid, String status, ObjectCompInfo objectCompInfo) {
        Object obj = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // status and lastOrderId are optional keys, sent only when non-null. The raw reply is
            // returned, or "" on failure.
            jsonObject.put("pageSize", PageSize);
            if (status != null) {
                jsonObject.put("status", status);
            }
            if (orderid != null) {
                jsonObject.put("lastOrderId", orderid);//lastOrderId是最后一个订单id；
            }
            obj = RetrofitController.syncPost("TransOrderService/loadAllOrderListByUserId.do", jsonObject.toString());
        } catch (Exception ex) {
            ex.toString();
        }
        return obj;
    }

    /**
     * 获取订单
     *
     * @return
     */
    public static Object GetOrderList(int page_index, int PageSize, String userid, String pagedatetime, ObjectCompInfo objectCompInfo) {
        Object obj = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("currentPage", page_index);
            jsonObject.put("pageSize", PageSize);
            // companyId is concatenated to a string, so a null id is sent as "null". queryDateTime
            // is included only when given.
            jsonObject.put("companyId", "" + objectCompInfo.getCompanyId());//公司ID
            if (pagedatetime != null) {
                jsonObject.put("queryDateTime", pagedatetime);
            }
            obj = RetrofitController.syncPost("purchase/loadProdcutFromPurchaseList.do", jsonObject.toString());
        } catch (Exception ex) {
            ex.toString();
        }
        return obj;
    }

    /**
     * 获取省份
     *
     * @return
     */
    public static void GetprovinceList(Handler mHandler) {
        try {
            //调用接口
            JSONObject parmas=new JSONObject();
            // nationId is a fixed number; the province list arrives as GET_AREA_IN_NATION.
            parmas.put("nationId",86);
            RetrofitController.asyncPost("address/loadAreaInNation.do", parmas.toString(),
                    GlobalConstant.GET_AREA_IN_NATION, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取城市
     *
     * @param
     */
    public static void GetCityList(Integer arearid, Handler mHandler) {
        try {
            //调用接口
            JSONObject parmas=new JSONObject();
            // The parent area id is sent as areaId; a null removes the key.
            parmas.put("areaId",arearid);
            RetrofitController.asyncPost("address/loadAreaListByParentId.do",parmas.toString(),
                    GlobalConstant.GET_AREA_LIST_BY_PARENTID, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }



    /**
     * 新增地址数据
     *
     * @return
     */
    public static void AddAddress(Handler mHandler, ObjectAddress objectAddress) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Every field is put unconditionally. org.json drops those that are null, so the body
            // holds only the fields set on objectAddress.
            jsonObject.put("province", objectAddress.getProvince());
            jsonObject.put("city", objectAddress.getCity());
            jsonObject.put("county", objectAddress.getCounty());
            jsonObject.put("detailAddr", objectAddress.getDetailAddr());
            jsonObject.put("zipCode", objectAddress.getZipCode());
            jsonObject.put("consigneeName", objectAddress.getConsigneeName());
            jsonObject.put("mobileNum", objectAddress.getMobileNum());
            jsonObject.put("telNum", objectAddress.getTelNum());
            jsonObject.put("defaultInd", objectAddress.getDefaultInd());
            jsonObject.put("accountId", objectAddress.getAccountId());
            RetrofitController.asyncPost("ConsigneeAddrService/saveConsigneeAddr.do", jsonObject.toString(),
                    GlobalConstant.ADD_ADDR, mHandler);

        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 更新地址数据
     *
     * @return
     */
    public static void UpdateAddress(Handler mHandler, ObjectAddress objectAddress) {
        try {
            JSONObject jsonObject = new JSONObject();
            // id selects the address to change. The remaining fields follow AddAddress.
            jsonObject.put("id", objectAddress.getId());
            if (objectAddress.getProvince() != null) {
                jsonObject.put("province", objectAddress.getProvince());
            }
            if (objectAddress.getCity() != null) {
                jsonObject.put("city", objectAddress.getCity());
            }
            if (objectAddress.getCounty() != null) {
                jsonObject.put("county", objectAddress.getCounty());
            }

            jsonObject.put("detailAddr", objectAddress.getDetailAddr());
            jsonObject.put("zipCode", objectAddress.getZipCode());
            jsonObject.put("consigneeName", objectAddress.getConsigneeName());
            jsonObject.put("mobileNum", objectAddress.getMobileNum());
            jsonObject.put("telNum", objectAddress.getTelNum());
            jsonObject.put("defaultInd", objectAddress.getDefaultInd());
            jsonObject.put("accountId", objectAddress.getAccountId());
            RetrofitController.asyncPost("ConsigneeAddrService/updateConsigneeAddr.do", jsonObject.toString(),
                    GlobalConstant.UPDATE_ADDR, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 保存简单版本对应的上传资源
     * 上传用户资料
     */
    public static String SaveCompAppAccRecord(ObjectCompInfo objectCompInfo,
                                              String versions, String macAddress, String ip) {
        try {
            JSONObject parmas=new JSONObject();
            // packageOwner comes from objectCompInfo, which must be non-null, and the MAC address
            // from SystemUtil. This sync form posts to "company/", while the async overload uses
            // "Company/".
            parmas.put("appVersion",versions);
            parmas.put("packageOwner",objectCompInfo.getPackageOwner());
            parmas.put("macAddr",SystemUtil.getMacAddress());
            parmas.put("ipAddr",ip);
            Object obj = RetrofitController.syncPost("company/saveCompAppAccRecord.do", parmas.toString());
            // The serialized reply is returned on success and the shared field on failure.
            return JSON.toJSONString(obj);
        } catch (Exception ex) {
            ex.toString();
        }
        return sync_response;
    }

    /**
     * 保存简单版本对应的上传资源
     * 上传用户资料
     */
    public static void SaveCompAppAccRecord(Handler mHandler,
                                            String versions, String macAddress, String ip, String companyID) {
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("appVersion",versions);
            // A null or whitespace-only companyID is sent as "", so "  " becomes "" and
            // packageOwner is always present.
            if(companyID!=null && companyID.toString().trim().length() > 0){
                parmas.put("packageOwner",companyID);//公司Id
            }else{
                parmas.put("packageOwner", "");//公司Id
            }
            parmas.put("macAddr",SystemUtil.getMacAddress());
            parmas.put("ipAddr",ip);
            RetrofitController.asyncPost("Company/saveCompAppAccRecord.do", parmas.toString(),
                    GlobalConstant.SAVE_COMP_APP_RECORD, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 获取关于我们的Message
     *
     * @param
     */
    public static void GetApkMessage(Handler mHandler) {
        try {
            // Posts an empty body; the about text arrives as LOAD_ABOUT_US.
            JSONObject jsonObject = new JSONObject();
            RetrofitController.asyncPost("AboutService/loadAboutUs.do", jsonObject.toString(),
                    GlobalConstant.LOAD_ABOUT_US, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 更新用户信息
     *
     * @param
     */
    public static void UpdateUserMessage(Handler mhandler, String userid, String value, String type) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Integer.parseInt throws NumberFormatException on a null or non-numeric userid. The
            // catch swallows it, and nothing is posted.
            jsonObject.put("userId", Integer.parseInt(userid));
            // Type "0" sets userLogo, and "1" to "5" each set one other field. Any other type
            // sends only userId. A null type throws and is swallowed.
            if (type.equals("0")) {
                jsonObject.put("userLogo", value);
            }
            if (type.equals("1")) {
                jsonObject.put("realName", value);
            } else if (type.equals("2")) {
                jsonObject.put("userPhone", value);
            } else if (type.equals("3")) {
                jsonObject.put("userEmail", value);
            } else if (type.equals("4")) {
                jsonObject.put("companyName", value);
            } else if (type.equals("5")) {
                jsonObject.put("position", value);
            }

            RetrofitController.asyncPost("PassportService/updatePersonalMessage.do", jsonObject.toString(),
                    GlobalConstant.UPDATE_PERSONAL_MESSAGE, mhandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * 校验旧密码
     * @param mhandler
     * @param userid
     * @param oldpwd
     */
    public static void CheckoldPwd(Handler mhandler, String userid, String oldpwd) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", CommonUtils.parseInt(userid));
            // The old password is hashed with MD5Utils.encode, as userLogin does. The reply is
            // tagged EXIT_PASSWD.
            jsonObject.put("passwd", MD5Utils.encode(oldpwd));
            jsonObject.put("userOrAccount", "user");
            RetrofitController.asyncPost("PassportService/verifyPassword.do", jsonObject.toString(),
                    GlobalConstant.EXIT_PASSWD,mhandler);
        } catch (Exception ex) {
            ex.toString();
        }

    }

    /**
     * 更新密码
     *
     */
    public static void UpdatePwd(Handler mhandler, String userid, String newpwd) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", CommonUtils.parseInt(userid));
            // newpwd is placed as passed, with no MD5Utils.encode in this method.
            jsonObject.put("passwd", newpwd);
            jsonObject.put("userOrAccount", "user");
            RetrofitController.asyncPost("PassportService/resetPassword.do", jsonObject.toString(),
                    GlobalConstant.UPDATE_PASSWD, mhandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 获取用户信息
     * userOrAccount（user 操作用户A ，account 操作账号B）
     * @return
     */
    public static Object GetUserMessage(String userid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Returns the raw reply object, or sync_response when anything throws.
            jsonObject.put("id", CommonUtils.parseInt(userid));
            jsonObject.put("userOrAccount", "user");//user 用户 account 帐号
            Object object=RetrofitController.syncPost("PassportService/loadUserAccountInfoByLogin.do", jsonObject.toString());
            return object;
        } catch (Exception ex) {
            ex.toString();
            return  sync_response;
        }
    }


    /**
     * 加载公司证书图片列表
     *
     * @return
     */
    public static void loadCertImagesByGroupId( int catgID,int pageSize,
                                                int pageNumber,String certType,Handler mHandler) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The group id goes out as imgGroupId, and certType is passed through as given.
            jsonObject.put("imgGroupId", catgID);
            jsonObject.put("currentPage", pageNumber);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("certType",certType);
            RetrofitController.asyncPost("CompanyCertService/loadCertImagesByGroupId.do", jsonObject.toString(),
                    GlobalConstant.LOAD_CERT_IMAGE_BY_GROUP_ID, mHandler);
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     *   <登录成功时行业引导页> 返回用户收藏过的行业也就是在选择页让用户去选择的登录默认显示行业 返回数据
     * @param handler
     * @param userId
     */
    public static void loadUserFavIndustryInfo(Handler handler,String userId) {
        try {
            JSONObject parmas=new JSONObject();
            // Only userId is sent; the favoured industries come back as
            // LOAD_USER_FAV_INDUSTRY_INFO.
            parmas.put("userId",userId);
            RetrofitController.asyncPost("CompInfoSearchService/loadUserFavIndustryInfo.do", parmas.toString(),
                    GlobalConstant.LOAD_USER_FAV_INDUSTRY_INFO, handler);
        } catch (Exception ex) {
            ex.toString();
        }

    }


    /**
     * 推送过来的公司列表
     * @param handler
     * @param userId
     */
    public static void GetPushMessageCompanyByUserId(Handler handler,String userId) {
        try {
            JSONObject parmas=new JSONObject();
            parmas.put("userId",userId);
            // count is fixed at 100000. industryId is added under the same ChannelUtil condition
            // as GetLongURL.
            parmas.put("count",100000);
            if(ChannelUtil.checkParamterAddIndustyId()){
                parmas.put("industryId", IndustryCache.getInstance().getIndustryId());
            }

            RetrofitController.asyncPost("pushMessageService/loadPushMessageCompanyByUserId.do", parmas.toString(),
                    GlobalConstant.GetPushMessageCompanyByUserId, handler);
        } catch (Exception ex) {
            ex.toString();
        }

    }



    /**
     * 删除指定公司的消息列表
     * @param handler
     * @param companyid
     */
    public static void removeUserPushMessageByCompanyId(Handler handler,String companyid) {
        try {
            JSONObject parmas=new JSONObject();
            // The company id is sent as pushMessageCompanyId, the same key
            // changePushMessageReadStatus uses.
            parmas.put("pushMessageCompanyId",companyid);
            RetrofitController.asyncPost("pushMessageService/removeUserPushMessageByCompanyId.do", parmas.toString(),
                    GlobalConstant.removeUserPushMessageByCompanyId, handler);
        } catch (Exception ex) {
            ex.toString();
        }

    }

    /**
     * 更新消息状态
     * @param handler
     * @param companyid
     */
    public static void changePushMessageReadStatus(Handler handler,String companyid) {
        try {
            JSONObject parmas=new JSONObject();
            // Same one-key body as removeUserPushMessageByCompanyId, posted to the read-status
            // endpoint.
            parmas.put("pushMessageCompanyId",companyid);
            RetrofitController.asyncPost("pushMessageService/changePushMessageReadStatus.do", parmas.toString(),
                    GlobalConstant.changePushMessageReadStatus, handler);
        } catch (Exception ex) {
            ex.toString();
        }

    }

    /**
     *    商品介绍接口
     * @param handler
     * @param compId
     * @param prodId
     */
    public static void loadProdIntroduce(Handler handler , String compId,String prodId) {
        try {
            JSONObject parmas=new JSONObject();
            // companyId is added only when non-empty and is parsed as an int. A non-numeric value
            // throws NumberFormatException, which is printed, and no request is sent. productId is
            // sent as given.
            if(!TextUtils.isEmpty(compId))
                parmas.put("companyId",Integer.parseInt(compId));
            parmas.put("productId",prodId);
            RetrofitController.asyncPost("ProductService/loadProdIntroduce.do", parmas.toString(),
                    GlobalConstant.SHARE_LOAD_PROD_INTRODUCE, handler);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
