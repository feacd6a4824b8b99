/*
 * Holds report details as a free-text description and an int status, which decodes to 0 when
 * absent and can be negative, as the sample above shows.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

public class CommunityPersonalReportInfoBean {

    /**
     * userReportDesc : 123
     * status : -9
     */

    private String userReportDesc;
    private int status;

    public String getUserReportDesc() {
        return userReportDesc;
    }

    public void setUserReportDesc(String userReportDesc) {
        this.userReportDesc = userReportDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
