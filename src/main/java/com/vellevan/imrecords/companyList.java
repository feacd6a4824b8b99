/*
 * Holder for a list of ObjectIMCompanyList entries, read and written through its getter and
 * setter.
 */
package com.vellevan.imrecords;

import com.vellevan.model.ObjectIMCompanyList;

import java.util.List;

public class companyList {
    private List<ObjectIMCompanyList> companyList;

    public List<ObjectIMCompanyList> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<ObjectIMCompanyList> companyList) {
        this.companyList = companyList;
    }
}
