/*
 * Keeps an ordered list of route interceptors without duplicates, and starts a route by handing
 * that list to a RouterInterceptorChain from position 0. RouteInternal appends its launching
 * interceptor before it calls this start.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink;

import android.content.Context;

import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.IRouteInterceptor;
import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.RouterInterceptorChain;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseProtocolImpl implements IActivityProtocol {

    protected List<IRouteInterceptor> mInterceptors = new ArrayList<>();

    @Override
    public IActivityProtocol addInterceptor(IRouteInterceptor interceptor) {
        // contains compares with equals, so adding the same interceptor again leaves the list
        // unchanged.
        if (interceptor != null && !mInterceptors.contains(interceptor)) {
            mInterceptors.add(interceptor);
        }
        return this;
    }

    @Override
    public IActivityProtocol addInterceptor(int index, IRouteInterceptor interceptor) {
        if (interceptor != null && !mInterceptors.contains(interceptor)) {
            // index must lie within 0..size, or add throws IndexOutOfBoundsException to the
            // caller.
            mInterceptors.add(index, interceptor);
        }
        return this;
    }

    @Override
    public void start(Context context) {
        try {
            RouterInterceptorChain interceptorsChain = new RouterInterceptorChain(context, this,
                    mInterceptors, 0);
            interceptorsChain.process();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
