/*
 * Holds a single company name string behind a getter and setter that store and return it
 * unchanged.
 */
package com.vellevan.model;

public class ObjectCompanyName {

    private String companyNm;

    public String getCompanyNm() {
        return companyNm;
    }

    public void setCompanyNm(String companyNm) {
        this.companyNm = companyNm;
    }
}
