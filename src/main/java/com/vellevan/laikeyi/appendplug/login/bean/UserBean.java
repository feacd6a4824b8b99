package com.vellevan.laikeyi.appendplug.login.bean;

import com.vellevan.laikeyi.util.ConvertBeanAndMap;

/**
 * The user data of the native login service; LoginClient uses it to convert its replies.
 */
public class UserBean extends ConvertBeanAndMap<UserBean> {
}
