/*
 * Answers channel-specific questions by comparing getAppChannelId with WXT_APP or XMQ_APP. The
 * answers cover guide images, titles, about layout, update endpoint, request source tag, share
 * text, logos and configuration code. Every method derives its value from that one id, so changing
 * what getAppChannelId returns switches the whole set together. Several WXT answers also read the
 * user's industry from the IndustryCache singleton, so that cache has to be usable before those
 * methods are called.
 */
package com.vellevan.lky4CustIntegClient.channel;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;

import javax.annotation.Resource;

public class ChannelUtil {
    public static final String WXT_APP = "1";
    public static final String XMQ_APP = "2";

    private static int[] wxtGuideResIds = new int[]{R.drawable.app_guide_1, R.drawable.app_guide_2, R.drawable.app_guide_3};
    private static int[] xmqGuideResIds = new int[]{R.drawable.bg_xumu_guide01, R.drawable.bg_xumu_guide02, R.drawable.bg_xumu_guide03,R.drawable.bg_xumu_guide04};

    /**
     * Returns the constant WXT_APP, so each equality check below takes the WXT side and each
     * switch goes to its default branch.
     */
    public static String getAppChannelId() {
        return WXT_APP;
    }

    /**
     * Computed once when the class is initialized, unlike the methods below, which check the
     * channel again on every call.
     */
    public static String AD_COLOMN_ID_LAUNCH_AD =  getAppChannelId().equals(WXT_APP) ? "103001006" : "105001006";

    /** 引导页面 */
    public static int[] getGuideResIds() {
        // Hands out the shared static array itself, so a caller that writes into it changes the
        // guide images for every later caller.
        return getAppChannelId().equals(WXT_APP) ? wxtGuideResIds : xmqGuideResIds;
    }

    /** 头部标题 */
    public static String getMeTitle() {
        // On the WXT side the title is the user's favourite industry taken from IndustryCache, not
        // fixed text.
        return getAppChannelId().equals(WXT_APP) ? IndustryCache.getInstance().getUserFavIndustry() : "我的";
    }

    /** 首页底部按钮 */
    public static String getHomePageBotton() {
        String result = "";
        // Any id other than XMQ_APP, including one declared nowhere here, gets the WXT value; the
        // other switches below follow the same rule.
        switch (getAppChannelId()) {
            case XMQ_APP:
                result = "首页";
                break;
            default:
                result = "万选通";
        }
        return result;
    }

    /** 关于页面 */
    public static int getAboutPage() {
        int result = 0;
        switch (getAppChannelId()) {
            case XMQ_APP:
                result = R.layout.activity_about_xumu;
                break;
            default:
                result = R.layout.activity_about;
        }
        return result;
    }

    /** 更新链接 */
    public static String getUpdateApi() {
        String result = "";
        switch (getAppChannelId()) {
            case XMQ_APP:
                result = "upgrade/loadXMQLatestVersion.do";
                break;
            default:
                result = "upgrade/loadLky4custIntegLastestAppVersion.do";
        }
        return result;
    }

    /** 检查万选通当前是否为畜牧行业 */
    public static boolean checkWxtInXumu() {
        // The && stops early for any channel but WXT_APP, so IndustryCache is queried only then;
        // getIndustryId must not return null in that case, since equals is called on its result.
        if (getAppChannelId().equals(WXT_APP) && IndustryCache.getInstance().getIndustryId().equals("28")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkIsXmq() {
        if (getAppChannelId().equals(XMQ_APP)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getHttpSource() {
        String httpSource = "client-side";
        switch (getAppChannelId()) {
            case XMQ_APP:
                httpSource = "xmq-client-side";
                break;
            default:
                httpSource = "client-side";
        }
        return httpSource;
    }

    public static String getH5VerAppName() {
        String name = "lky_yhd";
        switch (getAppChannelId()) {
            case XMQ_APP:
                name = "wxt_xmq";
                break;
            default:
                name = "lky_yhd";
        }
        return name;
    }

    public static int getAppIcon() {
        int icon = R.mipmap.ic_wxt_share_logo;
        switch (getAppChannelId()) {
            case XMQ_APP:
                icon = R.drawable.logo_xumu_new;
                break;
            default:
                icon = R.mipmap.ic_wxt_share_logo;
                break;
        }
        return icon;
    }

    public static String getConfigCd() {
        String cd = "";
        switch (getAppChannelId()) {
            case XMQ_APP:
                cd = "xmq_v1";
                break;
            default:
                cd = "v1_7";
                break;
        }
        return cd;
    }

    public static boolean checkParamterAddIndustyId() {
        boolean addIndustry = false;
        switch (getAppChannelId()) {
            case XMQ_APP:
                addIndustry = true;
                break;
            default:
                addIndustry = false;
                break;
        }
        return addIndustry;
    }

    public static String getShareTitle() {
        String title = "";
        switch (getAppChannelId()) {
            case XMQ_APP:
                title = "万选通";
                break;
            default:
                // String concatenation turns a null industry into the text "null", so the title
                // would read "万选通-null" if the cache holds none.
                title = "万选通-" + IndustryCache.getInstance().getUserFavIndustry();
                break;
        }
        return title;
    }

    public static String getShareContent() {
        String title = "";
        switch (getAppChannelId()) {
            case XMQ_APP:
                title = "畜牧全产业链综合服务平台";
                break;
            default:
                title = "万选通-垂直行业的交流交易平台";
                break;
        }
        return title;
    }

    public static String getLogoUrl() {
        String logoUrl = "";
        switch (getAppChannelId()) {
            case XMQ_APP:
                logoUrl = "https://q.shop-portal.example/static/common/images/logo/logo_300x300.jpg";
                break;
            default:
                logoUrl = "https://m.shop-portal.example/static/common/images/logo/logo_300x300.jpg";
                break;
        }
        return logoUrl;
    }

    @Resource
    public static int getShareLogoRes() {
        int logo = R.mipmap.ic_wxt_share_logo;
        switch (getAppChannelId()) {
            case XMQ_APP:
                logo = R.mipmap.icon_xmq_share_logo;
                break;
            default:
                logo = R.mipmap.ic_wxt_share_logo;
                break;
        }
        return logo;
    }
}
