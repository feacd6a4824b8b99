/*
 * Launches the intent from a support-library Fragment, so the result comes back to that fragment,
 * and always ends the chain by returning false. The options bundle is used only on API 16 and
 * later. Transition animations are applied only when both are non-negative and the fragment is
 * still attached to an activity. A missing target activity or a null value is caught and its stack
 * trace printed.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.vellevan.lky4CustIntegClient.util.deeplink.IActivityProtocol;

public class FragmentCompatRouteInterceptor implements IRouteInterceptor {

    private final Intent mIntent;
    private final Fragment mFragment;

    public FragmentCompatRouteInterceptor(Intent intent, Fragment fragment) {
        this.mIntent = intent;
        this.mFragment = fragment;
    }

    @Override
    public boolean onIntercept(Chain chain) throws InterceptorChainException {
        IActivityProtocol route = chain.getRoute();
        try {
            // The options overload needs API 16 (JELLY_BEAN), so older devices use the call
            // without options.
            if (route.getOptions() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mFragment.startActivityForResult(mIntent, route.getRequestCode(), route.getOptions());
            } else {
                mFragment.startActivityForResult(mIntent, route.getRequestCode());
            }

            if (route.getEnterAnim() >= 0 && route.getExitAnim() >= 0) {
                FragmentActivity activity = mFragment.getActivity();
                // getActivity returns null when the fragment is detached; the animation is then
                // skipped, but the activity has already been started.
                if (activity != null) {
                    activity.overridePendingTransition(route.getEnterAnim(), route.getExitAnim());
                }
            }
        } catch (ActivityNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
        // Always false, so no interceptor placed after this one ever runs.
        return false;
    }
}
