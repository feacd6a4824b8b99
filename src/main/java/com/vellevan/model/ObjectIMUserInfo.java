/*
 * Pairs a chat user id with the phone used to log in, both as text that stays null until set.
 */
package com.vellevan.model;

import java.io.Serializable;

/**
 * The chat account of a logged-in user.
 */
public class ObjectIMUserInfo implements Serializable {

    private String userId;
    private String loginPhone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }
}
