package com.vellevan.lky4CustIntegClient.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Hands a link, phone number or e-mail address to the app of the system that handles it.
 */
public class OpenThirdAppUtil {

    public static void OpenBrower(Uri uri, Context context) {
        start(context, new Intent(Intent.ACTION_VIEW, uri), "未找到可用的浏览器");
    }

    /**
     * Opens the dialer with phone filled in (the user still has to call).
     */
    public static void OpenPhone(String phone, Context context) {
        if (TextUtils.isEmpty(phone)) {
            CustomToast.showToast("暂无电话");
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)), "未找到拨号应用");
    }

    public static void OpenEmail(String email, Context context) {
        if (TextUtils.isEmpty(email)) {
            CustomToast.showToast("暂无邮箱");
            return;
        }
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)), "未找到邮件应用");
    }

    /**
     * Opens a new e-mail to address (may be empty) with content as its text.
     */
    public static void ShareEmail(String address, String content, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (address == null ? "" : address)));
        intent.putExtra(Intent.EXTRA_TEXT, content);
        start(context, intent, "未找到邮件应用");
    }

    private static void start(Context context, Intent intent, String notFound) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CustomToast.showToast(notFound);
        }
    }
}
