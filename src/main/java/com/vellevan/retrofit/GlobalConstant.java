/*
 * Holds integer constants, most of them request-type codes, plus one unrelated value. As static
 * final int literals they are compile-time constants inlined where they are read, so a changed
 * value only takes effect in classes that are recompiled.
 */
package com.vellevan.retrofit;

//包含常用不变的常量
public class GlobalConstant {
    ///////////////////网络接口名称///////////////////////////
    public final static int RESPONCE_ERROR = 2100;
    /**
     * Codes from here mostly rise from 2101 in declaration order, but not strictly. Check the
     * whole class for a number before adding a new one.
     */
    public final static int LOAD_COMP_INFO_FOR_CLIENT = 2101;
    public final static int LOAD_COMP_INFO_BY_COMP_NUM = 2102;
    public final static int LOAD_NEW_TOKEN = 2103;
    public final static int IS_COMP_BEEN_COLLECTED = 2104;
    public final static int SAVE_COMP_FAVE = 2105;
    public final static int REMOVE_COMP_FAVE = 2106;
    public final static int GET_COMPINFO_BY_QRCODE_URL = 2107;
    public final static int LOAD_RQCODE_IMAGE_PATH = 2108;
    public final static int LOAD_COMP_FAV = 2109;
    public final static int LOAD_CONS_ADDR_LIST = 2110;
    public final static int LOAD_COMMON_TOKEN = 2111;
    public final static int GET_INDUSTRY_LIST = 2112;
    public final static int LOAD_COMPANY_INFO = 2113;
    public final static int GET_AD_LIST = 2114;
    public final static int GET_NEWS_LIST = 2115;
    public final static int LOAD_BRAND_BY_ID = 2116;
    public final static int LOAD_CATEGORY_BY_ID = 2117;
    public final static int LOAD_ABOUT_US = 2118;
    public final static int LOAD_PROD_FAV = 2119;
    public final static int CHECK_USER_EXIST = 2120;
    public final static int USER_LOGIN = 2121;
    public final static int SEND_PHONE_MSG = 2122;
    public final static int CHECK_CODE = 2123;
    public final static int REGISTER_USER = 2124;
    public final static int GET_USER_ACCOUNT = 2125;
    public final static int LOAD_RECOMMEN_PRODUCT = 2126;
    public final static int EXIT_PASSWD = 2127;
    public final static int UPDATE_PASSWD = 2128;
    public final static int UPDATE_PERSONAL_MESSAGE = 2129;
    public final static int SAVE_DEFAULT_CONS_ADDR = 2130;
    public final static int DEL_CONSIGNEE_ADDR = 2131;
    /**
     * At 2141 this value is out of sequence, declared between 2131 and 2132.
     */
    public final static int SET_COMP_DEFAULT_BY_KEY = 2141;
    public final static int VERIFY_PACKOWNER = 2132;
    public final static int GET_AREA_IN_NATION = 2133;
    public final static int GET_AREA_LIST_BY_PARENTID = 2134;
    public final static int ADD_ADDR = 2135;
    public final static int UPDATE_ADDR = 2136;
    public final static int CHANGE_ADDR_TIME = 2137;
    public final static int FEEDBACK = 2138;
    public final static int LOAD_CONFIG = 2139;
    public final static int LOAD_HTML_VERS = 2140;
    /**
     * UPLOAD_PIC, at 2147, is declared before 2145 and 2146. Nothing in this class uses 2142 to
     * 2144.
     */
    public static final int UPLOAD_PIC = 2147;
    public static final int LOAD_COMP_CERT_CATEGORY_LIST = 2145;
    public static final int LOAD_CERT_IMAGE_BY_GROUP_ID = 2146;//根据资质分类id获取图片
    public static final int LOAD_INVALID_MAC_ADDRESS = 2148;//获取禁用地址链表

    public static final int LOAD_PROD_LIST_BY_PAGE = 2149;//获取产品列表（分页）


