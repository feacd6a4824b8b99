/*
 * Switches the app's current industry before a deep-linked route opens. Routes not marked
 * FROM_DEEP_LINK, and routes whose industryId already matches the cached one, pass through
 * untouched. Otherwise it shows a progress dialog and loads the industry list asynchronously. It
 * then looks up the requested industry, saves it as the current and preferred industry locally and
 * remotely, and notifies the UI. After that it starts the route again through
 * DeepLinkRouter.redirect, instead of resuming the chain.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

import android.os.Bundle;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.UIStateManager;
import com.vellevan.lky4CustIntegClient.util.deeplink.DeepLinkRouter;
import com.vellevan.lky4CustIntegClient.util.deeplink.IActivityProtocol;
import com.vellevan.model.ObjectIndustry;

public class IndustryInterceptor implements IRouteInterceptor {

    private static final String INDUSTRY_ID = "industryId";

    @Override
    public boolean onIntercept(Chain chain) throws InterceptorChainException {
        if (chain == null || chain.getRoute() == null || chain.getContext() == null) {
            return true;
        }

        IActivityProtocol activityProtocol = chain.getRoute();
        Bundle bundle = activityProtocol.getExtras();
        // getBoolean returns false when the key is absent, so only routes explicitly flagged as
        // deep links reach the industry switch.
        if (!bundle.getBoolean("FROM_DEEP_LINK")) {
            return true;
        }

        final String industryId = bundle.getString(INDUSTRY_ID);
        // No switch is needed when the requested id equals the cached one. A redirected route also
        // passes here once the saved id matches, which avoids a second fetch.
        if (Objects.equal(industryId, IndustryCache.getInstance().getIndustryId())) {
            return true;
        }

        // The dialog is hidden as the first step of the callback, whatever the outcome.
        CustomProgressDialog.showProgressDialog(chain.getContext());
        IndustryCache.getInstance().getIndustry(objs -> {
            CustomProgressDialog.hideProgressDialog();
            // An empty or null list shows a failure toast, and the route is dropped.
            if (CollectionsUtil.isEmpty(objs)) {
                Toasts.showShort("行业获取失败，切换失败");
            } else {
                // Guava's Iterables.find with a default returns that default, null, when no
                // element matches; null entries in the list are skipped by the predicate.
                ObjectIndustry targetIndustry = Iterables.find(objs, input -> {
                    return input == null ? false : Objects.equal(input.getIndustryId(), industryId);
                }, null);
                if (targetIndustry == null) {
                    Toasts.showShort("目标行业错误");
                } else {
                    IndustryCache.getInstance().saveIndustryId(targetIndustry.getIndustry_id() + "");
                    // 保存用户偏好行业
                    IndustryCache.getInstance().saveUserFaveIndustry(targetIndustry.getCompany_industry());
                    IndustryCache.getInstance().saveUserFaveIndustryToRemote(targetIndustry.getCompany_industry());
                    UIStateManager.getInstance().onIndustryChanged();

                    // The route starts again from the beginning instead of calling chain.process,
                    // so every interceptor sees it again with the new industry in place.
                    DeepLinkRouter.redirect(chain.getRoute().getRule(), chain.getRoute()).start(chain.getContext());
                }
            }
        });

        // False pauses this pass; only the callback decides whether the route opens again.
        return false;
    }
}
