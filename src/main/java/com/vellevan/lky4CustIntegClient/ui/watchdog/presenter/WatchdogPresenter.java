/*
 * Requests camera data through DataManager.getZuulData and passes the results to a WatchdogView: a
 * paged camera list, a key and token for playback, device info edits, and picture flip commands.
 * Each request posts a body string to a path, composes the chain with view.bindToLife(), and
 * handles the reply in a BaseObserver whose loadError shows the message as a toast. mPageQuery is
 * the only state kept between calls: getWatchdogList moves its page forward, resets it or rolls it
 * back, and isFirstPage reads it.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.ui.watchdog.entry.Watchdog;
import com.vellevan.lky4CustIntegClient.ui.watchdog.view.WatchdogView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.Collections;

public class WatchdogPresenter implements IBasePresenter {


    private WatchdogView view;

    /**
     * Paging state shared by all getWatchdogList calls: page starts at 1 and is changed only by
     * getWatchdogList, while pageSize stays 10.
     */
    private PageQuery mPageQuery;

    private class PageQuery{
        public int page = 1;
        public int pageSize = 10;
    }

    public WatchdogPresenter(WatchdogView view){
        this.view = view;

        mPageQuery = new PageQuery();

    }
    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {

    }

    /**
     * True after a refresh, or after a failed load-more has rolled page back: page 1, load more
     * makes it 2, and an error brings it back to 1, so this returns true again.
     */
    public boolean isFirstPage(){
       return mPageQuery.page == 1;
    }

    /**
     * 修改信息
     */
    public void reviseWatchdogInfo(String deviceDesc,String deviceName,String deviceSerial){
        JSONObject object = new JSONObject();
        object.put("deviceDesc",deviceDesc);
        object.put("deviceName",deviceName);
        object.put("deviceSerial",deviceSerial);
        DataManager.getZuulData("common/monitorClient/changeDeviceInfo",object.toJSONString())
                .compose(view.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Only "100000" counts as success; any other code in a successful reply is
                        // dropped without telling the view or the user.
                        if("100000".equals(appResultData.getErrorCode())){

                            view.reviseWatchdogInfoSuccess();

                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String message) {
                        Toasts.showShort(message);
                    }
                });
    }

    /**
     * 获取监控列表
     */
    public void getWatchdogList(final boolean isRefresh){

        // The page changes before the request is built, so a load-more from page 2 asks for page
        // 3.
        if(isRefresh){
            mPageQuery.page = 1;
        }else{
            mPageQuery.page++;
        }

        // The whole PageQuery, page and pageSize, is serialized as the request body.
        DataManager.getZuulData("common/monitorClient/getMonitorList", JSON.toJSONString(mPageQuery))
                .compose(view.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {

                        // "100006" delivers an empty list so the view can clear itself. When the
                        // list is empty or cannot be parsed, the view also gets an empty list.
                        if (DataManager.NO_DATA.equals(appResultData.getErrorCode())) {
                            view.getWatchdogList(Collections.emptyList());
                        } else if (appResultData.getResult() != null) {
                            // Reached only when the code is not NO_DATA and a result exists; a
                            // null result with any other code calls the view not at all.
                            Watchdog.Wrapper wrapper = FastJsonUtil.fromJson(appResultData, Watchdog.Wrapper.class);
                            if (wrapper != null && !CollectionsUtil.isEmpty(wrapper.list)) {
                                view.getWatchdogList(wrapper.list);
                            } else {
                                view.getWatchdogList(Collections.emptyList());
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String message) {
                        Toasts.showShort(message);
                        // A failed refresh leaves page at 1 and gives the view no call; only
                        // load-more failures are undone.
                        if (!isRefresh) {
                            // The view is told while the page is still past the first, so it
                            // appends nothing instead of clearing the list.
                            view.getWatchdogList(Collections.emptyList());
                            // Undoes the increment made before the request, so 3 goes back to 2
                            // and the next load-more asks for page 3 again.
                            mPageQuery.page--;
                        }
                    }
                });
    }

    public void getWatchDetail(){
        DataManager.getZuulData("common/monitorClient/getAccessToken", "")
                .compose(view.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getResult() != null) {
                            JSONObject keyToken = FastJsonUtil.fromJson(appResultData, JSONObject.class);
                            // Both keys must be present, or nothing reaches the view; appKey is
                            // passed first to match getWatchdogKeyToken's parameter order.
                            if(keyToken != null
                                    && keyToken.containsKey("accessToken")
                                    && keyToken.containsKey("appKey")){

                                view.getWatchdogKeyToken(keyToken.getString("appKey"),keyToken.getString("accessToken"));

                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String message) {
                        Toasts.showShort(message);
                    }
                });
    }

    /**
     * 调整监控
     */
    public void reverseWatchdog(String deviceSerial, Watchdog.ReverseCommand reverseCommand){

        JSONObject object = new JSONObject();
        object.put("deviceSerial",deviceSerial);
        // reverseCommand is dereferenced here, so a null command throws before any request is
        // sent.
        object.put("command",reverseCommand.getCommand());

        DataManager.getZuulData("common/monitorClient/monitorMirror",object.toJSONString())
                .compose(view.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {

                        String toastStr = "";
                        // A code other than "100000" or "0" with a non-empty message shows the
                        // server's message; either of those two codes shows the fixed
                        // flip-succeeded text; any other code with an empty message shows the
                        // fixed flip-failed text.
                        if(!"100000".equals(appResultData.getErrorCode()) && !"0".equals(appResultData.getErrorCode())
                                && !TextUtils.isEmpty(appResultData.getErrorMessage())){

                            toastStr = appResultData.getErrorMessage() ;

                        }else if("100000".equals(appResultData.getErrorCode()) || "0".equals(appResultData.getErrorCode())){

                            toastStr = "画面翻转成功，请返回查看效果";
                        }else{
                            toastStr = "画面翻转失败，请联系管理员或稍后重试";
                        }

                        Toasts.showShort(toastStr);


                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String message) {
                        Toasts.showShort(message);
                    }
                });

    }
}
