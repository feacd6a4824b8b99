/*
 * Turns rules and link strings into IActivityProtocol routes. A static block fills a rule-to-class
 * table and a rule-to-interceptor map once. with and redirect look up a rule's class and build a
 * RouteInternal that holds the interceptors for every route first, then those for that rule.
 * dispatchFromDeeplink parses a link, copies its query parameters into extras and routes by the
 * parsed host.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.ButtonBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.CompanyActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view.PigPriceActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.video.VideoListActivity;
import com.vellevan.lky4CustIntegClient.ui.live.LiveActivity;
import com.vellevan.lky4CustIntegClient.ui.live.LiveListActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.news.NewsCommentWebViewActivity;
import com.vellevan.lky4CustIntegClient.ui.video.view.activity.VideoActivity;
import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.CompanyInterceptor;
import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.IRouteInterceptor;
import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.IndustryInterceptor;
import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.LiveDetailInterceptor;
import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.NewCommonWebInterceptor;
import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.SecondaryPageInterceptor;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 路由处理工具类
 */
public final class DeepLinkRouter {


    /**
     * A rule whose class failed to load maps to null. Its route is still built, and it fails with
     * "destination not found" when started.
     */
    static HashMap<String, Class<?>> sRoutingTable = new HashMap<>();
    //协议的拦截器，key为规则
    static HashMap<String, List<IRouteInterceptor>> sInterceptors = new HashMap<>();
    static List<DeeplinkParser> sDeeplinkParsers = new ArrayList<>();
    /**
     * Key in sInterceptors for the interceptors applied to every rule; a rule spelled the same way
     * would share that list.
     */
    private static final String ALL_INTERCEPTOR = "ALL_INTERCEPTOR";

    static {
        // The static fields above are initialized first, in textual order, so the maps and the
        // parser list exist when registration starts.
        initRoutingTable();
        sInterceptors.put("", null);
        // DefaultDeepLinkParser returns an object even for empty input, so while it is the only
        // parser createDeeplinkUri never returns null.
        sDeeplinkParsers.add(new DeeplinkParser.DefaultDeepLinkParser());
        initInterceptors();
    }

