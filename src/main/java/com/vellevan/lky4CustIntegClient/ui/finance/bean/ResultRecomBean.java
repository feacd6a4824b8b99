/*
 * Plain mutable holder filled from a response, with no checks or logic: each setter stores its
 * argument as given and each getter returns it back. A caller that changes the returned products
 * list therefore changes the bean's own list.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.bean;

import java.util.List;

/**
 * Result of bankProduct/recommend.do and bankProduct/evalDetail.do: the evaluation id, the
 * applicant it was made for, and the bank products recommended for it.
 */
public class ResultRecomBean {

    /**
     * Stays 0 when the response carries no id, since an int field cannot be null.
     */
    private int evaluationID;
    private String applicantInc;
    private String applicantName;
    private String mobileNumber;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<FinanceBase> products;

    public int getEvaluationID() {
        return evaluationID;
    }

    public void setEvaluationID(int evaluationID) {
        this.evaluationID = evaluationID;
    }

    public String getApplicantInc() {
        return applicantInc;
    }

    public void setApplicantInc(String applicantInc) {
        this.applicantInc = applicantInc;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public List<FinanceBase> getProducts() {
        return products;
    }

    public void setProducts(List<FinanceBase> products) {
        this.products = products;
    }
}
