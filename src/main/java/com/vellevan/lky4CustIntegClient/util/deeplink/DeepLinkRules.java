package com.vellevan.lky4CustIntegClient.util.deeplink;

/**
 * 描述: 跳转规则定义
 */
public interface DeepLinkRules {

    //猪价
    String PIG_PRICE = "pig_price";

    //列表
    String COMPANY_LIST = "companyList";
    /**
     * Rule values are matched exactly and case-sensitively against the open query parameter, so
     * each value must be unique.
     */
    String ACTIVITY_LIST = "activityList";
    String NEWS_LIST = "newsList";
    //头条
    String COMMUNITY = "community";
    //头条详情
    String COMMUNITY_DETAIL = "communityDetail";

    //直播列表
    String LIVE_LIST = "liveList";
    //直播间
    String LIVE_ROOM = "liveRoom";

    //视频列表
    String VIDEO_LIST = "videoList";
    // 视频详情
    String VIDEO_DETAIL = "videoDetail";
    //资讯详情
    String INFO_DETAIL = "infoDetail";
    //产品详情
    String PRODUCT_DETAIL = "productDetail";

    // 列表 CATEGORY
    String CATEGORY = "category";

    //Deep Link
    String DEEP_LINK = "DEEP_LINK";

    //首页
    String HOME_PAGE = "homepage";

    //企业首页
    String COMPANY_HOMEPAGE = "company_homepage";

    //积分商城
    String SHOPPING_MALL = "shoppingMall";

    //登录页
    String LOGIN_NEW = "login_new";

    /**
     * FROM_DEEP_LINK and DEEP_LINK are extras keys rather than rules. A query parameter with the
     * same name overwrites them.
     */
    String FROM_DEEP_LINK = "FROM_DEEP_LINK";

    /**
     * Name of the query parameter whose value selects the rule.
     */
    String OPEN = "open";


}
