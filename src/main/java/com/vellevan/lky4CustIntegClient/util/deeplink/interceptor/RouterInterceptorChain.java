/*
 * Carries a route through a list of interceptors one index at a time. Each process call builds the
 * next chain, at index plus one, and hands it to the interceptor at the current index. If that
 * interceptor returns true, the next chain runs at once. If it returns false, it can resume later
 * by calling process on the chain it was given. The context, route and list are shared by every
 * link, so changes to the route's extras are seen by later interceptors and redirects.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

import android.content.Context;

import com.vellevan.lky4CustIntegClient.util.deeplink.IActivityProtocol;

import java.util.List;

public class RouterInterceptorChain implements IRouteInterceptor.Chain {

    protected final int mIndex;
    protected final Context mContext;
    protected final IActivityProtocol mRoute;
    protected final List<IRouteInterceptor> mInterceptors;

    public RouterInterceptorChain(Context context, IActivityProtocol activityProtocol, List<IRouteInterceptor> interceptors, int index) {
        this.mRoute = activityProtocol;
        this.mInterceptors = interceptors;
        this.mContext = context;
        this.mIndex = index;
    }

    @Override
    public IActivityProtocol getRoute() {
        return this.mRoute;
    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void process() throws InterceptorChainException {
        // Running past the end throws. With three interceptors, starting at 0, if the one at index
        // 2 returns true, process runs at index 3 and throws here. So the last interceptor must
        // return false, as the route-launching ones do.
        if (this.mIndex >= this.mInterceptors.size()) {
            throw new InterceptorChainException("run at the end of interceptors");
        }

        // The interceptor gets the already-advanced chain, so its own call to process continues
        // with the following interceptor, not itself.
        RouterInterceptorChain next = new RouterInterceptorChain(this.mContext, this.mRoute, this.mInterceptors, this.mIndex + 1);
        IRouteInterceptor current = mInterceptors.get(this.mIndex);
        if (current.onIntercept(next)) {
            next.process();
        }
    }
}
