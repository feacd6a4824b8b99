/*
 * Static helpers that each build the JSON body for one server request and return it as a string.
 * Every call creates a fresh JSONObject and fills it from its arguments and from app state read at
 * that moment: the shared preferences keys localUserId, localUserIdTy and industry_id, plus
 * IndustryCache, UserManager, LocationManager and ChannelUtil. org.json's put removes a key when
 * the value is null, so a null from any of these sources leaves that field out of the body instead
 * of sending JSON null. Most methods catch every exception and return an empty string, so callers
 * must handle "" as well as an object. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.vellevan.retrofit;

import android.text.TextUtils;

import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and no constructor logic. Every method is static and independent of the others.
 */
public class RequestParams {

    /**
     * Only JSONException is caught here, so a failure partway through returns whatever was put so
     * far, serialized as an object. The caller's isOverwrite argument is sent as a JSON boolean.
     */
    public static String getSetCompDefaultParam(String localUserIdTy, String localUserId, boolean isOverwrite, String compId) {
        // A null localUserIdTy, localUserId or compId does not appear as JSON null; put drops that
        // key from the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyType", localUserIdTy);
            jsonObject.put("keyValue", localUserId);
            jsonObject.put("isOverwrite", isOverwrite);
            jsonObject.put("companyId", compId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String getsaveCustRelationshipParam( String compId, String userid, String packageOwer,String sOpen) {
        // Starts as "" so that any exception before serialization returns an empty string rather
        // than a partial object.
        String param="";
        JSONObject object = null;
        try{
            object = new JSONObject();
            object.put("companyId", compId);
            // A null userid leaves userId out of the body entirely.
            if(userid != null) {
                object.put("userId", userid);
            }
            // Exactly one member identity is chosen: memberUserId when packageOwer is non-null,
            // otherwise sOpenId. If both are null, put drops sOpenId and neither key is sent.
            if(packageOwer != null){
                object.put("memberUserId", packageOwer);
            }else{
                object.put("sOpenId", sOpen);
            }
            param =  object.toString();
        } catch (Exception ex) {
            ex.toString();
        }
        return param;
    }

    public static String saveCompAppAccRecordParam(String appVersion, String packageOwner) {
        // This is created outside the try block, so a failure here reaches the caller instead of
        // yielding a partial body.
        NetWorkUtil mNetWorkTool = new NetWorkUtil(MyApplication.getContext());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appVersion", appVersion);
            jsonObject.put("packageOwner", packageOwner);
            // The MAC and Wi-Fi addresses are read from the device on every call. Only
            // JSONException is caught, so a runtime exception from either read propagates to the
            // caller.
            jsonObject.put("macAddr", SystemUtil.getMacAddress());
            jsonObject.put("ipAddr", mNetWorkTool.getWifiAddress());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Both ids are written as JSON numbers, not strings. For example, compId 12 gives
     * "companyId":12 rather than the "12" that the String-typed builders send.
     */
    public static String GetQRCode(int compId, int packageOwner) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("companyId", compId);
            jsonObj.put("memberUserId", packageOwner);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String GetMessageCount(String count, String time, String companyid) {
        String param = "";
        try {

            JSONObject jsonObj = new JSONObject();
            // All three values pass through as given strings. A null argument omits its key.
            jsonObj.put("count", count);
            jsonObj.put("time", time);
            jsonObj.put("pushMessageCompanyId", companyid);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    /**
     * The no-argument overload always sends count as the string "1", with no time or company
     * filter.
     */
    public static String GetMessageCount() {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("count", "1");
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }
        return param;
    }

    public static String getCompDefaultByKeyType() {
        String param = "";
        try {

            // Both values use a null default. On a device that has never stored them, both puts
            // drop their keys and the result is "{}".
            String UserIds = SPUtils.with().getString("localUserId", null);
            String UserIdTys = SPUtils.with().getString("localUserIdTy", null);
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("keyValue", UserIds);
            jsonObj.put("keyType", UserIdTys);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String DeleteMessageByMessageId(int messageId) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // The int is sent as a string, so messageId 42 becomes "messageId":"42".
            jsonObj.put("messageId", "" + messageId);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return param;
    }

    public static String GetUserMessage(String userid) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // The id is converted through CommonUtils.parseInt and sent as a number, and
            // userOrAccount is fixed to "user". Any exception in this method is swallowed and ""
            // is returned.
            jsonObj.put("id", CommonUtils.parseInt(userid));
            jsonObj.put("userOrAccount", "user");
            param = jsonObj.toString();
        } catch (Exception ex) {

        }
        return param;
    }

    public static String LoadProdVisit(String pageSize, String currentPage) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("pageSize", pageSize);
            jsonObj.put("currentPage", currentPage);
            // industryId is added only when ChannelUtil.checkParamterAddIndustyId() is true. The
            // same page request therefore carries or omits it depending on that check.
            if(ChannelUtil.checkParamterAddIndustyId()){
                jsonObj.put("industryId", IndustryCache.getInstance().getIndustryId());
            }
            param = jsonObj.toString();
        } catch (Exception ex) {

        }
        return param;
    }

    public static String LoadCompanyVisit(String id) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // The record id passes through as a string. industryId follows the same conditional
            // rule as LoadProdVisit.
            jsonObj.put("recordId", id);
            if(ChannelUtil.checkParamterAddIndustyId()){
                jsonObj.put("industryId", IndustryCache.getInstance().getIndustryId());
            }
            param = jsonObj.toString();
        } catch (Exception ex) {

        }
        return param;
    }


    public static String setCompDefaultByKeyType(String defaultCompId) {
        String param = "";
        try {


            JSONObject jsonObj = new JSONObject();

            jsonObj.put("companyId", defaultCompId);
            // Unlike getSetCompDefaultParam, isOverwrite is the string "true" here, not a JSON
            // boolean. Both identity values come from preferences rather than arguments.
            jsonObj.put("isOverwrite", "true");
            String UserIds = SPUtils.with().getString("localUserId", null);
            String UserIdTys = SPUtils.with().getString("localUserIdTy", null);
            jsonObj.put("keyValue", UserIds);
            jsonObj.put("keyType", UserIdTys);


            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String GetCompanyParams(String compId) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // Only the company id is sent. A null compId produces "{}".
            jsonObj.put("companyId", compId);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }
        return param;
    }


    public static String GetSearchCompanyList(int currentPage, int pagesize, String seachKeyTy, String seachKeyNm, boolean highlight) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // Paging values are converted to strings. For example, currentPage 3 and pagesize 20
            // give "currentPage":"3","pageSize":"20".
            jsonObj.put("currentPage", "" + currentPage);
            jsonObj.put("pageSize", "" + pagesize);
            jsonObj.put("searchKeyTy", seachKeyTy);
            jsonObj.put("searchKeyNm", seachKeyNm);
            // The highlight flag is sent as "1" only when highlight is true. Otherwise the key is
            // absent.
            if (highlight) {
                jsonObj.put("highlight", "1");
            }
            // The "" default means favIndustIds is always present, even before any industry has
            // been saved. GetCompanyList reads IndustryCache instead of this preference.
            String industryIdj = SPUtils.with().getString("industry_id", "");
            jsonObj.put("favIndustIds", industryIdj);
            String UserIds = SPUtils.with().getString("localUserId", null);
            String UserIdTys = SPUtils.with().getString("localUserIdTy", null);
            // Identity is attached only when a key type is stored. If the type exists but the id
            // is null, keyType is sent and put drops keyValue.
            if (UserIdTys != null) {
                jsonObj.put("keyType", UserIdTys);
                jsonObj.put("keyValue", UserIds);
            }
            // The search address is the short city name at call time. A null city drops
            // searchAddr.
            String cityName = LocationManager.getShortCity();
            jsonObj.put("searchAddr", cityName);
            param = jsonObj.toString();
        } catch (Exception ex) {

        }
        return param;
    }

    public static String GetCompanyList(int currentPage, int pagesize, String seachKeyTy, String seachKeyNm,
                                        int sortTy, int addrCd, int businessModel) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("currentPage", "" + currentPage);
            jsonObj.put("pageSize", "" + pagesize);
            jsonObj.put("searchKeyTy", seachKeyTy);
            jsonObj.put("searchKeyNm", seachKeyNm);

            // -1 is the "no business model" value and leaves the key out. Any other value,
            // including 0, is sent as a number.
            if (businessModel != -1) {
                jsonObj.put("businessModel", businessModel);
            }
            //行业标识
            String idust = IndustryCache.getInstance().getIndustryId();
            jsonObj.put("favIndustIds", idust);
            //用户的标识
            String UserIds = SPUtils.with().getString("localUserId", null);
            String UserIdTys = SPUtils.with().getString("localUserIdTy", null);
            if (UserIdTys != null) {
                jsonObj.put("keyType", UserIdTys);
                jsonObj.put("keyValue", UserIds);
            }

            // sortTy is always sent as a number. addrCd is sent only when it is non-zero, so 0
            // means no area filter.
            jsonObj.put("sortTy", sortTy);
            if (addrCd != 0)
                jsonObj.put("addrCd", addrCd);
            String cityName = LocationManager.getShortCity();
            jsonObj.put("searchAddr", cityName);
            param = jsonObj.toString();
        } catch (Exception ex) {

        }
        return param;
    }

    public static String GetUserId() {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // The user id comes from UserManager at call time. If it is null, the body is "{}".
            jsonObj.put("userId", UserManager.getUserId());
            param = jsonObj.toString();
        } catch (Exception ex) {

        }
        return param;
    }

    public static String saveUserFavIndustryInfo(String industryIds) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("userId", UserManager.getUserId());
            // industryIds is sent as the caller's string unchanged; this method does not split or
            // validate it.
            jsonObj.put("industryIds", industryIds);
            param = jsonObj.toString();
        } catch (Exception ex) {

        }
        return param;
    }

    public static String GetProductList(int currentPage, int pageSize, String searchProdName) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // currentPage and pageSize are sent as numbers and only when positive, so 0 or a
            // negative value omits them.
            if (currentPage > 0) {
                jsonObj.put("currentPage", currentPage);
            }
            if (pageSize > 0) {
                jsonObj.put("pageSize", pageSize);
            }
            // TextUtils.isEmpty covers both null and "", so either one leaves searchProdName out.
            if (!TextUtils.isEmpty(searchProdName)) {
                jsonObj.put("searchProdName", searchProdName);
            }
            String industryIds = SPUtils.with().getString("industry_id", "");
            jsonObj.put("industryIds", industryIds);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String GetSearchProductList(int currentPage, int pageSize, String searchProdName) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            if (currentPage > 0) {
                jsonObj.put("currentPage", currentPage);
            }
            if (pageSize > 0) {
                jsonObj.put("pageSize", pageSize);
            }
            if (!TextUtils.isEmpty(searchProdName)) {
                jsonObj.put("searchProdName", searchProdName);
            }
            // Differs from GetProductList(int, int, String) in two ways: it always requests
            // highlighting and it adds searchAddr from the current short city.
            jsonObj.put("highlight", "1");
            String industryIds = SPUtils.with().getString("industry_id", "");
            jsonObj.put("industryIds", industryIds);
            String cityName = LocationManager.getShortCity();
            jsonObj.put("searchAddr", cityName);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String getSearchMallProductList(int from, int pageSize, String searchProdName) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // from is always sent, even when it is 0, unlike the positive-only paging above.
            // Industry comes from IndustryCache under the singular key industryId, not
            // industryIds.
            jsonObj.put("from", from);
            if (pageSize > 0) {
                jsonObj.put("pageSize", pageSize);
            }
            if (!TextUtils.isEmpty(searchProdName)) {
                jsonObj.put("searchProdName", searchProdName);
            }
            String industryIds = IndustryCache.getInstance().getIndustryId();
            jsonObj.put("industryId", industryIds);
            String cityName = LocationManager.getShortCity();
            jsonObj.put("searchAddr", cityName);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return param;
    }

    public static String LoadShejisInfoList(int currentPage, int pageSize, String infoType) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // All three values are sent unconditionally, with paging as numbers. industryIds comes
            // from the industry_id preference and defaults to "".
            jsonObj.put("currentPage", currentPage);
            jsonObj.put("pageSize", pageSize);
            jsonObj.put("infoType", infoType);
            String industryIds = SPUtils.with().getString("industry_id", "");
            jsonObj.put("industryIds", industryIds);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String GetloadHTMLVerByAppVer() {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // The app name comes from ChannelUtil and the version from the installed app via the
            // application context, so the body reflects the running build.
            jsonObj.put("appNm",ChannelUtil.getH5VerAppName());
            jsonObj.put("appVersion",CommonUtils.getVersion(MyApplication.getContext()));
            param = jsonObj.toString();
        } catch (Exception ex) {

        }
        return param;
    }

    public static String DefaulCompany(String defaultCompId, String isOverwrite) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // A companyId or isOverwrite that is null or "" is omitted. isOverwrite stays a
            // string, so "false" is sent as "false", not as a boolean.
            if (!TextUtils.isEmpty(defaultCompId))
                jsonObj.put("companyId", defaultCompId);
            if (!TextUtils.isEmpty(isOverwrite))
                jsonObj.put("isOverwrite", isOverwrite);
            // Identity comes from UserManager here, not from the preference keys that
            // setCompDefaultByKeyType reads.
            jsonObj.put("keyType", UserManager.getLocalUserType());
            jsonObj.put("keyValue", UserManager.getLocalUserId());
            param = jsonObj.toString();
        } catch (Exception ex) {

        }
        return param;
    }

    public static String GetCheckApkUpdate(String currentVer) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // Only the caller's version string is sent. A null version produces "{}".
            jsonObj.put("appVersion", currentVer);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String GetIndustryId(int flag) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            String industryIds = SPUtils.with().getString("industry_id", "");
            jsonObj.put("industryId", industryIds);
            // wxtMallFlag is sent only when it is positive. A flag of 0 or below omits it, leaving
            // just industryId.
            if(flag >0) {
                jsonObj.put("wxtMallFlag", flag);
            }
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String GetCategory(int id,int wxtMallFlag) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // The parent id is sent as a number. wxtMallFlag follows the same positive-only rule
            // as GetIndustryId.
            jsonObj.put("parentCategoryId", id);
            String industryIds = SPUtils.with().getString("industry_id", "");
            jsonObj.put("industryId", industryIds);
            if(wxtMallFlag >0) {
                jsonObj.put("wxtMallFlag", wxtMallFlag);
            }
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String getCategoryProduct(int id, int currentPage, int pageSize, int wxtMallFlag) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // Unlike the neighbouring category builders, this one sends no industry id, only the
            // category, paging and an optional positive wxtMallFlag.
            jsonObj.put("categoryId", id);
            jsonObj.put("pageSize", pageSize);
            jsonObj.put("currentPage", currentPage);
            if(wxtMallFlag >0) {
                jsonObj.put("wxtMallFlag", wxtMallFlag);
            }
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }
        return param;
    }


    public static String GetCategoryShejis(String categoryId, String currentPage, String pageSize) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // Paging arrives as strings and is sent as JSON strings. industryId is always taken
            // from IndustryCache, with no channel check.
            jsonObj.put("categoryId", categoryId);
            jsonObj.put("pageSize", pageSize);
            jsonObj.put("currentPage", currentPage);
            jsonObj.put("industryId", IndustryCache.getInstance().getIndustryId());
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }
        return param;
    }

    public static String GetProductList(int currentPage, int pageSize, String searchProdName, String industryIds) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // This overload sends every field unconditionally and sends paging as numbers. A null
            // searchProdName or industryIds drops its key, but "" is sent as an empty string.
            jsonObj.put("currentPage", currentPage);
            jsonObj.put("pageSize", pageSize);
            jsonObj.put("searchProdName", searchProdName);
            jsonObj.put("industryIds", industryIds);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String GetIndustryId(int pageSize, int pageNumber) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // Uses pageNumber as the page key, not currentPage as the other list builders do.
            String industryIds = SPUtils.with().getString("industry_id", "");
            jsonObj.put("industryId", industryIds);
            jsonObj.put("pageSize", pageSize);
            jsonObj.put("pageNumber", pageNumber);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }

        return param;
    }

    public static String GetVideoId(int VideoId) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // The video id is sent as a JSON number.
            jsonObj.put("videoId", VideoId);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }
        return param;
    }

    public static String GetVideoTips(int VideoId, int chargeAmount, String channel, String prodName, String prodDescription, String extra) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("videoId", VideoId);
            // chargeAmount is converted to a string, so 500 becomes "chargeAmount":"500", while
            // videoId stays numeric.
            jsonObj.put("chargeAmount", "" + chargeAmount);
            jsonObj.put("channel", channel);
            jsonObj.put("prodName", prodName);
            jsonObj.put("prodDescription", prodDescription);
            jsonObj.put("extra", new JSONObject());
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.toString();
        }
        return param;
    }

    public static String loadQuestionList(int pageSize, int questionId, String industryId, String isMine) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("pageSize", pageSize);
            // questionId is sent only when it is above 1, converted to a string. For example, 57
            // gives "questionId":"57", and both 0 and 1 omit the key.
            if (questionId > 1) {
                jsonObj.put("questionId", questionId + "");
            }
            if(industryId != null) {
                jsonObj.put("industryId", industryId);
            }
            // isMine is sent only when it is exactly "Y". "N", "y" or null leave it out.
            if (isMine != null && isMine.equals("Y")) {
                jsonObj.put("isMine", isMine);
            }

            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return param;
    }

    //根据questionId分页加载
    public static String loadQuestionListByCatId(int pageSize, int questionId,String industryId, String catID,String isMine) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("pageSize", pageSize);
            // Paging and filter rules match loadQuestionList. This builder adds catId, which is
            // sent only when it is neither null nor empty.
            if (questionId > 1) {
                jsonObj.put("questionId", questionId + "");
            }
            if(industryId != null) {
                jsonObj.put("industryId", industryId);
            }
            if(!TextUtils.isEmpty(catID)){
                jsonObj.put("catId", catID);
            }
            if (isMine != null && isMine.equals("Y")) {
                jsonObj.put("isMine", isMine);
            }
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return param;
    }

    public static String loadQuestionCommentByUserId(String replyId) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // The page size is the app-wide AppModel.PageSize, not a caller value. The user is
            // always the current UserManager id.
            jsonObj.put("pageSize", AppModel.PageSize);
            jsonObj.put("userId", UserManager.getUserId());
            // replyId is sent only when it is neither null nor empty. industryId follows the same
            // channel check as LoadProdVisit.
            if(!TextUtils.isEmpty(replyId)){
                jsonObj.put("replyId", replyId);
            }
            if(ChannelUtil.checkParamterAddIndustyId()){
                jsonObj.put("industryId", IndustryCache.getInstance().getIndustryId());
            }
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return param;
    }

    public static String GetSocketToken(String roomId, String imId) {
        String param = "";
        try {
            JSONObject jsonObj = new JSONObject();
            // Both ids pass through unchanged as strings. A null value drops its key.
            jsonObj.put("roomId", roomId);
            jsonObj.put("imId", imId);
            param = jsonObj.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return param;
    }

}
