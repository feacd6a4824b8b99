/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): how IM messages show in the status bar (held by the
 * app's cache; the stand-in raises no notifications).
 */
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
