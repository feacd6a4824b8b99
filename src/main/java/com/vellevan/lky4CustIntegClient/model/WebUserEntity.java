/*
 * Collects a third-party login profile into one mutable bean that other code fills field by field
 * before sending it. Location, nickname, avatar address and sex describe the profile, and unionId
 * and sOpenId identify the external account. type and userOrAccount are set alongside them. No
 * setter validates its input, and none of the codes is defined here.
 */
package com.vellevan.lky4CustIntegClient.model;

/**
 * A user who logs in through WeChat, QQ or Weibo: the third-party account and profile, sent to
 * bind or register it.
 */
public class WebUserEntity {
    private String city;
    private String country;
    private String extensionId;
    private String headImgUrl;
    private String nickName;
    private String province;
    /**
     * An int code with no values defined in this class; 0 when never set.
     */
    private int sex;
    private String unionId;
    private String sOpenId;
    /**
     * An int code whose values this class does not define; 0 when never set.
     */
    private int type;
    private String userOrAccount;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * The accessors are getsOpenId and setsOpenId, keeping the field's lower-case leading s after
     * get and set.
     */
    public String getsOpenId() {
        return sOpenId;
    }

    public void setsOpenId(String sOpenId) {
        this.sOpenId = sOpenId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserOrAccount() {
        return userOrAccount;
    }

    public void setUserOrAccount(String userOrAccount) {
        this.userOrAccount = userOrAccount;
    }
}
