/*
 * Callback that reports a new integer presence value for the user identified by a jid string.
 */
package com.vellevan.laikeyi.appendplug.im;

/**
 * 对方状态监听器
 */
public interface IMUserStatusListener {
	public void userStatusChange(String jid, int presence);
}
