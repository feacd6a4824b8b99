/*
 * Stand-in for the Tencent QQ open SDK (not served by a registry): reads the signed-in QQ user's profile (held by the
 * login screen; nothing is read without a session).
 */
package com.tencent.connect;

public class UserInfo {
}
