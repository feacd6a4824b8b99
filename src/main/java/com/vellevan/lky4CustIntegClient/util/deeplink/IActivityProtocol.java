/*
 * Describes a route that is set up by chained calls (interceptors, request code, extras, flags,
 * animations, options, result observer) and launched by a start overload for a Context or for
 * either Fragment type. The getters let DeepLinkRouter.redirect copy those settings to another
 * route.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.IRouteInterceptor;

/**
 * 描述: 路由接口
 */
public interface IActivityProtocol {
    String getRule();

    IActivityProtocol addInterceptor(IRouteInterceptor interceptor);

    IActivityProtocol addInterceptor(int index, IRouteInterceptor interceptor);

    IActivityProtocol requestCode(int requestCode);

    IActivityProtocol extras(Bundle bundle);

    IActivityProtocol addFlag(int flag);

    IActivityProtocol anim(int inAnim, int outAnim);

    IActivityProtocol options(Bundle options);

    void start(Context activity);

    void start(Fragment fr);

    void start(android.support.v4.app.Fragment fr);

    int getRequestCode();

    int getEnterAnim();

    int getExitAnim();

    int getFlags();

    Bundle getExtras();

    Bundle getOptions();
    /**
     * RouteInternal uses the observer only when the launching activity is a FragmentActivity.
     */
    IActivityProtocol addOnResultObserver(ResultDispatcher.OnActivityResultObserver observer);
    ResultDispatcher.OnActivityResultObserver getResultObserver();

}
