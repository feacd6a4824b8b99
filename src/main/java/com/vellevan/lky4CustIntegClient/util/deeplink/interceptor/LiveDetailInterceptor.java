/*
 * Loads live-room details before a "liveRoom" route opens, unless the route's extras already hold
 * a "liveEntity". It sends the parsed "videoId" to the server and returns false so the route
 * waits. When the reply is OK with error code "0", the parsed entity is stored in the extras. If
 * the room needs login and the user is not logged in, the login route opens first and the live
 * route is redirected only when login returns LOGIN_WAHT; otherwise the route is redirected at
 * once. Error code "132002" shows the server's message or a default long toast, and any other
 * reply drops the route silently.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Objects;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.deeplink.DeepLinkRouter;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

public class LiveDetailInterceptor implements IRouteInterceptor{

    @Override
    public boolean onIntercept(Chain chain) throws InterceptorChainException {
        if (chain == null || chain.getRoute() == null || !Objects.equal("liveRoom", chain.getRoute().getRule())) {
            return true;
        }
        final Bundle bundle = chain.getRoute().getExtras();
        int videoId = CommonUtils.parseInt(bundle.getString("videoId"));
        // The presence of "liveEntity" marks a route that has already been loaded, so it goes on
        // to the next interceptor.
        if (!bundle.containsKey("liveEntity")) {
            DataManager.getInstance().getDataFromServer("video/getLiveVideoDetail.do", RequestParams.GetVideoId(videoId), (responseData, code, msg) -> {
                if (code == DataManager.RESULT_OK) {
                    if ("0".equalsIgnoreCase(responseData.getErrorCode())) {
                        LiveListEntity liveEntity = RetrofitController.fromJson(responseData, LiveListEntity.class);
                        // The entity is put into the route's own extras before any redirect, so a
                        // pass carrying these extras takes the containsKey branch and continues.
                        // The key is set even when parsing gives null, but in that case nothing is
                        // redirected.
                        bundle.putSerializable("liveEntity", liveEntity);

                        if (liveEntity != null) {
                            if (liveEntity.isNeedLogin() && !UserManager.checkUserLogin()) {
                                // The login route uses request code 9; the observer redirects only
                                // for LOGIN_WAHT, so cancelling or failing login leaves the live
                                // room closed.
                                DeepLinkRouter.with("login_new").requestCode(9)
                                        .addOnResultObserver((requestCode, resultCode, data) -> {
                                            // 10000: login succeeded
                                            if (resultCode == LoginNewActivity.LOGIN_WAHT) {
                                                DeepLinkRouter.redirect(chain.getRoute().getRule(), chain.getRoute()).start(chain.getContext());
                                            }
                                        }).start(chain.getContext());
                            } else {
                                DeepLinkRouter.redirect(chain.getRoute().getRule(), chain.getRoute()).start(chain.getContext());
                            }
                        }
                    } else if ("132002".equalsIgnoreCase(responseData.getErrorCode())) {
                        String errorMsg = responseData.getErrorMessage();
                        // An empty server message is replaced by the fixed text below.
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = "该直播为收费直播，您当前无权观看。如需观看，请联系客服：010-55500000";
                        }
                        Toasts.showLong(errorMsg);
                    }
                }
            });
            return false;
        }
        return true;
    }
}
