/*
 * Holds integer action codes passed to the native Invoke call, key names for the JSON exchanged
 * with native code, and status and kind codes for IM callbacks. In the code shown, JniInvoke uses
 * DEVICE_ID as the init id, and LOCAL_PATH_PARAM, SERVER_URL_PARAM, PARAM_MAC, TOKEN and UUID as
 * keys in its init JSON. Some constants are public static but not final, such as
 * WXT_BUSINESS_CHECKPASSWORD and PARAM_CONSULT_LIST. Any code can reassign those at runtime, and
 * Java does not allow them as switch case labels, unlike the final ones.
 */
package com.vellevan.laikeyi.jni;

/**
 * Action codes group by high byte: the low range covers account, configuration and inquiry
 * actions, 0x01xx statistics, 0x02xx app information and 0x03xx chat. The decimal numbers in their
 * comments are not their values.
 */
public class JniAction {

    /**
     * Init JSON key whose value is DBUtil's storage root.
     */
    public static final String LOCAL_PATH_PARAM = "LOCAL_PATH";
    /**
     * Init JSON key for the server base address. Its text is "SERVER_PATH", not "SERVER_URL".
     */
    public static final String SERVER_URL_PARAM = "SERVER_PATH";
    public static final String SENDMSG = "SENDMSG";

    /******************* 与jni交互 start *******************/

    /**
     * 同步
     **/
    public static final int DEVICE_ID = 0x10401;


    /**
     * 1.获取当前用户
     */
    public static final int WXT_BUSINESS_CURRENTUSER = 0x01;
    /**
     * 2.获取所有用户
     */
    public static final int WXT_BUSINESS_HISTORYUSER = 0x02;
    /**
     * 3.用户登录
     */
    public static final int WXT_BUSINESS_USERLOGIN = 0x03;
    /**
     * 4.用户退出登录
     */
    public static final int WXT_BUSINESS_USERLOGOUT = 0x04;
    /**
     * 5.首次获取验证码
     */
    public static final int WXT_BUSINESS_GETVERCODE = 0x05;
    /**
     * 6.验证验证码
     */
    public static final int WXT_BUSINESS_CHECKVERCODE = 0x06;
    /**
     * 7.修改密码
     */
    public static final int WXT_BUSINESS_CHANGEPWD = 0x07;
    /**
     * 8.获取用户状态
     */
    public static final int WXT_BUSINESS_USEREXISTS = 0x08;
    /**
     * 9.验证密码
     */
    public static int WXT_BUSINESS_CHECKPASSWORD = 0x09;

    /**
     * 51.统计时间周期设置
     */
    public static final int WXT_BUSINESS_STATISTIMESPAN = 0x0101;

    /**
     * 52. 数据统计列表
     */
    public static int WXT_BUSINESS_STATISTIC_LIST = 0x0105;

    /**
     * 53. 数据统计列表详情
     */
    public static int WXT_BUSINESS_STATISTIC_DETAIL_LIST = 0x0106;

    /**
     * 32.关于莱客医
     */
    public static final int WXT_BUSINESS_ABOUTLKY = 0x0201;
    /**
     * 36.应用商店更新信息
     */
    public static final int WXT_BUSINESS_UPDATEINFO = 0x0202;


    /**
     * 103.聊天列表
     */
    public static final int WXT_BUSINESS_CHATLIST = 0x0303;

    /**
     * 110.发送消息
     */
    public static final int WXT_BUSINESS_SENDMSG = 0x0302;

    /**
     * 104.聊天记录
     */
    public static final int WXT_BUSINESS_HISRECORD = 0x0304;
    /**
     * 105.获取IMU信息
     */
    public static final int WXT_BUSINESS_IMUINFO = 0x0305;
    /**
     * 106.删除聊天记录
     */
    public static final int WXT_BUSINESS_REMOVEMSGBYJID = 0x0306;
    /**
     * 107.设置消息已读
     */
    public static final int WXT_BUSINESS_SETMSGREADED = 0x0307;
    /**
     * 108.获取未读消息数量
     */
    public static final int WXT_BUSINESS_GETUNREADMSGNUM = 0x0308;

