/*
 * Turns a tap on an ad banner into navigation to the matching screen. adClick is the entry point:
 * it stops when the network check fails or the ad is null, sends a click-tracking request, then
 * branches on the ad's d_type. Depending on the type it opens an ad-detail list, a web view, the
 * browser, a function screen chosen by openFunction, or a detail page chosen by loadAdDetail from
 * a server lookup. Every server call posts a JSON-serialised RequestParameter through
 * DataManager.getData and handles the reply in BaseObserver callbacks. The calls that block the
 * screen post a progress-show event before the request and a progress-hide event in loadComplete.
 * All members are static and the class keeps no state of its own.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.NetworkUtils;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.EventBus.ShowProgressMessageEvent;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.combination.CombinationActivity;
import com.vellevan.lky4CustIntegClient.ui.finance.view.FinanceActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdDetailBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.MallBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallCompanyActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallProdListActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallPromotionActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.ad.AdDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view.PigPriceActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.video.VideoListActivity;
import com.vellevan.lky4CustIntegClient.ui.live.LiveActivity;
import com.vellevan.lky4CustIntegClient.ui.live.LiveListActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.news.NewsCommentWebViewActivity;
import com.vellevan.lky4CustIntegClient.ui.product.ProductListActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionActivity;
import com.vellevan.lky4CustIntegClient.ui.video.view.activity.VideoActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.model.ObjectCompanyList;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新主页广告滚动栏通用点击处理逻辑。
 */
public class AdHelper {

    /**
     * Source-type values supplied by callers as s_type. They are forwarded unchanged as the
     * "stype" extra or as the request's sType; openFunction passes AD_S_TYPE_MALL itself when it
     * re-enters adClick.
     */
    public static final int AD_S_TYPE_HOME = 1;
    public static final int AD_S_TYPE_MALL = 2;
    public static final int AD_S_TYPE_LIVE = 3;
    public static final int AD_S_TYPE_LAUNCH = 5;

    // 栏目id
    public static final int AD_COLOMN_ID_NEWS = 1020009001;
    /**
     * These column ids are matched against the ad's func_id once openFunction has parsed it to an
     * int. News and activities differ only in the info_type (1 or 2) they send to the news web
     * view.
     */
    public static final int AD_COLOMN_ID_ACTIVITIES = 1020009002;
    public static final int AD_COLOMN_ID_QUESTION = 1020009003;
    public static final int AD_COLOMN_ID_VIDEO = 1020009004;

