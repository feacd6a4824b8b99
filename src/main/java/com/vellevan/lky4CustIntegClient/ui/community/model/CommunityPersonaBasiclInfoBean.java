/*
 * Groups a user's profile payload: the basic profile, a total post count, and report and appeal
 * details, each held in its own bean. The nested beans stay null when their keys are absent, while
 * totalPostNum falls back to 0.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

public class CommunityPersonaBasiclInfoBean {


    private CommunityPersonalInfoBean personalBasicProf;

    /**
     * A primitive int, so a missing count reads as 0 and can't be told apart from a sent 0.
     */
    private int totalPostNum;

    /**
     * The key personalRptAppealInfo binds here only by matching property name, so renaming the
     * field or its accessors changes the expected key.
     */
    private CommunityPersonalAppealInfoBean personalRptAppealInfo;
    private CommunityPersonalReportInfoBean personalReportedInfo;

    public CommunityPersonalInfoBean getPersonalBasicProf() {
        return personalBasicProf;
    }

    public void setPersonalBasicProf(CommunityPersonalInfoBean personalBasicProf) {
        this.personalBasicProf = personalBasicProf;
    }

    public int getTotalPostNum() {
        return totalPostNum;
    }

    public void setTotalPostNum(int totalPostNum) {
        this.totalPostNum = totalPostNum;
    }

    public CommunityPersonalAppealInfoBean getPersonalRptAppealInfo() {
        return personalRptAppealInfo;
    }

    public void setPersonalRptAppealInfo(CommunityPersonalAppealInfoBean personalRptAppealInfo) {
        this.personalRptAppealInfo = personalRptAppealInfo;
    }

    public CommunityPersonalReportInfoBean getPersonalReportedInfo() {
        return personalReportedInfo;
    }

    public void setPersonalReportedInfo(CommunityPersonalReportInfoBean personalReportedInfo) {
        this.personalReportedInfo = personalReportedInfo;
    }
}
