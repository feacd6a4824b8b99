package com.vellevan.lky4CustIntegClient.ui.community.model;

/**
 * The user's own appeal against a ban; details is the text shown in the forbidden dialog.
 */
public class CommunityPersonalAppealInfoBean {

    private String details;
    private int status;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