    /**
     * 广告点击行为。
     *
     * @param context  当前上下文
     * @param data     广告数据
     * @param s_type   广告来源类型。首页来源：1，商城：2，直播：3。
     */
    public static void adClick(Context context, AdBean data, int s_type) {
        // Returning here comes before the tracking call, so a tap made while the check fails is
        // never recorded.
        if (!NetworkUtils.checkNetWorkTools(context)) {
            return;
        }

        if (null == data) {
            return;
        }

        // Tracking runs before the switch, so it fires for every non-null ad, including d_type
        // values that no case handles. The id goes out as a string, and the reply is ignored.
        trackUserRecord("" + data.getInfo_id());

        // A d_type with no matching case does nothing after tracking.
        switch (data.getD_type()) {
            // The company-list and product-list branches both open AdDetailActivity. The only
            // difference is dtype, which is 1 here and 2 in the next branch. queryType and the
            // caller's s_type are passed through in both.
            case AdBean.AD_COMPANY_LIST: { // 广告详情页
                Intent intent = new Intent(context, AdDetailActivity.class);
                intent.putExtra("infoid", data.getInfo_id());
                intent.putExtra("dtype", 1);
                intent.putExtra("stype", s_type);
                intent.putExtra("queryType",data.getQueryType());
                context.startActivity(intent);
            }
            break;
            case AdBean.AD_PRODUCT_LIST: { // 商城
                Intent intent;
                // This intent is built against the application context but started from the
                // caller's context.
                intent = new Intent(MyApplication.mContext, AdDetailActivity.class);
                intent.putExtra("infoid", data.getInfo_id());
                intent.putExtra("dtype", 2);
                intent.putExtra("stype", s_type);
                intent.putExtra("queryType",data.getQueryType());
                context.startActivity(intent);
            }
            break;
            case AdBean.AD_INNER: { // 链接或功能
                // A non-empty func_id takes priority over any URL. openFunction then reads its
                // parameters only from info_link_url, never from link_url.
                if (TextUtils.isEmpty(data.getFunc_id())) {
                    //如果没有功能则用info_link_url
                    String urlString = "";
                    if (TextUtils.isEmpty(data.getInfo_link_url())) {
                        urlString = data.getLink_url();
                    } else {
                        urlString = data.getInfo_link_url();
                    }
                    // When both URL fields are empty, no screen opens, although the tracking
                    // request has already been sent.
                    if (!TextUtils.isEmpty(urlString)) {
                        if (urlString.contains("needParam=1")) {
                            urlString += "&deviceType=1025" +
                                    "&macAddr=" + SystemUtil.getMacAddress() +
                                    "&ipAddr=" + NetWorkUtil.get3GIpAddress() +
                                    "&token=" + MyApplication.getInstance().getAppToken() +
                                    "&uuid=" + new NetClient().getUUID() +
                                    "&favIndustryId=" + IndustryCache.getInstance().getIndustryId() +
                                    (UserManager.checkUserLogin() ? ("&userId=" + UserManager.getUserId()) : "");
                        }
                        // 内部
                        Intent mIntent = new Intent(context, CommWebViewActivity.class);
                        mIntent.putExtra("webUrl", urlString);
                        // The page title falls back from info_title to title when info_title is
                        // empty.
                        mIntent.putExtra("title", TextUtils.isEmpty(data.getInfo_title()) ? data.getTitle() : data.getInfo_title());
                        mIntent.putExtra("ACTUAL_INNER_URL", true);
                        context.startActivity(mIntent);
                    }
                } else {
                    //功能跳转
                    openFunction(data, context, s_type);
                }
            }
            break;
            case AdBean.AD_OUTER: { // 外链
                // The same fallback applies here: info_link_url first, then link_url.
                String linkUrl = TextUtils.isEmpty(data.getInfo_link_url()) ? data.getLink_url() : data.getInfo_link_url();
                if (!linkUrl.startsWith("http://") && !linkUrl.startsWith("https://")) {
                    OpenThirdAppUtil.OpenBrower(Uri.parse("http://"+linkUrl),context);
                } else {
                    OpenThirdAppUtil.OpenBrower(Uri.parse(linkUrl),context);
                }
                break;
            }
            // These three types share one path. The server's DType in the detail reply decides
            // which screen opens, not the d_type of this ad.
            case AdBean.AD_LIVE: // 直播详情页
            case AdBean.AD_COMPANY: // 企业详情页
            case AdBean.AD_PRODUCT: { // 产品详情页
                loadAdDetail(data.getInfo_id(), data.getQueryType(), context, s_type);
            }
            break;
        }

    }

