/*
 * Stand-in for ShareSDK (cn.sharesdk; not served by a registry): what a platform keeps of the signed-in user.
 */
package cn.sharesdk.framework;

import com.alibaba.fastjson.JSONObject;

public class PlatformDb {
    private final String platformName;
    private String userId;
    private String userName;
    private String userIcon;
    private String userGender;
    private String token;
    private long expiresTime;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void signIn(String userId, String userName, String token, long expiresTime) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = "";
        this.userGender = null;
        this.token = token;
        this.expiresTime = expiresTime;
    }

    void clear() {
        signIn(null, null, null, 0);
        userIcon = null;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    /** "m", "f", or null when not given. */
    public String getUserGender() {
        return userGender;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public boolean isValid() {
        return token != null && expiresTime > System.currentTimeMillis();
    }

    /** The user's data as JSON (userID, nickname, icon, gender, token, expiresTime, openid, unionid). */
    public String exportData() {
        JSONObject json = new JSONObject();
        json.put("userID", userId);
        json.put("nickname", userName);
        json.put("icon", userIcon);
        json.put("gender", userGender);
        json.put("token", token);
        json.put("expiresTime", expiresTime);
        json.put("openid", userId);
        json.put("unionid", userId);
        return json.toJSONString();
    }
}
