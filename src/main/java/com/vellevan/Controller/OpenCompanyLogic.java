package com.vellevan.Controller;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.model.ObjectCompInfo;

/**
 * The server steps of opening a company for the user: which member of the company's staff (the
 * package owner) serves this user, and recording the user's relationship with the company. The
 * calls block, so they run off the main thread.
 */
public class OpenCompanyLogic {

    /**
     * Records the company for this user: as the company of the local key (without replacing an
     * earlier one unless isOverwrite) and as a relationship with its package owner. A null
     * packageOwner is looked up first.
     */
    public void openCompany(Context context, ObjectCompInfo compInfo, String keyType, String keyValue,
                            boolean isOverwrite, String packageOwner, String sOpenId) {
        if (compInfo == null) {
            return;
        }
        String compId = !TextUtils.isEmpty(compInfo.compId) ? compInfo.compId : compInfo.getCompanyId();
        if (TextUtils.isEmpty(compId)) {
            return;
        }
        AppController.setCompDefaultByKeyType(compId, keyType, keyValue, isOverwrite);
        String owner = packageOwner;
        if (TextUtils.isEmpty(owner)) {
            owner = getPackageOwner(keyValue, compId);
        }
        String userId = SPUtils.with().getString("userid", null);
        AppController.saveCustRelationship(compId, userId, TextUtils.isEmpty(owner) ? null : owner, sOpenId);
    }

    /**
     * The package owner recorded on the server for this user (trackId) and company, or "" when
     * there is none.
     */
    public static String loadPackageOwner(String trackId, String compId) {
        return ownerOf(AppController.loadPackageOwner(trackId, compId));
    }

    /**
     * Asks the server which package owner serves this user at the company. Returns the server's
     * answer, or the given owner when the server gives none.
     */
    public static String verifyPackowner(String compId, String userId, String owner) {
        String verified = ownerOf(AppController.verifyPackowner(compId, userId));
        return TextUtils.isEmpty(verified) ? owner : verified;
    }

    /**
     * The package owner for this user and company: the recorded one, confirmed by the server.
     */
    public static String getPackageOwner(String userId, String compId) {
        return verifyPackowner(compId, userId, loadPackageOwner(userId, compId));
    }

    /**
     * The owner in a serialized server reply: the result itself, or its "packageOwner" field;
     * "" for a failed or empty reply.
     */
    static String ownerOf(String reply) {
        if (TextUtils.isEmpty(reply)) {
            return "";
        }
        try {
            JSONObject json = JSON.parseObject(reply);
            if (json == null || !"0".equals(json.getString("errorCode"))) {
                return "";
            }
            Object result = json.get("result");
            if (result instanceof JSONObject) {
                String owner = ((JSONObject) result).getString("packageOwner");
                return owner == null ? "" : owner;
            }
            return result == null ? "" : String.valueOf(result);
        } catch (Exception e) {
            return "";
        }
    }
}