    /**
     * 添加路由规则
     */
    public static void registerRule(String rule, String destClass) {
        Class<?> d = null;
        // Failures below are printed, not thrown, and the put still runs with d null: a null rule
        // is stored as a null key, and an unloadable class as a null value.
        try {
            if (rule == null) {
                throw new NullPointerException("rule should not be null!");
            }
            d = Class.forName(destClass);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {

            e.printStackTrace();
        }
        // put replaces any class stored earlier for the rule, so the last registration wins.
        getTable().put(rule, d);
    }

    public static void registerRule(String rule, Class<?> clazz) {
        // A null clazz throws NullPointerException here, outside the try.
        registerRule(rule, clazz.getName());
    }


    public static HashMap<String, Class<?>> getTable() {
        // Returns the live table, not a copy; changes made through it affect every later with and
        // redirect.
        return sRoutingTable;
    }

    /**
     * 添加全局拦截器，针对一个规则
     */
    public static void addGlobalInterceptor(String rule, IRouteInterceptor interceptor) {
        if (rule != null && interceptor != null) {
            // Appends without a duplicate check; a duplicate is dropped later, when
            // RouteInternal's addInterceptor finds it already present.
            List<IRouteInterceptor> interceptors = sInterceptors.get(rule);
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
            sInterceptors.put(rule, interceptors);
        }
    }

    /**
     * 添加全局拦截器，针对所有的路由
     */
    public static void addGlobalInterceptor(IRouteInterceptor interceptor) {
        if (interceptor != null) {
            addGlobalInterceptor(ALL_INTERCEPTOR, interceptor);
        }
    }

    /**
     * 创建一个路由框架的实例。 先映射目标Activity/Fragment
     *
     * @param rule 对应的activity名称
     * @return 路由实例
     */
    public static IActivityProtocol with(String rule) {
        // Null for a null or unregistered rule; the route is returned anyway.
        Class<?> destActivity = mapDestClass(rule);
        RouteInternal route = new RouteInternal(rule, destActivity);
        try {
            // 添加一个global拦截器
            List<IRouteInterceptor> interceptors = sInterceptors.get(rule);
            // Rule interceptors go in at positions 0..n-1, keeping their registration order.
            if (!CollectionsUtil.isEmpty(interceptors)) {
                for (int i = 0, len = interceptors.size(); i < len; i++) {
                    route.addInterceptor(i, interceptors.get(i));
                }
            }
            // check if contains all interceptor
            List<IRouteInterceptor> allInterceptors = sInterceptors.get(ALL_INTERCEPTOR);
            // Interceptors for every route are then inserted at 0..m-1, ahead of the rule's own.
            // For COMPANY_HOMEPAGE the rule list gives [CompanyInterceptor], then
            // IndustryInterceptor goes in at 0, which gives [IndustryInterceptor,
            // CompanyInterceptor].
            if (!CollectionsUtil.isEmpty(allInterceptors)) {
                for (int i = 0, len = allInterceptors.size(); i < len; i++) {
                    route.addInterceptor(i, allInterceptors.get(i));
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            // An insert index past the list's size, possible once a duplicate was skipped, ends
            // both loops early; the route keeps what was already added.
            e.printStackTrace();
        }
        return route;
    }

    /**
     * 映射
     */
    @Nullable
    private static Class<?> mapDestClass(String rule) {
        Class<?> destActivity = null;
        // Both cases are printed, not thrown, so the caller gets null instead of an exception. A
        // rule registered with a null class reads the same as a missing one.
        try {
            if (rule == null) {
                throw new NullPointerException("rule should not be null!");
            }
            destActivity = sRoutingTable.get(rule);
            if (destActivity == null) {
                throw new IllegalArgumentException("value not found!");
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return destActivity;
    }

    /**
     * 创建DeeplinkUri
     *
     * @param deeplink deeplink链接
     */
    @Nullable
    public static DeeplinkUri createDeeplinkUri(String deeplink) {
        DeeplinkUri deeplinkUri = null;
        // Stops at the first non-null result; null comes back only if every parser returns null.
        for (DeeplinkParser deeplinkParser : sDeeplinkParsers) {
            deeplinkUri = deeplinkParser.parse(deeplink);
            if (deeplinkUri != null) {
                break;
            }
        }
        return deeplinkUri;
    }

    /**
     * 从 Deeplink 中分发
     *
     * @param deeplink deeplink链接
     */
    public static IActivityProtocol dispatchFromDeeplink(String deeplink) {
        DeeplinkUri uri = createDeeplinkUri(deeplink);
        return dispatchFromDeeplink(uri);
    }

    /**
     * 从 Deeplink 中分发
     *
     * @param uri DeeplinkUri对象
     */
    public static IActivityProtocol dispatchFromDeeplink(DeeplinkUri uri) {
        if (uri == null) {
            // Thrown to the caller, while with and mapDestClass only print their failures.
            throw new IllegalArgumentException("deeplink uri not found");
        }

        Bundle bundle = new Bundle();
        // Marks the launch as coming from a link and keeps the whole original string under
        // DEEP_LINK.
        bundle.putBoolean(DeepLinkRules.FROM_DEEP_LINK, true);
        bundle.putString(DeepLinkRules.DEEP_LINK, uri.getUrl());
        if (uri.getAllEntry() != null) {
            // Query parameters, open included, are put after the two markers, so a key equal to
            // DEEP_LINK or FROM_DEEP_LINK replaces that marker. Example: the query
            // open=liveRoom&id=5 gives extras FROM_DEEP_LINK=true, DEEP_LINK=the link,
            // open=liveRoom and id=5.
            for (Map.Entry<String, String> paramEntry : uri.getAllEntry()) {
                bundle.putString(paramEntry.getKey(), paramEntry.getValue());
            }
        }

        // The rule is the parsed host, which DefaultDeepLinkParser takes from the open parameter;
        // a link without it routes with a null rule.
        return with(uri.getHost()).extras(bundle);
    }

    /**
     * 重定向
     *
     * @param rule  对应的activity名称
     */
    public static RouteInternal redirect(String rule, IActivityProtocol route) {
        // Builds a fresh route for rule with the same interceptor order as with, then copies
        // route's launch settings onto it.
        Class<?> destActivity = mapDestClass(rule);
        RouteInternal redirectedRoute = new RouteInternal(rule, destActivity);
        try {
            // 添加一个global拦截器
            List<IRouteInterceptor> interceptors = sInterceptors.get(rule);
            if (interceptors != null && interceptors.size() > 0) {
                for (int i = 0, len = interceptors.size(); i < len; i++) {
                    redirectedRoute.addInterceptor(i, interceptors.get(i));
                }
            }
            // check if contains all interceptor
            List<IRouteInterceptor> allInterceptors = sInterceptors.get(ALL_INTERCEPTOR);
            if (allInterceptors != null && allInterceptors.size() > 0) {
                for (int i = 0, len = allInterceptors.size(); i < len; i++) {
                    redirectedRoute.addInterceptor(i, allInterceptors.get(i));
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Copy Parameters ->
        redirectedRoute.addFlag(route.getFlags())
                // animation if needed
                .anim(route.getEnterAnim(), route.getExitAnim())
                // extras
                .extras(route.getExtras()).options(route.getOptions())
                // requestCode
                .requestCode(route.getRequestCode());
        // In the copy above, addFlag replaces flags rather than combining them, and extras copies
        // route's entries into the new route's own Bundle. options stores route's options Bundle
        // itself, so both routes share it. A null route throws there, outside the try.
        return redirectedRoute;
    }

    /**
     * The interceptors of the routes: a link first switches to its industry, then the rule's own
     * preparation runs (company visibility, live room login, news page URL, list page type).
     */
    private static void initInterceptors() {
        // Registered for every route, so by the order built in with it comes before each rule's
        // own interceptors.
        addGlobalInterceptor(new IndustryInterceptor());
        addGlobalInterceptor(DeepLinkRules.COMPANY_HOMEPAGE, new CompanyInterceptor());
        addGlobalInterceptor(DeepLinkRules.LIVE_ROOM, new LiveDetailInterceptor());
        addGlobalInterceptor(DeepLinkRules.INFO_DETAIL, new NewCommonWebInterceptor());
        // One instance serves the four list rules, each given with its ButtonBean column through
        // addRuleMap; a route holds it only once.
        SecondaryPageInterceptor secondaryPage = new SecondaryPageInterceptor()
                .addRuleMap(DeepLinkRules.COMPANY_LIST, ButtonBean.COLUMN_COMPANY)
                .addRuleMap(DeepLinkRules.ACTIVITY_LIST, ButtonBean.COLUMN_ACTIVITIES)
                .addRuleMap(DeepLinkRules.NEWS_LIST, ButtonBean.COLUMN_NEWS)
                .addRuleMap(DeepLinkRules.CATEGORY, ButtonBean.COLUMN_CATEGORY);
        addGlobalInterceptor(DeepLinkRules.COMPANY_LIST, secondaryPage);
        addGlobalInterceptor(DeepLinkRules.ACTIVITY_LIST, secondaryPage);
        addGlobalInterceptor(DeepLinkRules.NEWS_LIST, secondaryPage);
        addGlobalInterceptor(DeepLinkRules.CATEGORY, secondaryPage);
    }

    /**
     * 初始化路由表
     */
    private static void initRoutingTable() {
        // 猪价
        registerRule(DeepLinkRules.PIG_PRICE, PigPriceActivity.class);
        // 列表
        registerRule(DeepLinkRules.COMPANY_LIST, SecondaryPageActivity.class);
        // Several rules share one destination, such as the list rules here and HOME_PAGE and
        // COMMUNITY below; each rule stays its own key.
        registerRule(DeepLinkRules.ACTIVITY_LIST, SecondaryPageActivity.class);
        registerRule(DeepLinkRules.NEWS_LIST, SecondaryPageActivity.class);
        // 直播列表
        registerRule(DeepLinkRules.LIVE_LIST, LiveListActivity.class);
        // 视频列表
        registerRule(DeepLinkRules.VIDEO_LIST, VideoListActivity.class);

        // 视频详情
        registerRule(DeepLinkRules.VIDEO_DETAIL, VideoActivity.class);
        // 资讯详情
        registerRule(DeepLinkRules.INFO_DETAIL,NewsCommentWebViewActivity.class);
        // 产品详情
        registerRule(DeepLinkRules.PRODUCT_DETAIL, ProductWebViewActivity.class);

        // 列表
        registerRule(DeepLinkRules.CATEGORY, SecondaryPageActivity.class);
        // 首页
        registerRule(DeepLinkRules.HOME_PAGE, MainActivity.class);
        // 企业首页
        registerRule(DeepLinkRules.COMPANY_HOMEPAGE, CompanyActivity.class);
        // 积分商城
        registerRule(DeepLinkRules.SHOPPING_MALL, MallActivity.class);
        //头条
        registerRule(DeepLinkRules.COMMUNITY, MainActivity.class);
        //头条详情
        registerRule(DeepLinkRules.COMMUNITY_DETAIL, CommunityDetailActivity.class);
        // 登录页
        registerRule(DeepLinkRules.LOGIN_NEW, LoginNewActivity.class);

        //直播间
        registerRule(DeepLinkRules.LIVE_ROOM, LiveActivity.class);


    }


}
