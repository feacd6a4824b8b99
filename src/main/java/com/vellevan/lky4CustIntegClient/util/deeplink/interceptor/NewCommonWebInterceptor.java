/*
 * Fills in the web URL for an "infoDetail" route that lacks one, then restarts the route. The URL
 * comes from UrlUtil.getNewsUrl using the extras "infoType" (parsed to an int), "infoId" and
 * "industryId". Those values are copied into "info_id", "info_type" and "webUrl". With "webUrl"
 * already present, the route continues down the chain.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

import android.os.Bundle;

import com.google.common.base.Objects;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.deeplink.DeepLinkRouter;
import com.vellevan.lky4CustIntegClient.util.deeplink.IActivityProtocol;

public class NewCommonWebInterceptor implements IRouteInterceptor{

    @Override
    public boolean onIntercept(Chain chain) throws InterceptorChainException {
        if (chain.getRoute() == null || chain.getContext() == null || !Objects.equal("infoDetail", chain.getRoute().getRule())) {
            return true;
        }
        IActivityProtocol activityProtocol = chain.getRoute();
        Bundle bundle = activityProtocol.getExtras();
        // "webUrl" serves as the marker of a route that has already been processed, so the
        // redirected route ends up in the final return true.
        if (!bundle.containsKey("webUrl")) {
            int infoType = CommonUtils.parseInt(bundle.getString("infoType"));
            String infoId = bundle.getString("infoId");
            String industryId = bundle.getString("industryId");
            final String webUrl = UrlUtil.getNewsUrl(infoType, infoId, industryId);
            bundle.putString("info_id", infoId);
            bundle.putInt("info_type", infoType);
            bundle.putString("webUrl", webUrl);

            // False stops this pass; the redirect starts the route again with the extras written
            // above.
            DeepLinkRouter.redirect(activityProtocol.getRule(), activityProtocol).start(chain.getContext());
            return false;
        }

        return true;
    }
}
