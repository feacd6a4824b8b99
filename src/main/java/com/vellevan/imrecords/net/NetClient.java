/*
 * Shared base for the network layer. It builds and caches one request header describing the device
 * and company. It also signs and URL-encodes form parameters, and turns JSON replies or SQLite
 * cursors into ConvertBeanAndMap beans. getBodyHeadWithApi copies the cached header and adds the
 * interface and method for one API index from NetInterfaceHelper. digest appends a sign parameter,
 * which encodeParam then writes into the form body, so digest has to run first. The conversion
 * helpers are static and keep no state.
 */
package com.vellevan.imrecords.net;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellevan.Controller.GlobalSetting;
import com.vellevan.imrecords.bean.NetResultObjBean;
import com.vellevan.imrecords.bean.NetResultStrBean;
import com.vellevan.imrecords.bean.OriginBodyBean;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.client.bean.DataWithError;
import com.vellevan.laikeyi.client.bean.JniResultBean;
import com.vellevan.laikeyi.client.bean.JniResultStatusBean;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;
import com.vellevan.laikeyi.util.Util;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * TMPClient通用数据转换处理
 */

public class NetClient {
    protected final String ApiHost = "https://service.example/WebServices/Interactive.php?request=";
    /**
     * Created lazily on the first call to digest and reused afterwards. Each use is wrapped in a
     * synchronized block because a MessageDigest keeps internal state between update and digest.
     */
    private MessageDigest sha1 = null;
    private MessageDigest md5 = null;
    /**
     * Static, so every NetClient instance shares one header once it has been built.
     */
    private static OriginBodyBean orignBody;
    private static JsonParser jsonParser = new JsonParser();

    public synchronized OriginBodyBean getBodyHeader() {
        // The header is built only once. The device info, company id and localTime captured here
        // stay fixed for all later requests.
        if (orignBody == null) {
            orignBody = new OriginBodyBean();
            OriginBodyBean.Client myClient = new OriginBodyBean.Client();
            myClient.setMacAddr(SystemUtil.getMacAddress());
            myClient.setDeviceType(GlobalSetting.device_ty);
            myClient.setUuid(getUUID());
            new NetWorkUtil(MyApplication.mContext);
            myClient.setIpAddr(NetWorkUtil.get3GIpAddress());
            orignBody.setClientType(myClient);

            String companyid = PreferenceUtils.getPrefString(MyApplication.mContext, "compId", GlobalSetting.comp_id);//获取全局公司ID
            // 未设置时使用默认公司ID
            if (companyid == null || companyid.equals("") || companyid.toString().trim().length() <= 0) {
                orignBody.setCompanyID(GlobalSetting.comp_id);
            } else {
                orignBody.setCompanyID(companyid);
            }


            orignBody.setCustom("yesi");
            orignBody.setId("123");
            orignBody.setLangID(GlobalSetting.lang_id);
            orignBody.setLocalTime(String.valueOf(System.currentTimeMillis()));
            orignBody.setSource("3025");
            orignBody.setTemplateID(GlobalSetting.templateID);
            orignBody.setVersion("3.2");
        }
        return orignBody;
    }

    /**
     * 获取设备的唯一标示
     */
    @NonNull
    public String getUUID() {
        // Produces 32 uppercase hex characters. It is used only when no non-empty id is stored
        // yet, and is then saved so later calls return the same value.
        String temp = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        String curUUID;
        if (SPUtils.with().contains("init_uuid")) {
            // The "\\" default never applies here, because contains has already confirmed the key
            // exists.
            curUUID = SPUtils.with().getString("init_uuid", "\\");
            if (CheckLogicUtil.isEmpty(curUUID)) {
                curUUID = temp;
                //缓存UUID
                SPUtils.with().put("init_uuid", curUUID);
            }
        } else {
            curUUID = temp;
            //缓存UUID
            SPUtils.with().put("init_uuid", curUUID);
        }
        return curUUID;
    }

