/*
 * Builds the URLs of the app's web pages from templates kept in configuration or preferences. Each
 * template holds '@' placeholders, and the code fills them one at a time with replaceFirst, so
 * every call fills the leftmost '@' still left. That is why the order of the replacement calls
 * must match the template. The values filled in include the page prefix, ids, device type, MAC
 * address, UUID, IP address and app token. Smaller helpers make image URLs absolute, test URLs
 * against the in-site prefix list, swap a token in a query string, expand scientific notation and
 * read a query parameter.
 */
package com.vellevan.lky4CustIntegClient.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.UrlUtils;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;

import java.math.BigDecimal;

public class UrlUtil {

	private static final String TAG = "UrlUtil";
	/**
	 * 获取完整的图片URL
	 * @param imageUrl
	 * @return
	 */
	public static String getImageUrl(String imageUrl) {
		// A null input gives back an empty string, never null.
		String fullUrl = "";
		if (imageUrl != null) {
			// 存在http:格式的图片URL为裸图链接
			if (imageUrl.contains("http:") || imageUrl.contains("https:")) {
				fullUrl = imageUrl;
			} else {
				// 相对路径的做顶拼接
				fullUrl = AppModel.app_url_profix + imageUrl;
			}
			Log.i(TAG, "getImageUrl: "+fullUrl);

		}
		return fullUrl;
	}

	/**
	 * 是否为站内url
	 * @param url
	 * @param context
	 * @return
	 */
	public static boolean isInnerUrl(String url, Context context) {

		// The prefixes are kept as one semicolon-separated preference value. When the key is
		// absent, AppModel.app_url_profix is used as the only prefix.
		String inner_url_profix = PreferenceUtils.getPrefString(context,  "app_inner_url_profix", AppModel.app_url_profix);
		String[] inner_urls =  inner_url_profix.split(";");
		for (int i = 0; i < inner_urls.length; i++) {
			// This is a substring test, so a URL that contains any listed prefix anywhere counts
			// as in-site. A null url throws here.
			if (url.contains(inner_urls[i])){
				return true;
			}
		}

		return false;
	}

	public static String getProductUrl(String productId, String productName, String compId) {
		// This overload fills the packOwner slot with AppModel.app_packOwner.
		return getProdUrl(productId, productName, compId, AppModel.app_packOwner);
	}

	public static String getProductUrl(String productId, String productName, String compId, int packOwner) {
		return getProdUrl(productId, productName, compId, packOwner);
	}

	public static String getProdUrl(String productId, String productName, String compId, int packOwner) {
		String url = "";
		try {
			// The prefix template gets the HTML version in every '@', since replace is used rather
			// than replaceFirst. For example, "…/v@" with htmlver "14" becomes "…/v14".
			String url_profix = SPUtils.with().getString("app_phone_url_profix", "https://app.example/lky_4_0/v1_6/phone/v@");
			String html_ver = SPUtils.with().getString("htmlver", "14");
			url_profix = url_profix.replace("@", html_ver);
			// The detail template's '@' slots are filled in this order: prefix, productId, trimmed
			// and encoded name, device type, MAC, compId, packOwner, userId, token, UUID.
			url = SPUtils.with().getString("app_product_detail_url", "")
					.replaceFirst("@", url_profix)
					.replaceFirst("@", productId);
			// productName
			url = url.replaceFirst("@", UrlUtils.UrlEncode(TextUtils.isEmpty(productName) ? "" : productName.trim()));

			// device type
			url = url.replaceFirst("@", MyApplication.getContext().getString(R.string.device_ty));
			// macAddr
			url = url.replaceFirst("@", SystemUtil.getMacAddress());
			// compId
			url = url.replaceFirst("@", compId);
			// packOwner
			url = url.replaceFirst("@", "" + packOwner);
			// userId
			if (UserManager.checkUserLogin()) {
				url = url.replaceFirst("@", UserManager.getUserId());

			} else {
				// When no user is logged in, the whole "&userId=@" segment is removed instead of
				// filled, so the token goes into the next remaining '@'.
				url = url.replaceFirst("&userId=@", "");
			}
			// accessToken
			url = url.replaceFirst("@", MyApplication.getInstance().getAppToken());
			// uuid
			url = url.replaceFirst("@", new NetClient().getUUID());
			// This flag is added after every placeholder has been filled. Any exception thrown
			// earlier in the block resets the result to "".
			url +="&showTitle=N";
		} catch (Exception e) {
			url = "";
		}
		return url;
	}