    /**
     * 16.全局配置信息
     */
    public static final int WXT_BUSINESS_COMPINFO = 0x10;
    /**
     * 获取咨询
     */
    public static final int WXT_BUSINESS_INQUIRY = 0x11;
    /**
     * 获取咨询详情
     */
    public static final int WXT_BUSINESS_INQUIRYINFO = 0x12;

    /**
     * 获取咨询
     */
    public static int WXT_BUSINESS_CONSULTS = 0x13;

    /**
     * 22.模板列表
     */
    public static final int WXT_BUSINESS_TEMPLATE_LIST = 0x16;
    /**
     * 23.用户信息
     */
    public static final int WXT_BUSINESS_UINFO = 0x17;
    /**
     * 24.用户权限
     */
    public static final int WXT_BUSINESS_PERMISSION = 0x18;


    /**
     * 咨询记录参数
     */
    public static final String PARAM_INQUIRY_LIST = "INQUIRY";


    /**
     * 咨询参数
     */
    public static String PARAM_CONSULT_LIST = "CONSULTS";

    /**
     * UUID
     */
    public static final String UUID = "UUID";

    /**
     * TOKEN
     */
    public static final String TOKEN = "TOKEN";

    /**
     * 咨询详情参数
     */
    public static final String PARAM_INQUIRY_INFO = "INQUIRYINFO";

    /**
     * 验证码验证参数
     */
    public static final String PARAM_CHECK_INFO = "CHECKINFO";

    /**
     * 用户相关参数
     */
    public static final String PARAM_USER_INFO = "USERINFO";
    /**
     * 登陆参数
     */
    public static final String PARAM_LOGIN = "LOGININFO";

    /**
     * imei
     */
    public static final String PARAM_IMEI = "IMEI";

    /**
     * imsi
     */
    public static final String PARAM_IMSI = "IMSI";

    /**
     * IP
     */
    public static final String PARAM_IP = "IP";

    /**
     * MAC
     */
    public static final String PARAM_MAC = "MAC";

    /**
     * platform
     */
    public static final String PARAM_PLATFORM = "PLATFORM";

    /**
     * Ua
     */
    public static final String PARAM_UA = "UA";

    /**
     * 模板参数
     */
    public static final String PARAM_TEMPLATE_LIST = "TEMPINFO";

    /**
     * 聊天记录参数
     */
    public static final String PARAM_HISRECORD = "HISRECORD";

    /**
     * 数据统计参数
     */
    public static final String PARAM_STASTISTICAL_INFO = "STASTISTICAL";

    /**
     * 统计列表参数
     */
    public static String PARAM_STASTISTICAL_LIST_INFO = "PRODSTATLIST";

    /**
     * 统计列表详情参数
     */
    public static String PARAM_STASTISTICAL_DETAIL_LIST_INFO = "PRODSTATINFO";


    /**
     * 回调
     */

    /**
     * 回调WXT_IM　状态码
     */
    public static final int WXT_IM_CALLBACK_STATUS_OK = 0;
    /**
     * The status values 0 and 1 overlap the callback kinds below (1, 2, 3). A 1 therefore means
     * error or connect status depending on which field it came from.
     */
    public static final int WXT_IM_CALLBACK_STATUS_ERROR = 1;

    /**
     * Callback kinds: connection status, received message, and user status.
     */
    public static final int WXT_IM_CALLBACK_CONNECT_STATUS = 1;

    public static final int WXT_IM_CALLBACK_RECEIVE_MSG = 2;

    /**
     * The user-status values that follow (-1 error, 0 online, 5 offline) form a separate set.
     * Online shares 0 with WXT_IM_CALLBACK_STATUS_OK.
     */
    public static final int WXT_IM_CALLBACK_USER_STATUS = 3;
    //IM登入时的出错码(此时表示身份验证不过)
    public static final int WXT_IM_CALLBACK_USER_STATUS_ERROR = -1;
    //IM登出时的出错码(此时会收到通知)
    public static final int WXT_IM_CALLBACK_USER_STATUS_OFFLINE = 5;
    //IM在线
    public static final int WXT_IM_CALLBACK_USER_STATUS_ONLINE = 0;






}