    protected static String converParamReq(String jsonData) {
        // jsonData is appended as is; nothing here URL-encodes it.
        return "jsonData=" + jsonData;
    }

    protected static String converParamIMReq(String jsonData) {
        return "method=requestMethod&jsonData=" + jsonData;
    }

    /**
     * Writes the interface and method into a copy of the shared cached header, so that requests
     * built at the same time keep their own. An out-of-range type sets both to null.
     */
    protected OriginBodyBean getBodyHeadWithApi(int type) {
        // The copy is made by serializing the cached header to JSON and parsing it back. It
        // carries only what Gson writes, and the shared header is never changed.
        OriginBodyBean bodyBean = new Gson().fromJson(new Gson().toJson(getBodyHeader()), OriginBodyBean.class);
        bodyBean.setInterfaceUrl(NetInterfaceHelper.getAPIInterface(type));
        bodyBean.setMethod(NetInterfaceHelper.getAPIMETHOD(type));
        return bodyBean;
    }

    public static NetResultStrBean getResultByJson(String json) {
        NetResultStrBean item = new NetResultStrBean();
        // jsonToObject is called on a blank instance. The cast is needed because the bean is used
        // as a raw type.
        NetResultStrBean resultBean = (NetResultStrBean) item.jsonToObject(json);
        return resultBean;
    }

    public static NetResultObjBean getResultObjByJson(String json) {
        NetResultObjBean item = new NetResultObjBean();
        NetResultObjBean resultBean = (NetResultObjBean) item.jsonToObject(json);
        return resultBean;
    }