	/**
	 * 判断是否包含 科学计数法
	 *
	 * @return
	 */
	public static String changeToString(String strlong) {
		// Only an uppercase "E" is detected. For example, "1.2E3" becomes "1200". A non-numeric
		// string that contains "E" makes BigDecimal throw, and that exception is not caught here.
		if (strlong.contains("E")) {
			BigDecimal bd = new BigDecimal(strlong);
			strlong = bd.toPlainString();
		}
		return strlong;
	}

	/**
	 * 使用正则表达式来替换accessToken
	 * @param url
	 * @param accessToken
	 * @return
	 */
	public static String replaceAccessTokenReg(String url, String linkToken, String accessToken){
		// An empty url or token returns the url unchanged.
		if(TextUtils.isEmpty(url) || TextUtils.isEmpty(accessToken)){
			return url;
		}
		// linkToken is placed into the regex as it is. Every "linkToken=" value up to the next '&'
		// is replaced. For example, "a?t=old&x=1" with "t" and "new" becomes "a?t=new&x=1".
		return url.replaceAll("("+linkToken+"=[^&]*)", linkToken+"="+accessToken);
	}

	/**
	 * 获取资讯，活动等URL(模板化url)
	 * @param type 1为资讯，其他为活动
	 * @param bean
	 * @return
	 */
	public static String getNewsUrl(int type, NewsModel bean){
		String url_news_detail;
		// type 1 picks the news template, and any other value picks the activity template. The
		// type number itself also fills the fourth slot.
		if(type==1) {
			url_news_detail = WxtClient.getConfig("app_news_detail_url");
		}else {
			url_news_detail = WxtClient.getConfig("app_activity_detail_url");
		}
		String url_profix = WxtClient.getConfig("app_phone_url_profix");
		//参数顺序不能变！！！
		return url_news_detail.replaceFirst("@", url_profix)
				.replaceFirst("@", bean.getInfoId())
				.replaceFirst("@", bean.getIndustryId()+"")
				.replaceFirst("@", type+"")
				.replaceFirst("@", MyApplication.getContext().getString(R.string.device_ty))
				.replaceFirst("@", SystemUtil.getMacAddress())
				.replaceFirst("@", new NetClient().getUUID())
				.replaceFirst("@", NetWorkUtil.get3GIpAddress())
				.replaceFirst("@", MyApplication.getInstance().getAppToken());
	}

	/**
	 * 获取资讯，活动等URL(模板化url)
	 * @param type 1为资讯，其他为活动
	 * @return
	 */
	public static String getNewsUrl(int type ,String infoId,String industryId){
		String url_news_detail;
		if(type==1) {
			url_news_detail = WxtClient.getConfig("app_news_detail_url");
		}else {
			url_news_detail = WxtClient.getConfig("app_activity_detail_url");
		}
		String url_profix = WxtClient.getConfig("app_phone_url_profix");
		try {
			// The nine slots are filled in the same order as in the NewsModel overload, with the
			// ids taken as given.
			url_news_detail = url_news_detail.replaceFirst("@", url_profix)
					.replaceFirst("@", infoId)
					.replaceFirst("@", industryId)
					.replaceFirst("@", type + "")
					.replaceFirst("@", MyApplication.getContext().getString(R.string.device_ty))
					.replaceFirst("@", SystemUtil.getMacAddress())
					.replaceFirst("@", new NetClient().getUUID())
					.replaceFirst("@", NetWorkUtil.get3GIpAddress())
					.replaceFirst("@", MyApplication.getInstance().getAppToken());
		}catch (Exception e){
			e.printStackTrace();
			url_news_detail = "";
		}
		//参数顺序不能变！！！
		return url_news_detail;
	}

