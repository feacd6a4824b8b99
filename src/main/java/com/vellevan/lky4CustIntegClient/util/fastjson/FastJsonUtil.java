/*
 * Converts the result payload of an AppResultData response into typed objects, lists, maps or
 * single fields. Each method first turns getResult() back into a JSON string with fastjson and
 * then parses that string into the target shape. Most methods parse only when the error code is
 * "0" (fromJson also accepts "100000"). Otherwise they return null, or an empty list for
 * fromJsonToList. GetJsonString and GetJsonInt skip the code check and read one key.
 */
package com.vellevan.lky4CustIntegClient.util.fastjson;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.vellevan.lky4CustIntegClient.model.MainPageInfo;
import com.vellevan.retrofit.AppResultData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FastJsonUtil {

    /**
     * Returns null when the response is null, when the code is neither "0" nor "100000", when the
     * result is null, or when serializing or parsing throws. Failures are only logged under the
     * RetrofitController tag.
     */
    public static  <T> T fromJson(AppResultData appResult, Class<T> clazz) {
        try {
            if (appResult != null && ("0".equals(appResult.getErrorCode()) ||
                    "100000".equals(appResult.getErrorCode()))  && appResult.getResult() != null) {

                String jsonString = JSON.toJSONString(appResult.getResult());
                return JSON.parseObject(jsonString, clazz);
            }
        }
        catch(Exception ex)
        {
            Log.i("RetrofitController", "fromJson: " + ex.toString());
        }

        return null;
    }

    public static <T> List<T> fromJsonToList(AppResultData appResult, Class<T> clazz) {
        // Starting with an empty list means callers get an empty list, not null, when the code is
        // not "0" or there is no result. Parse exceptions are not caught here.
        List<T> list = new ArrayList<>();
        if (appResult != null && appResult.getErrorCode()!=null && appResult.getErrorCode().equals("0") && appResult.getResult() != null) {
            String data = JSON.toJSONString(appResult.getResult());
            list = JSON.parseArray(data, clazz);
        }
        return list;
    }

    public static String GetJsonString(AppResultData resultData, String key)
    {
        String result = "";

        try{
            if (resultData.getResult() != null) {
                JSONObject jsonObject = new JSONObject(JSON.toJSONString(resultData.getResult()));

                // A missing key leaves the empty-string default. A present key goes through
                // getString, which turns non-string values such as 5 into "5".
                if(jsonObject.has(key)) {
                    result = jsonObject.getString(key);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int GetJsonInt(AppResultData resultData, String key)
    {
        int result = 0;

        try{
            if (resultData.getResult() != null) {
                JSONObject jsonObject = new JSONObject(JSON.toJSONString(resultData.getResult()));
                // There is no has() check here, so a missing key or a value that cannot be read as
                // an int throws JSONException. That exception is caught and the method returns 0.
                result = jsonObject.getInt(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Map<String,Object> Json2Map(AppResultData appResult) {

        Map<String,Object> map = null;
        if (appResult != null && appResult.getErrorCode()!=null && appResult.getErrorCode().equals("0") && appResult.getResult() != null) {

            String data = JSON.toJSONString(appResult.getResult());
            map = JSON.parseObject(data, Map.class);
        }

        return map;
    }

    /**
     * Same preconditions as Json2Map. The map is parsed with String values.
     */
    public static Map<String,String> Json2MapString(AppResultData appResult) {

        Map<String,String> map = null;
        if (appResult != null && appResult.getErrorCode()!=null && appResult.getErrorCode().equals("0") && appResult.getResult() != null) {

            String data = JSON.toJSONString(appResult.getResult());
            // The anonymous TypeReference subclass keeps the generic value type at runtime, so
            // fastjson converts each value to String.
            map = JSON.parseObject(data, new TypeReference<Map<String,String>>(){});
        }

        return map;
    }

    /**
     * Same preconditions as Json2Map. The map is parsed with MainPageInfo values.
     */
    public static Map<String,MainPageInfo> Json2MapMainPageInfo(AppResultData appResult) {

        Map<String,MainPageInfo> map = null;
        if (appResult != null && appResult.getErrorCode()!=null && appResult.getErrorCode().equals("0") && appResult.getResult() != null) {

            String data = JSON.toJSONString(appResult.getResult());
            // Each value is bound to MainPageInfo, so the payload must be an object of objects,
            // e.g. {"a":{...},"b":{...}}.
            map = JSON.parseObject(data, new TypeReference<Map<String,MainPageInfo>>(){});
        }

        return map;
    }

    public static  <T> T fromJsonToSubList(AppResultData appResult, Class<T> clazz) {

        try {
            if (appResult != null && appResult.getErrorCode()!=null && appResult.getErrorCode().equals("0") && appResult.getResult() != null) {
                String jsonString = JSON.toJSONString(appResult.getResult());

                // Binds the fastjson-produced string with Gson instead of fastjson. Only code "0"
                // is accepted, and any exception yields null after a log line.
                Gson gson = new Gson();
                return gson.fromJson(jsonString, clazz);
            }
        }
        catch(Exception ex)
        {
            Log.i("RetrofitController", "fromJson: " + ex.toString());
        }
        return null;
    }

}
