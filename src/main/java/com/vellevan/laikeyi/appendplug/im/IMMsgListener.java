/*
 * Callback that receives one chat message bean together with a type string.
 */
package com.vellevan.laikeyi.appendplug.im;

import com.vellevan.laikeyi.appendplug.im.bean.IMChatMsgBean;

/**
 * 消息监听器
 */
public interface IMMsgListener {
	public void handleMsg(IMChatMsgBean msg, String itemtype);
}