	/**
	 * 获取帮助首页URL(模板化url)
	 */
	public static String getHelpUrl (){
		String url = WxtClient.getConfig("app_help_home_url");
		// The version default here is "1", while getProdUrl defaults to "14".
		String html_ver = SPUtils.with().getString("htmlver","1");
		url = url.replaceFirst("@", html_ver);
		// The config template, already holding the version in its first '@', is put into the '@'
		// of the fixed prefix. For example, "@/help?i=@" becomes "…/v1/help?i=@", and the slots
		// that remain start with the industry id.
		url = "https://app.example/lky_4_0/v1_6/phone/v@".replace("@", url);
		//参数顺序不能变！！！
		return url.replaceFirst("@", IndustryCache.getInstance().getIndustryId())
				.replaceFirst("@", MyApplication.getContext().getString(R.string.device_ty))
				.replaceFirst("@", SystemUtil.getMacAddress())
				.replaceFirst("@", new NetClient().getUUID())
				.replaceFirst("@", NetWorkUtil.get3GIpAddress())
				.replaceFirst("@", MyApplication.getInstance().getAppToken());
	}

	/**
	 * 获取帮助详情URL(模板化url)
	 */
	public static String getHelpDetailUrl (String helpId){
		String url = WxtClient.getConfig("app_help_detail_url");
		String html_ver = SPUtils.with().getString("htmlver","1");
		url = url.replaceFirst("@", html_ver);
		// This is built the same way as getHelpUrl, but the first remaining slot gets helpId
		// instead of the industry id.
		url = "https://app.example/lky_4_0/v1_6/phone/v@".replace("@", url);
		//参数顺序不能变！！！
		return url.replaceFirst("@", helpId)
				.replaceFirst("@", MyApplication.getContext().getString(R.string.device_ty))
				.replaceFirst("@", SystemUtil.getMacAddress())
				.replaceFirst("@", new NetClient().getUUID())
				.replaceFirst("@", NetWorkUtil.get3GIpAddress())
				.replaceFirst("@", MyApplication.getInstance().getAppToken());
	}


	public static String getUriQueryParameter(Uri uri, String key){
		String value="";
		try {
			// Uri.getQueryParameter returns null for a missing key, so "" is returned only when
			// the call throws, as it does for an opaque URI.
			value = uri.getQueryParameter(key);
		}catch (Exception e){
		}
		return value;
	}

	/**
	 * 获取会员中心资讯URL(模板化url)
	 * @return
	 */
	public static String getMemberCenterUrl(){
		// The extra flags are added before filling, so any '@' inside them would be filled too.
		// The slots are device type, MAC, userId, token, UUID and industry id.
		String url = getWebUrlHeader("app_member_center_url")+"&titleBar=0&needRefresh=1" ;
		//参数顺序不能变！！！
		return url
				.replaceFirst("@", MyApplication.getContext().getString(R.string.device_ty))
				.replaceFirst("@", SystemUtil.getMacAddress())
				.replaceFirst("@", UserManager.getUserId())
				.replaceFirst("@", MyApplication.getInstance().getAppToken())
				.replaceFirst("@", new NetClient().getUUID())
				.replaceFirst("@", IndustryCache.getInstance().getIndustryId());
	}

	public static String getWebUrlHeader(String url_config){
		String url = WxtClient.getConfig(url_config);
		// The version is read through PreferenceUtils here, while the other builders read it
		// through SPUtils.
		String ver = PreferenceUtils.getPrefString(MyApplication.getContext(), "htmlver", "1");
		url = url.replaceFirst("@", ver);
		return "https://app.example/lky_4_0/v1_6/phone/v@".replace("@", url);
	}
}
