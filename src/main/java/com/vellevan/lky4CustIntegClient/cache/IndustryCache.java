/*
 * Keeps the industry category list and the user's chosen industry, both in memory and in SPUtils
 * storage. The category list is fetched from the server the first time getIndustry needs it. It is
 * then cached in industryMap and handed to an IndustryCallback. When the server returns an empty
 * list, a bundled JSON file is used instead. The chosen industry name and its id each sit in a
 * field in front of a persisted key: getters read storage only while the field is empty, and
 * savers write to both. For logged-in users, loadUserFavIndustryInfo and
 * saveUserFaveIndustryToRemote sync the chosen name with the server.
 */
package com.vellevan.lky4CustIntegClient.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.LocalJsonResolutionUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.model.ObjectIndustry;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IndustryCache {
    /**
     * The only key ever written to industryMap; the fetched category list is cached under it.
     */
    public static final String INDUSTRY_LIST = "industry_list";
    /**
     * SPUtils keys for the persisted industry name and industry id.
     */
    private static final String KEY_INDUSTRY = "industry";
    private static final String KEY_INDUSTRY_ID = "industry_id";
    /**
     * In-memory copies of the persisted values. A null or empty field makes the matching getter
     * fall back to SPUtils.
     */
    private String industry;
    private String industryId;
    /**
     * ConcurrentHashMap rejects null values, so the list is put only after a non-null, non-empty
     * check.
     */
    private Map<String, List<ObjectIndustry>> industryMap = new ConcurrentHashMap<>();


    /**
     * Holder idiom: the single instance is built when getInstance first loads this class, and JVM
     * class initialization makes that happen once.
     */
    static class InstanceHolder {
        final static IndustryCache instance = new IndustryCache();
    }

    public static IndustryCache getInstance() {
        return InstanceHolder.instance;
    }


    //获取行业categort
    public void getIndustryListFromRemote(IndustryCallback listener) {

        // If result is null, nothing happens here and the listener is never called.
        DataManager.getInstance().getDataFromServer("Config/loadIndustryList.do", "", (result, code, msg) -> {
            if(result!=null){

                List<ObjectIndustry> objectIndustryList = RetrofitController.fromJsonToList(result, ObjectIndustry.class);
                // The global AppModel list is replaced with whatever was parsed, even a null or
                // empty list.
                AppModel.IndustryList = objectIndustryList;
                if(objectIndustryList != null && objectIndustryList.size() > 0){
                    for(int i=0; i<objectIndustryList.size(); i++){
                        // Every entry starts unselected before it is cached and shared.
                        objectIndustryList.get(i).setSelect(false);
                    }
                    industryMap.put(INDUSTRY_LIST, objectIndustryList);
                    if (listener != null) {
                        listener.getIndustry(objectIndustryList);
                    }
                }else{
                    // Fallback: the bundled asset is parsed and passed to the listener but not
                    // cached, so the next getIndustry call asks the server again.
                    String fileName = "json/industry.json";
                    String industryStr = LocalJsonResolutionUtils.getJson(MyApplication.getContext(), fileName);
                    List<ObjectIndustry> bundledIndustryList = JSON.parseArray(industryStr, ObjectIndustry.class);
                    if (listener != null) {
                        listener.getIndustry(bundledIndustryList);
                    }
                }

            }

        });
    }
//获取用户行业
    public void loadUserFavIndustryInfo(){
        if (UserManager.checkUserLogin()) {
            DataManager.getInstance().getDataFromServer("CompInfoSearchService/loadUserFavIndustryInfo.do", RequestParams.GetUserId(), new RequestCallback() {
                @Override
                public void onResult(AppResultData result, int code, String msg) {
                    // Only a RESULT_OK response whose error code is the string "0" changes local
                    // state; any other answer leaves the stored industry as it is.
                    if(code == DataManager.RESULT_OK && result.getErrorCode().equals("0")){
                        ObjectIndustry objectIndustry = RetrofitController.fromJson(result, ObjectIndustry.class);
                        String industy = null;
                        if(objectIndustry != null && objectIndustry.getIndustryDesc() != null){
                            industy = objectIndustry.getIndustryDesc();
                            saveUserFaveIndustry(industy);
                        }else{
                            // A reply without an industry description clears both the stored name
                            // and the stored id.
                            clearIndustry();
                        }
                    }
                }
            });

        }
    }

    //保存用户行业到服务器
    public void saveUserFaveIndustryToRemote(String industy){
        if (UserManager.checkUserLogin()) {

            // No callback is passed, so the server's reply is ignored. The local save below runs
            // whether or not the user is logged in or the request succeeds.
            DataManager.getInstance().getDataFromServer("CompInfoSearchService/saveUserFavIndustryInfo.do",
                    RequestParams.saveUserFavIndustryInfo(industy),  null);
        }

        saveUserFaveIndustry(industy);
    }

    //获取行业categort
    public void getIndustry(IndustryCallback listener) {
        List<ObjectIndustry> objectIndustryList = null;
        if (industryMap.containsKey(INDUSTRY_LIST) && industryMap.get(INDUSTRY_LIST) != null) {
            objectIndustryList = industryMap.get(INDUSTRY_LIST);
        }

        // An empty cache goes to the server, and the listener gets the answer later. A filled
        // cache answers at once on the calling thread, and on that path listener must be non-null.
        if (objectIndustryList == null || objectIndustryList.size() <= 0) {
            getIndustryListFromRemote(listener);
        } else {
            listener.getIndustry(industryMap.get(INDUSTRY_LIST));
        }

    }

    //清除行业缓存
    public void clearIndustry(){
        // Writes null through both savers, so the fields and the SPUtils keys are all reset.
        saveUserFaveIndustry(null);
        saveIndustryId(null);
    }

    //获取用户行业
    public String getUserFavIndustry(){
        // An empty string never counts as a cache hit, so a user with no saved industry causes a
        // storage read on every call.
        if (!TextUtils.isEmpty(industry)) {
            return industry;
        }
        industry = SPUtils.with().getString(KEY_INDUSTRY, "");
        return industry;
    }

    //保存用户选择的行业
    public void saveUserFaveIndustry(String industy){
        industry = industy;
        SPUtils.with().put(KEY_INDUSTRY, industy);
    }

    //获取行业ID
    public  String getIndustryId(){
        if (!TextUtils.isEmpty(industryId)) {
            return industryId;
        }
        industryId = SPUtils.with().getString(KEY_INDUSTRY_ID);
        return industryId;
    }

    //保存行业ID
    public void saveIndustryId(String id){
        industryId = id;
        SPUtils.with().put(KEY_INDUSTRY_ID, id);
    }

    //获取行业的接口
    public  interface IndustryCallback{
        public void getIndustry(List<ObjectIndustry> objectIndustrylist);
    }
}
