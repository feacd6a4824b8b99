/*
 * Shared base for data clients. It turns SQLite cursor rows and JSON arrays into beans through a
 * ConvertBeanAndMap instance, signs and URL-encodes request parameters, and unpacks a JSON reply
 * into a DataWithError. Subclasses reach the database through the static dataHelper. A reply flows
 * from getResultBeanByJson, through the status check in resultListConvert, to
 * conJsonArrayToObject. The digest instances are cached per client object, so digest and then
 * encodeParam are called on the same parameter list.
 */
package com.vellevan.laikeyi.client;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellevan.laikeyi.client.bean.DataWithError;
import com.vellevan.laikeyi.client.bean.JniResultBean;
import com.vellevan.laikeyi.client.bean.JniResultStatusBean;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.laikeyi.db.ExternalDBHelper;
import com.vellevan.laikeyi.jni.JniInvoke;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;
import com.vellevan.laikeyi.util.Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * description: 通用方法
 */
public class Client{
    protected static ExternalDBHelper dataHelper =  ExternalDBHelper.getInstance();
    protected static JniInvoke invoke =JniInvoke.getInstance();
    protected final String ApiHost="https://api.service.example/WebServices/Interactive.php?request=";

    /**
     * A single parser is shared by every caller of parserJsonObj.
     */
    private static JsonParser jsonParser = new JsonParser();

    public Client( ) {
    }
    /**
     * Builds one map per row, keyed by column name, with each value read as a string through
     * DBUtil. An empty cursor yields an empty list. If two columns share a name, the later one
     * wins. The cursor is not closed here, so the caller still owns it.
     */
    protected static List<Map<String, String>> conCursorToMap(Cursor cursor)
            throws SQLiteException {
        List<Map<String, String>> resultList = new ArrayList<Map<String, String>>();
        // Rewinds first, so rows the caller already stepped past are still included.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int coloumCount = cursor.getColumnCount();
            Map<String, String> item = new HashMap<String, String>();
            for (int i = 0; i < coloumCount; i++) {
                String value = DBUtil.getTypeValueByIndex(cursor, i);
                item.put(cursor.getColumnName(i), value);
            }
            resultList.add(item);
            cursor.moveToNext();
        }
        return resultList;
    }
    protected static <T extends ConvertBeanAndMap<T>> List<T> conCursorToObject(
            Cursor cursor, ConvertBeanAndMap<T> conBean)
            throws SQLiteException {
        List<Map<String, String>> resultList = conCursorToMap(cursor);
        return conMapToObject(resultList, conBean);
    }
    /**
     * Throws if the text does not parse to a JSON object.
     */
    protected static JsonObject parserJsonObj(String json){
        return  jsonParser.parse(json).getAsJsonObject();
    }
    protected static <T extends ConvertBeanAndMap<T>> List<T> conMapToObject(
            List<Map<String, String>> dataList,
            ConvertBeanAndMap<T> conBean) {
        List<T> dateList = new ArrayList<T>();
        for(Map<String,String> item:dataList){
            T data = conBean.mapToObject(item);
            dateList.add(data);
        }
        return dateList;
    }
    /**
     * Created lazily on the first digest call and reused after that.
     */
    private MessageDigest sha1=null, md5=null;
    /**
     * Signs the list in place by appending a "sign" pair. Every name and value is concatenated in
     * list order, for example [("a","1"),("b","2")] gives "a1b2". That text is SHA-1 hashed,
     * turned to text by Util.bytes2String, and followed by company. The result is MD5 hashed and
     * turned to text again. Changing the order of the pairs changes the sign.
     */
    protected void digest(List<NameValuePair> parameters,String company) {
        if(md5==null){
            try {
                md5 = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }if(sha1==null){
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
            byte[] bytes;
            // The lock lets several threads share one MessageDigest, whose reset, update and
            // digest steps must not interleave.
            synchronized (sha1) {

                sha1.reset();
                sha1.update(buffer.toString().getBytes("UTF-8"));
                bytes = sha1.digest();
            }
            // The same builder is reused to hold the SHA-1 text plus company, which becomes the
            // MD5 input.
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
        }catch(Throwable  t){
            throw new RuntimeException(t);
        }

        // Added only after hashing, so the sign never covers itself.
        parameters.add(new BasicNameValuePair("sign", buffer.toString()));
    }

    /**
     * Produces a UTF-8 form body such as "a=1&b=2&". Names and values are URL-encoded, and each
     * pair is followed by "&". Returns null if UTF-8 encoding fails.
     */
    protected byte[] encodeParam(List<NameValuePair> parameters) {
        StringBuilder buffer = new StringBuilder();
        byte[] data=null;
        try {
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
        return data;
    }

    /**
     * Each element is serialized back to JSON text, converted by the bean factory, and keeps that
     * text as its origin JSON.
     */
    protected static <T extends ConvertBeanAndMap<T>> List<T> conJsonArrayToObject(
            JsonArray jsonArray,
            ConvertBeanAndMap<T> conBean) throws SQLiteException {
        List<T> dateList = new ArrayList<T>();
        for (int i=0;i<jsonArray.size();i++) {
            String item =jsonArray.get(i).toString();
            T data = conBean.jsonToObject(item);
            data.setOriginJson(item);
            dateList.add(data);
        }
        return dateList;
    }
    protected static JniResultBean getResultBeanByJson(String json){
        JniResultBean item = new JniResultBean();
        return item.jsonToObject(json);
    }
    /**
     * A reply that cannot be parsed gets status 101 and no data list. When the status is 0, the
     * result array is converted into the data list. In every other case only the reply's own error
     * status is passed on.
     */
    protected static <T extends ConvertBeanAndMap<T>> DataWithError<T> resultListConvert(ConvertBeanAndMap<T> conBean, String jsonResult){
        DataWithError<T> resultItem=new DataWithError<T>();
        JniResultBean resultBean = getResultBeanByJson(jsonResult);
        if (resultBean == null) {
            JniResultStatusBean statusBean = new JniResultStatusBean();
            statusBean.setStatus(101);
            resultItem.setJniResultStatus(statusBean);
        } else {

            if (resultBean.getError().getStatus() == 0) {
                List<T> allList = conJsonArrayToObject(resultBean.getResult(),conBean);
                resultItem.setDataList(allList);

            }
            // Set in both branches, so the caller always reads a status, even after a successful
            // conversion.
            resultItem.setJniResultStatus(resultBean.getError());
        }
        return resultItem;
    }

}
