/*
 * Holds ten string fields, each with a getter and a setter that store and return the value
 * unchanged. No field is checked or converted, so any value the exported data lacks stays null
 * until a screen sets it.
 */
package com.vellevan.lky4CustIntegClient.ui.login.bean;

/**
 * Auth data that a third-party platform (WeChat, QQ, Weibo) stores after sign-in, parsed from
 * the JSON of Platform.getDb().exportData(). The sign-in screens patch some fields from the
 * user info before sending it to the server.
 */
public class PlatformDataBean {

    /**
     * openid and unionid are separate fields, and nothing in this class keeps them consistent with
     * each other.
     */
    private String openid;
    private String unionid;
    private String userID;
    private String nickname;
    private String gender;
    private String icon;
    private String country;
    private String province;
    private String city;
    /**
     * type is a free string like the others; the bean does not check it against any set of
     * platforms.
     */
    private String type;

    public String getOpenid() {
        return openid;
    }

    /**
     * Setters accept null or empty strings as given, which is what lets the sign-in screens
     * overwrite the exported values.
     */
    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    /**
     * gender stays text; no mapping to a number or enum happens in this class.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * icon keeps whatever string was set, with no check that it is a usable address.
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
