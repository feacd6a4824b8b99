package com.vellevan.Controller;

import android.content.Context;
import android.text.TextUtils;

import com.vellevan.lky4CustIntegClient.util.SPUtils;

/**
 * What follows a successful login on the server side: the company chosen before logging in (kept
 * under the device's uuid) passes to the user, and the user's relationship with the company
 * being viewed is recorded. The calls block, so this runs off the main thread.
 */
public class LoginLogic {

    /** Key type of the device's anonymous key (its uuid). */
    private static final String KEY_TYPE_DEVICE = "2";
    /** Key type of a logged-in user's key (the user id). */
    private static final String KEY_TYPE_USER = "3";

    public void loginsuccess(Context context, String userid, String companyId) {
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        String uuid = SPUtils.with().getString("uuid", null);
        if (!TextUtils.isEmpty(uuid)) {
            AppController.updateDefaultCompInfo(uuid, KEY_TYPE_DEVICE, userid, KEY_TYPE_USER);
        }
        if (!TextUtils.isEmpty(companyId)) {
            String owner = OpenCompanyLogic.getPackageOwner(userid, companyId);
            AppController.saveCustRelationship(companyId, userid, TextUtils.isEmpty(owner) ? null : owner, null);
        }
    }
}
