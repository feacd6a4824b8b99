package com.vellevan.laikeyi.appendplug.im;

import com.vellevan.laikeyi.appendplug.im.bean.IMUserInfoBean;

/**
 * Chat state shared across screens: the chat profile of the current user (null when logged out).
 */
public class IMMain {

    public static IMUserInfoBean UserInfo;
}
