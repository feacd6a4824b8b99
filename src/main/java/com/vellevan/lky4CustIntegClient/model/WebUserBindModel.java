/*
 * Holds the user's binding state as seven strings with plain getters and setters. The two password
 * markers are strings rather than booleans, and this class defines no values for them, so code
 * reading havePass or havePayPass must compare against whatever the sender uses. Every field
 * starts null, and no setter checks its input.
 */
package com.vellevan.lky4CustIntegClient.model;

/**
 * The accounts bound to the user (phone, e-mail, WeChat, QQ, Weibo) and whether login and pay
 * passwords are set.
 */
public class WebUserBindModel {
    private String email;
    private String havePass;
    private String havePayPass;
    private String phone;
    private String qq;
    private String weibo;
    private String weixin;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHavePass() {
        return havePass;
    }

    public void setHavePass(String havePass) {
        this.havePass = havePass;
    }

    public String getHavePayPass() {
        return havePayPass;
    }

    public void setHavePayPass(String havePayPass) {
        this.havePayPass = havePayPass;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