    public static final int SAVE_COMP_APP_RECORD = 2150;
    public static final int LOAD_MAIN_COLUMN = 2151;
    public static final int LOAD_COMP_CERT_IMAGE_GROUPS = 2152;//公司资质分组读取

    public static final int APP_VERSION = 2153;


    /**
     * 2388 is far from its neighbours here; REFRESTIMLIST (2387) and SETSMSREAD (2389) are
     * declared further down.
     */
    public static final int SEARCHPRODINFOBYPRODNAME = 2388;//获取搜索商品联想词汇

    /**
     * The favourite-industry and company-search codes take 2194 to 2197, just above the message
     * group at 2190 to 2193.
     */
    public static final int LOAD_USER_FAV_INDUSTRY_INFO = 2194;//获取用户商品分类
    public static final int SAVE_USER_FAV_INDUSTRY_INFO = 2195;//保存用户商品分类变化
    public static final int SEARCHCOMPANYBYTYPE = 2196;//搜索企业，不需要内容关键字
    public static final int SEARCHCOMPANYNO = 2197;

    /**
     * The order and comment codes fall between 2160 and 2171 and are declared out of numeric
     * order, so sorting by value means reading the whole group.
     */
    public static final int ADD_ORDER = 2161;
    public static final int GetCompanyProductCommentStat = 2160;
    public static final int EDIT_ORDER = 2170;
    public static final int UPPDATE_RODUCT_COUNT = 2162;
    public static final int DeleteOrderByOrderId = 2168;
    public static final int REMOVE_ORDERLIST = 2168;
    public static final int AddNOTES = 2167;

    public static final int UpdateEvaluativeFeedback = 2163;
    public static final int IM_Message_Count = 2190;//获取消息数量
    public static final int IM_BLACKSTATUS = 2192;//获取自己的黑名单状态
    public static final int REMOVE_IMCHAT_LSIT = 2191;//移出消息聊天列表
    public static final int LOAD_IMAGE_BY_ID = 2193;
    public static final int SAVE_CUST_RELATIONSHIP = 2171;
    public static final int USER_LOGIN_WITHOUT_PASSWORD = 2179;//无密码登录
    public static final int SHARE_LOAD_PROD_INTRODUCE = 2180;//产品分享

    public static final int LOAD_COMPANY_COUPON = 2181;//获取商家优惠券
    public static final int RECEIVE_COMPANY_COUPON = 2182;//领取商家优惠券

    /**
     * At 40 this value lies below every request-code range in the class, so it cannot equal any of
     * them.
     */
    public static final int SCROLLCHANGEHEIGHT = 40;
    /**
     * These eight codes run from 2008 down to 2001 in declaration order, below the 2100 block.
     */
    public final static int DeleteReplayById = 2008;
    public final static int UpdateSetSolerProject = 2007;
    public final static int DeleteHudongById = 2006;
    public final static int AddQuestionAuditing = 2005;
    public final static int LoadQuestionDetai = 2004;
    public final static int LoadQuestionReplyList = 2003;
    public final static int AddReply = 2002;
    public final static int LoadQuestionList = 2001;
    /**
     * These values sit next to 2388 but are declared separately from it.
     */
    public final static int DeleteMessageByUserId = 2399;
    public final static int REFRESTIMLIST = 2387;
    public final static int SETSMSREAD = 2389;

    /**
     * The codes from here use the 3100 to 3225 range; the first three are declared in descending
     * order.
     */
    public final static int UnBindingSuccess = 3212;
    public final static int BindingThirdPartAccount = 3211;
    public final static int UNBindingThirdPartAccount = 3210;
    /**
     * The push-message codes are 3100 to 3102, in ascending order.
     */
    public final static int GetPushMessageCompanyByUserId = 3100;
    public final static int removeUserPushMessageByCompanyId = 3101;
    public final static int changePushMessageReadStatus = 3102;
    public final static int LoginByWebUser = 3222;
    public final static int GetBinWebUserState = 3223;
    public final static int GetBinWebUserStateStart = 3224;
    public final static int UpdateBindingThirdPartAccount = 3225;

}
