/*
 * Carries six string fields, each with a getter and a setter that store and return the value
 * unchanged. The same shape serves both the bound agent and the bound users, so any field the
 * server omits for a given list simply stays null.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.bean;

/**
 * A user of the agent program: the agent bound to the current user (agent/getMyAgent.do) or a
 * user bound to the current agent (agent/getBindUsers.do).
 */
public class AgentUserBean {

    private String userId;
    private String realName;
    private String companyName;
    /**
     * logoUrl is stored as given, and the class does no check on it.
     */
    private String logoUrl;
    /**
     * promotionCode and promotionCodeQRCodeUrl are independent, so setting one does not update the
     * other.
     */
    private String promotionCode;
    private String promotionCodeQRCodeUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPromotionCodeQRCodeUrl() {
        return promotionCodeQRCodeUrl;
    }

    public void setPromotionCodeQRCodeUrl(String promotionCodeQRCodeUrl) {
        this.promotionCodeQRCodeUrl = promotionCodeQRCodeUrl;
    }
}
