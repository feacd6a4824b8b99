package com.vellevan.lky4CustIntegClient.login.bean;

import java.io.Serializable;

/**
 * The user that a log-in (password, SMS code or third-party) returns: the account ids and the
 * IM account that the chat log-in uses.
 */
public class UserBean implements Serializable {

    private String userId;
    private String userName;
    private String loginPhone;
    private String imUserId;
    private String imToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }
}
