package com.vellevan.lky4CustIntegClient;

import com.vellevan.laikeyi.appendplug.im.bean.IMChatMsgBean;

/**
 * 界面fragment 之间的回调
 */

public interface IMCallBack {
    //新消息
    public void callbacksenMsg(IMChatMsgBean msgBean);

}
