/*
 * Holds a "company_homepage" route until the server confirms the company can be shown. It sends
 * the route's "compId" extra as "companyId", waits for the asynchronous reply, and either shows a
 * toast when the company is invisible or resumes the chain. Routes with any other rule, or with a
 * null chain, route or context, pass straight through.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Objects;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.entity.ObjectCompany;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.DataManager;

public class CompanyInterceptor implements IRouteInterceptor {

    @Override
    public boolean onIntercept(Chain chain) throws InterceptorChainException {
        if (chain != null && chain.getRoute() != null && chain.getContext() != null
                && Objects.equal("company_homepage", chain.getRoute().getRule())) {
            Bundle bundle = chain.getRoute().getExtras();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("companyId", bundle.getString("compId"));
            // The request is asynchronous, so the route waits until this callback runs; if parsing
            // gives no company, nothing happens and the route is dropped.
            DataManager.getInstance().getDataFromServer("Company/loadCompanyInfo.do", jsonObject.toString(), (responseData, code, msg) -> {
                ObjectCompany company = FastJsonUtil.fromJson(responseData, ObjectCompany.class);

                if (company != null) {
                    if (company.isInvisible()) {
                        Toasts.showShort("该企业已下架");
                    } else {
                        // The chain passed in already points at the next interceptor, so this
                        // resumes with the step after this one.
                        chain.process();
                    }
                }
            });
            // False pauses the chain; only the callback above can move it on.
            return false;
        }
        return true;
    }
}
