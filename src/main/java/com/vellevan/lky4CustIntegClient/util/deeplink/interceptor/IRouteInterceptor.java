/*
 * Sets the contract for a route interceptor: it gets a Chain with the route and context, and
 * returns true to let the next one run.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

import android.content.Context;

import com.vellevan.lky4CustIntegClient.util.deeplink.IActivityProtocol;

public interface IRouteInterceptor {


    public interface Chain {
        IActivityProtocol getRoute();

        Context getContext();

        /**
         * Runs the interceptor this chain points at; interceptors call it to resume a chain they
         * paused.
         */
        void process() throws InterceptorChainException;
    }

    boolean onIntercept(Chain chain) throws InterceptorChainException;
}
