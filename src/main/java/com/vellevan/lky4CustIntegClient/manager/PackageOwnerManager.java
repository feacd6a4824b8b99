/*
 * Resolves, for a company ID, the ID of the package owner and then the IM user ID used to open a
 * chat, and caches owners per company in a synchronized map. loadUserImId first asks the server
 * for a customer-service user. When there is none, it drops any cached owner and runs
 * GetPackOwnerDataTask, which resolves the owner off the main thread through OpenCompanyLogic. The
 * task's onPostExecute hands the owner to the listener held in the field and stores it in the
 * cache, and loadImId then turns that owner into an IM ID. The manager holds one listener and one
 * task at a time, and clearReference cancels the task and drops the shared instance.
 */
package com.vellevan.lky4CustIntegClient.manager;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.OpenCompanyLogic;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RetrofitController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取套餐所有者的编号
 *
 */

public class PackageOwnerManager {
    /**
     * Shared instance. clearReference sets it back to null, so the next getInstance builds a fresh
     * one with an empty cache.
     */
    private static PackageOwnerManager instance;
    /**
     * Only one listener is held, so a second getPackageOwner call replaces it before the first
     * task finishes. Both results then go to the newer listener.
     */
    private GetPackOwnerLinstener linstener;
    private GetPackOwnerDataTask dataTask;
    /**
     * Cache from company ID to resolved owner ID. It is read by the background task and written on
     * the main thread, which is why it is synchronized.
     */
    private Map<String, String> packOwnerMap = Collections.synchronizedMap(new HashMap<String, String>());

    public synchronized static PackageOwnerManager getInstance() {
        if (instance == null) {
            instance = new PackageOwnerManager();
        }
        return instance;
    }

    public PackageOwnerManager() {
    }

    /**
     * Stores the listener and starts a new task for companyId. The listener is called later on the
     * main thread from onPostExecute.
     */
    public void getPackageOwner(GetPackOwnerLinstener l, String companyId) {
        linstener = l;
        dataTask = new GetPackOwnerDataTask(companyId);
        dataTask.execute();
    }

    public void clearPackOwner() {
        packOwnerMap.clear();
    }

    public void removePackOwner(String comId) {
        packOwnerMap.remove(comId);
    }

    /**
     * A customer-service user from the first request takes priority. Without one, the company's
     * package owner is used to look up the IM ID.
     */
    public void loadUserImId(final String compId, final GetImIdListener listener) {
        RequestParameter request = new RequestParameter();
        request.companyId = compId;
        DataManager.getData("CompIntegrationService/loadCustomServiceUserId.do", JSON.toJSONString(request)).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData callbackData) {

                // If the error code is not "0" or the ID is empty, the code falls through to the
                // package-owner path.
                if (callbackData.getErrorCode().equals("0")) {
                    String customServiceId = FastJsonUtil.GetJsonString(callbackData, "customServiceUserId");
                    if (!TextUtils.isEmpty(customServiceId)) {
                        loadImId(customServiceId, listener);
                        return;
                    }
                }

                // 获取套餐所有者id
                removePackOwner(compId);
                getPackageOwner(new GetPackOwnerLinstener() {
                    @Override
                    public void getPackOwner(String packOwner) {
                        loadImId(packOwner, listener);
                    }
                }, compId);
            }

            @Override
            public void loadError(String msg) {

            }

            @Override
            public void loadComplete() {

            }
        });
    }

    /**
     * Looks up the IM user ID for an owner ID. A missing ID shows a toast and the listener is not
     * called. Request errors do nothing.
     */
    private void loadImId(String packOwner, final GetImIdListener listener) {
        RequestParameter request = new RequestParameter();
        request.packageOwnerId = packOwner;
        // 获取服务商imId
        DataManager.getData("CompInfoSearchService/loadUserImIdInfos.do", JSON.toJSONString(request)).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData callbackData) {
                String imIserId = RetrofitController.GetJsonString(callbackData, "imUserId");
                if (!TextUtils.isEmpty(imIserId)) {
                    listener.getImId(imIserId);
                } else {
                    CustomToast.showToast("打开会话失败");
                }
            }

            @Override
            public void loadError(String msg) {

            }

            @Override
            public void loadComplete() {

            }
        });
    }

    /**
     * Drops the listener, cancels a running task and clears the shared instance. Any cache entries
     * held by the old instance are lost with it.
     */
    public void clearReference() {
        if (linstener != null) {
            linstener = null;
        }

        if (dataTask != null && !dataTask.isCancelled()) {
            dataTask.cancel(true);
            dataTask = null;
        }

        if (instance != null) {
            instance = null;
        }
    }

    public interface GetPackOwnerLinstener {
        void getPackOwner(String packOwner);
    }

    public interface GetImIdListener {
        void getImId(String imId);
    }

    public class GetPackOwnerDataTask extends AsyncTask<Void, Void, String> {
        /**
         * Starts as "1" but is overwritten by the cache lookup at the start of doInBackground,
         * which may leave it null.
         */
        private String packowner = "1";
        private String compId;

        public GetPackOwnerDataTask(String companyId) {
            this.compId = companyId;
        }

        /**
         * A cached numeric owner is returned as is. Otherwise it asks OpenCompanyLogic for the
         * owner of the locally stored user and then passes that owner through verifyPackowner. A
         * non-empty verified result replaces the owner. If the lookup returns nothing, the old
         * cached value is what gets verified.
         */
        @Override
        protected String doInBackground(Void... params) {
            packowner = packOwnerMap.get(compId);
            if (TextUtils.isEmpty(packowner) || !CheckUtils.isNumeric(packowner)) {
                new OpenCompanyLogic();
                String userId = PreferenceUtils.getPrefString(MyApplication.getContext(), "localUserId", null);
                String owner = OpenCompanyLogic.loadPackageOwner(userId, compId);
                if (owner != null && !owner.equals("")) {
                    packowner = owner;
                } else {
                    owner = packowner;
                }
                String result = OpenCompanyLogic.verifyPackowner(compId, userId, owner);
                if (result != null && !result.equals("")) {
                    packowner = result;
                }
            }
            return packowner;
        }

        @Override
        protected void onPostExecute(String result) {
            // The cache is filled only while a listener is set. After clearReference the result is
            // dropped and not cached.
            if (linstener != null) {
                linstener.getPackOwner(packowner);
                packOwnerMap.put(compId, packowner);
            }
        }
    }
}
