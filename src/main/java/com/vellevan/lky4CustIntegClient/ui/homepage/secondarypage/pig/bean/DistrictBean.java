package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean;

/**
 * A district of pigprice/getDistrictList.do, shown by its short name.
 */
public class DistrictBean {

    private String short_name;

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}
