/*
 * Mutable criteria for a finance list query (amount, time limit, province and industry), set one
 * at a time through the setters.
 */
package com.vellevan.lky4CustIntegClient.ui.finance;

public class FinanceRequest {

    /**
     * The defaults of -1 and "-1" remain until the matching setter runs, and industryId stays null
     * until it is set.
     */
    private int productLimit = -1;      //金额
    private int productTimeLimit = -1;  //期限
    private String province = "-1";

    private String industryId;

    public FinanceRequest(){}

    public int getProductLimit() {
        return productLimit;
    }

    public void setProductLimit(int productLimit) {
        this.productLimit = productLimit;
    }

    public int getProductTimeLimit() {
        return productTimeLimit;
    }

    public void setProductTimeLimit(int productTimeLimit) {
        this.productTimeLimit = productTimeLimit;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setIndustryId(String id){
        industryId = id;
    }

    public String getIndustryId(){
        return industryId;
    }
}
