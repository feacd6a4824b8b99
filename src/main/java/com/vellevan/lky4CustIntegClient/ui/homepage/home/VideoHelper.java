/*
 * Reports one view of an industry video to the server as fire-and-forget. The request carries only
 * videoId, and every callback is empty, so neither a result nor an error reaches the caller.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home;

import com.alibaba.fastjson.JSON;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class VideoHelper {

    //行业视频观看次数
    public static void saveIndustryVideoNum(int videoId){
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.videoId = videoId;
        // No bindToLife is composed here, so the request isn't tied to any view's lifecycle.
        DataManager.getData("main/updateIndusrtryVideoWatchNum.do", JSON.toJSONString(requestParameter))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {

                    }

                    @Override
                    public void loadError(String errorMessage) {

                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }
}
