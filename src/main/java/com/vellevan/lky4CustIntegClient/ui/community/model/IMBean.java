package com.vellevan.lky4CustIntegClient.ui.community.model;

/**
 * The chat account of a user, from user/account/getImInfoByUserId.do.
 */
public class IMBean {

    private String imId;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }
}