    /**
     * 处理功能跳转
     *
     * @param data     广告数据
     * @param context  上下文
     * @param s_type   广告来源类型
     */
    private static void openFunction(AdBean data, Context context, int s_type) {
        // The function parameters come from this URL's query string. If it is empty, nothing opens
        // even when func_id and link_url are set.
        if (TextUtils.isEmpty(data.getInfo_link_url())) {
            return;
        }
        Intent intent = null;
        Uri uri = Uri.parse(data.getInfo_link_url());

        // A func_id that matches no case falls through to default, and nothing opens.
        switch (CommonUtils.parseInt(data.getFunc_id())) {
            case MallBean.SPECIAL_COLUMN_ID: // 特价产品
                int specialInfoId = CommonUtils.parseInt(UrlUtil.getUriQueryParameter(uri, "infoId"));
                String specialImgUrl = UrlUtil.getUriQueryParameter(uri, "mallImg");
                intent = new Intent(context, MallProdListActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is set on these intents, so they can also be started from
                // a non-activity context such as MyApplication.mContext.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("category", "special_prod");
                intent.putExtra("imgUrl", specialImgUrl);
                intent.putExtra("infoId", specialInfoId);
                context.startActivity(intent);
                break;
            // Re-enters adClick with a new AdBean of type AD_PRODUCT_LIST that carries the infoId
            // from the URL. The network check and click tracking therefore run a second time, now
            // for the new id. The source type is forced to mall whatever the caller passed. The
            // recursion ends because the AD_PRODUCT_LIST branch never calls openFunction.
            case 102003: // 按商城广告详情打开
                int promotionInfoId = CommonUtils.parseInt(UrlUtil.getUriQueryParameter(uri, "infoId"));
                AdBean adBean = new AdBean();
                adBean.setInfo_id(promotionInfoId);
                adBean.setD_type(AdBean.AD_PRODUCT_LIST);
                adBean.setQueryType(data.getQueryType());
                adClick(context, adBean, AD_S_TYPE_MALL);
                break;
            // Same as the special-products case except for the category value "best_prod".
            case MallBean.BEST_COLUMN_ID: // 精品产品
                int bestInfoId = CommonUtils.parseInt(UrlUtil.getUriQueryParameter(uri, "infoId"));
                String bestImgUrl = UrlUtil.getUriQueryParameter(uri, "mallImg");
                intent = new Intent(context, MallProdListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("category", "best_prod");
                intent.putExtra("imgUrl", bestImgUrl);
                intent.putExtra("infoId", bestInfoId);
                context.startActivity(intent);
                break;
            // Unlike the other cases, this one also forwards queryType and starts the activity
            // from the application context.
            case MallBean.BEST_BRAND_ID: // 商城企业
                int companyInfoId = CommonUtils.parseInt(UrlUtil.getUriQueryParameter(uri, "infoId"));
                String companyImgUrl = UrlUtil.getUriQueryParameter(uri, "mallImg");
                intent = new Intent(context, MallCompanyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("imgUrl", companyImgUrl);
                intent.putExtra("infoId", companyInfoId);
                intent.putExtra("queryType", data.getQueryType());
                MyApplication.mContext.startActivity(intent);
                break;
            // Opens nothing right away. The promotion page opens only after the asynchronous mall
            // load in generateMallBean finds the matching column.
            case MallBean.FIND_GOODS_COLUMN_ID_2: // 商城促销
                generateMallBean(context);
                break;
            case 101002001: // 商城
                String title1 = UrlUtil.getUriQueryParameter(uri, "title");
                intent = new Intent(context, MallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", title1);
                context.startActivity(intent);
                break;
            case 101002002: // 猪价
                String title2 = UrlUtil.getUriQueryParameter(uri, "title");
                intent = new Intent(context, PigPriceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", title2);
                context.startActivity(intent);
                break;
            case 101002003: // 采购
                String title3 = UrlUtil.getUriQueryParameter(uri, "title");
                // The purchase, slaughter, wholesale, transport and category cases all open
                // SecondaryPageActivity. They differ only in btn_type, which equals the func_id,
                // and in the title. The category case uses a fixed title instead of one from the
                // URL.
                intent = new Intent(context, SecondaryPageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("btn_type", 101002003);
                intent.putExtra("title", title3);
                context.startActivity(intent);
                break;
            case 101002004: // 直播
                String title4 = UrlUtil.getUriQueryParameter(uri, "title");
                // cid stays a string and is forwarded as-is. It is null when the parameter is
                // absent or when UrlUtil returns null.
                String cid = UrlUtil.getUriQueryParameter(uri, "cid");
                intent = new Intent(context, LiveListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", title4);
                intent.putExtra("cid", cid);
                context.startActivity(intent);
                break;
            case 101002005: // 出栏
                String title5 = UrlUtil.getUriQueryParameter(uri, "title");
                intent = new Intent(context, SecondaryPageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("btn_type", 101002005);
                intent.putExtra("title", title5);
                context.startActivity(intent);
                break;
            case 101002006: // 批发站
                String title6 = UrlUtil.getUriQueryParameter(uri, "title");
                intent = new Intent(context, SecondaryPageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("btn_type", 101002006);
                intent.putExtra("title", title6);
                context.startActivity(intent);
                break;
            case 101002007: // 运输
                String title7 = UrlUtil.getUriQueryParameter(uri, "title");
                intent = new Intent(context, SecondaryPageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("btn_type", 101002007);
                intent.putExtra("title", title7);
                context.startActivity(intent);
                break;
            case 101002008: // 分类
                intent = new Intent(context, SecondaryPageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("btn_type", 101002008);
                intent.putExtra("title", "分类");
                context.startActivity(intent);
                break;
            case 101002009: // 视频
                String title8 = UrlUtil.getUriQueryParameter(uri, "title");
                intent = new Intent(context, VideoListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", title8);
                context.startActivity(intent);
                break;
            case 101002012: // 产品列表页
                String categoryId = UrlUtil.getUriQueryParameter(uri, "categoryId");
                String categoryNm = UrlUtil.getUriQueryParameter(uri, "categoryNm");
                // fromMall is true only when storeFilter is exactly "1". Any other value, or a
                // missing parameter, gives false.
                String fromMall = UrlUtil.getUriQueryParameter(uri, "storeFilter");
                intent = new Intent(context, ProductListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", categoryNm);
                intent.putExtra("categoryId", CommonUtils.parseInt(categoryId));
                intent.putExtra("fromMall", "1".equals(fromMall));
                context.startActivity(intent);
                break;
            case 101002014: // 金融
                FinanceActivity.start(context);
                break;
            case AD_COLOMN_ID_NEWS: // 图文资讯
                String newsId = UrlUtil.getUriQueryParameter(uri, "infoId");
                // The news page URL is built from type 1, the infoId parameter and the cached
                // industry id. The activities case below differs only in using type 2.
                String urlStr = UrlUtil.getNewsUrl(
                        1,
                        newsId,
                        IndustryCache.getInstance().getIndustryId());
                intent = new Intent(context, NewsCommentWebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("webUrl", urlStr);
                // info_id is sent as the raw string from the URL, not parsed to an int.
                intent.putExtra("info_id", newsId);
                intent.putExtra("info_type", 1);
                context.startActivity(intent);
                break;
            case AD_COLOMN_ID_ACTIVITIES: // 有奖活动
                String prizeActivityId = UrlUtil.getUriQueryParameter(uri, "infoId");
                String prizeUrlStr = UrlUtil.getNewsUrl(
                        2,
                        prizeActivityId,
                        IndustryCache.getInstance().getIndustryId());
                intent = new Intent(context, NewsCommentWebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("webUrl", prizeUrlStr);
                intent.putExtra("info_id", prizeActivityId);
                intent.putExtra("info_type", 2);
                context.startActivity(intent);
                break;
            case AD_COLOMN_ID_QUESTION: // 问答
                String questionId = UrlUtil.getUriQueryParameter(uri, "questionId");
                intent = new Intent(context, QuestionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // questionId and videoId, in the next case, are converted to ints with
                // CommonUtils.parseInt before they are sent.
                intent.putExtra("questionId", CommonUtils.parseInt(questionId));
                context.startActivity(intent);
                break;
            case AD_COLOMN_ID_VIDEO: // 视频
                String videoId = UrlUtil.getUriQueryParameter(uri, "videoId");
                intent = new Intent(context, VideoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", CommonUtils.parseInt(videoId));
                context.startActivity(intent);
                break;
            case 1020009005: { // 个性化落地页
                // Uses Uri.getQueryParameter directly, which returns null when customPageId is
                // absent.
                CombinationActivity.start(context, uri.getQueryParameter("customPageId"));
            }
            break;
            default:
                break;
        }
    }

    /**
     * 加载商城栏目数据，并打开栏目id为102008的促销页。
     */
    private static void generateMallBean(final Context context){
        // Shows the progress indicator, tagged "HomePageFragment". The matching hide event is
        // posted in loadComplete.
        EventBus.getDefault().post(new ShowProgressMessageEvent(true, "HomePageFragment"));
        RequestParameter re = new RequestParameter();
        re.setIndustryId(IndustryCache.getInstance().getIndustryId());
        // The request body carries only the cached industry id.
        DataManager.getData("WxtMallService/loadMallMergeRs.do", JSON.toJSONString(re))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData returnData) {
                        // A null result opens nothing.
                        if (returnData.getResult() != null) {
                            List<MallBean> mallBeans = FastJsonUtil.fromJsonToList(returnData, MallBean.class);
                            for (MallBean bean :
                                    mallBeans) {
                                // Only the first bean whose column id is FIND_GOODS_COLUMN_ID_2 is
                                // used, because the break stops the scan. If no bean matches,
                                // nothing opens.
                                if (bean.getColumnId() == MallBean.FIND_GOODS_COLUMN_ID_2) {
                                    Intent i = new Intent(context, MallPromotionActivity.class);
                                    i.putExtra("promotion_bean", bean);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // Started from the application context, which works because of
                                    // the NEW_TASK flag above.
                                    MyApplication.mContext.startActivity(i);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {
                        EventBus.getDefault().post(new ShowProgressMessageEvent(false, "HomePageFragment"));
                    }

                    // Errors are dropped here, and this code shows the user no message.
                    @Override
                    public void loadError(String errorMessage) {
                    }
                });
    }

    /**
     * 广告内容跳转接口.
     *
     * @param infoId    所请求的广告id。
     * @param queryType 跳转广告内部类型
     * @param context   上下文
     * @param s_type    广告来源类型
     */
    private static void loadAdDetail(int infoId, String queryType, Context context, int s_type) {

        // Same show/hide pairing as in generateMallBean: shown here, hidden in loadComplete.
        EventBus.getDefault().post(new ShowProgressMessageEvent(true, "HomePageFragment"));

        RequestParameter re = new RequestParameter();
        // The request asks for page 1 at AppModel.PageSize and echoes the caller's source type.
        re.infoId = infoId;
        re.setPageSize(AppModel.PageSize);
        re.setCurrentPage(1);
        re.sType = s_type;

        // queryType is set only when it is non-empty, so an empty value leaves whatever default
        // RequestParameter holds.
        if (!TextUtils.isEmpty(queryType)) {
            re.queryType = queryType;
        }

        DataManager.getData("main/loadAdvertDetailByInfoId.do", JSON.toJSONString(re))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData returnData) {
                        // The reply is parsed as an AdDetailBean. A null bean or a null result
                        // list ends handling without navigation.
                        AdDetailBean advertDetailBean = FastJsonUtil.fromJson(returnData, AdDetailBean.class);

                        if (null != advertDetailBean && null != advertDetailBean.getResultList()) {
                            // The type returned by the server picks the target screen. An
                            // unhandled DType opens nothing.
                            switch (advertDetailBean.getDType()) {
                                case AdBean.AD_LIVE: //直播详情页
                                    // The untyped result list goes through a JSON string round
                                    // trip to become typed entities. Only the first entry is used,
                                    // and an empty list opens nothing.
                                    List<LiveListEntity> liveListEntities = JSON.parseArray(JSON.toJSONString(advertDetailBean.getResultList()), LiveListEntity.class);
                                    if (liveListEntities.size() > 0) {
                                        LiveListEntity liveListEntity = liveListEntities.get(0);

                                        // 状态为2或4时需要登录后才能进入
                                        if (liveListEntity.getStatus() == 2 ||
                                                liveListEntity.getStatus() == 4) {
                                            if (UserManager.checkUserLogin()) {

                                                Intent intent = new Intent(context, LiveActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("liveEntity", liveListEntity);
                                                intent.putExtras(bundle);
                                                context.startActivity(intent);

                                            } else {
                                                Intent intent = new Intent(context, LoginNewActivity.class);
                                                context.startActivity(intent);
                                            }
                                        } else {
                                            Intent intent = new Intent(context, LiveActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("liveEntity", liveListEntity);
                                            intent.putExtras(bundle);
                                            context.startActivity(intent);
                                        }
                                    }
                                    break;
                                case AdBean.AD_COMPANY:  //企业详情页

                                    // The same JSON round trip is used here. The first company's
                                    // compId is passed to CompanyManager as a string.
                                    List<ObjectCompanyList.RsListBean> companyLists = JSON.parseArray(JSON.toJSONString(advertDetailBean.getResultList()), ObjectCompanyList.RsListBean.class);
                                    if (companyLists.size() > 0) {
                                        ObjectCompanyList.RsListBean rsListBean = companyLists.get(0);
                                        CompanyManager.showCompanyIndex(context, rsListBean.getCompId() + "", true);
                                    }
                                    break;
                                case AdBean.AD_PRODUCT:  //产品详情页
                                    // The first product's company id, name and product id are each
                                    // turned into strings by concatenation before
                                    // ProductManager.startProduct is called.
                                    List<ObjectProduct> objectProducts = JSON.parseArray(JSON.toJSONString(advertDetailBean.getResultList()), ObjectProduct.class);
                                    if (objectProducts.size() > 0) {
                                        ObjectProduct objectProduct = objectProducts.get(0);
                                        ProductManager.startProduct(objectProduct.getCompanyId() + "",
                                                objectProduct.getProductName() + "", objectProduct.getProductId() + "", context);
                                    }
                                    break;
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {
                        // Hides the progress indicator shown before the detail request.
                        EventBus.getDefault().post(new ShowProgressMessageEvent(false, "HomePageFragment"));
                    }

                    // Failures are ignored, and no navigation takes place.
                    @Override
                    public void loadError(String errorMessage) {
                    }
                });

    }

    /**
     * 用户广告点击行为跟踪
     * @param trackId 被点击跟踪的跳转对象的id。
     */
    private static void trackUserRecord(final String trackId) {
        // The clicked ad's id is sent as itemId. No progress is shown, and all three callbacks are
        // empty, so this runs in the background without affecting the click flow.
        RequestParameter re = new RequestParameter();
        re.itemId = trackId;
        DataManager.getData("stat/trackUserRecord.do", JSON.toJSONString(re))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData returnData) {}
                    @Override
                    public void loadComplete() {}
                    @Override
                    public void loadError(String errorMessage) {}
                });
    }

}
