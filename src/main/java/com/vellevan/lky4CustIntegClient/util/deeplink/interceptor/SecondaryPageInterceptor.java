/*
 * Adds a "btn_type" extra to routes whose rule is registered with addRuleMap, then restarts them.
 * For example, after addRuleMap("x", 3), a route with rule "x" and no "btn_type" gets btn_type 3
 * and is redirected. On the next pass the key exists, so the route continues. Rules not
 * registered, and routes that already have the extra, pass straight through.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

import android.os.Bundle;

import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.ButtonBean;
import com.vellevan.lky4CustIntegClient.util.deeplink.DeepLinkRouter;
import com.vellevan.lky4CustIntegClient.util.deeplink.IActivityProtocol;

import java.util.HashMap;
import java.util.Map;

public class SecondaryPageInterceptor implements IRouteInterceptor {

    /**
     * Maps a route rule to the button type written into its extras; a later addRuleMap with the
     * same rule replaces the earlier value.
     */
    private Map<String, Integer> rule2Params;

    public SecondaryPageInterceptor() {
        rule2Params = new HashMap<>();
    }

    /**
     * Returns this, so registrations can be chained when the interceptor is built.
     */
    public SecondaryPageInterceptor addRuleMap(String rule, int btnType) {
        rule2Params.put(rule, btnType);
        return this;
    }

    @Override
    public boolean onIntercept(Chain chain) throws InterceptorChainException {
        if (chain == null || chain.getRoute() == null) {
            return true;
        }
        if (rule2Params.containsKey(chain.getRoute().getRule())) {
            IActivityProtocol activityProtocol = chain.getRoute();
            Bundle bundle = activityProtocol.getExtras();
            if (!bundle.containsKey("btn_type")) {
                Integer btnType = rule2Params.get(activityProtocol.getRule());
                // COLUMN_COMPANY is used only if the stored value is null.
                bundle.putInt("btn_type", btnType == null ? ButtonBean.COLUMN_COMPANY : btnType);
                // The redirect runs the route again from the start, and the "btn_type" check above
                // then lets it through.
                DeepLinkRouter.redirect(activityProtocol.getRule(), activityProtocol).start(chain.getContext());
                return false;
            }
        }
        return true;
    }
}
