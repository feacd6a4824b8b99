package com.vellevan.lky4CustIntegClient.model;

/**
 * A recommended brand of the home page: its logo and company.
 */
public class RecommendBrand {
    private String companyId;
    private String logo;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
