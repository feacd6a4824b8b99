/*
 * Does the same job as the support-library variant for a platform android.app.Fragment. It starts
 * the intent for a result through the fragment and applies the route's animations when both are
 * non-negative. It always returns false, which ends the chain. ActivityNotFoundException and
 * NullPointerException are caught and printed.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;

import com.vellevan.lky4CustIntegClient.util.deeplink.IActivityProtocol;

public class FragmentRouteInterceptor implements IRouteInterceptor {

    private final Intent mIntent;
    private final Fragment mFragment;

    public FragmentRouteInterceptor(Intent intent, Fragment fragment) {
        this.mIntent = intent;
        this.mFragment = fragment;
    }

    @Override
    public boolean onIntercept(Chain chain) throws InterceptorChainException {
        IActivityProtocol route = chain.getRoute();
        try {
            if (route.getOptions() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mFragment.startActivityForResult(mIntent, route.getRequestCode(), route.getOptions());
            } else {
                mFragment.startActivityForResult(mIntent, route.getRequestCode());
            }

            if (route.getEnterAnim() >= 0 && route.getExitAnim() >= 0) {
                // If the fragment has no activity, this call throws NullPointerException, which
                // the catch below takes after the launch has already happened.
                mFragment.getActivity().overridePendingTransition(route.getEnterAnim(), route.getExitAnim());
            }
        } catch (ActivityNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }
}
