/*
 * Builds the JSON request envelopes sent to the server, in several variants. Each method first
 * fills a nested client object with device type, address details and a UUID from a fresh
 * NetClient. It then adds header fields such as company, language, method name, interface URL,
 * local time and protocol version, and finally the caller's parameter object. The variants differ
 * in where company, language and template come from, which fixed labels they send, and whether
 * nested data is stored as objects or as JSON text. Any exception while building makes a method
 * return null instead of a partial envelope, so callers must check the result.
 */
package com.vellevan.model;

import com.vellevan.Controller.GlobalSetting;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

import org.json.JSONObject;

public class ObjectJsonData {

    /**
     * Uses the global settings for company, language and template, and tags the request with the
     * custom value yesi. The client block stays a nested object.
     */
    public static JSONObject getObjectJsonData(String InterfaceURL, String method, JSONObject chobject) {

        JSONObject factherjson = new JSONObject();

        JSONObject middlejson = new JSONObject();

        try {
            NetClient netClient=new NetClient();
            middlejson.put("deviceType", GlobalSetting.device_ty);
            middlejson.put("macAddr",  AppManager.getInstance().getMacAddr());

            middlejson.put("uuid",netClient.getUUID());
            middlejson.put("ipAddr", NetWorkUtil.get3GIpAddress());

            factherjson.put("client", middlejson);

            factherjson.put("companyID", GlobalSetting.comp_id);
            factherjson.put("custom","yesi");
            factherjson.put("id","123");
            factherjson.put("interfaceUrl", InterfaceURL);
            factherjson.put("langID", GlobalSetting.lang_id);
            // Local time is the current epoch millisecond count, sent as a string rather than a
            // number.
            factherjson.put("localTime", ""+System.currentTimeMillis());
            factherjson.put("method",method);
            factherjson.put("source", GlobalSetting.device_ty);
            factherjson.put("templateID",GlobalSetting.templateID);
            factherjson.put("version", "3.2");
            // When no parameters are given, the parameter key is left out entirely rather than
            // sent as null.
            if(chobject!=null)
            factherjson.put("parameter", chobject);
        }catch (Exception e){
            // Any failure, including one thrown by the device helpers, discards the half-built
            // envelope, and the caller receives null.
            factherjson = null;
        }

        return factherjson;
    }
    /**
     * 新基础类参数
     * @param chobject
     * @return
     */
    public static JSONObject getNewObjectJsonData( JSONObject chobject) {

        // Newer envelope format. Instead of an interface URL and method it carries a fixed
        // language code, a fixed source label, version 3.0 and the application token from the app
        // singleton.
        JSONObject factherjson = new JSONObject();

        JSONObject middlejson = new JSONObject();

        try {
            NetClient netClient=new NetClient();
            middlejson.put("deviceType", GlobalSetting.device_ty);
            middlejson.put("macAddr", AppManager.getInstance().getMacAddr());

            middlejson.put("uuid",netClient.getUUID());
            middlejson.put("ipAddr", NetWorkUtil.get3GIpAddress());

            // Client data and parameters are stored as JSON text, so the receiver must parse these
            // two fields again. For example, the client value is a string beginning with a brace,
            // not a nested object.
            factherjson.put("client", middlejson.toString());
            factherjson.put("langCode", "zh");
            factherjson.put("source", "client-side");
            factherjson.put("version", "3.0");
            factherjson.put("lky_token", MyApplication.getInstance().getAppToken());
            if(chobject!=null)
                factherjson.put("parameter", chobject.toString());
        }catch (Exception e){
            factherjson = null;
        }

        return factherjson;
    }
    /**
     * Same envelope as the first overload, except the company ID comes from the saved preference
     * compId. When that preference is not set, it falls back to the global company ID.
     */
    public static JSONObject getNoClientJsonData(String InterfaceURL, String method, JSONObject chobject) {

        JSONObject factherjson = new JSONObject();

        JSONObject middlejson = new JSONObject();
        try {
            NetClient netClient=new NetClient();
            middlejson.put("deviceType", GlobalSetting.device_ty);
            middlejson.put("macAddr",  AppManager.getInstance().getMacAddr());
            middlejson.put("uuid",netClient.getUUID());
            middlejson.put("ipAddr", NetWorkUtil.get3GIpAddress());
            factherjson.put("client", middlejson);
            factherjson.put("companyID",PreferenceUtils.getPrefString(MyApplication.mContext, "compId",GlobalSetting.comp_id));
            factherjson.put("custom","yesi");
            factherjson.put("id","123");
            factherjson.put("interfaceUrl", InterfaceURL);
            factherjson.put("langID", GlobalSetting.lang_id);
            factherjson.put("localTime", ""+System.currentTimeMillis());
            factherjson.put("method",method);
            factherjson.put("source", GlobalSetting.device_ty);
            factherjson.put("templateID",GlobalSetting.templateID);
            factherjson.put("version", "3.2");
            if(chobject!=null)
                factherjson.put("parameter", chobject);
        }catch (Exception e){
            factherjson = null;
        }

        return factherjson;
    }
    /**
     * Takes company, language and template from the given company info instead of the global
     * settings, and tags the request as lky_android. A null company info throws inside the try
     * block, so the method returns null.
     */
    public static JSONObject getObjectJsonData(String InterfaceURL, String method,
                                               JSONObject chobject, ObjectCompInfo objectCompInfo) {

        JSONObject factherjson = new JSONObject();

        JSONObject middlejson = new JSONObject();
        try {

            NetClient netClient=new NetClient();

            middlejson.put("deviceType", GlobalSetting.device_ty);
            middlejson.put("macAddr",  AppManager.getInstance().getMacAddr());

            middlejson.put("uuid",netClient.getUUID());
            middlejson.put("ipAddr", NetWorkUtil.get3GIpAddress());

            factherjson.put("client", middlejson);

            factherjson.put("companyID", objectCompInfo.compId);
            factherjson.put("custom","lky_android");
            factherjson.put("id","123");
            factherjson.put("interfaceUrl", InterfaceURL);
            factherjson.put("langID", objectCompInfo.langId);
            factherjson.put("localTime", ""+System.currentTimeMillis());
            factherjson.put("method",method);
            factherjson.put("source", GlobalSetting.device_ty);
            // The template ID is sent only when it is positive. With a templateId of 0 or -1, the
            // key is absent.
            if(objectCompInfo.templateId>0)
                factherjson.put("templateID",objectCompInfo.templateId);
            factherjson.put("version", "3.2");
            if(chobject!=null)
                factherjson.put("parameter", chobject);
        }catch (Exception e){
            factherjson = null;
        }

        return factherjson;
    }
    /**
     * Like the company-info overload, but with a fixed source of 1025 and no template ID. The
     * parameter is put unconditionally; with org.json a null value removes the key, so a null
     * chobject also yields no parameter field.
     */
    public static JSONObject getObjectJsonData2(String InterfaceURL, String method, JSONObject chobject, ObjectCompInfo objectCompInfo) {

        JSONObject factherjson = new JSONObject();

        JSONObject middlejson = new JSONObject();
        try {

            NetClient netClient=new NetClient();

            middlejson.put("deviceType", GlobalSetting.device_ty);
            middlejson.put("macAddr",  AppManager.getInstance().getMacAddr());

            middlejson.put("uuid",netClient.getUUID());
            middlejson.put("ipAddr", NetWorkUtil.get3GIpAddress());

            factherjson.put("client", middlejson);

            factherjson.put("companyID", objectCompInfo.compId);
            factherjson.put("custom","lky_android");
            factherjson.put("id","123");
            factherjson.put("interfaceUrl", InterfaceURL);
            factherjson.put("langID", objectCompInfo.langId);
            factherjson.put("localTime", ""+System.currentTimeMillis());
            factherjson.put("method",method);
            factherjson.put("source", "1025");
            factherjson.put("version", "3.2");
            factherjson.put("parameter", chobject);
        }catch (Exception e){
            factherjson = null;
        }

        return factherjson;
    }
    /**
     * Variant for the HTML client. The client block replaces the MAC address with a fixed app name
     * and the caller's app version. Company comes from the saved preference with the global
     * fallback, while language and template come from the global settings.
     */
    public static JSONObject getObjectJsonDataHtmlVersion(String InterfaceURL, String method, JSONObject chobject,String appVersion) {

        JSONObject factherjson = new JSONObject();

        JSONObject middlejson = new JSONObject();
        try {

            NetClient netClient=new NetClient();

            middlejson.put("deviceType", GlobalSetting.device_ty);
            middlejson.put("appNm","lky_yhd");
            middlejson.put("appVersion",appVersion);

            middlejson.put("uuid",netClient.getUUID());
            middlejson.put("ipAddr", NetWorkUtil.get3GIpAddress());

            factherjson.put("client", middlejson);

            factherjson.put("companyID",PreferenceUtils.getPrefString(MyApplication.mContext, "compId",GlobalSetting.comp_id));
            factherjson.put("custom","lky_android");
            factherjson.put("id","123");
            factherjson.put("interfaceUrl", InterfaceURL);
            factherjson.put("langID", GlobalSetting.lang_id);
            factherjson.put("localTime", ""+System.currentTimeMillis());
            factherjson.put("method",method);
            factherjson.put("source", GlobalSetting.device_ty);
            factherjson.put("templateID",GlobalSetting.templateID);
            factherjson.put("version", "3.2");
            factherjson.put("parameter", chobject);
        }catch (Exception e){
            factherjson = null;
        }

        return factherjson;
    }
}
