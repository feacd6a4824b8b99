/*
 * Launches the intent it holds from the chain's context and always ends the chain by returning
 * false. With an Activity context it starts the intent for a result, using the route's request
 * code and options, and applies the route's transition animations. With any other context it
 * starts the intent in a new task. A missing target activity or a null value is caught and its
 * stack trace printed, so routing fails without crashing.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;

import com.vellevan.lky4CustIntegClient.util.deeplink.IActivityProtocol;

public class ActivityRouteInterceptor implements IRouteInterceptor {

    private Intent mIntent;

    public ActivityRouteInterceptor(Intent intent) {
        this.mIntent = intent;
    }

    @Override
    public boolean onIntercept(Chain chain) throws InterceptorChainException {
        IActivityProtocol route = chain.getRoute();
        try {
            if (chain.getContext() instanceof Activity) {
                Activity activity = (Activity) chain.getContext();
                // The options overload of startActivityForResult exists only on API 16
                // (JELLY_BEAN) and later, so older devices fall back to the plain call.
                if (route.getOptions() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    activity.startActivityForResult(mIntent, route.getRequestCode(), route.getOptions());
                } else {
                    activity.startActivityForResult(mIntent, route.getRequestCode());
                }
                // A negative value for either animation skips the override and keeps the default
                // transition.
                if (route.getEnterAnim() >= 0 && route.getExitAnim() >= 0) {
                    activity.overridePendingTransition(route.getEnterAnim(), route.getExitAnim());
                }
            } else {
                // startActivity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
                // Android refuses the launch; this path has no request code or animations.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                chain.getContext().startActivity(mIntent);
            }
        } catch (ActivityNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
        // Returning false stops the chain here, so this belongs at the end of the interceptor
        // list.
        return false;
    }
}
