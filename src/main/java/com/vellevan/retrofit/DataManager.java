/*
 * Holds the relative endpoint paths and result codes of the app's server API, sends requests to it
 * through a Retrofit service, and offers helpers that fetch images. The callback methods run the
 * network call on the io scheduler and hand the AppResultData to a RequestCallback on the main
 * thread. They store any non-empty lky_token from a response as the new app token and resend a
 * request once when it fails with a connect timeout. The static getData variants return the
 * Observable unsubscribed, so the subscriber handles results and tokens itself. Every request
 * passes the same fixed string arguments and the app token that is current when it is built. The
 * image helpers either load a bitmap through Glide or read raw bytes over HttpURLConnection.
 */
package com.vellevan.retrofit;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonConverterFactory;
import com.vellevan.lky4CustIntegClient.util.log.LogerUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DataManager {

	/**
	 * The string codes below are compared with values from the server, while the paths are passed
	 * unchanged as the url argument of the api service, relative to its base URL.
	 */
	public static final String RESULT_NOT_PAY = "132002";

	// 推广
	public static final String GET_AGENT_BY_CODE = "agent/getAgentByPromotionCode.do";// 获取推广人信息
	public static final String GET_MY_AGENT = "agent/getMyAgent.do";// 获取我的推广人信息
	public static final String GET_BIND_AGENT = "agent/bindAgent.do";// 绑定推广关系
	public static final String GET_BIND_USERS = "agent/getBindUsers.do";// 获取我的推广人列表

	// 银行金融
	public static final String GET_COMPANY_FINANCE_LIST = "bankProduct/productList.do";// 金融列表
	public static final String GET_COMPANY_FINANCE_FILTER = "bankProduct/companyByKeyword.do";// 金融筛选
	public static final String GET_COMPANY_FINANCE_GET_CODE = "bankProduct/getTextMessage.do";// 发送验证码
	public static final String GET_COMPANY_FINANCE_APPLY_PRODUCT = "bankProduct/applyProduct.do";// 申请产品提交
	public static final String GET_COMPANY_FINANCE_DETAIL = "bankProduct/productDetail.do";// 金融产品详细
	public static final String GET_COMPANY_DETAIL_LATEST = "bankProduct/applicationDetailLatest.do";// 最新申请数据
	public static final String GET_COMPANY_RECOMMEND = "bankProduct/recommend.do";// 申请后推荐产品
	public static final String GET_COMPANY_EVEL_DETAIL = "bankProduct/evalDetail.do";// 获取信贷评测结果明细

	// 360监控
	public static final String GET_WATCHDOG_KEY_TOKEN = "common/monitorClient/getAccessToken";
	/**
	 * These monitor paths have no .do suffix, unlike most others here; each string is sent exactly
	 * as written.
	 */
	public static final String GET_WATCHDOG_LIST = "common/monitorClient/getMonitorList";
	public static final String GET_WATCHDOG_REVERSE = "common/monitorClient/monitorMirror";
	public static final String GET_WATCHDOG_REVISE_INFO = "common/monitorClient/changeDeviceInfo";

	public static final String API_LOGIN = "PassportService/login.do";// 用户登录
	// 新闻详情
	public static final String NEWS_COMMENT_LIST = "ShejisService/loadShejisInfoCommentList.do";// 新闻评论列表
	public static final String NEWS_DETAIL = "ShejisService/loadShejisInfoDetail.do";// 新闻详情

	public static final String NEWS_COMMENT = "ShejisService/saveNewsAndActivityComment.do";// 新闻-发表评论
	public static final String NEWS_THUMB_UP = "ShejisService/saveNewsAndActivityPraise.do";// 新闻点赞

	public static final String NEWS_COLLECTION = "ShejisService/saveNewsAndActivityCollection.do";// 新闻 收藏、取消

	// 商城模块
	public static final String MALL_OPEN = "main/checkIfHasMall.do";// 判断用户有没有商城
	public static final String MALL_LIST_PAGE = "WxtMallService/loadMallCFProdList.do";// 商城商品列表
	public static final String MALL_RECOMMEND_PAGE = "WxtMallService/loadMallRecommendProdListByCategory.do";//商城仓储库-推荐商品
	public static final String SEARCH_PROD_INFO_BY_MALL_PROD_NAME = "WxtMallService/loadMallProdList.do";//商城仓库列表

	//我
	public static final String ME_GET_USER_INFO = "stat/getUserInfoStat.do";
	public static final String ME_RECOMMEND_PROD = "stat/getUserProfProdRecommand.do";

	// 启动广告列表
	public static final String LOAD_MAIN_AD = "mainpage/loadPopUpAdByColumnId.do";
	// 商城商品明细
	public static final String LOAD_MALL_CF_INFO = "WxtMallService/loadMallCFInfo.do";
	public static final String PRODUCT_EVALUATION_COMMENT = "productCommentService/loadProductCommentReplyList.do";// 商品评价评论列表
	// 商品购买
	public static final String ORDER_LIST_COST = "ProductCost/loadOrderListCost.do";
	public static final String LOAD_ADDR_LIST_FOR_ORDER = "ConsigneeAddrService/loadConsAddrListForOrder.do";// 用户收货地址列表

	public static final String SVAE_TRANS_ORDER = "TransOrderService/saveTransOrder.do";// 提交订单

	// 注册
	public static final String API_SEND_MSG = "PassportService/sendPhoneMsg.do";// 发短信
	public static final String API_LOAD_BIND_INFO = "PassportService/loadBindingInfo.do";// 验证手机号是否能提交
																							// 加载绑定类型
	// 登录
	public static final String API_GET_IMINFO_BY_USER_ID = "user/account/getImInfoByUserId.do";// user接口token
	public static final String API_THIRD_PARD_LOGIN = "PassportService/authExt.do";// 第三方登录
	public static final String API_CHECK_USER_EXIST = "PassportService/loadCompanyIdByPassportName.do";// 查询手机号是否注册
	// 公司集成接口
	public static final String COUPON_LIST_FOR_COMPANY = "CouponService/getCouponListForCompany.do";//用户查询领取优惠券列表
	// 优惠券
	public static final String COUPON_NOT_RECEIVE = "500002";
	public static final String COUPON_OUT_OF_DATE = "500001";
	/**
	 * Unlike the other CouponService paths, this one starts with an order/ prefix, so it resolves
	 * to a different path under the same base URL.
	 */
	public static final String COUPON_USER_RECEIVE = "order/CouponService/receiveCoupon.do";//用户领取优惠券
	public static final String LOAD_CONFIG_BY_KEYTYPE = "Config/loadConfigByKeyType.do";//加载白名单
	/**
	 * Holds the same path as INQUIRY_ADD below, so either name reaches one endpoint.
	 */
	public static final String API_ADD_INQUIRY = "product/ProductInquiryService/addInquiry.do";// 添加询价

	// 询价
	public static final String INQUIRY_ADD = "product/ProductInquiryService/addInquiry.do";
	public static final String INQUIRY_DETAIL = "product/ProductInquiryService/getProductInquirDetail.do";
	public static final String INQUIRY_LIST = "product/ProductInquiryService/getProductInquiryList.do";

	/**
	 * RESULT_O and NO_DATA are the only error codes that getDataWithMessage lets pass without a
	 * toast.
	 */
	public static final String RESULT_O = "0";
	/**
	 * RESULT_OK and RESULT_ERROR are int codes that this class passes to RequestCallback.onResult,
	 * not values read from a response; failures from the subscriber pass their own code instead.
	 */
	public static final int RESULT_OK = 200;
	public static final int RESULT_ERROR = -1;
	public static final String RESULT_SUCCESS = "100000";
	public static final String NO_DATA = "100006";

	public static final String MALL_SHOP_GUIDE_AD = "mainpage/loadShopGuideColumnInfo.do";// 新手导购广告

	public static final String COUPON_BAG_FOR_USER = "CouponService/getCouponbagForUser.do";// 用户领取的优惠券优惠包列表
	public static final String COUPON_PRODUCT_LIST = "CouponService/getProductListByCoupon.do";// 优惠券适用商品列表
	public static final String COUPON_DETAIL = "CouponService/getCouponDetails.do";// 优惠券详情

	public static final String API_OFFICIAL_MESSAGE = "notification/UserMessageService/getSystemMessageList.do";// 官方消息
	public static final String API_DELETE_OFFICIAL_MESSAGE = "notification/UserMessageService/deleteSystemMessage.do";// 官方消息删除
	public static final String API_READ_OFFICIAL_MESSAGE = "notification/UserMessageService/setSystemMessageRaadStatus.do";// 官方消息已读
	public static final String API_ALL_UNREAD_MESSAGE = "notification/UserMessageService/getAllUnReadMessageNum.do";// 未读消息总数

	public static final String SEARCH_PROD_INFO_BY_PROD_NAME = "ProductService/searchProdInfoByProdName.do";// 搜索商品命名

	public static final String PAY_WITH_CREIDT = "UserCreditService/pay.do";//信用支付
	public static final String GET_CREDIT_INFO = "UserCreditService/info.do";// 获取用户信用数据
	public static final String GET_CREDIT_HISTORY = "UserCreditService/history.do";// 取用户信用使用历史


	public static final String MALL_HOME_PAGE = "WxtMallService/loadMallMergeRs.do";//商城主页
	public static final String COMPANY_ONLINE_CATEGORY = "CompIntegrationService/loadCustomServiceInfo.do";
	public static final String PROD_COMMENT_DETAIL = "productCommentService/loadProductCommentDetail.do";// 商品评论详情
	public static final String REMOVE_ORDER_TO_CLOSE = "TransOrderService/removeOrderToCloseStatus.do";// 订单取消
	public static final String COMPANY_COMMENT_LIST = "CompanyService/loadProdsCommentList.do";// 商品详情评论

	// 商城用户问答相关
	public static final String ADD_QUESTION = "userQuestionService/addQuestion.do";// 提交新问题
	public static final String UPDATE_QUESTION = "userQuestionService/updateQuestion.do";// 更新问题
	public static final String LOAD_QUESTION_LIST = "userQuestionService/loadQuestionList.do";// 加载问题列表
	public static final String LOAD_QUESTION_DETAIL = "userQuestionService/loadQuestionDetail.do";// 加载问题详情
	public static final String LOAD_QUESTION_REPLY_LIST = "userQuestionService/loadQuestionReplyList.do";// 问题回复列表
	public static final String LOAD_QUESTION_COMMENT_REPLY = "userQuestionService/loadQuestionRplyListByUserId.do";// 问题回复列表
	public static final String ADD_QUESTION_REPLY = "userQuestionService/addQuestionReply.do";// 添加问题回复
	public static final String UPDATE_QUESTION_REPLY = "userQuestionService/updateQuestionReply.do";// 更新问题回复
	public static final String LOAD_MY_QUESTION = "userQuestionService/loadQuestionListByUserId.do";// 用户个人问题列表
	public static final String QUESTION_FAV = "userQuestionService/loadFavQuestionList.do";// 收藏的问题列表

	// 商城商品评论
	public static final String MY_PROD_COMMENT_LIST = "productCommentService/loadProductCommentListByUserId.do";// 我的评论
	public static final String MULTI_ORDER_PRODUCT_EVALUATION_COMMENT = "productCommentService/loadProductCommentListByOrderId.do";// 根据订单id获取商品评论列表
	public static final String PROD_COMMENT_LIST = "productCommentService/loadProductCommentList.do";// 商品评论列表
	public static final String ADD_PRODUCT_COMMENT = "productCommentService/addProductComment.do";// 添加商品评论
	public static final String ADD_PRODUCT_EVALUATION_COMMENT = "productCommentService/addProductCommentReply.do";// 添加评论回复
	public static final String ADD_SUB_PRODUCT_COMMENT = "productCommentService/addProductCommentAddition.do";// 添加第二次评论

	/*订单操作相关*/
	public static final String LOAD_EXPRESS_LIST = "orderExpress/loadExpressList.do";//退货获取快递公司列表
	public static final String APPLY_REFUND = "orderRefundService/applyRefund.do";//申请退货
	public static final String CANCEL_REFUND = "orderRefundService/cancleRefund.do";//取消退货
	public static final String LOAD_REFUND_DETAIL = "orderRefundService/loadRefundDetail.do";//请求退货详情
	public static final String LOAD_ORDER_EXPRESS_INFO = "TransOrderService/loadOrderExpressInfo.do";//查询物流信息

	// 商城商品分型
	public static final String LOAD_TOP_CATEGORY_LIST = "ProductService/loadTopCategoryList.do";// 第一层分类查询
	public static final String LOAD_SUB_CATEGORY_LIST = "ProductService/loadSubCategoryList.do";// 子分类查询
	public static final String LOAD_ALL_COMPPROD_LIST = "ProductService/loadAllCompProdList.do";// 综合分类下商品列表查询
	public static final String LOAD_CATEGORY_PROD_LIST = "ProductService/loadCategoryProdList.do";// 子分类商品列表查询

	public static final String LOAD_PRODUCT_COST = "ProductCost/loadProductCost.do";// 商品价格查询


	public static final String LOAD_ORDER_LIST_BY_CONDITION = "TransOrderService/loadOrderListByCondition.do";// 根据条件查询用户历史订单信息
	public static final String LOAD_ORDER_DETAIL_BY_ORDER_ID = "TransOrderService/loadOrderDetaisByOrderId.do";// 根据订单号查询订单具体信息
	public static final String PAYMENT_FOR_ORDER = "TransOrderService/loadThirdPartyProofOfPaymentForOrder.do";// 获取用户支付成功后返回的信息
	public static final String ORDER_TO_COMPLETE = "TransOrderService/changeOrderStatusToComplete.do";// 开始评论按钮通知服务器
	public static final String LOAD_LIVE_VIDEO_LIST = "Video/loadLiveVideoList.do";//获取直播列表
	public static final String SAVE_LIVE_VIDEO_UPVOTE = "Video/saveLiveVideoUpvote.do";//获取直播点赞
	public static final String SAVE_LIVE_VIDEO_TIPS = "Video/saveLiveVideoTips.do";//获取直播打赏

	public static final String LOAD_LIVE_VIDEO_CATEGORY = "Video/loadLiveVideoCategory.do";
	/**
	 * The prefix differs in case from the Video/ paths above, and the string is sent as written.
	 */
	public static final String GET_LIVE_VIDEO_DETAIL = "video/getLiveVideoDetail.do";

	public static final String VIDEO_COMMENT = "videoService/saveVideoComment.do";
	public static final String  VIDEO_COMMENT_LIST = "videoService/loadVideoCommentList.do";
	public static final String VIDEO_COMMENT_THUMB_UP = "videoService/saveVideoPraise.do";
	public static final String VIDEO_COMMENT_REPLY = "videoService/saveVideoReplyComment.do";
	public static final String VIDEO_COMMENT_NUM = "videoService/loadCommentNumById.do";
	public static final String VIDEO_COMMENT_COLLECTION = "videoService/saveVideoCollection.do";//视频收藏
	/**
	 * Undoing a video collection goes to the stat/ service, not to videoService/ like saving it.
	 */
	public static final String VIDEO_COMMENT_COLLECTION_UNDO = "stat/removeFavById.do";//撤销收藏

	public static final String VIDEO_RELATED_LIST = "videoService/loadVideoRelatedVideos.do";//相关视频
	public static final String VIDEO_DETAIL = "videoService/loadVideoDetail.do";//视频详情

	public static final String COMPANY_COLLECTED = "CompFavService/saveCompFav.do";//收藏公司
	public static final String IS_COMPANY_COLLECTED = "CompFavService/isCompBeenCollected.do";//公司是否已收藏

	public static final String SETTING_FEED_BACK = "AboutService/saveFeedback.do";// 意见回馈
	public static final String RESET_PAY_PASSWORD = "PassportService/resetPayPassword.do";
	public static final String MODIFY_PAY_PASSWORD = "PassportService/modifyPayPassword.do";
	public static final String CREATE_PAY_PASSWORD = "PassportService/initPayPassword.do";

	// 个人中心的评论接口;
	public static final String PROD_GOOD_COMMENT_LIST = "comment/loadCompanyProductCommentStat.do";
	public static final String PROD_GOOD_COMMENT_SUBMIT = "comment/submitProductComment.do";
	public static final String SAVE_COMMOM_NOTE = "NoteService/saveCommomNote.do";//意见回复

	public static final String GET_CUSTOM_CONTENT = "customPage/loadCustomPageContent.do";//自定义专辑
	public static final String GET_CUSTOM_DETAIL = "customPage/loadCustomPageDetail.do";//自定义内容-图文

	public static final String ADVERT_DETAIL_BY_INFO_ID = "main/loadAdvertDetailByInfoId.do";

	// 图文帖子
	public static final String COMMUNITY_HOME_PAGE = "community/main/loadMainInfo.do";// 图文首页
	public static final String COMMUNITY_RECOMMEND_LIST = "community/main/loadRecommendPost.do";// 推荐列表
	public static final String COMMUNITY_NEAR_LIST = "community/main/loadNearByPost.do";// 附近列表
	public static final String COMMUNITY_NEAR_USER_LIST = "community/main/loadNearByUser.do";// 附近用户列表
	public static final String COMMUNITY_LIST_BY_CATEGORY = "community/main/loadPostByCategory.do";// 根据分类获取文章列表
	public static final String COMMUNITY_SEARCH = "community/main/loadSearchContents.do";// 图文搜索

	public static final String COMMUNITY_CATEGORY_LIST = "community/person/listPostCategory.do";// 图文分类
	public static final String COMMUNITY_DETAIL = "community/person/loadPostInfo.do";// 图文详情
	public static final String COMMUNITY_COMMENT_LIST = "community/person/loadPostRemarkAndReply.do";// 图文帖子评论详情
	public static final String COMMUNITY_FOLLOW_USER = "community/person/addFansRequest.do";// 关注用户
	public static final String COMMUNITY_UNFOLLOW_USER = "community/person/deleteFansRelationship.do";// 取消关注或删除还没确定的关系
	public static final String COMMUNITY_REPORT_USER = "community/person/reportUser.do";// 举报用户
	public static final String COMMUNITY_DELETE_POST = "community/person/updatePost.do";// 删除帖子 更新帖子状态
	public static final String COMMUNITY_COMMENT_THUMB_UP = "community/person/addPostCommentsLike.do";// 帖子-点赞
	public static final String COMMUNITY_REPLY_THUMB_UP = "community/person/addPostCommentsReplyLike.do";// 回复点赞
	public static final String COMMUNITY_FANS_LIST = "community/person/listFansInfo.do";// 粉丝列表
	public static final String COMMUNITY_FOLLOWS_LIST = "community/person/listCaringFirendInfo.do";// 关注列表
	public static final String COMMUNITY_FRIENDS_LIST = "community/person/listFirends.do";// 朋友列表
	public static final String COMMUNITY_LOAD_CENTER_INFO = "community/person/loadCenterInfo.do";// 个人中心
	public static final String COMMUNITY_UNLOCK_CENTER_INFO = "community/person/unlockCenterInfo.do";// 图文个人中心解锁
	public static final String COMMUNITY_REPORT_POST = "community/person/addPostReport.do";// 举报帖子
	public static final String COMMUNITY_REPORT_USER_LIST = "community/person/listUserReportCategory.do";// 用户举报分类列表
	public static final String COMMUNITY_REPORT_POST_LIST = "community/person/listPostReportCategory.do";// 帖子举报分类列表
	public static final String COMMUNITY_DELETE_COMMENT = "community/person/deleteOwnerPostRemarkInfo.do";// 删除一级评论
	public static final String COMMUNITY_DELETE_COMMENT_REPLY = "community/person/deleteOwnerPostReplyInfo.do";// 删除二级回复
	public static final String COMMUNITY_DELETE_FAV_POST = "community/fav/deleteFavInfo.do";// 删除收藏的帖子
	public static final String COMMUNITY_ADD_POST = "community/person/addPost.do";// 提交帖子
	public static final String COMMUNITY_UPDATE_AUTH_REQUEST = "community/person/updateAuthRequest.do";// 更新认证请求
	public static final String COMMUNITY_ADD_AUTH_REQUEST = "community/person/addAuthRequest.do";// 提交认证请求
	public static final String LOAD_IDENTIFY_REQUEST = "community/person/loadAuthRequest.do";// 加载认证请求
	public static final String COMMUNITY_ADD_FAV = "community/fav/addPostFavInfo.do";// 收藏帖子
	public static final String COMMUNITY_ADD_POST_REMARK = "community/person/addPostRemark.do";// 提交帖子评论
	public static final String COMMUNITY_ADD_POST_REPLY_REMARK = "community/person/addPostRemarkReply.do";// 提交帖子评论回复
	public static final String COMMUNITY_POST_UNLOCK = "community/person/applyForPostUnblock.do";// 帖子解锁
	/**
	 * Same path as COMMUNITY_DELETE_COMMENT_REPLY, and the next constant matches
	 * COMMUNITY_DELETE_COMMENT, so these name pairs call one endpoint each.
	 */
	public static final String COMMUNITY_DELETE_POST_REPLY_COMMENT = "community/person/deleteOwnerPostReplyInfo.do";// 删除图文评论回复
	public static final String COMMUNITY_DELETE_POST_COMMENT = "community/person/deleteOwnerPostRemarkInfo.do";// 删除图文评论
	public static final String COMMUNITY_COMMENT_MESSAGE = "community/CommunityMessageService/getCommentMessageList.do";// 图文评论消息列表
	public static final String COMMUNITY_FANS_MESSAGE = "community/CommunityMessageService/getFansMessageList.do";// 图文关注消息列表
	public static final String COMMUNITY_MSG_CLEAR_ALL = "community/CommunityMessageService/deleteAllCommunityMessage.do";// 图文消息清空
	public static final String COMMUNITY_MSG_READ = "community/CommunityMessageService/updateCommunityMsgReadStatus.do";// 图文消息已读
	public static final String COMMUNITY_USER_POST_REMARK_INFO = "community/person/loadOwnerPostRemarkInfo.do";// 个人中心的图文评论
	public static final String COMMUNITY_USER_POST_INFO = "community/person/loadOwnerPostInfo.do";// 个人中心的图文帖子


	/**
	 * Created lazily by getInstance and shared from then on; the class keeps no other instance
	 * state, so all instances behave alike.
	 */
	private static DataManager dataManager;

	/**
	 * Double-checked creation: the first null test skips the lock once the instance exists, and
	 * the second stops two threads that both saw null from each creating one. The lock is
	 * ApiManager.class, so it is shared with any other code that synchronizes on that class.
	 */
	public static DataManager getInstance() {
		if (dataManager == null) {
			synchronized (ApiManager.class) {
				if (dataManager == null) {
					dataManager = new DataManager();
				}
			}
		}
		return dataManager;
	}

	/**
	 * Reads the stored app token at call time and allows one retry on a connect timeout, through
	 * the private overload with retries set to 1.
	 */
	public void getDataFromServer(String url, String data, RequestCallback callback) {
		String token = MyApplication.getInstance().getAppToken();
		requestData(url, data, callback, token);
	}

	/**
	 * Sends with the caller's token, but a retry after a timeout reads the stored app token
	 * instead, so a token given here that differs from the stored one is used only on the first
	 * attempt.
	 */
	public void requestData(String url, String data, RequestCallback callback, String token) {
		requestData(url, data, callback, token, 1);
	}

	/**
	 * retries is how many more times a connect timeout is sent again.
	 */
	private void requestData(String url, String data, RequestCallback callback, String token, int retries) {
		// The call runs on the io scheduler and its results come back on the main thread, so the
		// callback may touch views. Nothing is sent until subscribe is reached at the end of the
		// chain.
		ApiManager.getInstance().getApiService().getData(url, RetrofitController.getClient(), data, "zh",
						ChannelUtil.getHttpSource(), "4.1",token).subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SubscriberCallBack<AppResultData>() {

					@Override
					public void onSuccess(AppResultData model) {
						if (callback != null) { // 先判断参数合法性
							// Serializes the whole response with fastjson for the log, which
							// happens for every response when a callback is set.
							CommonUtils.showLongLog("RetrofitController" + url, "resopnse:" + JSON.toJSONString(model));
							if (model != null) {
								// A non-empty lky_token in any response replaces the stored app
								// token, so later requests built after this one carry it; an empty
								// or missing token leaves the stored one in place.
								if (!TextUtils.isEmpty(model.getLky_token())) {
									MyApplication.getInstance().updateAppToken(model.getLky_token());
									LogerUtil.Responselog(url,model.getLky_token());
								}
								// RESULT_OK is sent whenever a model arrives, whatever its error
								// code, so the caller must check model.getErrorCode() itself to
								// tell a server-side failure from success.
								callback.onResult(model, RESULT_OK, ""); // 有数据代表获取成功
							} else {
								callback.onResult(null, RESULT_ERROR, "获取数据错误"); // 失败代表获取失败，需要在onFailure回调该接口
							}
						}
					}

					@Override
					public void onFailure(int code, String msg) {
						// A failure whose message is null is only logged and never reaches the
						// callback, and the retry test below also needs a non-null message, so
						// such a failure ends here.
						if (callback != null && msg != null)
							// 主动通知接口调用失败
							callback.onResult(null, code, msg);
						Log.i("DataManager", "onFailure: " + code + " msg:" + msg);

						//如果超时，便重试
						if (retries > 0 && code == 0 && msg != null && msg.equals("connect timed out")) {
							// Only a failure with code 0 and exactly this message is retried, and
							// only once; any other failure, including a different timeout text, is
							// not. The callback has already received the failure above, so it can
							// be called again with the retried result. The retry reads the stored
							// app token afresh.
							requestData(url, data, callback, MyApplication.getInstance().getAppToken(), retries - 1);
						}
					}

					// No work is done on finish; every result reaches the caller through onSuccess
					// or onFailure.
					@Override
					public void onFinish() {

					}

				});
	}

	/**
	 * Works like getDataFromServer but also shows a toast for server error codes. data must not be
	 * null, since the log line calls toString on it before any request is built.
	 */
	public void getDataWithMessage(String url, String data, RequestCallback callback) {
		Log.i("RetrofitController:" + url, "request: " + data.toString());
		// Logs the request together with the stored app token, which is the same token sent with
		// this request.
		LogerUtil.RequestLog(url,MyApplication.getInstance().getAppToken());
		// Same io and main-thread scheduling as requestData, using the stored app token.
		ApiManager.getInstance().getApiService().getData(url, RetrofitController.getClient(), data, "zh", ChannelUtil.getHttpSource(), "4.1",
				MyApplication.getInstance().getAppToken()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberCallBack<AppResultData>() {

					@Override
					public void onSuccess(AppResultData model) {
						// When the callback is null, nothing at all happens on success, including
						// the token update and the toasts below.
						if (callback != null) { // 先判断参数合法性
							CommonUtils.showLongLog("RetrofitController" + url, "resopnse:" + JSON.toJSONString(model));
							if (model != null) {
								if (!TextUtils.isEmpty(model.getLky_token())) {
									MyApplication.getInstance().updateAppToken(model.getLky_token());
									LogerUtil.Responselog(url,model.getLky_token());
								}
								// The callback is called before any toast is shown, so it always
								// sees the model first, including models whose error code triggers
								// a toast.
								callback.onResult(model, RESULT_OK, ""); // 有数据代表获取成功
								// Any error code other than "0" and "100006" shows a toast. For
								// example "100000", the value of RESULT_SUCCESS, is neither of the
								// two, so it also shows one. The server's message is used when
								// present, and a generic server-failure string when it is empty.
								if (!model.getErrorCode().equals(RESULT_O) && !model.getErrorCode().equals(NO_DATA)) {
									if (TextUtils.isEmpty(model.getErrorMessage())) {
										Toasts.showShort(MyApplication.getContext().getString(R.string.network_server_failed));
									} else {
										Toasts.showShort(model.getErrorMessage());
									}
								}
							} else {
								// A null model shows only the generic toast; the callback is not
								// called, unlike requestData, which reports RESULT_ERROR.
								Toasts.showShort(MyApplication.getContext().getString(R.string.network_server_failed));
							}
						}
					}

					@Override
					public void onFailure(int code, String msg) {
						if (callback != null && msg != null)
							// 主动通知接口调用失败
							callback.onResult(null, code, msg);
						Log.i("DataManager", "onFailure: " + code + " msg:" + msg);

						//如果超时，便重试
						if (code == 0 && msg != null && msg.equals("connect timed out")) {
							// The retry goes through requestData, once and with the stored app
							// token, so the retried request shows no toasts for server error codes.
							// The callback may also be called a second time, as in requestData.
							requestData(url, data, callback, MyApplication.getInstance().getAppToken(), 0);
						}
					}

					@Override
					public void onFinish() {

					}

				});
	}

	/**
	 * Returns a cold Observable. Nothing is sent until it is subscribed, and each subscription
	 * sends the request again. No token from the response is stored and no retry is made here; the
	 * subscriber handles all of that.
	 */
	public static Observable<AppResultData> getData(String url, String data) {
		Log.i("RetrofitService:" + url, "req: " + data);
	 	 return ApiManager.getInstance().getApiService().getData(url, RetrofitController.getClient(), data, "zh", ChannelUtil.getHttpSource(), "4.1",
				MyApplication.getInstance().getAppToken())
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same as getData but goes through the zuul api service instead, which ApiManager supplies.
	 */
	public static Observable<AppResultData> getZuulData(String url, String data) {
		Log.i("RetrofitService:" + url, "req: " + data);
		return ApiManager.getInstance().getZuulApiService().getData(url, RetrofitController.getClient(), data, "zh", ChannelUtil.getHttpSource(), "4.1",
				MyApplication.getInstance().getAppToken())
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Builds a new Retrofit with its own fixed base URL on every call, with a client from
	 * RetrofitController.createClient, a fastjson converter and the RxJava2 call adapter, rather
	 * than reusing the api services from ApiManager.
	 */
	public static Observable<AppResultData> getUpdateData(String url, String data) {
 		Log.i("RetrofitService:" + url, "req: " + data);
 		String baseUrl = "https://api.shop-service.example/lky_6_0/zuul/";
 		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(baseUrl)
				.client(RetrofitController.createClient())
				.addConverterFactory(FastJsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();

		// The ApiStores proxy comes from the Retrofit built above, so the url argument is resolved
		// against that fixed base URL.
		ApiStores api = retrofit.create(ApiStores.class);
		// Passes the same arguments as the other requests, including the app token read at call
		// time.
		return api.getData(url, RetrofitController.getClient(), data, "zh", ChannelUtil.getHttpSource(), "4.1",
				MyApplication.getInstance().getAppToken())
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	////////////////////// 图片获取相关 ///////////////////////////
	public static Observable<Bitmap> getImageBitmap(String url) {
		// Uses a 100 by 100 target size when the caller gives none.
		return getImageBitmap(url, 100, 100);//默认设置100*100
	}

	public static Observable<Bitmap> getImageBitmap(String url, int width, int height){
		// Glide's get() blocks until the image is loaded, so this body must run off the main
		// thread; the subscribeOn below puts it on the io scheduler.
		Observable<Bitmap> observable = Observable.create(emitter -> {
			try {
				Bitmap bitmap = Glide.with(MyApplication.getContext())
						.load(url)
						.asBitmap()
						.into(width, height)
						.get();
				// At most one bitmap is emitted. A failed load is only printed and the stream
				// completes without a bitmap, as some subscribers have no error handler.
				emitter.onNext(bitmap);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
			// Reached after a bitmap is emitted and also after either exception is caught, so
			// every subscriber sees completion.
			emitter.onComplete();
		});
		// The subscriber gets the bitmap on the main thread, while the blocking load runs on the
		// io scheduler.
		return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Blocks the calling thread for the whole download, so it must not be called on the main
	 * thread. It returns the body bytes for status 200 and null for other statuses that still open
	 * a stream; failures to connect or read are thrown to the caller.
	 */
	public static byte[] getImage(String path) throws Exception {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		// 5 * 1000 gives a 5000 ms limit for opening the connection.
		conn.setConnectTimeout(5 * 1000);
		conn.setRequestMethod("GET");
		// HttpURLConnection throws here for statuses of 400 and above, before the status check
		// below, so those never return null.
		InputStream inStream = conn.getInputStream();
		// The finally block closes the stream and disconnects on each path out of the try, both
		// the two returns and any exception thrown while reading.
		try {
			if (conn.getResponseCode() == 200) {
				return readStream(inStream);
			}
			return null;
		} finally {
			inStream.close();
			conn.disconnect();
		}
	}

	/**
	 * Copies the whole stream into memory and returns it as one array; an empty stream gives an
	 * empty array, not null.
	 */
	private static byte[] readStream(InputStream inStream) throws Exception {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[2048];
		int len = -1;
		// read returns -1 only at end of stream; each pass writes only len bytes, so a short last
		// read is not padded. For example, a 5000-byte body read in full buffers is written as
		// 2048, 2048 and 904 bytes.
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		// Closing a ByteArrayOutputStream has no effect, and toByteArray still works after it.
		outStream.close();
		// Also closes the input stream, so the caller's later close in its finally block acts on a
		// stream that is already closed.
		inStream.close();
		return outStream.toByteArray();
	}
}