    /**
     * 数据库数据转Map
     *
     * @throws SQLiteException
     */
    protected static List<Map<String, String>> conCursorToMap(
            Cursor cursor) throws SQLiteException {
        // An empty cursor leaves isAfterLast true after moveToFirst, so the method returns an
        // empty list. The cursor is not closed and ends past the last row.
        List<Map<String, String>> resultList = new ArrayList<Map<String, String>>();
        // 内容
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int coloumCount = cursor.getColumnCount();
            Map<String, String> item = new HashMap<String, String>();
            for (int i = 0; i < coloumCount; i++) {
                // Each row becomes a map from column name to DBUtil's string value. If two columns
                // share a name, the later one overwrites the earlier.
                String value = DBUtil.getTypeValueByIndex(cursor, i);
                item.put(cursor.getColumnName(i), value);
            }
            resultList.add(item);
            cursor.moveToNext();
        }
        return resultList;
    }

    /**
     * Json转Json对象
     */
    protected static JsonObject parserJsonObj(String json) {
        // Throws if the JSON's top level is not an object, for example an array.
        return jsonParser.parse(json).getAsJsonObject();
    }

    /**
     * 签名
     */
    protected void digest(List<NameValuePair> parameters, String company) {
        // Sign is MD5 of (Util.bytes2String of SHA-1 of every name and value joined in list order)
        // followed by company. For pairs (a,1),(b,2), the SHA-1 input is "a1b2", so reordering the
        // parameters changes the sign.
        if (md5 == null) {
            try {
                md5 = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        if (sha1 == null) {
            try {
                sha1 = MessageDigest.getInstance("sha-1");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        StringBuilder buffer = new StringBuilder();
        for (NameValuePair pair : parameters) {
            buffer.append(pair.getName()).append(pair.getValue());
        }
        try {
            byte[] bytes = null;
            // If getInstance had failed above, locking on a null digest throws. The catch below
            // rethrows that as a RuntimeException.
            synchronized (sha1) {
                sha1.reset();
                sha1.update(buffer.toString().getBytes("UTF-8"));
                bytes = sha1.digest();
            }
            buffer.setLength(0);
            Util.bytes2String(buffer, bytes);
            buffer.append(company);
            synchronized (md5) {
                md5.reset();
                md5.update(buffer.toString().getBytes("UTF-8"));
                bytes = md5.digest();
            }
            buffer.setLength(0);
            Util.bytes2String(buffer, bytes);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        // Sign is added after hashing, so it is not part of its own input. It must be present
        // before encodeParam builds the body.
        parameters.add(new BasicNameValuePair("sign", buffer.toString()));
    }

    protected byte[] encodeParam(List<NameValuePair> parameters) {
        StringBuilder buffer = new StringBuilder();
        byte[] data = null;
        try {
            // Every pair ends with "&", including the last, for example "a=1&b=2&". Names and
            // values are encoded as UTF-8.
            for (NameValuePair item : parameters) {
                buffer.append(URLEncoder.encode(item.getName(), "UTF-8"));
                buffer.append("=");
                buffer.append(URLEncoder.encode(item.getValue(), "UTF-8"));
                buffer.append("&");
            }
            data = buffer.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }

        // Returns null only if UTF-8 encoding is reported unsupported.
        return data;
    }

    protected static <T extends ConvertBeanAndMap<T>> List<T> conCursorToObject(
            Cursor cursor, ConvertBeanAndMap<T> conBean) throws SQLiteException {
        List<Map<String, String>> resultList = conCursorToMap(cursor);
        return conMapToObject(resultList, conBean);
    }

    protected static <T extends ConvertBeanAndMap<T>> List<T> conMapToObject(List<Map<String, String>> dataList, ConvertBeanAndMap<T> conBean) {
        List<T> dateList = new ArrayList<T>();
        for (Map<String, String> item : dataList) {
            T data = conBean.mapToObject(item);
            dateList.add(data);
        }
        return dateList;
    }

    protected static <T extends ConvertBeanAndMap<T>> List<T> conJsonArrayToObject(
            JsonArray jsonArray, ConvertBeanAndMap<T> conBean) throws SQLiteException {
        // The raw JSON text of each element is stored on its bean through setOriginJson as well as
        // parsed into it.
        List<T> dateList = new ArrayList<T>();
        T data;
        for (int i = 0; i < jsonArray.size(); i++) {
            String item = jsonArray.get(i).toString();
            data = conBean.jsonToObject(item);
            data.setOriginJson(item);
            dateList.add(data);
        }
        return dateList;
    }

    protected static JniResultBean getResultBeanByJson(String json) {
        JniResultBean item = new JniResultBean();
        return item.jsonToObject(json);
    }

    protected static <T extends ConvertBeanAndMap<T>> DataWithError<T> resultListConvert(ConvertBeanAndMap<T> conBean, String jsonResult) {

        // If the reply cannot be parsed, the status is set to 101 and no data list is attached.
        DataWithError<T> resultItem = new DataWithError<>();
        JniResultBean resultBean = getResultBeanByJson(jsonResult);
        if (resultBean == null) {
            JniResultStatusBean errorStatus = new JniResultStatusBean();
            errorStatus.setStatus(101);
            resultItem.setJniResultStatus(errorStatus);
        } else {
            // The list is converted only when the error status is 0. The reply's error status is
            // attached either way, so callers check it before using the list.
            if (resultBean.getError().getStatus() == 0) {
                List<T> allList = conJsonArrayToObject(resultBean.getResult(), conBean);
                resultItem.setDataList(allList);
            }
            resultItem.setJniResultStatus(resultBean.getError());
        }
        return resultItem;
    }

    protected static <T extends ConvertBeanAndMap<T>> List<T> converJsonArray(JsonArray jsonDataList, T type) {
        List<T> userList = new ArrayList<>();
        // Elements that are not JSON objects are skipped. For [{...}, 5, null], the result holds
        // one bean.
        for (int i = 0; i < jsonDataList.size(); i++) {
            String item;
            JsonElement jsonElement = jsonDataList.get(i);
            if (jsonElement.isJsonObject()) {
                item = jsonDataList.get(i).getAsJsonObject().toString();
                T itemConver = type.jsonToObject(item);
                userList.add(itemConver);
            }
        }
        return userList;
    }
}
