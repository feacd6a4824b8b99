/*
 * Holds string constants for HTTP work: an action key, encoding and content-type names, and the
 * server endpoint addresses for registration, content updates, usage logs, and inquiry,
 * consultation and feedback submission.
 */
package com.vellevan.laikeyi.util;

public class HttpConstances {

	/**
	 * 获取基础url，当前返回空字符串
	 * 
	 * @return
	 */
	public static String getBaseUrl() {
		return "";
	}

	public static final String HTTP_ACTION = "http_action";

	// 描述：常用编码
	public final static String DEFAULT_ENCODEING = "UTF-8";

	// 描述：Html编码
	public final static String HTML_TEXT = "text/html";

	// 登录邮箱地址是否有效 
	public static final String LOGININ_EMAIL_URL ="http://203.0.113.10/WebServices/Interactive.php?request=checkMail";

	// 注册公司
	public static final String REGISTE_INFO_URL ="http://203.0.113.10/WebServices/Interactive.php?request=regUser";

	// 描述：获取公司类型(单位类型)
	public final static String REGISTE_COMPANYTYPE_URL = "http://203.0.113.10/WebServices/Interactive.php?request=getCompanyType";
	
	public static final String CONTENT_LIST_URL="http://203.0.113.10/WebServices/Interactive.php?request=listUpdateName";
	
	public static final String CONTENT_UPDATE_FILE_URL = "http://203.0.113.10/WebServices/Interactive.php?request=listUpdateFile";
	
	public static final String UPDATE_COUNT_URL="http://203.0.113.10/WebServices/Interactive.php?request=getUpdateDataNum";
	
	//log区域 
	public  static final String LOG_PRODUCT_VISIT_URL="http://203.0.113.10/WebServices/Interactive.php?request=productLog"; //单品浏览日志
	
	public  static final String LOG_PRODUCT_FAV_URL="http://203.0.113.10/WebServices/Interactive.php?request=favoriteLog";	//单品收藏日志	
	
	
	public  static final String LOG_PRODUCT_SEARCH_URL="http://203.0.113.10/WebServices/Interactive.php?request=searchLog";		//产品搜索浏览日志
	
	
	public  static final String LOG_PRODUCT_CATE_URL="http://203.0.113.10/WebServices/Interactive.php?request=categoryLog";		//产品分类浏览日志
	
	//基本api接口 
	public static final String INQUIRY_SEND_URL ="http://203.0.113.10/WebServices/Interactive.php?request=inquirySubmit";
	
	public static final String CONSULT_SEND_URL = "http://203.0.113.10/WebServices/Interactive.php?request=consultSubmit";

	public static final String SUGGEST_URL = "http://203.0.113.10/WebServices/Interactive.php?request=feedbackSubmit";

	/**
	 * Every endpoint constant above uses this same address, differing only in the request query
	 * parameter that selects the action.
	 */
	public static final String BASE_URL = "http://203.0.113.10/WebServices/Interactive.php";

}
